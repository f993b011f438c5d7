/*
 * Turns a layout resource id of this module into its binding object for androidx data binding, and
 * turns a root view tag back into a layout id. A resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 30. getDataBinder switches on that number,
 * checks the view's tag string and builds the matching BindingImpl. getLayoutId goes the other way
 * through InnerLayoutIdLookup, whose map is filled when that nested class is first used. The
 * constants, the two tables, the switch and the tag strings must be kept in step for each layout.
 */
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
  /**
   * Local numbers run from 1 without gaps. 0 is kept free because SparseIntArray.get answers 0 for
   * a missing key, and getDataBinder reads 0 as a layout that is not this module's. Each number is
   * used only inside this class.
   */
  private static final int LAYOUT_BASEPAGEMENUDOTVIEW = 1;

  private static final int LAYOUT_BASEPIECHARTLISTITEM = 2;

  private static final int LAYOUT_BASEPIECHARTWITHLISTLAYOUT = 3;

  private static final int LAYOUT_BASEREFRESHRECYCLEVIEW = 4;

  private static final int LAYOUT_BASESELECTLISTPOP = 5;

  private static final int LAYOUT_BASESELECTLISTPOPITEM = 6;

  private static final int LAYOUT_BASESPEEDPROMPTLAYOUT = 7;

  private static final int LAYOUT_BASETABLECUSTOMRECYCLEVIEWITEMFOOTVIEW = 8;

  private static final int LAYOUT_BASETABLEVIEWCUSTOMRECYCLEVIEWITEM = 9;

  private static final int LAYOUT_BASETABLEVIEWCUSTOMWITHICONTEXTRECYCLEVIEWITEM = 10;

  private static final int LAYOUT_BASETABLEVIEWFIVEITEMTWOLINE = 11;

  private static final int LAYOUT_BASETABLEVIEWFIVEITEMTWOLINE2 = 12;

  private static final int LAYOUT_BASETABLEVIEWFOURITEMTWOLINE = 13;

  private static final int LAYOUT_BASETABLEVIEWRECYCLEVIEW = 14;

  private static final int LAYOUT_BASETABLEVIEWRECYCLEVIEWHEADERITEM = 15;

  private static final int LAYOUT_BASETABLEVIEWRECYCLEVIEWITEM = 16;

  private static final int LAYOUT_BASETABLEVIEWRECYCLEVIEWITEMCHILDCONTENT = 17;

  private static final int LAYOUT_BASEWEBVIEWACTIVITY = 18;

  private static final int LAYOUT_BASEWITHHEADERITEMCHILDCONTENT = 19;

  private static final int LAYOUT_BASEWITHHEADERRECYCLEVIEW = 20;

  private static final int LAYOUT_BASEWITHHEADERRECYCLEVIEWHEADERITEM = 21;

  private static final int LAYOUT_BASEWITHHEADERRECYCLEVIEWITEM = 22;

  private static final int LAYOUT_BASEWITHHEADERRECYCLEVIEWITEMFOOTVIEW = 23;

  private static final int LAYOUT_BROKERSBUYSELLDOTACTIVITY = 24;

  private static final int LAYOUT_ITEMVIEWHSCROLLRECYCLEVIEW = 25;

  private static final int LAYOUT_ITEMVIEWSETSTOCKTWOTEXT = 26;

  private static final int LAYOUT_ITEMVIEWVERTICALTWOTEXT = 27;

  private static final int LAYOUT_MARKETSTOCKITEM = 28;

  private static final int LAYOUT_NEWSTOCKMARGINSHAREITEM = 29;

  /**
   * The highest number, 30, equals the count of layouts and the initial capacity given to both
   * lookup tables; a new layout would take 31.
   */
  private static final int LAYOUT_NEWSTOCKPROGRESSITEMSTEPS = 30;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its int keys sorted and finds them by binary search, so no Integer boxing is needed on a
   * lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class is initialised, before any getDataBinder call. Each put must use
    // a distinct resource id, because a repeated key would overwrite the earlier value and one
    // layout would lose its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_page_menu_dot_view, LAYOUT_BASEPAGEMENUDOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_piechart_list_item, LAYOUT_BASEPIECHARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_piechart_with_list_layout, LAYOUT_BASEPIECHARTWITHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_refresh_recycleview, LAYOUT_BASEREFRESHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_select_list_pop, LAYOUT_BASESELECTLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_select_list_pop_item, LAYOUT_BASESELECTLISTPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_speed_prompt_layout, LAYOUT_BASESPEEDPROMPTLAYOUT);
    // base_table_custom_recycleview_item_footview (8) and base_tableview_custom_recycleview_item
    // (9) differ in "table" against "tableview". They are separate layouts, each with its own
    // number, case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_table_custom_recycleview_item_footview, LAYOUT_BASETABLECUSTOMRECYCLEVIEWITEMFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_custom_recycleview_item, LAYOUT_BASETABLEVIEWCUSTOMRECYCLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_custom_with_icon_text_recycleview_item, LAYOUT_BASETABLEVIEWCUSTOMWITHICONTEXTRECYCLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_five_item_twoline, LAYOUT_BASETABLEVIEWFIVEITEMTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_five_item_twoline2, LAYOUT_BASETABLEVIEWFIVEITEMTWOLINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_four_item_twoline, LAYOUT_BASETABLEVIEWFOURITEMTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_recycleview, LAYOUT_BASETABLEVIEWRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_recycleview_header_item, LAYOUT_BASETABLEVIEWRECYCLEVIEWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_recycleview_item, LAYOUT_BASETABLEVIEWRECYCLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_tableview_recycleview_item_child_content, LAYOUT_BASETABLEVIEWRECYCLEVIEWITEMCHILDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_webview_activity, LAYOUT_BASEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_withheader_item_child_content, LAYOUT_BASEWITHHEADERITEMCHILDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_withheader_recycleview, LAYOUT_BASEWITHHEADERRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_withheader_recycleview_header_item, LAYOUT_BASEWITHHEADERRECYCLEVIEWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_withheader_recycleview_item, LAYOUT_BASEWITHHEADERRECYCLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.base_withheader_recycleview_item_footview, LAYOUT_BASEWITHHEADERRECYCLEVIEWITEMFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.brokers_buyselldot_activity, LAYOUT_BROKERSBUYSELLDOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.itemview_hscroll_recycleview, LAYOUT_ITEMVIEWHSCROLLRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.itemview_setstock_twotext, LAYOUT_ITEMVIEWSETSTOCKTWOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.itemview_vertical_twotext, LAYOUT_ITEMVIEWVERTICALTWOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.market_stock_item, LAYOUT_MARKETSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.newstock_margin_share_item, LAYOUT_NEWSTOCKMARGINSHAREITEM);
    // Thirty puts, one per constant, so every number from 1 to 30 is reachable from some resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velverio.market.R.layout.newstock_progress_item_steps, LAYOUT_NEWSTOCKPROGRESSITEMSTEPS);
  }

  /**
   * Binds a single root view. The layout id picks a case, and the view's tag must name the same
   * layout; only then is the BindingImpl constructed with the passed component and view. A layout
   * that is not in the table gives null, and a tag that is missing or does not match throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.market_stock_item this is 28, and the case LAYOUT_MARKETSTOCKITEM runs; for an
    // id that no entry holds it is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's, so the tag checks and exceptions below never run
    // for a layout the table does not hold.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the id is known to belong here. A view of one of these layouts
      // that has no tag stops with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table holds exactly the thirty constants and each has a
      // case, so every positive number returns or throws inside the switch. A number added to the
      // table without a case would fall through to the null below.
      switch(localizedLayoutId) {
        // equals is called on the literal, so a tag that is not a string simply fails the test.
        // Only the suffix _0 is accepted; a tag with any other suffix for the same layout throws
        // below.
        case  LAYOUT_BASEPAGEMENUDOTVIEW: {
          if ("layout/base_page_menu_dot_view_0".equals(tag)) {
            return new com.velverio.market.databinding.BasePageMenuDotViewBindingImpl(component, view);
          }
          // Reached when the tag is present but differs. The message names the layout and the tag
          // received, so a base_page_menu_dot_view tagged "layout/base_page_menu_dot_view_1"
          // reports that exact string.
          throw new IllegalArgumentException("The tag for base_page_menu_dot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPIECHARTLISTITEM: {
          if ("layout/base_piechart_list_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BasePiechartListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_piechart_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPIECHARTWITHLISTLAYOUT: {
          if ("layout/base_piechart_with_list_layout_0".equals(tag)) {
            return new com.velverio.market.databinding.BasePiechartWithListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_piechart_with_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEREFRESHRECYCLEVIEW: {
          if ("layout/base_refresh_recycleview_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseRefreshRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_refresh_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESELECTLISTPOP: {
          if ("layout/base_select_list_pop_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseSelectListPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_select_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESELECTLISTPOPITEM: {
          if ("layout/base_select_list_pop_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseSelectListPopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_select_list_pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESPEEDPROMPTLAYOUT: {
          if ("layout/base_speed_prompt_layout_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseSpeedPromptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_speed_prompt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLECUSTOMRECYCLEVIEWITEMFOOTVIEW: {
          if ("layout/base_table_custom_recycleview_item_footview_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableCustomRecycleviewItemFootviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_table_custom_recycleview_item_footview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWCUSTOMRECYCLEVIEWITEM: {
          if ("layout/base_tableview_custom_recycleview_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewCustomRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_custom_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWCUSTOMWITHICONTEXTRECYCLEVIEWITEM: {
          if ("layout/base_tableview_custom_with_icon_text_recycleview_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewCustomWithIconTextRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_custom_with_icon_text_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWFIVEITEMTWOLINE: {
          if ("layout/base_tableview_five_item_twoline_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewFiveItemTwolineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_five_item_twoline is invalid. Received: " + tag);
        }
        // The layout's own name ends in 2, so its tag is
        // "layout/base_tableview_five_item_twoline2_0". The 2 belongs to the name, and the _0 is
        // the suffix that every tag here carries.
        case  LAYOUT_BASETABLEVIEWFIVEITEMTWOLINE2: {
          if ("layout/base_tableview_five_item_twoline2_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewFiveItemTwoline2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_five_item_twoline2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWFOURITEMTWOLINE: {
          if ("layout/base_tableview_four_item_twoline_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewFourItemTwolineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_four_item_twoline is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWRECYCLEVIEW: {
          if ("layout/base_tableview_recycleview_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWRECYCLEVIEWHEADERITEM: {
          if ("layout/base_tableview_recycleview_header_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewRecycleviewHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_recycleview_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWRECYCLEVIEWITEM: {
          if ("layout/base_tableview_recycleview_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABLEVIEWRECYCLEVIEWITEMCHILDCONTENT: {
          if ("layout/base_tableview_recycleview_item_child_content_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseTableviewRecycleviewItemChildContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tableview_recycleview_item_child_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWEBVIEWACTIVITY: {
          if ("layout/base_webview_activity_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWITHHEADERITEMCHILDCONTENT: {
          if ("layout/base_withheader_item_child_content_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWithheaderItemChildContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_withheader_item_child_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWITHHEADERRECYCLEVIEW: {
          if ("layout/base_withheader_recycleview_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWithheaderRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_withheader_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWITHHEADERRECYCLEVIEWHEADERITEM: {
          if ("layout/base_withheader_recycleview_header_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWithheaderRecycleviewHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_withheader_recycleview_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWITHHEADERRECYCLEVIEWITEM: {
          if ("layout/base_withheader_recycleview_item_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWithheaderRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_withheader_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWITHHEADERRECYCLEVIEWITEMFOOTVIEW: {
          if ("layout/base_withheader_recycleview_item_footview_0".equals(tag)) {
            return new com.velverio.market.databinding.BaseWithheaderRecycleviewItemFootviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_withheader_recycleview_item_footview is invalid. Received: " + tag);
        }
        case  LAYOUT_BROKERSBUYSELLDOTACTIVITY: {
          if ("layout/brokers_buyselldot_activity_0".equals(tag)) {
            return new com.velverio.market.databinding.BrokersBuyselldotActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brokers_buyselldot_activity is invalid. Received: " + tag);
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
        // The last case, number 30; the switch ends here with all thirty constants covered.
        case  LAYOUT_NEWSTOCKPROGRESSITEMSTEPS: {
          if ("layout/newstock_progress_item_steps_0".equals(tag)) {
            return new com.velverio.market.databinding.NewstockProgressItemStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newstock_progress_item_steps is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the number is 0, meaning the layout is not in this module's table. It
    // returns null rather than throwing, so a caller holding several mappers can try the others.
    return null;
  }

  /**
   * Returns null for any input. A null or empty array returns at the check, and a filled array
   * returns null at the end as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module has a <merge> root, so a binding is only made from one view.
    return null;
  }

  /**
   * Maps a root view tag to its R.layout id, with 0 standing for no match.
   * "layout/market_stock_item_0" gives R.layout.market_stock_item, while
   * "layout/market_stock_item_1" or a tag of another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the nested lookup class is not loaded for
    // it.
    if (tag == null) {
      return 0;
    }
    // The first access initialises InnerLayoutIdLookup and runs its static block. The thirty
    // string keys are therefore built only when a tag is first looked up, not when this mapper is
    // created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for a missing key would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId; this mapper gives no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns the other mappers that lookups beyond this module's thirty layouts depend on. Each
   * call builds a new list and new mapper objects, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The androidx base adapters mapper comes first, then the modules in alphabetical package
    // order; the list is returned in exactly this order.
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
    // The crypto module's mapper comes last in the list; that mapper binds its layouts, and this
    // class does not.
    result.add(new com.solvanix.crypto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag table. Java initialises a nested class only on first use, so its map
   * exists only after getLayoutId receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings and values are R.layout ids: thirty entries, the same count as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must equal, character for character, the string that its layout's case tests in
      // getDataBinder. A key changed on one side only makes getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/base_page_menu_dot_view_0", com.velverio.market.R.layout.base_page_menu_dot_view);
      sKeys.put("layout/base_piechart_list_item_0", com.velverio.market.R.layout.base_piechart_list_item);
      sKeys.put("layout/base_piechart_with_list_layout_0", com.velverio.market.R.layout.base_piechart_with_list_layout);
      sKeys.put("layout/base_refresh_recycleview_0", com.velverio.market.R.layout.base_refresh_recycleview);
      sKeys.put("layout/base_select_list_pop_0", com.velverio.market.R.layout.base_select_list_pop);
      sKeys.put("layout/base_select_list_pop_item_0", com.velverio.market.R.layout.base_select_list_pop_item);
      sKeys.put("layout/base_speed_prompt_layout_0", com.velverio.market.R.layout.base_speed_prompt_layout);
      sKeys.put("layout/base_table_custom_recycleview_item_footview_0", com.velverio.market.R.layout.base_table_custom_recycleview_item_footview);
      sKeys.put("layout/base_tableview_custom_recycleview_item_0", com.velverio.market.R.layout.base_tableview_custom_recycleview_item);
      sKeys.put("layout/base_tableview_custom_with_icon_text_recycleview_item_0", com.velverio.market.R.layout.base_tableview_custom_with_icon_text_recycleview_item);
      sKeys.put("layout/base_tableview_five_item_twoline_0", com.velverio.market.R.layout.base_tableview_five_item_twoline);
      sKeys.put("layout/base_tableview_five_item_twoline2_0", com.velverio.market.R.layout.base_tableview_five_item_twoline2);
      sKeys.put("layout/base_tableview_four_item_twoline_0", com.velverio.market.R.layout.base_tableview_four_item_twoline);
      sKeys.put("layout/base_tableview_recycleview_0", com.velverio.market.R.layout.base_tableview_recycleview);
      sKeys.put("layout/base_tableview_recycleview_header_item_0", com.velverio.market.R.layout.base_tableview_recycleview_header_item);
      sKeys.put("layout/base_tableview_recycleview_item_0", com.velverio.market.R.layout.base_tableview_recycleview_item);
      sKeys.put("layout/base_tableview_recycleview_item_child_content_0", com.velverio.market.R.layout.base_tableview_recycleview_item_child_content);
      sKeys.put("layout/base_webview_activity_0", com.velverio.market.R.layout.base_webview_activity);
      sKeys.put("layout/base_withheader_item_child_content_0", com.velverio.market.R.layout.base_withheader_item_child_content);
      sKeys.put("layout/base_withheader_recycleview_0", com.velverio.market.R.layout.base_withheader_recycleview);
      sKeys.put("layout/base_withheader_recycleview_header_item_0", com.velverio.market.R.layout.base_withheader_recycleview_header_item);
      sKeys.put("layout/base_withheader_recycleview_item_0", com.velverio.market.R.layout.base_withheader_recycleview_item);
      sKeys.put("layout/base_withheader_recycleview_item_footview_0", com.velverio.market.R.layout.base_withheader_recycleview_item_footview);
      sKeys.put("layout/brokers_buyselldot_activity_0", com.velverio.market.R.layout.brokers_buyselldot_activity);
      sKeys.put("layout/itemview_hscroll_recycleview_0", com.velverio.market.R.layout.itemview_hscroll_recycleview);
      sKeys.put("layout/itemview_setstock_twotext_0", com.velverio.market.R.layout.itemview_setstock_twotext);
      sKeys.put("layout/itemview_vertical_twotext_0", com.velverio.market.R.layout.itemview_vertical_twotext);
      sKeys.put("layout/market_stock_item_0", com.velverio.market.R.layout.market_stock_item);
      sKeys.put("layout/newstock_margin_share_item_0", com.velverio.market.R.layout.newstock_margin_share_item);
      // The last of thirty entries, for newstock_progress_item_steps, which is the same layout as
      // the last case and the last constant.
      sKeys.put("layout/newstock_progress_item_steps_0", com.velverio.market.R.layout.newstock_progress_item_steps);
    }
  }
}
