/*
 * Holds ten views of crypto_order_item under one-letter fields, plus a nullable isNight variable.
 * Collectively they are two ProgressBars, two plain Views and six TextViews. The constructor
 * stores whatever a subclass passes, in the order a to j. The static inflate and bind methods fix
 * the layout id and default to DataBindingUtil's component. The concrete subclass implements
 * setIsNight, and getIsNight only returns the field.
 */
package com.solvanix.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanix.crypto.R;

/**
 * Binding of crypto_order_item: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar a;

  @NonNull
  public final ProgressBar b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  /**
   * Null until the subclass's setIsNight stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The argument order a to j matches the slot order 1 to 10 that the Impl constructor reads, so
   * reordering either side puts views into the wrong fields.
   */
  protected CryptoOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar a, ProgressBar b, View c, View d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoOrderItemBinding>inflateInternal(inflater, R.layout.crypto_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and is not attached, so the caller adds it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this layout's type.
    return (CryptoOrderItemBinding)bind(component, view, R.layout.crypto_order_item);
  }
}
