/*
 * Abstract binding for a screen built from a title bar, a content LinearLayout, eight plain View
 * dividers, and eight RelativeLayouts paired by name suffix with eight TextViews. The subclass
 * maps the views and passes them to the constructor in its parameter order. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding against this screen's layout
 * id. The isNight variable lives in mIsNight, which the subclass's setIsNight writes and
 * getIsNight reads.
 */
package com.example.personalandmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.personalandmessage.R;

/**
 * Binding of personal_activity_little_secretary_msg: the views that its callers use, by id, and its variables.
 */
public abstract class PersonalActivityLittleSecretaryMsgBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id content_layout, filled from slot 1 of the subclass's mapping.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * divider1 to divider8 are typed as plain View, so callers get only View methods on them without
   * a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * Eight RelativeLayouts with rl_ ids; each shares its suffix with a tv field below, for example
   * rlAnpantixing with tvAnpantixing.
   */
  @NonNull
  public final RelativeLayout rlAnpanmingxitixing;

  @NonNull
  public final RelativeLayout rlAnpantixing;

  @NonNull
  public final RelativeLayout rlDavdongtai;

  @NonNull
  public final RelativeLayout rlMazhandongtai;

  @NonNull
  public final RelativeLayout rlMazhanedutixing;

  @NonNull
  public final RelativeLayout rlPeishoujieguo;

  @NonNull
  public final RelativeLayout rlXingudianping;

  @NonNull
  public final RelativeLayout rlZhongqianyuce;

  /**
   * Declared with its full class name; the subclass casts slot 18 to this type, so the layout must
   * place a TopTitleView at title_bar.
   */
  @NonNull
  public final com.evdevan.comm.view.TopTitleView titleBar;

  @NonNull
  public final TextView tvAnpanmingxitixing;

  @NonNull
  public final TextView tvAnpantixing;

  @NonNull
  public final TextView tvDavdongtai;

  @NonNull
  public final TextView tvMazhandongtai;

  @NonNull
  public final TextView tvMazhanedutixing;

  @NonNull
  public final TextView tvPeishoujieguo;

  @NonNull
  public final TextView tvXingudianping;

  @NonNull
  public final TextView tvZhongqianyuce;

  /**
   * Null until setIsNight runs; a Boolean keeps "unset" apart from false.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The parameter order must match the casts in the subclass. Swapping two views of the same type,
   * such as two TextViews, still compiles but binds each field to the wrong view.
   */
  protected PersonalActivityLittleSecretaryMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, RelativeLayout rlAnpanmingxitixing, RelativeLayout rlAnpantixing, RelativeLayout rlDavdongtai, RelativeLayout rlMazhandongtai, RelativeLayout rlMazhanedutixing, RelativeLayout rlPeishoujieguo, RelativeLayout rlXingudianping, RelativeLayout rlZhongqianyuce, com.evdevan.comm.view.TopTitleView titleBar, TextView tvAnpanmingxitixing, TextView tvAnpantixing, TextView tvDavdongtai, TextView tvMazhandongtai, TextView tvMazhanedutixing, TextView tvPeishoujieguo, TextView tvXingudianping, TextView tvZhongqianyuce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.rlAnpanmingxitixing = rlAnpanmingxitixing;
    this.rlAnpantixing = rlAnpantixing;
    this.rlDavdongtai = rlDavdongtai;
    this.rlMazhandongtai = rlMazhandongtai;
    this.rlMazhanedutixing = rlMazhanedutixing;
    this.rlPeishoujieguo = rlPeishoujieguo;
    this.rlXingudianping = rlXingudianping;
    this.rlZhongqianyuce = rlZhongqianyuce;
    this.titleBar = titleBar;
    this.tvAnpanmingxitixing = tvAnpanmingxitixing;
    this.tvAnpantixing = tvAnpantixing;
    this.tvDavdongtai = tvDavdongtai;
    this.tvMazhandongtai = tvMazhandongtai;
    this.tvMazhanedutixing = tvMazhanedutixing;
    this.tvPeishoujieguo = tvPeishoujieguo;
    this.tvXingudianping = tvXingudianping;
    this.tvZhongqianyuce = tvZhongqianyuce;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static PersonalActivityLittleSecretaryMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalActivityLittleSecretaryMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The two shorter overloads fill in DataBindingUtil's default component, and the shortest also
    // inflates without a parent and without attaching.
    return ViewDataBinding.<PersonalActivityLittleSecretaryMsgBinding>inflateInternal(inflater, R.layout.personal_activity_little_secretary_msg, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityLittleSecretaryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityLittleSecretaryMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityLittleSecretaryMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding; the cast holds when view is the root of this layout.
    return (PersonalActivityLittleSecretaryMsgBinding)bind(component, view, R.layout.personal_activity_little_secretary_msg);
  }
}
