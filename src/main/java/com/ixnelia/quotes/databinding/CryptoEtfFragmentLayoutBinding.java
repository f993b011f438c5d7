/*
 * Declares the typed fields for a layout with a FrameLayout container, two RadioButtons and a
 * RadioGroup. It also holds a nullable isNight variable set by a subclass. The constructor stores
 * the views already found in the inflated tree. The static inflate and bind overloads resolve
 * against R.layout.crypto_etf_fragment_layout, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of crypto_etf_fragment_layout: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoEtfFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadioButton rbFutures;

  @NonNull
  public final RadioButton rbSpot;

  /**
   * A RadioGroup keeps at most one of its child RadioButtons checked at a time.
   */
  @NonNull
  public final RadioGroup rgType;

  @Nullable
  protected Boolean mIsNight;

  protected CryptoEtfFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, RadioButton rbFutures, RadioButton rbSpot, RadioGroup rgType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rbFutures = rbFutures;
    this.rbSpot = rbSpot;
    this.rgType = rgType;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoEtfFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoEtfFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout id, cast to this type.
    return ViewDataBinding.<CryptoEtfFragmentLayoutBinding>inflateInternal(inflater, R.layout.crypto_etf_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoEtfFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoEtfFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoEtfFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CryptoEtfFragmentLayoutBinding)bind(component, view, R.layout.crypto_etf_fragment_layout);
  }
}
