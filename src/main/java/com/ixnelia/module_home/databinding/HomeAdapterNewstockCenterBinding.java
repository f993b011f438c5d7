/*
 * Abstract binding of home_adapter_newstock_center. It holds the seven views with ids as final
 * fields, plus two nullable Boolean variables, isNight and isEn. It is obtained through the static
 * inflate and bind methods, which build a HomeAdapterNewstockCenterBindingImpl through
 * DataBinderMapperImpl.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_adapter_newstock_center: the views that its callers use, by id, and its variables.
 */
public abstract class HomeAdapterNewstockCenterBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the mapped view array and is non-null for
   * a layout inflated from this resource.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView daiShangShiTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView todayAnpanTv;

  @NonNull
  public final TextView todayApplyTv;

  @NonNull
  public final TextView todayListTv;

  /**
   * Set by setIsNight and setIsEn in the Impl, which only store the values.
   */
  @Nullable
  protected Boolean mIsNight;

  @Nullable
  protected Boolean mIsEn;

  /**
   * The views arrive in the order the Impl passes them, which is by field, not by the slot each
   * view has in the mapped array.
   */
  protected HomeAdapterNewstockCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, View centerView, ImageView centerImage, TextView daiShangShiTv, TextView resultTv, TextView todayAnpanTv, TextView todayApplyTv, TextView todayListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.centerImage = centerImage;
    this.daiShangShiTv = daiShangShiTv;
    this.resultTv = resultTv;
    this.todayAnpanTv = todayAnpanTv;
    this.todayApplyTv = todayApplyTv;
    this.todayListTv = todayListTv;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public abstract void setIsEn(@Nullable Boolean isEn);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeAdapterNewstockCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterNewstockCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the root carries the layout/home_adapter_newstock_center_0 tag
    // that DataBinderMapperImpl checks.
    return ViewDataBinding.<HomeAdapterNewstockCenterBinding>inflateInternal(inflater, R.layout.home_adapter_newstock_center, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterNewstockCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeAdapterNewstockCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated elsewhere from this layout; a wrong or missing tag throws instead of
   * returning null.
   */
  public static HomeAdapterNewstockCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAdapterNewstockCenterBinding)bind(component, view, R.layout.home_adapter_newstock_center);
  }
}
