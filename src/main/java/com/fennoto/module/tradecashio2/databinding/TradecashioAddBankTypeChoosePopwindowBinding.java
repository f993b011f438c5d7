/*
 * Declares the typed handle for tradecashio_add_bank_type_choose_popwindow, which exposes two
 * TextViews, allCcyOption and hkdOption, and a plain View, outsideView, all looked up by id.
 * inflate builds the layout and returns its binding, and bind wraps an existing view from that
 * layout. Both paths end in the subclass constructor, which fills these final fields once. The
 * isNight variable is kept in mIsNight; the subclass supplies its setter, and getIsNight reads it
 * back.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_add_bank_type_choose_popwindow: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioAddBankTypeChoosePopwindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCcyOption;

  @NonNull
  public final TextView hkdOption;

  @NonNull
  public final View outsideView;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Argument order must match the subclass's casts: allCcyOption comes from slot 1, hkdOption from
   * slot 2 and outsideView from slot 3.
   */
  protected TradecashioAddBankTypeChoosePopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allCcyOption, TextView hkdOption, View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCcyOption = allCcyOption;
    this.hkdOption = hkdOption;
    this.outsideView = outsideView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioAddBankTypeChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioAddBankTypeChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioAddBankTypeChoosePopwindowBinding>inflateInternal(inflater, R.layout.tradecashio_add_bank_type_choose_popwindow, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioAddBankTypeChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the root gets no layout params from a container
    // until the caller adds it to one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioAddBankTypeChoosePopwindowBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioAddBankTypeChoosePopwindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradecashioAddBankTypeChoosePopwindowBinding)bind(component, view, R.layout.tradecashio_add_bank_type_choose_popwindow);
  }
}
