package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of ark_item_holdfenjie_detail: the views that its callers use, by id, and its variables.
 */
public abstract class ArkItemHoldfenjieDetailBinding extends ViewDataBinding {
  @Nullable
  protected Boolean mIsNight;

  protected ArkItemHoldfenjieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ArkItemHoldfenjieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArkItemHoldfenjieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArkItemHoldfenjieDetailBinding>inflateInternal(inflater, R.layout.ark_item_holdfenjie_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ArkItemHoldfenjieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArkItemHoldfenjieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArkItemHoldfenjieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArkItemHoldfenjieDetailBinding)bind(component, view, R.layout.ark_item_holdfenjie_detail);
  }
}
