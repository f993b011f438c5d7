/*
 * Declares the typed handle for tradecashio_add_bankaccount_activity. It exposes twelve final
 * fields: eleven views looked up by id and layoutUpload, which is the binding of an included
 * layout rather than a view. inflate builds the layout and returns its binding, and bind wraps a
 * view already built from it. Both paths fill every field once through the subclass constructor.
 * The isNight variable lives in mIsNight, with the setter left to the subclass and getIsNight
 * reading it back.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_add_bankaccount_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioAddBankaccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etBankUserId;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivBankType;

  @NonNull
  public final View layoutDefaultTip;

  /**
   * Holds the nested binding of the included layout; its own views are reached through its fields,
   * and the subclass forwards invalidateAll, the pending check and binding execution to it.
   */
  @NonNull
  public final TradecashioUploadLayoutBinding layoutUpload;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvOptionalTip;

  @NonNull
  public final TextView tvTipFour;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameter order must match the subclass's casts from the bindings array, where layoutUpload is
   * slot 7 and the TextViews are slots 8 to 12.
   */
  protected TradecashioAddBankaccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, Button btnUpload, EditText etBankUserId, EditText etUserName, ImageView ivBankType, View layoutDefaultTip, TradecashioUploadLayoutBinding layoutUpload, TextView tvBankType, TextView tvOptionalTip, TextView tvTipFour, TextView tvTipOne, TextView tvTipThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.etBankUserId = etBankUserId;
    this.etUserName = etUserName;
    this.ivBankType = ivBankType;
    this.layoutDefaultTip = layoutDefaultTip;
    this.layoutUpload = layoutUpload;
    this.tvBankType = tvBankType;
    this.tvOptionalTip = tvOptionalTip;
    this.tvTipFour = tvTipFour;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioAddBankaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioAddBankaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioAddBankaccountActivityBinding>inflateInternal(inflater, R.layout.tradecashio_add_bankaccount_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioAddBankaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioAddBankaccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioAddBankaccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the binder builds for the given view.
    return (TradecashioAddBankaccountActivityBinding)bind(component, view, R.layout.tradecashio_add_bankaccount_activity);
  }
}
