/*
 * Holds thirteen TextViews of crypto_report_viewholder under one-letter fields, plus a nullable
 * isNight variable. The letters run a to r but skip f, i, j, l and p, so a field's position in the
 * list differs from its letter's place in the alphabet. The constructor stores the views in the
 * declared order. The inflate and bind overloads resolve this layout id and the default binding
 * component.
 */
package com.solvanix.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanix.crypto.R;

/**
 * Binding of crypto_report_viewholder: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoReportViewholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  /**
   * Stays null until the subclass's setIsNight stores a value, and getIsNight returns it
   * unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Arguments follow the order a, b, c, d, e, g, h, k, m, n, o, q, r, the same order as the Impl's
   * slots 1 to 13, so g arrives sixth and r thirteenth.
   */
  protected CryptoReportViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, TextView c, TextView d, TextView e, TextView g, TextView h, TextView k, TextView m, TextView n, TextView o, TextView q, TextView r) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.k = k;
    this.m = m;
    this.n = n;
    this.o = o;
    this.q = q;
    this.r = r;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoReportViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoReportViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoReportViewholderBinding>inflateInternal(inflater, R.layout.crypto_report_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoReportViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoReportViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoReportViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (CryptoReportViewholderBinding)bind(component, view, R.layout.crypto_report_viewholder);
  }
}
