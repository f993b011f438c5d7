/*
 * Gives callers typed access to ten id'd views of the tradecashio_cashin_fps_bank_activity layout
 * and to one nullable Boolean variable, isNight. The inflate overloads create the views from the
 * layout resource, while bind attaches to views already inflated from it. Every route ends in
 * ViewDataBinding, which yields an instance of a concrete subclass whose constructor fills each
 * final field once. The night flag is written only through the abstract setIsNight and read back
 * unchanged by getIsNight.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashin_fps_bank_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashinFpsBankActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as the tradecomm EmptyTextView class rather than a framework type, so the view under
   * this id in the layout must be that class or the cast in the subclass constructor fails.
   */
  @NonNull
  public final com.fennoto.module.tradecomm.view.EmptyTextView emptyView;

  /**
   * Only a plain View is exposed here; a caller needing a narrower type must cast it.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBankLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDepositTypeLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Null until setIsNight is first called, so readers must not unbox it without a null check.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Each view argument is stored as given; the subclass passes them from the array it builds while
   * scanning the layout.
   */
  protected TradecashioCashinFpsBankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, com.fennoto.module.tradecomm.view.EmptyTextView emptyView, View loadingView, RecyclerView rvBankList, TextView tvAccountLabel, TextView tvAmountLabel, TextView tvBankLabel, TextView tvDateLabel, TextView tvDepositTypeLabel, TextView tvRemarkLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.rvBankList = rvBankList;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBankLabel = tvBankLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvDepositTypeLabel = tvDepositTypeLabel;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashinFpsBankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashinFpsBankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashinFpsBankActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashin_fps_bank_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static TradecashioCashinFpsBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashinFpsBankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this same layout resource; the library's result is cast to this type.
   */
  public static TradecashioCashinFpsBankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradecashioCashinFpsBankActivityBinding)bind(component, view, R.layout.tradecashio_cashin_fps_bank_activity);
  }
}
