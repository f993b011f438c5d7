/*
 * Gives typed access to the views of the market_item_f10_stock_news layout and holds its isNight
 * variable. Callers get an instance from an inflate overload or from bind. Each inflate overload
 * ends in the four-argument form, which calls ViewDataBinding.inflateInternal with this layout id.
 * bind works on a view already inflated from that layout. A concrete subclass passes the ten views
 * to the constructor and implements setIsNight, while getIsNight only reads back mIsNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of market_item_f10_stock_news: the views its layout tags or gives ids, and its variables.
 */
public abstract class MarketItemF10StockNewsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RelativeLayout rlNewsTime;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView backgroundView;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvtop;

  @NonNull
  public final View dividerView;

  /**
   * Backing value of the isNight variable. It is null until a subclass's setIsNight stores
   * something, so callers of getIsNight must handle null.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Each view argument goes unchanged into the field of the same name. Seven of them are
   * TextViews, so a caller that swaps two of those still compiles but wires the wrong view to the
   * field.
   */
  protected MarketItemF10StockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LinearLayout llTags, RelativeLayout rlNewsTime, TextView timeView, TextView contentView, TextView titleView, TextView backgroundView, TextView tvVideo, TextView tvtop, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llTags = llTags;
    this.rlNewsTime = rlNewsTime;
    this.timeView = timeView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.backgroundView = backgroundView;
    this.tvVideo = tvVideo;
    this.tvtop = tvtop;
    this.dividerView = dividerView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketItemF10StockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemF10StockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemF10StockNewsBinding>inflateInternal(inflater, R.layout.market_item_f10_stock_news, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemF10StockNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching. The inflated root is returned detached, and no
    // container supplies layout params for it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemF10StockNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemF10StockNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type. The cast holds only
    // when the binding built for that layout is an instance of this class.
    return (MarketItemF10StockNewsBinding)bind(component, view, R.layout.market_item_f10_stock_news);
  }
}
