/*
 * Gives typed access to the views of the subject_bottom_share_pop_tg8 layout, with one public
 * final field for each view that has an id, and holds a bindable night flag. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout resource, and bind ends in
 * ViewDataBinding.bind, so the runtime decides which concrete subclass is built. The night flag
 * should change only through the abstract setIsNight, since that setter is what triggers a
 * repaint.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class SubjectBottomSharePopTg8Binding extends ViewDataBinding {
  @NonNull
  public final Button cancelTg8;

  @NonNull
  public final ImageView facebookTg8;

  @NonNull
  public final ImageView fridendGroupTg8;

  @NonNull
  public final LinearLayout llFacebookTg8;

  @NonNull
  public final LinearLayout llFridendGroupTg8;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSinaWeiboTg8;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWechatTg8;

  @NonNull
  public final LinearLayout llWhatsappTg8;

  @NonNull
  public final ImageView sinaWeiboTg8;

  @NonNull
  public final ImageView wechatTg8;

  @NonNull
  public final ImageView whatsapp;

  @Bindable
  protected boolean mIsNight;

  /**
   * The subclass supplies views it has already looked up, in this parameter order.
   * _localFieldCount is the number of observable objects the base class tracks.
   */
  public SubjectBottomSharePopTg8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelTg8, ImageView facebookTg8, ImageView fridendGroupTg8,
      LinearLayout llFacebookTg8, LinearLayout llFridendGroupTg8, LinearLayout llOne,
      LinearLayout llSinaWeiboTg8, LinearLayout llTwo, LinearLayout llWechatTg8,
      LinearLayout llWhatsappTg8, ImageView sinaWeiboTg8, ImageView wechatTg8, ImageView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTg8 = cancelTg8;
    this.facebookTg8 = facebookTg8;
    this.fridendGroupTg8 = fridendGroupTg8;
    this.llFacebookTg8 = llFacebookTg8;
    this.llFridendGroupTg8 = llFridendGroupTg8;
    this.llOne = llOne;
    this.llSinaWeiboTg8 = llSinaWeiboTg8;
    this.llTwo = llTwo;
    this.llWechatTg8 = llWechatTg8;
    this.llWhatsappTg8 = llWhatsappTg8;
    this.sinaWeiboTg8 = sinaWeiboTg8;
    this.wechatTg8 = wechatTg8;
    this.whatsapp = whatsapp;
  }

  /**
   * Implementations store the value, mark it dirty and schedule executeBindings.
   */
  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static SubjectBottomSharePopTg8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectBottomSharePopTg8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectBottomSharePopTg8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass an explicit component and use the same tg8 layout resource.
    return ViewDataBinding.<SubjectBottomSharePopTg8Binding>inflateInternal(inflater, R.layout.subject_bottom_share_pop_tg8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubjectBottomSharePopTg8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubjectBottomSharePopTg8Binding>inflateInternal(inflater, R.layout.subject_bottom_share_pop_tg8, null, false, component);
  }

  /**
   * The view must be the root of an inflated subject_bottom_share_pop_tg8 layout, because the
   * result is cast to this type.
   */
  public static SubjectBottomSharePopTg8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectBottomSharePopTg8Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubjectBottomSharePopTg8Binding)bind(component, view, R.layout.subject_bottom_share_pop_tg8);
  }
}
