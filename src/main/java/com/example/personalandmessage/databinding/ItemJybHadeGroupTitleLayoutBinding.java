/*
 * Abstract binding for a title text and a head image. The static inflate and bind methods create
 * or attach the concrete binding through ViewDataBinding. Subclasses supply setIsNight, and
 * getIsNight reads the mIsNight field they write.
 */
package com.example.personalandmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.personalandmessage.R;

/**
 * Binding of item_jyb_hade_group_title_layout: the views that its callers use, by id, and its variables.
 */
public abstract class ItemJybHadeGroupTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ImageView ivImgHead;

  /**
   * Written by the subclass's setIsNight and read back by getIsNight; null until set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The views arrive already cast by the subclass from its mapped slots; _localFieldCount is how
   * many observable fields it watches.
   */
  protected ItemJybHadeGroupTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitleName, ImageView ivImgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleName = tvTitleName;
    this.ivImgHead = ivImgHead;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ItemJybHadeGroupTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJybHadeGroupTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. With a null root and attachToRoot false, the views are
    // inflated without a parent.
    return ViewDataBinding.<ItemJybHadeGroupTitleLayoutBinding>inflateInternal(inflater, R.layout.item_jyb_hade_group_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJybHadeGroupTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; view must be the root of this layout for the cast below to hold.
   */
  public static ItemJybHadeGroupTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemJybHadeGroupTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJybHadeGroupTitleLayoutBinding)bind(component, view, R.layout.item_jyb_hade_group_title_layout);
  }
}
