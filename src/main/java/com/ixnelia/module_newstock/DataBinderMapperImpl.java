/*
 * Maps this module's layouts to their binding classes in both directions. getDataBinder turns a
 * layout resource id into a small local constant through a SparseIntArray, checks that the view's
 * tag names the expected layout, and constructs that layout's binding. getLayoutId does the
 * reverse lookup, from tag string to resource id, through a hash map that is built on first use.
 * Unknown layouts yield null or 0 so that the data-binding library can look elsewhere, and
 * collectDependencies adds the base adapters' mapper to that search. Both tables are filled once
 * in static initializers and only read afterwards.
 */
package com.ixnelia.module_newstock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.ixnelia.module_newstock to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 and are distinct, because 0 is what the lookup returns for a layout
   * this module does not own.
   */
  private static final int LAYOUT_ITEMVIEWCANOPENONLINES = 1;

  private static final int LAYOUT_NEWSTOCKHKSPACLOOKMORESTOCKLISTSTOCKLISTITEM = 2;

  private static final int LAYOUT_NEWSTOCKHKSPACLOOKMORESTOCKLISTTITSITEM = 3;

  private static final int LAYOUT_NEWSTOCKHKSPACKLISTRECYVTYPEITEM = 4;

  private static final int LAYOUT_NEWSTOCKHKSPACKTOUXIANGRECYVITEM = 5;

  private static final int LAYOUT_NEWSTOCKHKSPACKTOUXINGADAPTER = 6;

  private static final int LAYOUT_NEWSTOCKLIMITITEM = 7;

  /**
   * Sized for exactly the seven layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.itemview_can_open_on_lines, LAYOUT_ITEMVIEWCANOPENONLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.newstock_hkspac_look_more_stocklist_stocklist_item, LAYOUT_NEWSTOCKHKSPACLOOKMORESTOCKLISTSTOCKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.newstock_hkspac_look_more_stocklist_tits_item, LAYOUT_NEWSTOCKHKSPACLOOKMORESTOCKLISTTITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.newstock_hkspack_list_recyv_type_item, LAYOUT_NEWSTOCKHKSPACKLISTRECYVTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.newstock_hkspack_touxiang_recyvitem, LAYOUT_NEWSTOCKHKSPACKTOUXIANGRECYVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.newstock_hkspack_touxing_adapter, LAYOUT_NEWSTOCKHKSPACKTOUXINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_newstock.R.layout.newstock_limit_item, LAYOUT_NEWSTOCKLIMITITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module skips the
    // block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout variant the root came from, so binding is refused without
      // one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMVIEWCANOPENONLINES: {
          // For example, layoutId R.layout.newstock_limit_item maps to 7, and only the tag
          // "layout/newstock_limit_item_0" produces a NewstockLimitItemBindingImpl; each case
          // works the same way with its own name.
          if ("layout/itemview_can_open_on_lines_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.ItemviewCanOpenOnLinesBindingImpl(component, view);
          }
          // A tag for another layout or suffix means the view and the layout id do not match, so
          // this throws instead of returning a wrong binding.
          throw new IllegalArgumentException("The tag for itemview_can_open_on_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKHKSPACLOOKMORESTOCKLISTSTOCKLISTITEM: {
          if ("layout/newstock_hkspac_look_more_stocklist_stocklist_item_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.NewstockHkspacLookMoreStocklistStocklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_hkspac_look_more_stocklist_stocklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKHKSPACLOOKMORESTOCKLISTTITSITEM: {
          if ("layout/newstock_hkspac_look_more_stocklist_tits_item_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.NewstockHkspacLookMoreStocklistTitsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_hkspac_look_more_stocklist_tits_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKHKSPACKLISTRECYVTYPEITEM: {
          if ("layout/newstock_hkspack_list_recyv_type_item_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.NewstockHkspackListRecyvTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_hkspack_list_recyv_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKHKSPACKTOUXIANGRECYVITEM: {
          if ("layout/newstock_hkspack_touxiang_recyvitem_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.NewstockHkspackTouxiangRecyvitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_hkspack_touxiang_recyvitem is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKHKSPACKTOUXINGADAPTER: {
          if ("layout/newstock_hkspack_touxing_adapter_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.NewstockHkspackTouxingAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_hkspack_touxing_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKLIMITITEM: {
          if ("layout/newstock_limit_item_0".equals(tag)) {
            return new com.ixnelia.module_newstock.databinding.NewstockLimitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_limit_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout is not one of this module's seven.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty view array gives null before anything else is checked.
      return null;
    }
    // No layout of this module has a <merge> root, so a binding is only made from one view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first loads its class, so sKeys is filled on the first
    // call and not before; a tag that is not a key gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module names no BR ids, so every id converts to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base adapters' mapper, so layouts resolved there are found alongside this
    // module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, and each maps back to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/itemview_can_open_on_lines_0", com.ixnelia.module_newstock.R.layout.itemview_can_open_on_lines);
      sKeys.put("layout/newstock_hkspac_look_more_stocklist_stocklist_item_0", com.ixnelia.module_newstock.R.layout.newstock_hkspac_look_more_stocklist_stocklist_item);
      sKeys.put("layout/newstock_hkspac_look_more_stocklist_tits_item_0", com.ixnelia.module_newstock.R.layout.newstock_hkspac_look_more_stocklist_tits_item);
      sKeys.put("layout/newstock_hkspack_list_recyv_type_item_0", com.ixnelia.module_newstock.R.layout.newstock_hkspack_list_recyv_type_item);
      sKeys.put("layout/newstock_hkspack_touxiang_recyvitem_0", com.ixnelia.module_newstock.R.layout.newstock_hkspack_touxiang_recyvitem);
      sKeys.put("layout/newstock_hkspack_touxing_adapter_0", com.ixnelia.module_newstock.R.layout.newstock_hkspack_touxing_adapter);
      sKeys.put("layout/newstock_limit_item_0", com.ixnelia.module_newstock.R.layout.newstock_limit_item);
    }
  }
}
