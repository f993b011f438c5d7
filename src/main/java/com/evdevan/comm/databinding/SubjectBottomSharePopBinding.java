/*
 * Gives typed access to the views of the subject_bottom_share_pop layout, with one public final
 * field for each view that has an id, and holds a bindable night flag. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and bind ends in
 * ViewDataBinding.bind, so the data binding runtime decides which concrete subclass is built. The
 * views are fixed once the constructor runs. The night flag changes only through the abstract
 * setIsNight, because that setter is the one that marks the binding dirty and asks for a rebind.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class SubjectBottomSharePopBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so the layout may put any kind of view at this id.
   */
  @NonNull
  public final View blankLayout;

  @NonNull
  public final View blankLayout2;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageButton fridendGroup;

  @NonNull
  public final LinearLayout llFridendGroup;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSinaWeibo;

  @NonNull
  public final LinearLayout llTdjp;

  @NonNull
  public final LinearLayout llTradering;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageButton qq;

  @NonNull
  public final ImageButton sinaWeibo;

  @NonNull
  public final ImageButton tdjp;

  @NonNull
  public final ImageButton tradering;

  @NonNull
  public final ImageButton wechat;

  @Bindable
  protected boolean mIsNight;

  /**
   * The subclass calls this with views it has already looked up. The order of the view parameters
   * must match the order in which the subclass casts its bindings array. _localFieldCount tells
   * the base how many observable objects to track.
   */
  public SubjectBottomSharePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankLayout, View blankLayout2, Button cancel, ImageButton fridendGroup,
      LinearLayout llFridendGroup, LinearLayout llMore, LinearLayout llOne, LinearLayout llQq,
      LinearLayout llSinaWeibo, LinearLayout llTdjp, LinearLayout llTradering, LinearLayout llTwo,
      LinearLayout llWechat, ImageButton more, ImageButton qq, ImageButton sinaWeibo,
      ImageButton tdjp, ImageButton tradering, ImageButton wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankLayout = blankLayout;
    this.blankLayout2 = blankLayout2;
    this.cancel = cancel;
    this.fridendGroup = fridendGroup;
    this.llFridendGroup = llFridendGroup;
    this.llMore = llMore;
    this.llOne = llOne;
    this.llQq = llQq;
    this.llSinaWeibo = llSinaWeibo;
    this.llTdjp = llTdjp;
    this.llTradering = llTradering;
    this.llTwo = llTwo;
    this.llWechat = llWechat;
    this.more = more;
    this.qq = qq;
    this.sinaWeibo = sinaWeibo;
    this.tdjp = tdjp;
    this.tradering = tradering;
    this.wechat = wechat;
  }

  /**
   * Implementations store the value, flag it dirty and schedule executeBindings. Writing mIsNight
   * directly would skip the repaint.
   */
  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static SubjectBottomSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectBottomSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // taken from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectBottomSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads accept an explicit binding component and use the same layout
    // resource as the other overloads.
    return ViewDataBinding.<SubjectBottomSharePopBinding>inflateInternal(inflater, R.layout.subject_bottom_share_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubjectBottomSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubjectBottomSharePopBinding>inflateInternal(inflater, R.layout.subject_bottom_share_pop, null, false, component);
  }

  /**
   * The view passed in should be the root of an inflated subject_bottom_share_pop layout, because
   * the result is cast to this type.
   */
  public static SubjectBottomSharePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectBottomSharePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubjectBottomSharePopBinding)bind(component, view, R.layout.subject_bottom_share_pop);
  }
}
