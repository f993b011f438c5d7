/*
 * Declares the typed fields for a row made of a LinearLayout, a divider view and a title TextView.
 * It also holds a nullable isNight variable whose setter a subclass supplies. The backing field is
 * named isNight, without the m prefix used by the other bindings here, and getIsNight reads it
 * directly. The static inflate and bind overloads resolve against
 * R.layout.industry_research_search_item, with DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
 * Binding of industry_research_search_item: the views its layout tags or gives ids, and its variables.
 */
public abstract class IndustryResearchSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until a setter stores a value. Subclasses assign this field, not mIsNight.
   */
  @Nullable
  protected Boolean isNight;

  protected IndustryResearchSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View dividerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return isNight;
  }

  @NonNull
  public static IndustryResearchSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryResearchSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<IndustryResearchSearchItemBinding>inflateInternal(inflater, R.layout.industry_research_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryResearchSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached, and no parent layout params are applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryResearchSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryResearchSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndustryResearchSearchItemBinding)bind(component, view, R.layout.industry_research_search_item);
  }
}
