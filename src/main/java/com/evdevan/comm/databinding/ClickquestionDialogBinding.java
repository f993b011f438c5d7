/*
 * Base binding of clickquestion_dialog. It exposes the layout's five views with ids as final
 * fields and holds the isNight variable. Its static inflate and bind entry points pass the layout
 * id to the data binding runtime, which builds the Impl subclass through the module mapper.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evdevan.comm.R;

/**
 * Binding of clickquestion_dialog: the views that its callers use, by id, and its variables.
 */
public abstract class ClickquestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final View btnline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last given to setIsNight; it is null until then.
   */
  @Nullable
  protected Boolean mIsNight;

  protected ClickquestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnline, TextView tvCancel, TextView tvComfin, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnline = btnline;
    this.tvCancel = tvCancel;
    this.tvComfin = tvComfin;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Both shorter overloads pass DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static ClickquestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClickquestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.clickquestion_dialog and returns its binding; attachToRoot has the
    // LayoutInflater meaning, and root may be null.
    return ViewDataBinding.<ClickquestionDialogBinding>inflateInternal(inflater, R.layout.clickquestion_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClickquestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ClickquestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the mapper throws if its root tag is not
   * "layout/clickquestion_dialog_0".
   */
  public static ClickquestionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClickquestionDialogBinding)bind(component, view, R.layout.clickquestion_dialog);
  }
}
