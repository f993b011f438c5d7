/*
 * Declares the binding for the crypto_fragment_demo layout. The static inflate and bind factories
 * pass the layout id and a component (the default one unless given) to the ViewDataBinding
 * helpers, which build the concrete binding. Callers then reach recyclerView and the isNight
 * variable through it.
 */
package com.solvanix.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanix.crypto.R;

/**
 * Binding of crypto_fragment_demo: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoFragmentDemoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Called by the concrete binding with the RecyclerView it found among the inflated views.
   */
  protected CryptoFragmentDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding stores the value in mIsNight, which getIsNight returns; it is null until
   * set.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoFragmentDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoFragmentDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoFragmentDemoBinding>inflateInternal(inflater, R.layout.crypto_fragment_demo, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoFragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from crypto_fragment_demo, using the default component.
   */
  public static CryptoFragmentDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoFragmentDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CryptoFragmentDemoBinding)bind(component, view, R.layout.crypto_fragment_demo);
  }
}
