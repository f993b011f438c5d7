/*
 * Maps this module's twelve data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. Both tables must list the same layouts with matching names.
 * collectDependencies hands back the base-adapters library's mapper as this mapper's single
 * dependency.
 */
package com.solvanix.crypto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.solvanix.crypto to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means a layout outside this table.
   */
  private static final int LAYOUT_CRYPTOFRAGMENTDEMO = 1;

  private static final int LAYOUT_CRYPTOFRAGMENTLATESTTRANSACTION = 2;

  private static final int LAYOUT_CRYPTOFRAGMENTOTHERCURRENCYLIST = 3;

  private static final int LAYOUT_CRYPTOFRAGMENTOTHERCURRENCYLISTONLYNAME = 4;

  private static final int LAYOUT_CRYPTOITEMLATESTTRANSACTION = 5;

  private static final int LAYOUT_CRYPTOITEMMONEYFLOW = 6;

  private static final int LAYOUT_CRYPTOITEMOTHERCURRENCYONLYNAME = 7;

  private static final int LAYOUT_CRYPTOMARKETBRIEFFRAGMENT = 8;

  private static final int LAYOUT_CRYPTOORDERITEM = 9;

  private static final int LAYOUT_CRYPTOREPORTVIEWHOLDER = 10;

  private static final int LAYOUT_CRYPTOSTOCKTITLELAYOUT = 11;

  private static final int LAYOUT_TESTCDSLAYOUT = 12;

  /**
   * Its capacity of 12 holds one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The key is the R.layout resource id and the value is the local index the switch below uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_fragment_demo, LAYOUT_CRYPTOFRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_fragment_latest_transaction, LAYOUT_CRYPTOFRAGMENTLATESTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_fragment_other_currency_list, LAYOUT_CRYPTOFRAGMENTOTHERCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_fragment_other_currency_list_onlyname, LAYOUT_CRYPTOFRAGMENTOTHERCURRENCYLISTONLYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_item_latest_transaction, LAYOUT_CRYPTOITEMLATESTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_item_money_flow, LAYOUT_CRYPTOITEMMONEYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_item_other_currency_onlyname, LAYOUT_CRYPTOITEMOTHERCURRENCYONLYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_market_brief_fragment, LAYOUT_CRYPTOMARKETBRIEFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_order_item, LAYOUT_CRYPTOORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_report_viewholder, LAYOUT_CRYPTOREPORTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.crypto_stock_title_layout, LAYOUT_CRYPTOSTOCKTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvanix.crypto.R.layout.test_cds_layout, LAYOUT_TESTCDSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0". Any other tag for a known layout throws
      // IllegalArgumentException, naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CRYPTOFRAGMENTDEMO: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // instead of throwing a cast error.
          if ("layout/crypto_fragment_demo_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoFragmentDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_fragment_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOFRAGMENTLATESTTRANSACTION: {
          if ("layout/crypto_fragment_latest_transaction_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoFragmentLatestTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_fragment_latest_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOFRAGMENTOTHERCURRENCYLIST: {
          if ("layout/crypto_fragment_other_currency_list_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoFragmentOtherCurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_fragment_other_currency_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOFRAGMENTOTHERCURRENCYLISTONLYNAME: {
          if ("layout/crypto_fragment_other_currency_list_onlyname_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoFragmentOtherCurrencyListOnlynameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_fragment_other_currency_list_onlyname is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOITEMLATESTTRANSACTION: {
          if ("layout/crypto_item_latest_transaction_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoItemLatestTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_item_latest_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOITEMMONEYFLOW: {
          if ("layout/crypto_item_money_flow_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoItemMoneyFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_item_money_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOITEMOTHERCURRENCYONLYNAME: {
          if ("layout/crypto_item_other_currency_onlyname_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoItemOtherCurrencyOnlynameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_item_other_currency_onlyname is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOMARKETBRIEFFRAGMENT: {
          if ("layout/crypto_market_brief_fragment_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoMarketBriefFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_market_brief_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOORDERITEM: {
          if ("layout/crypto_order_item_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOREPORTVIEWHOLDER: {
          if ("layout/crypto_report_viewholder_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoReportViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_report_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOSTOCKTITLELAYOUT: {
          if ("layout/crypto_stock_title_layout_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.CryptoStockTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_stock_title_layout is invalid. Received: " + tag);
        }
        // If a thirteenth layout is added, it needs its own constant, an entry in both lookup
        // tables and a case here.
        case  LAYOUT_TESTCDSLAYOUT: {
          if ("layout/test_cds_layout_0".equals(tag)) {
            return new com.solvanix.crypto.databinding.TestCdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_cds_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both paths return null, so this mapper never builds a binding from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module has a <merge> root, so a binding is only made from one view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The tag "layout/crypto_order_item_0" returns R.layout.crypto_order_item. A miss returns
    // null, which is mapped to 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped to names here, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table sits in a nested class, so its static block runs only when getLayoutId first reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key must be exactly the tag string that getDataBinder compares for the same layout.
      sKeys.put("layout/crypto_fragment_demo_0", com.solvanix.crypto.R.layout.crypto_fragment_demo);
      sKeys.put("layout/crypto_fragment_latest_transaction_0", com.solvanix.crypto.R.layout.crypto_fragment_latest_transaction);
      sKeys.put("layout/crypto_fragment_other_currency_list_0", com.solvanix.crypto.R.layout.crypto_fragment_other_currency_list);
      sKeys.put("layout/crypto_fragment_other_currency_list_onlyname_0", com.solvanix.crypto.R.layout.crypto_fragment_other_currency_list_onlyname);
      sKeys.put("layout/crypto_item_latest_transaction_0", com.solvanix.crypto.R.layout.crypto_item_latest_transaction);
      sKeys.put("layout/crypto_item_money_flow_0", com.solvanix.crypto.R.layout.crypto_item_money_flow);
      sKeys.put("layout/crypto_item_other_currency_onlyname_0", com.solvanix.crypto.R.layout.crypto_item_other_currency_onlyname);
      sKeys.put("layout/crypto_market_brief_fragment_0", com.solvanix.crypto.R.layout.crypto_market_brief_fragment);
      sKeys.put("layout/crypto_order_item_0", com.solvanix.crypto.R.layout.crypto_order_item);
      sKeys.put("layout/crypto_report_viewholder_0", com.solvanix.crypto.R.layout.crypto_report_viewholder);
      sKeys.put("layout/crypto_stock_title_layout_0", com.solvanix.crypto.R.layout.crypto_stock_title_layout);
      sKeys.put("layout/test_cds_layout_0", com.solvanix.crypto.R.layout.test_cds_layout);
    }
  }
}
