/*
 * Declares typed handles for the northsouthchange_bottomdialog layout: a cancel View, three
 * CheckBoxes and three item Views, plus a nullable isNight variable. Callers get an instance from
 * inflate or bind. Every overload ends in ViewDataBinding with this layout's id, and a subclass
 * supplies setIsNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of northsouthchange_bottomdialog: the views that its callers use, by id, and its variables.
 */
public abstract class NorthsouthchangeBottomdialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's lookup and stays
   * final.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final CheckBox checkHk;

  @NonNull
  public final CheckBox checkHkhu;

  @NonNull
  public final CheckBox checkHkshen;

  @NonNull
  public final View itemHk;

  @NonNull
  public final View itemHkhu;

  @NonNull
  public final View itemHkshen;

  /**
   * Null until a subclass setter stores a value; getIsNight hands it back unchanged, null
   * included.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected NorthsouthchangeBottomdialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, CheckBox checkHk, CheckBox checkHkhu, CheckBox checkHkshen, View itemHk, View itemHkhu, View itemHkshen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkHk = checkHk;
    this.checkHkhu = checkHkhu;
    this.checkHkshen = checkHkshen;
    this.itemHk = itemHk;
    this.itemHkhu = itemHkhu;
    this.itemHkshen = itemHkshen;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static NorthsouthchangeBottomdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorthsouthchangeBottomdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NorthsouthchangeBottomdialogBinding>inflateInternal(inflater, R.layout.northsouthchange_bottomdialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static NorthsouthchangeBottomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NorthsouthchangeBottomdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from northsouthchange_bottomdialog.
   */
  public static NorthsouthchangeBottomdialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NorthsouthchangeBottomdialogBinding)bind(component, view, R.layout.northsouthchange_bottomdialog);
  }
}
