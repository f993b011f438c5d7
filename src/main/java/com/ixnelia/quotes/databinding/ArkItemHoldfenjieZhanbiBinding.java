/*
 * Declares the typed fields for a row made of a name text, a value text and a plain colour view.
 * It also holds one nullable isNight variable whose setter a subclass supplies. The constructor
 * takes the views already found in the inflated tree. The static inflate and bind overloads all
 * resolve against R.layout.ark_item_holdfenjie_zhanbi, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
 * Binding of ark_item_holdfenjie_zhanbi: the views that its callers use, by id, and its variables.
 */
public abstract class ArkItemHoldfenjieZhanbiBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockNameView;

  @NonNull
  public final TextView valueView;

  /**
   * Typed as View, not TextView, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View colorView;

  @Nullable
  protected Boolean mIsNight;

  protected ArkItemHoldfenjieZhanbiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stockNameView, TextView valueView, View colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockNameView = stockNameView;
    this.valueView = valueView;
    this.colorView = colorView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ArkItemHoldfenjieZhanbiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArkItemHoldfenjieZhanbiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The returned binding is the
    // one created for this layout.
    return ViewDataBinding.<ArkItemHoldfenjieZhanbiBinding>inflateInternal(inflater, R.layout.ark_item_holdfenjie_zhanbi, root, attachToRoot, component);
  }

  @NonNull
  public static ArkItemHoldfenjieZhanbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArkItemHoldfenjieZhanbiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArkItemHoldfenjieZhanbiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArkItemHoldfenjieZhanbiBinding)bind(component, view, R.layout.ark_item_holdfenjie_zhanbi);
  }
}
