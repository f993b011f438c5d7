/*
 * Declares typed handles for the option_data_two_item layout: three LinearLayouts (rlContainer,
 * rootLayout, rlTwoContainer) and twenty-two TextViews named tv1 to tv22, plus a nullable isNight
 * variable. A subclass constructor passes the views by position into the protected constructor.
 * Callers reach an instance through inflate or bind, each of which hands
 * R.layout.option_data_two_item to ViewDataBinding.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of option_data_two_item: the views its layout tags or gives ids, and its variables.
 */
public abstract class OptionDataTwoItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rlTwoContainer;

  /**
   * The TextView fields run in the string order of their names, not numeric order: tv1, tv10 to
   * tv19, tv2, tv20 to tv22, then tv3 to tv9.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Stays null until a subclass setter runs; getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters follow the same string order as the fields, so the fifth view argument becomes
   * tv10, not tv2. A caller passing views in numeric order would put tv2's view into tv10.
   */
  protected OptionDataTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlContainer, LinearLayout rootLayout, LinearLayout rlTwoContainer, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv18, TextView tv19, TextView tv2, TextView tv20, TextView tv21, TextView tv22, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.rootLayout = rootLayout;
    this.rlTwoContainer = rlTwoContainer;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Falls back to DataBindingUtil's default component.
   */
  @NonNull
  public static OptionDataTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionDataTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionDataTwoItemBinding>inflateInternal(inflater, R.layout.option_data_two_item, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static OptionDataTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static OptionDataTwoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view must come from option_data_two_item.
   */
  public static OptionDataTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionDataTwoItemBinding)bind(component, view, R.layout.option_data_two_item);
  }
}
