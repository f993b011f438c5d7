package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of newstock_progress_item_steps: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockProgressItemStepsBinding extends ViewDataBinding {
  @Nullable
  protected Boolean mIsNight;

  protected NewstockProgressItemStepsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewstockProgressItemStepsBinding>inflateInternal(inflater, R.layout.newstock_progress_item_steps, root, attachToRoot, component);
  }

  @NonNull
  public static NewstockProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockProgressItemStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockProgressItemStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewstockProgressItemStepsBinding)bind(component, view, R.layout.newstock_progress_item_steps);
  }
}
