/*
 * Declares the binding for a layout in which a root LinearLayout holds a RecyclerView and four
 * TextViews. All six views reach the constructor and are kept in final fields. Callers get a
 * binding from the static inflate methods, which load the layout by its id, or from bind, which
 * wraps a view that is already inflated. A subclass's setter stores the isNight variable, and
 * getIsNight reads it back.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_upload_layout (the picture upload block included by the deposit form and
 * the add-bank-account page): the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioUploadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutUploadRoot;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCertHint;

  @NonNull
  public final TextView tvCertTip;

  @NonNull
  public final TextView tvCertTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters arrive in the same order as the implementation's bindings slots 0 to 5, root first.
   */
  protected TradecashioUploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutUploadRoot, RecyclerView rvImages, TextView tvCertHint, TextView tvCertTip, TextView tvCertTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUploadRoot = layoutUploadRoot;
    this.rvImages = rvImages;
    this.tvCertHint = tvCertHint;
    this.tvCertTip = tvCertTip;
    this.tvCertTitle = tvCertTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // Null until a value is stored.
    return mIsNight;
  }

  @NonNull
  public static TradecashioUploadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioUploadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioUploadLayoutBinding>inflateInternal(inflater, R.layout.tradecashio_upload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached copy with the default component; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioUploadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioUploadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (TradecashioUploadLayoutBinding)bind(component, view, R.layout.tradecashio_upload_layout);
  }
}
