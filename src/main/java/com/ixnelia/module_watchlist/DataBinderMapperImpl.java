package com.ixnelia.module_watchlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.ixnelia.module_watchlist to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CRYPTOWATCHLISTITEMMOVELAYOUT = 1;

  private static final int LAYOUT_CRYPTOWATCHLISTMOVEHEADERTITLE = 2;

  private static final int LAYOUT_MYSTOCKNEWITEMMOVELAYOUT = 3;

  private static final int LAYOUT_MYSTOCKNEWMOVEHEADERTITLE = 4;

  private static final int LAYOUT_WATCHLISTSTOCKMAINFRAGMENT = 5;

  private static final int LAYOUT_WATCHLISTSTOCKMAINFRAGMENT2 = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_watchlist.R.layout.crypto_watchlist_item_move_layout, LAYOUT_CRYPTOWATCHLISTITEMMOVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_watchlist.R.layout.crypto_watchlist_move_header_title, LAYOUT_CRYPTOWATCHLISTMOVEHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_watchlist.R.layout.mystock_new_item_move_layout, LAYOUT_MYSTOCKNEWITEMMOVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_watchlist.R.layout.mystock_new_move_header_title, LAYOUT_MYSTOCKNEWMOVEHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_watchlist.R.layout.watchlist_stock_main_fragment, LAYOUT_WATCHLISTSTOCKMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_watchlist.R.layout.watchlist_stock_main_fragment2, LAYOUT_WATCHLISTSTOCKMAINFRAGMENT2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CRYPTOWATCHLISTITEMMOVELAYOUT: {
          if ("layout/crypto_watchlist_item_move_layout_0".equals(tag)) {
            return new com.ixnelia.module_watchlist.databinding.CryptoWatchlistItemMoveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_watchlist_item_move_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOWATCHLISTMOVEHEADERTITLE: {
          if ("layout/crypto_watchlist_move_header_title_0".equals(tag)) {
            return new com.ixnelia.module_watchlist.databinding.CryptoWatchlistMoveHeaderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_watchlist_move_header_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTOCKNEWITEMMOVELAYOUT: {
          if ("layout/mystock_new_item_move_layout_0".equals(tag)) {
            return new com.ixnelia.module_watchlist.databinding.MystockNewItemMoveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mystock_new_item_move_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTOCKNEWMOVEHEADERTITLE: {
          if ("layout/mystock_new_move_header_title_0".equals(tag)) {
            return new com.ixnelia.module_watchlist.databinding.MystockNewMoveHeaderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mystock_new_move_header_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTSTOCKMAINFRAGMENT: {
          if ("layout/watchlist_stock_main_fragment_0".equals(tag)) {
            return new com.ixnelia.module_watchlist.databinding.WatchlistStockMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_stock_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTSTOCKMAINFRAGMENT2: {
          if ("layout/watchlist_stock_main_fragment2_0".equals(tag)) {
            return new com.ixnelia.module_watchlist.databinding.WatchlistStockMainFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_stock_main_fragment2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module has a <merge> root, so a binding is only made from one view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/crypto_watchlist_item_move_layout_0", com.ixnelia.module_watchlist.R.layout.crypto_watchlist_item_move_layout);
      sKeys.put("layout/crypto_watchlist_move_header_title_0", com.ixnelia.module_watchlist.R.layout.crypto_watchlist_move_header_title);
      sKeys.put("layout/mystock_new_item_move_layout_0", com.ixnelia.module_watchlist.R.layout.mystock_new_item_move_layout);
      sKeys.put("layout/mystock_new_move_header_title_0", com.ixnelia.module_watchlist.R.layout.mystock_new_move_header_title);
      sKeys.put("layout/watchlist_stock_main_fragment_0", com.ixnelia.module_watchlist.R.layout.watchlist_stock_main_fragment);
      sKeys.put("layout/watchlist_stock_main_fragment2_0", com.ixnelia.module_watchlist.R.layout.watchlist_stock_main_fragment2);
    }
  }
}
