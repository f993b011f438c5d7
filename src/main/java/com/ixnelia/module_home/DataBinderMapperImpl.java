/*
 * Turns an inflated view of this module into its binding class. getDataBinder maps the Android
 * layout id to a local ordinal through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's layout
 * tag and builds the matching BindingImpl. getLayoutId goes the other way, from tag back to layout
 * id, through InnerLayoutIdLookup. Both tables hold the same eleven layouts and must be kept in
 * step. Layouts it does not know give null or 0, so the data binding library can try the mappers
 * returned by collectDependencies and those of other modules.
 */
package com.ixnelia.module_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.ixnelia.module_home to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ordinals start at 1 because the lookup below answers 0 for a layout id it does not hold.
   * Adding a layout needs a new ordinal here, a put in both static tables and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_HOMEACTIVITYEDITALLMENU = 1;

  private static final int LAYOUT_HOMEADAPTERNEWSTOCKCENTER = 2;

  private static final int LAYOUT_HOMECARDTYPEENTERPRISEITEM = 3;

  private static final int LAYOUT_HOMECARDTYPEJYQITEM = 4;

  private static final int LAYOUT_HOMECARDTYPEYANBAOACTIVITYITEM = 5;

  private static final int LAYOUT_HOMEINFOFLOWDYNAMICITEM = 6;

  private static final int LAYOUT_HOMEINFOFLOWITEMFOOTER = 7;

  private static final int LAYOUT_HOMEINFOFLOWITEMHEADER = 8;

  private static final int LAYOUT_HOMEINFOFLOWNEWSITEM = 9;

  private static final int LAYOUT_HOMEINFOFLOWVIDEOITEM = 10;

  private static final int LAYOUT_HOMELAYOUTBROKERAGETRADINGLIST = 11;

  /**
   * 11 is only the starting capacity; the array grows if more layouts are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_activity_edit_allmenu, LAYOUT_HOMEACTIVITYEDITALLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_adapter_newstock_center, LAYOUT_HOMEADAPTERNEWSTOCKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_card_type_enterprise_item, LAYOUT_HOMECARDTYPEENTERPRISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_card_type_jyq_item, LAYOUT_HOMECARDTYPEJYQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_card_type_yanbao_activity_item, LAYOUT_HOMECARDTYPEYANBAOACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_info_flow_dynamic_item, LAYOUT_HOMEINFOFLOWDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_info_flow_item_footer, LAYOUT_HOMEINFOFLOWITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_info_flow_item_header, LAYOUT_HOMEINFOFLOWITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_info_flow_news_item, LAYOUT_HOMEINFOFLOWNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_info_flow_video_item, LAYOUT_HOMEINFOFLOWVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_home.R.layout.home_layout_brokerage_trading_list, LAYOUT_HOMELAYOUTBROKERAGETRADINGLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.home_card_type_jyq_item gives 4, so the tag must read
    // layout/home_card_type_jyq_item_0 and a HomeCardTypeJyqItemBindingImpl is built. A layout id
    // of another module gives 0 and skips to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the one the layout's root carries when inflated. A view without it fails with
      // the exception below rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root that was already bound has had this tag cleared by its Impl constructor, so it
        // also lands here.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. A known layout id with any other tag
      // throws IllegalArgumentException instead of falling back to another mapper.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYEDITALLMENU: {
          if ("layout/home_activity_edit_allmenu_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeActivityEditAllmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_edit_allmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERNEWSTOCKCENTER: {
          if ("layout/home_adapter_newstock_center_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeAdapterNewstockCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_newstock_center is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECARDTYPEENTERPRISEITEM: {
          if ("layout/home_card_type_enterprise_item_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeCardTypeEnterpriseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_card_type_enterprise_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECARDTYPEJYQITEM: {
          if ("layout/home_card_type_jyq_item_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeCardTypeJyqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_card_type_jyq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECARDTYPEYANBAOACTIVITYITEM: {
          if ("layout/home_card_type_yanbao_activity_item_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeCardTypeYanbaoActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_card_type_yanbao_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOFLOWDYNAMICITEM: {
          if ("layout/home_info_flow_dynamic_item_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeInfoFlowDynamicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_info_flow_dynamic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOFLOWITEMFOOTER: {
          if ("layout/home_info_flow_item_footer_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeInfoFlowItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_info_flow_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOFLOWITEMHEADER: {
          if ("layout/home_info_flow_item_header_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeInfoFlowItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_info_flow_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOFLOWNEWSITEM: {
          if ("layout/home_info_flow_news_item_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeInfoFlowNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_info_flow_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOFLOWVIDEOITEM: {
          if ("layout/home_info_flow_video_item_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeInfoFlowVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_info_flow_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTBROKERAGETRADINGLIST: {
          if ("layout/home_layout_brokerage_trading_list_0".equals(tag)) {
            return new com.ixnelia.module_home.databinding.HomeLayoutBrokerageTradingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_brokerage_trading_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the library asks the next
    // mapper.
    return null;
  }

  /**
   * The multi-view form is used for layouts whose root is a merge; it returns null for every input
   * here.
   */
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
    // A null tag answers 0, the value for no layout, as does any tag not listed in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: layout/home_info_flow_news_item_0 yields R.layout.home_info_flow_news_item, while
    // the same name without the _0 suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives no name for any variable id, so a name must come from another mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mapper of the baseAdapters package so that its layouts are resolved too when this
    // mapper is collected.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the map of tags is built only the first time getLayoutId runs, not
   * when getDataBinder is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so renaming a layout
     * changes both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/home_activity_edit_allmenu_0", com.ixnelia.module_home.R.layout.home_activity_edit_allmenu);
      sKeys.put("layout/home_adapter_newstock_center_0", com.ixnelia.module_home.R.layout.home_adapter_newstock_center);
      sKeys.put("layout/home_card_type_enterprise_item_0", com.ixnelia.module_home.R.layout.home_card_type_enterprise_item);
      sKeys.put("layout/home_card_type_jyq_item_0", com.ixnelia.module_home.R.layout.home_card_type_jyq_item);
      sKeys.put("layout/home_card_type_yanbao_activity_item_0", com.ixnelia.module_home.R.layout.home_card_type_yanbao_activity_item);
      sKeys.put("layout/home_info_flow_dynamic_item_0", com.ixnelia.module_home.R.layout.home_info_flow_dynamic_item);
      sKeys.put("layout/home_info_flow_item_footer_0", com.ixnelia.module_home.R.layout.home_info_flow_item_footer);
      sKeys.put("layout/home_info_flow_item_header_0", com.ixnelia.module_home.R.layout.home_info_flow_item_header);
      sKeys.put("layout/home_info_flow_news_item_0", com.ixnelia.module_home.R.layout.home_info_flow_news_item);
      sKeys.put("layout/home_info_flow_video_item_0", com.ixnelia.module_home.R.layout.home_info_flow_video_item);
      sKeys.put("layout/home_layout_brokerage_trading_list_0", com.ixnelia.module_home.R.layout.home_layout_brokerage_trading_list);
    }
  }
}
