/*
 * Gives callers typed, final handles to four views of the home_card_type_enterprise_item layout
 * and one nullable isNight variable. Every inflate overload ends in inflateInternal, and every
 * bind overload ends in the inherited bind, both with this layout's id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields
 * once through the constructor and supplies setIsNight.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_card_type_enterprise_item: the views that its callers use, by id, and its variables.
 */
public abstract class HomeCardTypeEnterpriseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView g;

  /**
   * Holds whatever the last setIsNight call stored; it is null until such a call, and getIsNight
   * hands it back unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Reached only from a subclass constructor that has already located the views; the fields are
   * final, so these references last for the life of the binding.
   */
  protected HomeCardTypeEnterpriseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, View d, TextView e, TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.d = d;
    this.e = e;
    this.g = g;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeCardTypeEnterpriseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCardTypeEnterpriseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardTypeEnterpriseItemBinding>inflateInternal(inflater, R.layout.home_card_type_enterprise_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is not attached and the caller adds
   * binding.getRoot() to a container itself.
   */
  @NonNull
  public static HomeCardTypeEnterpriseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCardTypeEnterpriseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCardTypeEnterpriseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardTypeEnterpriseItemBinding)bind(component, view, R.layout.home_card_type_enterprise_item);
  }
}
