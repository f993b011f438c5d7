/*
 * Gives callers typed access to the tradecashio_cashin_submit_activity layout through 36 fields:
 * three EditText inputs, a submit Button, a LinearLayout, an ImageView, nine plain Views, twenty
 * TextViews, and the binding of an included upload layout. Like its sibling bindings, it carries
 * one nullable isNight Boolean, written only through the abstract setIsNight. Callers get an
 * instance from inflate or bind, both of which route through ViewDataBinding to a concrete
 * subclass. That subclass sets every field once in its constructor, so the references never change
 * afterwards.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashin_submit_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashinSubmitActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Input fields; their text is read from the views themselves, since this binding holds no
   * variable for it.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etChequeNo;

  @NonNull
  public final EditText etRemark;

  /**
   * The only field exposed with its LinearLayout type, so LinearLayout setters are available
   * without a cast.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivBankIcon;

  /**
   * This field and the seven layout fields after it are plain Views, so callers can show, hide or
   * click them but must cast for anything narrower.
   */
  @NonNull
  public final View layoutAccessTypeAlt;

  @NonNull
  public final View layoutBank;

  @NonNull
  public final View layoutCashInTip;

  @NonNull
  public final View layoutCert;

  @NonNull
  public final View layoutClientBank;

  @NonNull
  public final View layoutDeposit;

  @NonNull
  public final View layoutFee;

  @NonNull
  public final View layoutNote;

  /**
   * Not a view but the binding of the included tradecashio_upload_layout; its own views are
   * reached through it, and its root view through getRoot.
   */
  @NonNull
  public final TradecashioUploadLayoutBinding layoutUpload;

  /**
   * A plain View like the layout fields above.
   */
  @NonNull
  public final View progressView;

  /**
   * This and the nineteen TextView fields after it get no text from this binding; what they show
   * comes from the layout or from caller code.
   */
  @NonNull
  public final TextView tvAccessType;

  @NonNull
  public final TextView tvAccessTypeLabel;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvCashInTip;

  @NonNull
  public final TextView tvChequeNoLabel;

  @NonNull
  public final TextView tvClientBank;

  @NonNull
  public final TextView tvClientBankLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositHint;

  @NonNull
  public final TextView tvFeeHint;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSecuritiesAccountLabel;

  /**
   * Null until setIsNight is first called.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Arguments are stored one to one in field order; the subclass takes them from its view array,
   * with layoutUpload supplied as a binding object.
   */
  protected TradecashioCashinSubmitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etAmount, EditText etChequeNo, EditText etRemark, LinearLayout inputContainer, ImageView ivBankIcon, View layoutAccessTypeAlt, View layoutBank, View layoutCashInTip, View layoutCert, View layoutClientBank, View layoutDeposit, View layoutFee, View layoutNote, TradecashioUploadLayoutBinding layoutUpload, View progressView, TextView tvAccessType, TextView tvAccessTypeLabel, TextView tvAmountError, TextView tvAmountLabel, TextView tvBankAccount, TextView tvBankAccountTitle, TextView tvBankName, TextView tvBankNameLabel, TextView tvCashInTip, TextView tvChequeNoLabel, TextView tvClientBank, TextView tvClientBankLabel, TextView tvDate, TextView tvDateLabel, TextView tvDeposit, TextView tvDepositHint, TextView tvFeeHint, TextView tvRemarkHint, TextView tvRemarkLabel, TextView tvSecuritiesAccountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etChequeNo = etChequeNo;
    this.etRemark = etRemark;
    this.inputContainer = inputContainer;
    this.ivBankIcon = ivBankIcon;
    this.layoutAccessTypeAlt = layoutAccessTypeAlt;
    this.layoutBank = layoutBank;
    this.layoutCashInTip = layoutCashInTip;
    this.layoutCert = layoutCert;
    this.layoutClientBank = layoutClientBank;
    this.layoutDeposit = layoutDeposit;
    this.layoutFee = layoutFee;
    this.layoutNote = layoutNote;
    this.layoutUpload = layoutUpload;
    this.progressView = progressView;
    this.tvAccessType = tvAccessType;
    this.tvAccessTypeLabel = tvAccessTypeLabel;
    this.tvAmountError = tvAmountError;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvBankName = tvBankName;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvCashInTip = tvCashInTip;
    this.tvChequeNoLabel = tvChequeNoLabel;
    this.tvClientBank = tvClientBank;
    this.tvClientBankLabel = tvClientBankLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDeposit = tvDeposit;
    this.tvDepositHint = tvDepositHint;
    this.tvFeeHint = tvFeeHint;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSecuritiesAccountLabel = tvSecuritiesAccountLabel;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashinSubmitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Central overload: the other inflate methods fill in a default component or a null parent and
   * call this one.
   */
  @NonNull
  public static TradecashioCashinSubmitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashinSubmitActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashin_submit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashinSubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashinSubmitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view inflated from this layout; the library's result is cast to this type.
   */
  public static TradecashioCashinSubmitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradecashioCashinSubmitActivityBinding)bind(component, view, R.layout.tradecashio_cashin_submit_activity);
  }
}
