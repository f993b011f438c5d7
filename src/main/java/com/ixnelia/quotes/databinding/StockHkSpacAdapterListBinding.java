/*
 * Gives callers typed access to a list view and a title text of the stock_hk_spac_adapter_list
 * layout, along with a nullable night flag. Static factories inflate the layout or attach to an
 * inflated view. Overloads without a component fill in DataBindingUtil's default component and
 * pass on to the full form, which gives ViewDataBinding the layout id. Storing the night flag is
 * left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_hk_spac_adapter_list: the views that its callers use, by id, and its variables.
 */
public abstract class StockHkSpacAdapterListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, from the slot mapped for the recyclerView id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setIsNight stores a value. getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The parameters come as tvTitle then recyclerView, which is the opposite of the field order.
   * The subclass passes slots 1 and 2 in this parameter order.
   */
  protected StockHkSpacAdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockHkSpacAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise gives the same result as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockHkSpacAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root and returns the binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<StockHkSpacAdapterListBinding>inflateInternal(inflater, R.layout.stock_hk_spac_adapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static StockHkSpacAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false inflates the view detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockHkSpacAdapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockHkSpacAdapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (StockHkSpacAdapterListBinding)bind(component, view, R.layout.stock_hk_spac_adapter_list);
  }
}
