/*
 * Abstract binding for the margin-share item layout. It exposes the agency and margin texts, the
 * change icon and the MarginShareBarView as public final fields, which a subclass fills once
 * through this constructor, plus a nullable night flag. The static inflate overloads create the
 * views and their binding together. The bind overloads attach a binding to views that were already
 * inflated from this layout.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.ixnelia.module_newstock.view.MarginShareBarView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of newstock_margin_share_item: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockMarginShareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final MarginShareBarView progressBar;

  /**
   * Holds the value that the subclass's setIsNight stores; it is null until a caller sets it.
   */
  @Nullable
  protected Boolean mIsNight;

  protected NewstockMarginShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgency, ImageView ivChange, TextView tvMargin, MarginShareBarView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgency = tvAgency;
    this.ivChange = ivChange;
    this.tvMargin = tvMargin;
    this.progressBar = progressBar;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockMarginShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockMarginShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.newstock_margin_share_item and attaches it to root only
    // when attachToRoot is true; root may be null.
    return ViewDataBinding.<NewstockMarginShareItemBinding>inflateInternal(inflater, R.layout.newstock_margin_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewstockMarginShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the views come back detached, and the caller adds
    // the binding's root to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockMarginShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockMarginShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the base bind result is cast to this
    // class.
    return (NewstockMarginShareItemBinding)bind(component, view, R.layout.newstock_margin_share_item);
  }
}
