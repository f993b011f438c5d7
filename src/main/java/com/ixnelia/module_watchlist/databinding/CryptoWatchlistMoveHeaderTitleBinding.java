/*
 * Declares typed RecyclerView and TextView references and the isNight variable of
 * crypto_watchlist_move_header_title. It creates that layout's binding either by inflating the
 * layout or by binding an existing view. All inflate overloads reach the four-argument one, which
 * uses this layout's id; the concrete subclass fills the fields and implements setIsNight.
 */
package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.module_watchlist.R;

/**
 * Binding of crypto_watchlist_move_header_title: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoWatchlistMoveHeaderTitleBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, in the order the subclass passes
   * them.
   */
  @NonNull
  public final RecyclerView b;

  @NonNull
  public final TextView c;

  /**
   * Null until the subclass's setIsNight stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  protected CryptoWatchlistMoveHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b, TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoWatchlistMoveHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoWatchlistMoveHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoWatchlistMoveHeaderTitleBinding>inflateInternal(inflater, R.layout.crypto_watchlist_move_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoWatchlistMoveHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoWatchlistMoveHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoWatchlistMoveHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by this layout's id, then casts. DataBinderMapperImpl throws if the root tag does
    // not belong to this layout.
    return (CryptoWatchlistMoveHeaderTitleBinding)bind(component, view, R.layout.crypto_watchlist_move_header_title);
  }
}
