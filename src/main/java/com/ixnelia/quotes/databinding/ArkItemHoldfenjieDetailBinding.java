/*
 * Declares the typed view fields and two nullable Boolean variables for a row of six TextViews,
 * leaving the variable setters to a subclass. The constructor receives views already found in the
 * inflated tree and stores each once in a final field. Every inflate overload ends in
 * inflateInternal with R.layout.ark_item_holdfenjie_detail. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of ark_item_holdfenjie_detail: the views that its callers use, by id, and its variables.
 */
public abstract class ArkItemHoldfenjieDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockNameView;

  @NonNull
  public final TextView stockCodeView;

  @NonNull
  public final TextView singlePercentView;

  @NonNull
  public final TextView totalPercentView;

  @NonNull
  public final TextView marketValueView;

  @NonNull
  public final TextView putOrCallView;

  /**
   * Null until setIsNight runs. getIsNight returns it as stored, so callers must handle null.
   */
  @Nullable
  protected Boolean mIsNight;

  @Nullable
  protected Boolean mIsEn;

  protected ArkItemHoldfenjieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stockNameView, TextView stockCodeView, TextView singlePercentView, TextView totalPercentView, TextView marketValueView, TextView putOrCallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockNameView = stockNameView;
    this.stockCodeView = stockCodeView;
    this.singlePercentView = singlePercentView;
    this.totalPercentView = totalPercentView;
    this.marketValueView = marketValueView;
    this.putOrCallView = putOrCallView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public abstract void setIsEn(@Nullable Boolean isEn);

  @Nullable
  public Boolean getIsEn() {
    return mIsEn;
  }

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ArkItemHoldfenjieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArkItemHoldfenjieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true,
    // then returns the binding created for it.
    return ViewDataBinding.<ArkItemHoldfenjieDetailBinding>inflateInternal(inflater, R.layout.ark_item_holdfenjie_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ArkItemHoldfenjieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached and no parent supplies its layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArkItemHoldfenjieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArkItemHoldfenjieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ArkItemHoldfenjieDetailBinding)bind(component, view, R.layout.ark_item_holdfenjie_detail);
  }
}
