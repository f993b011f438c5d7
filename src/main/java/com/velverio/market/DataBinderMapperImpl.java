package com.velverio.market;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: its own layouts, and through collectDependencies the mappers of the other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEPAGEMENUDOTVIEW = 1;

  private static final int LAYOUT_BASESELECTLISTPOP = 2;

  private static final int LAYOUT_BASESPEEDPROMPTLAYOUT = 3;

  private static final int LAYOUT_BASETABLEVIEWRECYCLEVIEWITEMCHILDCONTENT = 4;

  private static final int LAYOUT_BASEWITHHEADERITEMCHILDCONTENT = 5;

  private static final int LAYOUT_ITEMVIEWHSCROLLRECYCLEVIEW = 6;

  private static final int LAYOUT_ITEMVIEWSETSTOCKTWOTEXT = 7;

  private static final int LAYOUT_ITEMVIEWVERTICALTWOTEXT = 8;

  private static final int LAYOUT_MARKETSTOCKITEM = 9;

  private static final int LAYOUT_NEWSTOCKMARGINSHAREITEM = 10;

  private static final int LAYOUT_NEWSTOCKPROGRESSITEMSTEPS = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_page_menu_dot_view, LAYOUT_BASEPAGEMENUDOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_select_list_pop, LAYOUT_BASESELECTLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_speed_prompt_layout, LAYOUT_BASESPEEDPROMPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_recycleview_item_child_content, LAYOUT_BASETABLEVIEWRECYCLEVIEWITEMCHILDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_withheader_item_child_content, LAYOUT_BASEWITHHEADERITEMCHILDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.itemview_hscroll_recycleview, LAYOUT_ITEMVIEWHSCROLLRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.itemview_setstock_twotext, LAYOUT_ITEMVIEWSETSTOCKTWOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.itemview_vertical_twotext, LAYOUT_ITEMVIEWVERTICALTWOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.market_stock_item, LAYOUT_MARKETSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.newstock_margin_share_item, LAYOUT_NEWSTOCKMARGINSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.newstock_progress_item_steps, LAYOUT_NEWSTOCKPROGRESSITEMSTEPS);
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
        case  LAYOUT_BASEPAGEMENUDOTVIEW: {
          if ("layout/base_page_menu_dot_view_0".equals(tag)) {
            return new com.velverio.market.databinding.BasePageMenuDotViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_page_menu_dot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESELECTLISTPOP: {
          if ("layout/base_select_list_pop_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseSelectListPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_select_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESPEEDPROMPTLAYOUT: {
          if ("layout/base_speed_prompt_layout_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseSpeedPromptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_speed_prompt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWRECYCLEVIEWITEMCHILDCONTENT: {
          if ("layout/base_tableview_recycleview_item_child_content_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewRecycleviewItemChildContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_recycleview_item_child_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWITHHEADERITEMCHILDCONTENT: {
          if ("layout/base_withheader_item_child_content_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWithheaderItemChildContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_withheader_item_child_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHSCROLLRECYCLEVIEW: {
          if ("layout/itemview_hscroll_recycleview_0".equals(tag)) {
            return new com.velverio.market.databinding.ItemviewHscrollRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_hscroll_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSETSTOCKTWOTEXT: {
          if ("layout/itemview_setstock_twotext_0".equals(tag)) {
            return new com.velverio.market.databinding.ItemviewSetstockTwotextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_setstock_twotext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWVERTICALTWOTEXT: {
          if ("layout/itemview_vertical_twotext_0".equals(tag)) {
            return new com.velverio.market.databinding.ItemviewVerticalTwotextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_vertical_twotext is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSTOCKITEM: {
          if ("layout/market_stock_item_0".equals(tag)) {
            return new com.velverio.market.databinding.MarketStockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_stock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKMARGINSHAREITEM: {
          if ("layout/newstock_margin_share_item_0".equals(tag)) {
            return new com.velverio.market.databinding.NewstockMarginShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_margin_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOCKPROGRESSITEMSTEPS: {
          if ("layout/newstock_progress_item_steps_0".equals(tag)) {
            return new com.velverio.market.databinding.NewstockProgressItemStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_progress_item_steps is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdevan.comm.DataBinderMapperImpl());
    result.add(new com.example.personalandmessage.DataBinderMapperImpl());
    result.add(new com.fennoto.module.dataservice.DataBinderMapperImpl());
    result.add(new com.fennoto.module.tradebase.DataBinderMapperImpl());
    result.add(new com.fennoto.module.tradecomm.DataBinderMapperImpl());
    result.add(new com.fennoto.module.tradefunction.DataBinderMapperImpl());
    result.add(new com.fennoto.module.tradeorder.DataBinderMapperImpl());
    result.add(new com.ixnelia.chart.DataBinderMapperImpl());
    result.add(new com.ixnelia.module_home.DataBinderMapperImpl());
    result.add(new com.ixnelia.module_newstock.DataBinderMapperImpl());
    result.add(new com.ixnelia.module_search.DataBinderMapperImpl());
    result.add(new com.ixnelia.module_watchlist.DataBinderMapperImpl());
    result.add(new com.ixnelia.quotes.DataBinderMapperImpl());
    result.add(new com.solvanix.crypto.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/base_page_menu_dot_view_0", com.velverio.market.R.layout.base_page_menu_dot_view);
      sKeys.put("layout/base_select_list_pop_0", com.velverio.market.R.layout.base_select_list_pop);
      sKeys.put("layout/base_speed_prompt_layout_0", com.velverio.market.R.layout.base_speed_prompt_layout);
      sKeys.put("layout/base_tableview_recycleview_item_child_content_0", com.velverio.market.R.layout.base_tableview_recycleview_item_child_content);
      sKeys.put("layout/base_withheader_item_child_content_0", com.velverio.market.R.layout.base_withheader_item_child_content);
      sKeys.put("layout/itemview_hscroll_recycleview_0", com.velverio.market.R.layout.itemview_hscroll_recycleview);
      sKeys.put("layout/itemview_setstock_twotext_0", com.velverio.market.R.layout.itemview_setstock_twotext);
      sKeys.put("layout/itemview_vertical_twotext_0", com.velverio.market.R.layout.itemview_vertical_twotext);
      sKeys.put("layout/market_stock_item_0", com.velverio.market.R.layout.market_stock_item);
      sKeys.put("layout/newstock_margin_share_item_0", com.velverio.market.R.layout.newstock_margin_share_item);
      sKeys.put("layout/newstock_progress_item_steps_0", com.velverio.market.R.layout.newstock_progress_item_steps);
    }
  }
}
