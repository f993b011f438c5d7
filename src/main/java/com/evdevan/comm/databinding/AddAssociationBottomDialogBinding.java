/*
 * Declares typed handles to three views of the add_association_bottom_dialog layout, a bindable
 * night-mode flag, and static factories that create or attach the binding. Every inflate overload
 * ends in inflateInternal with that layout id; a missing parent becomes null and false, and a
 * missing component becomes DataBindingUtil's default. The subclass implements setIsNight, which
 * stores mIsNight and schedules the views to be restyled, while getIsNight only returns the stored
 * value.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class AddAssociationBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llwechat;

  @NonNull
  public final ImageButton wechat;

  @Bindable
  protected boolean mIsNight;

  /**
   * The views are found by the subclass before this runs; _localFieldCount is how many observable
   * fields are tracked, and the subclass passes 0.
   */
  public AddAssociationBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout llwechat, ImageButton wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.llwechat = llwechat;
    this.wechat = wechat;
  }

  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static AddAssociationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAssociationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAssociationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AddAssociationBottomDialogBinding>inflateInternal(inflater, R.layout.add_association_bottom_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AddAssociationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left detached.
    return ViewDataBinding.<AddAssociationBottomDialogBinding>inflateInternal(inflater, R.layout.add_association_bottom_dialog, null, false, component);
  }

  public static AddAssociationBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAssociationBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_association_bottom_dialog; the layout id
    // selects which binding the library creates.
    return (AddAssociationBottomDialogBinding)bind(component, view, R.layout.add_association_bottom_dialog);
  }
}
