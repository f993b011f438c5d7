/*
 * Declares the binding for a form layout. Forty views arrive through the constructor in a fixed
 * order and are kept in final fields, and most of them are stored a second time in one-letter
 * fields that point at the same objects. The static inflate methods load the layout by its id, and
 * bind wraps an already inflated view; both return this type. A subclass supplies setIsNight, and
 * getIsNight reads the IsNight field. All view fields are final and set only in the constructor,
 * so a binding's views cannot be swapped after it is built.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.view.MDMRadioButton;

/**
 * Binding of tradecashio_cashout_submit_activity: the views its layout tags or gives ids, and its variables.
 */
public abstract class TradecashioCashoutSubmitActivityBinding extends ViewDataBinding {
  /**
   * Field order follows the constructor's parameter order, and the one-letter fields count
   * positions in that order.
   */
  @NonNull
  public final TextView tvCcy;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView allcashout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvPasswordForget;

  @NonNull
  public final TextView tvTotalBalanceHead;

  @NonNull
  public final TextView tvTotalBalanceValue;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout llDoc;

  @NonNull
  public final LinearLayout llCashoutAmountInfo;

  @NonNull
  public final View dividerCashout;

  @NonNull
  public final View dividerCcy;

  @NonNull
  public final View dividerDoc;

  @NonNull
  public final TextView errormsg;

  @NonNull
  public final View emailLine;

  /**
   * tvwvalue, tvwvaluestring and availableText1 are typed EditText, so editable-text methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final EditText tvwvalue;

  @NonNull
  public final EditText tvwvaluestring;

  @NonNull
  public final EditText availableText1;

  @NonNull
  public final TextView availableText2;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivCcyPicker;

  @NonNull
  public final TextView doc;

  @NonNull
  public final LinearLayout llCcyPicker;

  @NonNull
  public final TextView maxCashOut;

  @NonNull
  public final MDMRadioButton doclabel;

  @NonNull
  public final MDMRadioButton email;

  @NonNull
  public final MDMRadioButton emailLayoutCheck;

  @NonNull
  public final RadioGroup rgCcy;

  @NonNull
  public final View titleBarLayout;

  @NonNull
  public final TextView tvCashoutRecord;

  /**
   * Held as TextView, so only TextView methods can be called through etCashoutPassword, etDoc and
   * etLimit without a cast.
   */
  @NonNull
  public final TextView etCashoutPassword;

  @NonNull
  public final TextView tvErrorMsgCheckNo;

  @NonNull
  public final TextView tvMustMarkCheckNo;

  @NonNull
  public final TextView etDoc;

  @NonNull
  public final TextView etLimit;

  @NonNull
  public final TextView layoutCcy;

  @NonNull
  public final TextView rbCcyHkd;

  @NonNull
  public final TextView rbCcyJpy;

  @NonNull
  public final TextView rbCcyUsd;

  @NonNull
  public final RelativeLayout userBankInfo;

  /**
   * Named without the m prefix used by the other bindings. getIsNight returns this field, and
   * nothing in this class assigns it, so it holds only what a subclass writes.
   */
  @Nullable
  protected Boolean IsNight;

  /**
   * The same views under the names the withdrawal page reads, one letter per place in the
   * constructor (a the first, z the 26th, then A to N).
   */
  public final TextView a, b, e, f, n, x, D, E, F, J, K, M;
  /**
   * These are held as plain View even though they refer to a TextView (c, s, v), a
   * ConstraintLayout (h, i), a LinearLayout (w) and a RelativeLayout (N). Callers must cast them
   * before using widget methods such as setText.
   */
  public final View c, h, i, s, v, w, N;
  public final Button d;
  public final LinearLayout j;
  public final EditText p, q, r;
  public final ImageView t, u;
  public final MDMRadioButton y, z, A;
  public final RadioGroup B;

  /**
   * A subclass must pass the views in exactly this order. Each parameter lands in the field of the
   * same name, and the letters copy from those parameters, so one misplaced argument puts the
   * wrong view under both names.
   */
  protected TradecashioCashoutSubmitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCcy, TextView tvNotice, TextView allcashout, Button btnSubmit, TextView tvPasswordForget, TextView tvTotalBalanceHead, TextView tvTotalBalanceValue, ConstraintLayout emailLayout, ConstraintLayout llDoc, LinearLayout llCashoutAmountInfo, View dividerCashout, View dividerCcy, View dividerDoc, TextView errormsg, View emailLine, EditText tvwvalue, EditText tvwvaluestring, EditText availableText1, TextView availableText2, ImageView ivBankIcon, ImageView ivCcyPicker, TextView doc, LinearLayout llCcyPicker, TextView maxCashOut, MDMRadioButton doclabel, MDMRadioButton email, MDMRadioButton emailLayoutCheck, RadioGroup rgCcy, View titleBarLayout, TextView tvCashoutRecord, TextView etCashoutPassword, TextView tvErrorMsgCheckNo, TextView tvMustMarkCheckNo, TextView etDoc, TextView etLimit, TextView layoutCcy, TextView rbCcyHkd, TextView rbCcyJpy, TextView rbCcyUsd, RelativeLayout userBankInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCcy = tvCcy;
    this.tvNotice = tvNotice;
    this.allcashout = allcashout;
    this.btnSubmit = btnSubmit;
    this.tvPasswordForget = tvPasswordForget;
    this.tvTotalBalanceHead = tvTotalBalanceHead;
    this.tvTotalBalanceValue = tvTotalBalanceValue;
    this.emailLayout = emailLayout;
    this.llDoc = llDoc;
    this.llCashoutAmountInfo = llCashoutAmountInfo;
    this.dividerCashout = dividerCashout;
    this.dividerCcy = dividerCcy;
    this.dividerDoc = dividerDoc;
    this.errormsg = errormsg;
    this.emailLine = emailLine;
    this.tvwvalue = tvwvalue;
    this.tvwvaluestring = tvwvaluestring;
    this.availableText1 = availableText1;
    this.availableText2 = availableText2;
    this.ivBankIcon = ivBankIcon;
    this.ivCcyPicker = ivCcyPicker;
    this.doc = doc;
    this.llCcyPicker = llCcyPicker;
    this.maxCashOut = maxCashOut;
    this.doclabel = doclabel;
    this.email = email;
    this.emailLayoutCheck = emailLayoutCheck;
    this.rgCcy = rgCcy;
    this.titleBarLayout = titleBarLayout;
    this.tvCashoutRecord = tvCashoutRecord;
    this.etCashoutPassword = etCashoutPassword;
    this.tvErrorMsgCheckNo = tvErrorMsgCheckNo;
    this.tvMustMarkCheckNo = tvMustMarkCheckNo;
    this.etDoc = etDoc;
    this.etLimit = etLimit;
    this.layoutCcy = layoutCcy;
    this.rbCcyHkd = rbCcyHkd;
    this.rbCcyJpy = rbCcyJpy;
    this.rbCcyUsd = rbCcyUsd;
    this.userBankInfo = userBankInfo;
    a = tvCcy; b = tvNotice; c = allcashout; d = btnSubmit; e = tvPasswordForget; f = tvTotalBalanceHead;
    h = emailLayout; i = llDoc; j = llCashoutAmountInfo; n = errormsg; p = tvwvalue; q = tvwvaluestring;
    r = availableText1; s = availableText2; t = ivBankIcon; u = ivCcyPicker; v = doc; w = llCcyPicker;
    x = maxCashOut; y = doclabel; z = email; A = emailLayoutCheck; B = rgCcy; D = tvCashoutRecord;
    E = etCashoutPassword; F = tvErrorMsgCheckNo; J = layoutCcy; K = rbCcyHkd; M = rbCcyUsd; N = userBankInfo;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return IsNight;
  }

  @NonNull
  public static TradecashioCashoutSubmitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashoutSubmitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, attaching it to root only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<TradecashioCashoutSubmitActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashout_submit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashoutSubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a view tree itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashoutSubmitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashoutSubmitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate; it returns the binding for a view that must already be the root of
    // this layout.
    return (TradecashioCashoutSubmitActivityBinding)bind(component, view, R.layout.tradecashio_cashout_submit_activity);
  }
}
