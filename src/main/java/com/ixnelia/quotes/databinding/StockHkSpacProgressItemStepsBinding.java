/*
 * Gives callers typed access to the step icon, the top and bottom connector views and the status
 * text of the stock_hk_spac_progress_item_steps layout. It also holds two nullable flags, night
 * and English, each with its own getter and an abstract setter. Static factories inflate the
 * layout or attach to an inflated view. Overloads without a component fill in DataBindingUtil's
 * default component and pass on to the full form, which gives ViewDataBinding the layout id so it
 * can build the concrete subclass.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_hk_spac_progress_item_steps: the views that its callers use, by id, and its variables.
 */
public abstract class StockHkSpacProgressItemStepsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, from the slot mapped for the ivStep id.
   */
  @NonNull
  public final ImageView ivStep;

  /**
   * lineBottom and lineTop are typed only as View, so callers get just the base View methods on
   * them without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setIsNight stores a value. getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Stored separately from mIsNight and null until setIsEn stores a value. Either flag can be set
   * without touching the other.
   */
  @Nullable
  protected Boolean mIsEn;

  /**
   * The parameter order matches slots 1 to 4 in the subclass: ivStep, lineBottom, lineTop,
   * tvStatus.
   */
  protected StockHkSpacProgressItemStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStep, View lineBottom, View lineTop, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep = ivStep;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvStatus = tvStatus;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setIsEn(@Nullable Boolean isEn);

  @Nullable
  public Boolean getIsEn() {
    return mIsEn;
  }

  @NonNull
  public static StockHkSpacProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise gives the same result as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockHkSpacProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<StockHkSpacProgressItemStepsBinding>inflateInternal(inflater, R.layout.stock_hk_spac_progress_item_steps, root, attachToRoot, component);
  }

  @NonNull
  public static StockHkSpacProgressItemStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false inflates the view detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockHkSpacProgressItemStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockHkSpacProgressItemStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (StockHkSpacProgressItemStepsBinding)bind(component, view, R.layout.stock_hk_spac_progress_item_steps);
  }
}
