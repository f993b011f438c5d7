/*
 * Exposes the LinearLayout llBox2 and seven TextViews of the base_tableview_five_item_twoline2
 * layout as final typed fields, plus a primitive isNight flag. The inflate overloads reach
 * inflateInternal with this layout id, and the bind overloads wrap an existing view of the same
 * layout. The concrete subclass supplies the views through the constructor and implements
 * setIsNight.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of base_tableview_five_item_twoline2: the views its layout tags or gives ids, and its variables.
 */
public abstract class BaseTableviewFiveItemTwoline2Binding extends ViewDataBinding {
  /**
   * Non-null and final, so it is fixed for the lifetime of the binding.
   */
  @NonNull
  public final LinearLayout llBox2;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * A primitive rather than a Boolean, so it reads false until set and can never be null, unlike
   * the flag in the other bindings here.
   */
  protected boolean mIsNight;

  /**
   * Seven of the eight parameters are TextViews. If two were passed in swapped order it would
   * still compile and the fields would point at the wrong views, so the subclass must keep this
   * order.
   */
  protected BaseTableviewFiveItemTwoline2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBox2, TextView firstTextView, TextView tvContent2, TextView secondTextView, TextView tvContent5, TextView tvContent6, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBox2 = llBox2;
    this.firstTextView = firstTextView;
    this.tvContent2 = tvContent2;
    this.secondTextView = secondTextView;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  /**
   * Takes a primitive boolean, so callers cannot pass null here.
   */
  public abstract void setIsNight(boolean isNight);

  /**
   * Returns false until setIsNight has stored a value.
   */
  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static BaseTableviewFiveItemTwoline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTableviewFiveItemTwoline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single path the inflate overloads share; the layout id here decides which layout is
    // inflated.
    return ViewDataBinding.<BaseTableviewFiveItemTwoline2Binding>inflateInternal(inflater, R.layout.base_tableview_five_item_twoline2, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTableviewFiveItemTwoline2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null root and no attaching: the returned view has no parent until the caller adds it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTableviewFiveItemTwoline2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTableviewFiveItemTwoline2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a base_tableview_five_item_twoline2 layout, because the
    // layout id chooses the binding class that is cast here.
    return (BaseTableviewFiveItemTwoline2Binding)bind(component, view, R.layout.base_tableview_five_item_twoline2);
  }
}
