/*
 * Abstract binding for the progress-steps item layout. It exposes three id'd widgets and two plain
 * views as public final fields, which the subclass constructor sets once, together with a nullable
 * night flag. Callers create it through inflate, which makes new views. They can also use bind,
 * which wraps views already inflated from R.layout.newstock_progress_item_steps. Every overload
 * without a component uses DataBindingUtil's default component.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of newstock_progress_item_steps: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockProgressItemStepsBinding extends ViewDataBinding {
  /** The step's name. */
  @NonNull
  public final TextView a;

  /** The step's date. */
  @NonNull
  public final TextView b;

  /** The step's dot. */
  @NonNull
  public final ImageView c;

  /** The line from the dot to the next step. */
  @NonNull
  public final View e;

  /** The line from the step before to the dot. */
  @NonNull
  public final View f;

  /**
   * Stored by the subclass's setIsNight and returned unchanged by getIsNight, so it reads null
   * until set.
   */
  @Nullable
  protected Boolean mIsNight;

  protected NewstockProgressItemStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, ImageView c, View e, View f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root at once; otherwise root, if
    // non-null, only supplies layout parameters.
    return ViewDataBinding.<NewstockProgressItemStepsBinding>inflateInternal(inflater, R.layout.newstock_progress_item_steps, root, attachToRoot, component);
  }

  @NonNull
  public static NewstockProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // The views are created without a parent, so the caller attaches the returned binding's root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockProgressItemStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockProgressItemStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from this layout; the result of the base bind is cast to this class.
    return (NewstockProgressItemStepsBinding)bind(component, view, R.layout.newstock_progress_item_steps);
  }
}
