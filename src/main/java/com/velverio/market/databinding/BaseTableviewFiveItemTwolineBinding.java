/*
 * Exposes the LinearLayout llBox and eight TextViews of the base_tableview_five_item_twoline
 * layout as final typed fields, together with a primitive isNight flag. Instances come from the
 * inflate overloads, which all end in inflateInternal with this layout id, or from bind on an
 * existing view of this layout. The concrete subclass passes the views in through the constructor
 * and implements setIsNight.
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
 * Binding of base_tableview_five_item_twoline: the views its layout tags or gives ids, and its variables.
 */
public abstract class BaseTableviewFiveItemTwolineBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it stays fixed once the binding is built.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView firstTextView;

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
   * A primitive field, so it defaults to false and cannot hold null.
   */
  protected boolean mIsNight;

  /**
   * Eight of the nine parameters are TextViews, so an argument passed out of order would still
   * compile and silently bind the wrong view to a field; the subclass has to keep this exact
   * order.
   */
  protected BaseTableviewFiveItemTwolineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBox, TextView tvContent1, TextView tvContent2, TextView firstTextView, TextView secondTextView, TextView tvContent5, TextView tvContent6, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBox = llBox;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  /**
   * Takes a primitive boolean; a caller cannot pass null.
   */
  public abstract void setIsNight(boolean isNight);

  /**
   * Reads false until setIsNight stores a value.
   */
  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static BaseTableviewFiveItemTwolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTableviewFiveItemTwolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the fixed layout id decides both the layout that is
    // inflated and the binding type that comes back.
    return ViewDataBinding.<BaseTableviewFiveItemTwolineBinding>inflateInternal(inflater, R.layout.base_tableview_five_item_twoline, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTableviewFiveItemTwolineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false: the view is created detached, and the caller attaches it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTableviewFiveItemTwolineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTableviewFiveItemTwolineBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a base_tableview_five_item_twoline layout; the cast depends
    // on the layout id picking this binding class.
    return (BaseTableviewFiveItemTwolineBinding)bind(component, view, R.layout.base_tableview_five_item_twoline);
  }
}
