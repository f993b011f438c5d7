/*
 * Declares the typed fields for a layout holding a BaseLoadingEmptyView, a SmartRefreshLayout, a
 * RecyclerView, two plain views, a Button, an ImageView, an EditText, a title TextView and a
 * LinearLayout. It also holds a nullable isNight variable set by a subclass. The constructor
 * stores the ten views already found in the inflated tree. The static inflate and bind overloads
 * resolve against R.layout.industry_research_search_activity, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.quotes.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of industry_research_search_activity: the views that its callers use, by id, and its variables.
 */
public abstract class IndustryResearchSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingEmptyView loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * historyTitleView and historyTipView are typed as plain View, so only generic View calls work
   * on them without a cast.
   */
  @NonNull
  public final View historyTitleView;

  @NonNull
  public final View historyTipView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout itemLayout;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Arguments arrive in slot order 1 to 10. Swapping two of the same type, such as the two View
   * arguments, would compile but bind the wrong views.
   */
  protected IndustryResearchSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView loadingLayout, SmartRefreshLayout refreshLayout, RecyclerView rvList, View historyTitleView, View historyTipView, Button btnBack, ImageView ivClear, EditText etSearch, TextView tvTitle, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.historyTitleView = historyTitleView;
    this.historyTipView = historyTipView;
    this.btnBack = btnBack;
    this.ivClear = ivClear;
    this.etSearch = etSearch;
    this.tvTitle = tvTitle;
    this.itemLayout = itemLayout;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static IndustryResearchSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryResearchSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<IndustryResearchSearchActivityBinding>inflateInternal(inflater, R.layout.industry_research_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryResearchSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryResearchSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryResearchSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndustryResearchSearchActivityBinding)bind(component, view, R.layout.industry_research_search_activity);
  }
}
