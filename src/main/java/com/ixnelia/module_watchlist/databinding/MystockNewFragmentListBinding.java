/*
 * Declares typed references to the fifteen id'd views of mystock_new_fragment_list, among them a
 * SmartRefreshLayout, a RecyclerView and a BaseTableScrollView, plus its isNight variable. It
 * exposes static inflate and bind entry points. The inflate overloads differ only in root,
 * attachToRoot and component, and all end in the four-argument form, which inflates this layout's
 * id through ViewDataBinding.inflateInternal. The concrete subclass looks the views up, passes
 * them to the constructor and implements setIsNight.
 */
package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.module_watchlist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of mystock_new_fragment_list: the views that its callers use, by id, and its variables.
 */
public abstract class MystockNewFragmentListBinding extends ViewDataBinding {
  /**
   * All fifteen view fields are final, annotated non-null and set once by the constructor.
   */
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyNewsImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightTitleBg;

  @NonNull
  public final BaseTableScrollView scrollViewHeader;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView simpleOlIcon;

  @NonNull
  public final View stockNameView;

  @NonNull
  public final TextView title666;

  /**
   * Starts as null and holds what the subclass's setIsNight last stored.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters follow field order. The subclass passes views from slots 1 to 15 of its bindings
   * array in that same order, so reordering one side alone would put views in the wrong fields or
   * fail the subclass's casts.
   */
  protected MystockNewFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addIcon, View dividerBottom, View dividerTop, LinearLayout emptyContainer, ImageView emptyNewsImage, TextView emptyText, LinearLayout listContainer, RecyclerView recyclerViewItem, SmartRefreshLayout refreshLayout, ImageView rightTitleBg, BaseTableScrollView scrollViewHeader, ImageView settingIcon, ImageView simpleOlIcon, View stockNameView, TextView title666) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.emptyContainer = emptyContainer;
    this.emptyNewsImage = emptyNewsImage;
    this.emptyText = emptyText;
    this.listContainer = listContainer;
    this.recyclerViewItem = recyclerViewItem;
    this.refreshLayout = refreshLayout;
    this.rightTitleBg = rightTitleBg;
    this.scrollViewHeader = scrollViewHeader;
    this.settingIcon = settingIcon;
    this.simpleOlIcon = simpleOlIcon;
    this.stockNameView = stockNameView;
    this.title666 = title666;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MystockNewFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MystockNewFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id ties the class to mystock_new_fragment_list; inflateInternal inflates it and
    // returns the binding built for it.
    return ViewDataBinding.<MystockNewFragmentListBinding>inflateInternal(inflater, R.layout.mystock_new_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static MystockNewFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MystockNewFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MystockNewFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose root tag belongs to another layout makes DataBinderMapperImpl throw
    // IllegalArgumentException before this cast is reached.
    return (MystockNewFragmentListBinding)bind(component, view, R.layout.mystock_new_fragment_list);
  }
}
