/*
 * Maps this module's layout resource ids to data-binding classes, in both directions.
 * getDataBinder turns an R.layout id into a small local id through a sparse array. It then checks
 * the root view's tag against the one string that layout expects and builds that layout's
 * BindingImpl. getLayoutId turns such a tag back into the R.layout id through a hash map that is
 * filled lazily. Layouts it does not know give null or 0, so other mappers, such as the one listed
 * by collectDependencies, can answer instead. Each layout appears in four places that must agree:
 * a LAYOUT_ constant, an entry in each lookup table, and a switch case.
 */
package com.ixnelia.quotes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.ixnelia.quotes to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this module". Values must be distinct and positive; their order
   * has no other meaning.
   */
  private static final int LAYOUT_ARKITEMHOLDFENJIEDETAIL = 1;

  /**
   * Pairs with ark_item_holdfenjie_zhanbi. Its sibling with id 1 differs only in the last segment,
   * so the two tags and classes must not be swapped.
   */
  private static final int LAYOUT_ARKITEMHOLDFENJIEZHANBI = 2;

  /**
   * The constant name is the layout name in upper case with its underscores dropped:
   * crypto_etf_fragment_layout becomes CRYPTOETFFRAGMENTLAYOUT.
   */
  private static final int LAYOUT_CRYPTOETFFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_INDUSTRYRESEARCHSEARCHACTIVITY = 4;

  private static final int LAYOUT_INDUSTRYRESEARCHSEARCHITEM = 5;

  /**
   * Digits and letters are kept as they stand, so institution13f_activity_rank_list becomes
   * INSTITUTION13FACTIVITYRANKLIST. The other 13F layouts use ids 7, 8, 77 and 78.
   */
  private static final int LAYOUT_INSTITUTION13FACTIVITYRANKLIST = 6;

  private static final int LAYOUT_INSTITUTION13FFRAGMENTBOTTOMTAB = 7;

  private static final int LAYOUT_INSTITUTION13FMAINFRAGMENT = 8;

  private static final int LAYOUT_ITEMACTIVITYBROKERCHANGE = 9;

  /**
   * The layout name itself begins with layout_, so the prefix appears twice. It is still just
   * local id 10, for layout_toptitle_view.
   */
  private static final int LAYOUT_LAYOUTTOPTITLEVIEW = 10;

  /**
   * market_ah_item (11) and market_ah_layout (86) are separate layouts with separate ids, tags and
   * binding classes.
   */
  private static final int LAYOUT_MARKETAHITEM = 11;

  private static final int LAYOUT_MARKETFRAGMENTMAINTAB = 12;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONNEWSITEM = 13;

  /**
   * news_item (13) and news_viewholder (14) share the market_fragment_option_news_ prefix and
   * differ only in the last segment.
   */
  private static final int LAYOUT_MARKETFRAGMENTOPTIONNEWSVIEWHOLDER = 14;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONRANKLISTITEM = 15;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONRANKSTOCKVIEWHOLDER = 16;

  /**
   * The option-rank group uses 15, 16 and 17: list_item, stock_viewholder and viewholder. Each has
   * its own tag.
   */
  private static final int LAYOUT_MARKETFRAGMENTOPTIONRANKVIEWHOLDER = 17;

  private static final int LAYOUT_MARKETINDUSTRYDETAILLAYOUT = 18;

  private static final int LAYOUT_MARKETITEMF10STOCKNEWS = 19;

  private static final int LAYOUT_MARKETITEMHOTPLATEMORE = 20;

  /**
   * The "shus" variant. The layout name without "shus" has id 74. Each is mapped in its own
   * places, and a tag from one would fail the case of the other.
   */
  private static final int LAYOUT_MARKETITEMSTOCKINDEXSHUSMEMBERCONTRIBUTERANK = 21;

  private static final int LAYOUT_MARKETSHZPRANKSTOCKHEADERVIEW = 22;

  private static final int LAYOUT_MARKETSHZPRANKSTOCKLISTVIEW = 23;

  private static final int LAYOUT_MARKETSTOCKBRIEFBLOCKITEM = 24;

  private static final int LAYOUT_MARKETVIEWSTOCKBIGZHIBIAO = 25;

  private static final int LAYOUT_MARKETYIDONGRADARACTIVITYMAIN = 26;

  private static final int LAYOUT_MARKETYIDONGRADARFRAGMENTVIEWPAGER = 27;

  /**
   * northsouthchange_bottomdialog has no underscores inside its two words, and the constant keeps
   * them joined.
   */
  private static final int LAYOUT_NORTHSOUTHCHANGEBOTTOMDIALOG = 28;

  private static final int LAYOUT_OPTIONDATATWOITEM = 29;

  private static final int LAYOUT_OPTIONSINGLECONTENTITEM = 30;

  private static final int LAYOUT_QUOTESACTIVITYCHINAETFCONNECTLIST = 31;

  /**
   * The trailing 2 belongs to the layout name quotes_activity_etfconnect_list2. It is unrelated to
   * 31, which names the china_etfconnect list.
   */
  private static final int LAYOUT_QUOTESACTIVITYETFCONNECTLIST2 = 32;

  private static final int LAYOUT_QUOTESACTIVITYHKETFCONTAINERLIST = 33;

  private static final int LAYOUT_QUOTESFRAGMENTCHINAETFCONNECTLIST = 34;

  private static final int LAYOUT_STOCKADAPTERCHARTDETAIL = 35;

  private static final int LAYOUT_STOCKANALYSISADAPTER = 36;

  private static final int LAYOUT_STOCKANALYSISUSGKSJADAPTER = 37;

  /**
   * stock_brief_adapter_stock_splitmerge keeps splitmerge as one word in the constant, the tag and
   * the class name.
   */
  private static final int LAYOUT_STOCKBRIEFADAPTERSTOCKSPLITMERGE = 38;

  private static final int LAYOUT_STOCKBRIEFSHORTSELLINGUSACHARTITEM = 39;

  /**
   * With id 39 and 41, this is one of three stock_brief_short_selling_usa_ layouts (chart, list,
   * title). Id 67 is a separate layout whose name starts with stockbrief_, without the underscore.
   */
  private static final int LAYOUT_STOCKBRIEFSHORTSELLINGUSALISTITEM = 40;

  private static final int LAYOUT_STOCKBRIEFSHORTSELLINGUSATITLEITEM = 41;

  private static final int LAYOUT_STOCKBROKERHOLDADAPTERFENBULIST = 42;

  private static final int LAYOUT_STOCKBROKERHOLDADAPTERFENBUSTICKTITLE = 43;

  private static final int LAYOUT_STOCKBROKERHOLDITEMCHANGELIST = 44;

  private static final int LAYOUT_STOCKBROKERHOLDNAMEHEADERLAYOUT = 45;

  /**
   * This layout is spelled "detail", while ids 47 to 49 are spelled "detial". Tags and keys must
   * copy each spelling exactly as it stands.
   */
  private static final int LAYOUT_STOCKCOMPANYFOLLOWHOLDDETAILCHARTVIEW = 46;

  private static final int LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALBDGSCHART = 47;

  private static final int LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALBDJSCHART = 48;

  private static final int LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALOPTIONCHART = 49;

  private static final int LAYOUT_STOCKF10CGMXMOREITEM = 50;

  private static final int LAYOUT_STOCKF10CITIAOITEM = 51;

  private static final int LAYOUT_STOCKFINANCEACTIVITYYEJILIST = 52;

  private static final int LAYOUT_STOCKFINANCEADAPTERDATA = 53;

  /**
   * The 2 is part of the name stock_finance_adapter_data2. Its tag therefore ends in "data2_0",
   * with the usual _0 added after the name.
   */
  private static final int LAYOUT_STOCKFINANCEADAPTERDATA2 = 54;

  private static final int LAYOUT_STOCKFINANCEADAPTERYEJIYUGAO = 55;

  private static final int LAYOUT_STOCKFINANCECHARTBOTTOMDATAITEM = 56;

  private static final int LAYOUT_STOCKHKSPACADAPTERLIST = 57;

  private static final int LAYOUT_STOCKHKSPACADAPTERSTEPS = 58;

  private static final int LAYOUT_STOCKHKSPACPROGRESSITEMSTEPS = 59;

  /**
   * The landscape window (60) and the plain window (61) are two layouts. A root built from one
   * carries a tag the other case rejects.
   */
  private static final int LAYOUT_STOCKKLINETOPPRICEWINDOSLANDSCAPELAYOUT = 60;

  private static final int LAYOUT_STOCKKLINETOPPRICEWINDOSLAYOUT = 61;

  private static final int LAYOUT_STOCKOPTIONDOOMSDAYTIP = 62;

  /**
   * The doubled "item_item" in the layout name is kept in the constant, as ITEMITEM.
   */
  private static final int LAYOUT_STOCKSHORTSELLINGITEMITEMMOVELAYOUT = 63;

  private static final int LAYOUT_STOCKTIPADAPTER = 64;

  private static final int LAYOUT_STOCKUSF10JGCGACTIVITY = 65;

  /**
   * Because underscores are dropped, stockbrief_ and stock_brief_ both read STOCKBRIEF in constant
   * names. Two layouts whose names differed only by such an underscore would collide here.
   */
  private static final int LAYOUT_STOCKBRIEFSHAREHOLDINGZHUANCANGITEM = 66;

  /**
   * Belongs to stockbrief_short_selling_usa_adapter, not to the stock_brief_short_selling_usa_
   * items with ids 39 to 41.
   */
  private static final int LAYOUT_STOCKBRIEFSHORTSELLINGUSAADAPTER = 67;

  private static final int LAYOUT_STREETGOODSACTIVITY = 68;

  /**
   * test_option_chain_activity is registered like every other layout. Removing it means removing
   * all four of its entries.
   */
  private static final int LAYOUT_TESTOPTIONCHAINACTIVITY = 69;

  private static final int LAYOUT_USOPTIONCHAINFIELDSETTINGSACTIVITY = 70;

  private static final int LAYOUT_USOPTIONCHAINFIELDSETTINGSITEM = 71;

  private static final int LAYOUT_USOPTIONMOVEMENTVIEWHOLDER = 72;

  /**
   * From here on, ids 73 to 86 do not follow name order. They only need to stay distinct, and a
   * new layout can take 87 without any renumbering.
   */
  private static final int LAYOUT_ARKGATHERACTIVITYLAYOUT = 73;

  /**
   * The version without "shus" of the constituent contribution rank item. Its counterpart is id
   * 21.
   */
  private static final int LAYOUT_MARKETITEMSTOCKINDEXMEMBERCONTRIBUTERANK = 74;

  private static final int LAYOUT_TRADETICKDETAILSELECTLAYOUT = 75;

  private static final int LAYOUT_MARKETACTIVITYSTOCKBIGCHART2 = 76;

  private static final int LAYOUT_INSTITUTION13FFRAGMENTRANK = 77;

  private static final int LAYOUT_INSTITUTION13FFRAGMENTRANKDETAIL = 78;

  /**
   * Ids 79 to 83 are the option_ layouts listed after the first block. They are separate from
   * option_data_two_item (29) and option_single_content_item (30).
   */
  private static final int LAYOUT_OPTIONRVONLYITEM = 79;

  private static final int LAYOUT_OPTIONTABLEVIEWRECYCLEVIEW = 80;

  private static final int LAYOUT_OPTIONTWOITEM = 81;

  private static final int LAYOUT_OPTIONTYPETITEM = 82;

  /**
   * option_type_t_item2 is its own layout with id 83. It is not a variant of 82 and is matched by
   * its own tag.
   */
  private static final int LAYOUT_OPTIONTYPETITEM2 = 83;

  private static final int LAYOUT_MARKETINDUSTRYGRIDCHARTLAYOUT = 84;

  private static final int LAYOUT_MARKETINDUSTRYVIEWHOLDERLAYOUT = 85;

  /**
   * The highest local id in use.
   */
  private static final int LAYOUT_MARKETAHLAYOUT = 86;

  /**
   * 72 is only the starting capacity. The array grows as the 86 puts below fill it, so the number
   * sets no limit on the layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once, when the class is initialized. Keys are R.layout ids of com.ixnelia.quotes and
    // values are the local ids above. A layout left out here counts as foreign even if it has a
    // case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.ark_item_holdfenjie_detail, LAYOUT_ARKITEMHOLDFENJIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.ark_item_holdfenjie_zhanbi, LAYOUT_ARKITEMHOLDFENJIEZHANBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.crypto_etf_fragment_layout, LAYOUT_CRYPTOETFFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.industry_research_search_activity, LAYOUT_INDUSTRYRESEARCHSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.industry_research_search_item, LAYOUT_INDUSTRYRESEARCHSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.institution13f_activity_rank_list, LAYOUT_INSTITUTION13FACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.institution13f_fragment_bottom_tab, LAYOUT_INSTITUTION13FFRAGMENTBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.institution13f_main_fragment, LAYOUT_INSTITUTION13FMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.item_activity_broker_change, LAYOUT_ITEMACTIVITYBROKERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.layout_toptitle_view, LAYOUT_LAYOUTTOPTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_ah_item, LAYOUT_MARKETAHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_fragment_main_tab, LAYOUT_MARKETFRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_fragment_option_news_item, LAYOUT_MARKETFRAGMENTOPTIONNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_fragment_option_news_viewholder, LAYOUT_MARKETFRAGMENTOPTIONNEWSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_fragment_option_rank_list_item, LAYOUT_MARKETFRAGMENTOPTIONRANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_fragment_option_rank_stock_viewholder, LAYOUT_MARKETFRAGMENTOPTIONRANKSTOCKVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_fragment_option_rank_viewholder, LAYOUT_MARKETFRAGMENTOPTIONRANKVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_industry_detail_layout, LAYOUT_MARKETINDUSTRYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_item_f10_stock_news, LAYOUT_MARKETITEMF10STOCKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_item_hot_plate_more, LAYOUT_MARKETITEMHOTPLATEMORE);
    // Maps the shus layout to 21. The plain member_contribute_rank layout is mapped further down,
    // to 74.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_item_stock_index_shus_member_contribute_rank, LAYOUT_MARKETITEMSTOCKINDEXSHUSMEMBERCONTRIBUTERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_shzp_rank_stock_header_view, LAYOUT_MARKETSHZPRANKSTOCKHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_shzp_rank_stock_list_view, LAYOUT_MARKETSHZPRANKSTOCKLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_stock_brief_block_item, LAYOUT_MARKETSTOCKBRIEFBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_view_stock_big_zhibiao, LAYOUT_MARKETVIEWSTOCKBIGZHIBIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_yidong_radar_activity_main, LAYOUT_MARKETYIDONGRADARACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_yidong_radar_fragment_viewpager, LAYOUT_MARKETYIDONGRADARFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.northsouthchange_bottomdialog, LAYOUT_NORTHSOUTHCHANGEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_data_two_item, LAYOUT_OPTIONDATATWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_single_content_item, LAYOUT_OPTIONSINGLECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.quotes_activity_china_etfconnect_list, LAYOUT_QUOTESACTIVITYCHINAETFCONNECTLIST);
    // Pairs the list2 layout with 32. Putting the same R.layout id twice would keep only the last
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.quotes_activity_etfconnect_list2, LAYOUT_QUOTESACTIVITYETFCONNECTLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.quotes_activity_hk_etf_container_list, LAYOUT_QUOTESACTIVITYHKETFCONTAINERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.quotes_fragment_china_etfconnect_list, LAYOUT_QUOTESFRAGMENTCHINAETFCONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_adapter_chart_detail, LAYOUT_STOCKADAPTERCHARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_analysis_adapter, LAYOUT_STOCKANALYSISADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_analysis_us_gksj_adapter, LAYOUT_STOCKANALYSISUSGKSJADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brief_adapter_stock_splitmerge, LAYOUT_STOCKBRIEFADAPTERSTOCKSPLITMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brief_short_selling_usa_chart_item, LAYOUT_STOCKBRIEFSHORTSELLINGUSACHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brief_short_selling_usa_list_item, LAYOUT_STOCKBRIEFSHORTSELLINGUSALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brief_short_selling_usa_title_item, LAYOUT_STOCKBRIEFSHORTSELLINGUSATITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brokerhold_adapter_fenbu_list, LAYOUT_STOCKBROKERHOLDADAPTERFENBULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brokerhold_adapter_fenbu_stick_title, LAYOUT_STOCKBROKERHOLDADAPTERFENBUSTICKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brokerhold_item_changelist, LAYOUT_STOCKBROKERHOLDITEMCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_brokerhold_name_header_layout, LAYOUT_STOCKBROKERHOLDNAMEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_company_follow_hold_detail_chart_view, LAYOUT_STOCKCOMPANYFOLLOWHOLDDETAILCHARTVIEW);
    // The three "detial" layouts go to 47, 48 and 49, after the "detail" chart view at 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_bdgs_chart, LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALBDGSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_bdjs_chart, LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALBDJSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_option_chart, LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALOPTIONCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_f10_cgmx_more_item, LAYOUT_STOCKF10CGMXMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_f10_citiao_item, LAYOUT_STOCKF10CITIAOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_finance_activity_yeji_list, LAYOUT_STOCKFINANCEACTIVITYYEJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_finance_adapter_data, LAYOUT_STOCKFINANCEADAPTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_finance_adapter_data2, LAYOUT_STOCKFINANCEADAPTERDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_finance_adapter_yeji_yugao, LAYOUT_STOCKFINANCEADAPTERYEJIYUGAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_finance_chart_bottom_data_item, LAYOUT_STOCKFINANCECHARTBOTTOMDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_hk_spac_adapter_list, LAYOUT_STOCKHKSPACADAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_hk_spac_adapter_steps, LAYOUT_STOCKHKSPACADAPTERSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_hk_spac_progress_item_steps, LAYOUT_STOCKHKSPACPROGRESSITEMSTEPS);
    // Landscape and plain kline windows are two resource ids, each with its own local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_kline_top_price_windos_landscape_layout, LAYOUT_STOCKKLINETOPPRICEWINDOSLANDSCAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_kline_top_price_windos_layout, LAYOUT_STOCKKLINETOPPRICEWINDOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_option_doomsday_tip, LAYOUT_STOCKOPTIONDOOMSDAYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_short_selling_item_item_move_layout, LAYOUT_STOCKSHORTSELLINGITEMITEMMOVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_tip_adapter, LAYOUT_STOCKTIPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stock_us_f10_jgcg_activity, LAYOUT_STOCKUSF10JGCGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stockbrief_shareholding_zhuancang_item, LAYOUT_STOCKBRIEFSHAREHOLDINGZHUANCANGITEM);
    // The stockbrief_ layouts go to 66 and 67, away from the stock_brief_ items at 38 to 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.stockbrief_short_selling_usa_adapter, LAYOUT_STOCKBRIEFSHORTSELLINGUSAADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.streetgoods_activity, LAYOUT_STREETGOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.test_option_chain_activity, LAYOUT_TESTOPTIONCHAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.us_option_chain_field_settings_activity, LAYOUT_USOPTIONCHAINFIELDSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.us_option_chain_field_settings_item, LAYOUT_USOPTIONCHAINFIELDSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.us_option_movement_viewholder, LAYOUT_USOPTIONMOVEMENTVIEWHOLDER);
    // From here on, the entries follow the ids 73 to 86 in order, matching the later constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.ark_gather_activity_layout, LAYOUT_ARKGATHERACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_item_stock_index_member_contribute_rank, LAYOUT_MARKETITEMSTOCKINDEXMEMBERCONTRIBUTERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.trade_tick_detail_select_layout, LAYOUT_TRADETICKDETAILSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_activity_stock_big_chart2, LAYOUT_MARKETACTIVITYSTOCKBIGCHART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.institution13f_fragment_rank, LAYOUT_INSTITUTION13FFRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.institution13f_fragment_rank_detail, LAYOUT_INSTITUTION13FFRAGMENTRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_rv_only_item, LAYOUT_OPTIONRVONLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_tableview_recycleview, LAYOUT_OPTIONTABLEVIEWRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_two_item, LAYOUT_OPTIONTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_type_t_item, LAYOUT_OPTIONTYPETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.option_type_t_item2, LAYOUT_OPTIONTYPETITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_industry_grid_chart_layout, LAYOUT_MARKETINDUSTRYGRIDCHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_industry_view_holder_layout, LAYOUT_MARKETINDUSTRYVIEWHOLDERLAYOUT);
    // The last entry maps market_ah_layout to 86, the highest local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.quotes.R.layout.market_ah_layout, LAYOUT_MARKETAHLAYOUT);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.market_ah_layout gives local
   * id 86, the root's tag must equal "layout/market_ah_layout_0", and a new
   * MarketAhLayoutBindingImpl is returned. An id from another module gives 0 and ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, which is why the local
    // ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the passed root view decides whether the layout id is accepted. The id alone
      // does not pick the class.
      final Object tag = view.getTag();
      // A root without a tag is treated as an error and throws. It does not return null, so the
      // other mappers are not asked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a fixed string with the tag through "literal".equals(tag). A tag that
      // is not a String, or any other text, fails the comparison and throws with the received tag
      // in the message. Example: passing the id of market_ah_layout with a root tagged
      // "layout/market_ah_item_0" reaches case 86 and throws "The tag for market_ah_layout is
      // invalid. Received: layout/market_ah_item_0".
      switch(localizedLayoutId) {
        // The tag pattern is "layout/" + layout name + "_0". The class is the layout name in
        // CamelCase plus BindingImpl in the databinding subpackage: ark_item_holdfenjie_detail
        // becomes ArkItemHoldfenjieDetailBindingImpl.
        case  LAYOUT_ARKITEMHOLDFENJIEDETAIL: {
          if ("layout/ark_item_holdfenjie_detail_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.ArkItemHoldfenjieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ark_item_holdfenjie_detail is invalid. Received: " + tag);
        }
        // Same pattern as case 1, with only the last name segment, zhanbi, differing.
        case  LAYOUT_ARKITEMHOLDFENJIEZHANBI: {
          if ("layout/ark_item_holdfenjie_zhanbi_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.ArkItemHoldfenjieZhanbiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ark_item_holdfenjie_zhanbi is invalid. Received: " + tag);
        }
        case  LAYOUT_CRYPTOETFFRAGMENTLAYOUT: {
          if ("layout/crypto_etf_fragment_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.CryptoEtfFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crypto_etf_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INDUSTRYRESEARCHSEARCHACTIVITY: {
          if ("layout/industry_research_search_activity_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.IndustryResearchSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for industry_research_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INDUSTRYRESEARCHSEARCHITEM: {
          if ("layout/industry_research_search_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.IndustryResearchSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for industry_research_search_item is invalid. Received: " + tag);
        }
        // In class names only the letter after an underscore is raised, so institution13f becomes
        // Institution13f, keeping the lowercase f.
        case  LAYOUT_INSTITUTION13FACTIVITYRANKLIST: {
          if ("layout/institution13f_activity_rank_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.Institution13fActivityRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for institution13f_activity_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTITUTION13FFRAGMENTBOTTOMTAB: {
          if ("layout/institution13f_fragment_bottom_tab_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.Institution13fFragmentBottomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for institution13f_fragment_bottom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTITUTION13FMAINFRAGMENT: {
          if ("layout/institution13f_main_fragment_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.Institution13fMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for institution13f_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYBROKERCHANGE: {
          if ("layout/item_activity_broker_change_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.ItemActivityBrokerChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_broker_change is invalid. Received: " + tag);
        }
        // toptitle has no underscore inside it, so it stays one word, Toptitle, in
        // LayoutToptitleViewBindingImpl.
        case  LAYOUT_LAYOUTTOPTITLEVIEW: {
          if ("layout/layout_toptitle_view_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.LayoutToptitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toptitle_view is invalid. Received: " + tag);
        }
        // Accepts only the market_ah_item tag. Case 86 is a different layout, market_ah_layout,
        // with its own class.
        case  LAYOUT_MARKETAHITEM: {
          if ("layout/market_ah_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketAhItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_ah_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENTMAINTAB: {
          if ("layout/market_fragment_main_tab_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketFragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENTOPTIONNEWSITEM: {
          if ("layout/market_fragment_option_news_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketFragmentOptionNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment_option_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENTOPTIONNEWSVIEWHOLDER: {
          if ("layout/market_fragment_option_news_viewholder_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketFragmentOptionNewsViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment_option_news_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENTOPTIONRANKLISTITEM: {
          if ("layout/market_fragment_option_rank_list_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketFragmentOptionRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment_option_rank_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENTOPTIONRANKSTOCKVIEWHOLDER: {
          if ("layout/market_fragment_option_rank_stock_viewholder_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketFragmentOptionRankStockViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment_option_rank_stock_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENTOPTIONRANKVIEWHOLDER: {
          if ("layout/market_fragment_option_rank_viewholder_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketFragmentOptionRankViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment_option_rank_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETINDUSTRYDETAILLAYOUT: {
          if ("layout/market_industry_detail_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketIndustryDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_industry_detail_layout is invalid. Received: " + tag);
        }
        // f10 becomes F10 in the class name, following the rule of raising the letter after each
        // underscore.
        case  LAYOUT_MARKETITEMF10STOCKNEWS: {
          if ("layout/market_item_f10_stock_news_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketItemF10StockNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_f10_stock_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETITEMHOTPLATEMORE: {
          if ("layout/market_item_hot_plate_more_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketItemHotPlateMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_hot_plate_more is invalid. Received: " + tag);
        }
        // The shus tag. A root inflated from the member_contribute_rank layout without shus fails
        // here and belongs to case 74.
        case  LAYOUT_MARKETITEMSTOCKINDEXSHUSMEMBERCONTRIBUTERANK: {
          if ("layout/market_item_stock_index_shus_member_contribute_rank_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketItemStockIndexShusMemberContributeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_stock_index_shus_member_contribute_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSHZPRANKSTOCKHEADERVIEW: {
          if ("layout/market_shzp_rank_stock_header_view_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketShzpRankStockHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_shzp_rank_stock_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSHZPRANKSTOCKLISTVIEW: {
          if ("layout/market_shzp_rank_stock_list_view_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketShzpRankStockListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_shzp_rank_stock_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSTOCKBRIEFBLOCKITEM: {
          if ("layout/market_stock_brief_block_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketStockBriefBlockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_stock_brief_block_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWSTOCKBIGZHIBIAO: {
          if ("layout/market_view_stock_big_zhibiao_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketViewStockBigZhibiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_view_stock_big_zhibiao is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETYIDONGRADARACTIVITYMAIN: {
          if ("layout/market_yidong_radar_activity_main_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketYidongRadarActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_yidong_radar_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETYIDONGRADARFRAGMENTVIEWPAGER: {
          if ("layout/market_yidong_radar_fragment_viewpager_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketYidongRadarFragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_yidong_radar_fragment_viewpager is invalid. Received: " + tag);
        }
        // northsouthchange and bottomdialog each contain no underscore, so each gets a single
        // capital: NorthsouthchangeBottomdialogBindingImpl.
        case  LAYOUT_NORTHSOUTHCHANGEBOTTOMDIALOG: {
          if ("layout/northsouthchange_bottomdialog_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.NorthsouthchangeBottomdialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for northsouthchange_bottomdialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONDATATWOITEM: {
          if ("layout/option_data_two_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionDataTwoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_data_two_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSINGLECONTENTITEM: {
          if ("layout/option_single_content_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionSingleContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_single_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTESACTIVITYCHINAETFCONNECTLIST: {
          if ("layout/quotes_activity_china_etfconnect_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.QuotesActivityChinaEtfconnectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotes_activity_china_etfconnect_list is invalid. Received: " + tag);
        }
        // The tag ends in "list2_0" and the class in List2BindingImpl. The 2 is part of the name,
        // not a counter.
        case  LAYOUT_QUOTESACTIVITYETFCONNECTLIST2: {
          if ("layout/quotes_activity_etfconnect_list2_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.QuotesActivityEtfconnectList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotes_activity_etfconnect_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTESACTIVITYHKETFCONTAINERLIST: {
          if ("layout/quotes_activity_hk_etf_container_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.QuotesActivityHkEtfContainerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotes_activity_hk_etf_container_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTESFRAGMENTCHINAETFCONNECTLIST: {
          if ("layout/quotes_fragment_china_etfconnect_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.QuotesFragmentChinaEtfconnectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotes_fragment_china_etfconnect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKADAPTERCHARTDETAIL: {
          if ("layout/stock_adapter_chart_detail_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockAdapterChartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_adapter_chart_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKANALYSISADAPTER: {
          if ("layout/stock_analysis_adapter_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockAnalysisAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_analysis_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKANALYSISUSGKSJADAPTER: {
          if ("layout/stock_analysis_us_gksj_adapter_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockAnalysisUsGksjAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_analysis_us_gksj_adapter is invalid. Received: " + tag);
        }
        // splitmerge stays one word, Splitmerge, in the class name.
        case  LAYOUT_STOCKBRIEFADAPTERSTOCKSPLITMERGE: {
          if ("layout/stock_brief_adapter_stock_splitmerge_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBriefAdapterStockSplitmergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brief_adapter_stock_splitmerge is invalid. Received: " + tag);
        }
        // Chart (39), list (40) and title (41) of the short-selling usa group each have a class.
        // The tags differ only in the segment before "_item_0".
        case  LAYOUT_STOCKBRIEFSHORTSELLINGUSACHARTITEM: {
          if ("layout/stock_brief_short_selling_usa_chart_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBriefShortSellingUsaChartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brief_short_selling_usa_chart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKBRIEFSHORTSELLINGUSALISTITEM: {
          if ("layout/stock_brief_short_selling_usa_list_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBriefShortSellingUsaListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brief_short_selling_usa_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKBRIEFSHORTSELLINGUSATITLEITEM: {
          if ("layout/stock_brief_short_selling_usa_title_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBriefShortSellingUsaTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brief_short_selling_usa_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKBROKERHOLDADAPTERFENBULIST: {
          if ("layout/stock_brokerhold_adapter_fenbu_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBrokerholdAdapterFenbuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brokerhold_adapter_fenbu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKBROKERHOLDADAPTERFENBUSTICKTITLE: {
          if ("layout/stock_brokerhold_adapter_fenbu_stick_title_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBrokerholdAdapterFenbuStickTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brokerhold_adapter_fenbu_stick_title is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKBROKERHOLDITEMCHANGELIST: {
          if ("layout/stock_brokerhold_item_changelist_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBrokerholdItemChangelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brokerhold_item_changelist is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKBROKERHOLDNAMEHEADERLAYOUT: {
          if ("layout/stock_brokerhold_name_header_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockBrokerholdNameHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_brokerhold_name_header_layout is invalid. Received: " + tag);
        }
        // Spelled "detail", unlike cases 47 to 49. A tag typed with the wrong spelling would throw
        // here.
        case  LAYOUT_STOCKCOMPANYFOLLOWHOLDDETAILCHARTVIEW: {
          if ("layout/stock_company_follow_hold_detail_chart_view_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetailChartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_company_follow_hold_detail_chart_view is invalid. Received: " + tag);
        }
        // Spelled "detial" as the layout name stands. The class name follows it as
        // StockCompanyFollowHoldDetialBdgsChartBindingImpl.
        case  LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALBDGSCHART: {
          if ("layout/stock_company_follow_hold_detial_bdgs_chart_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetialBdgsChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_company_follow_hold_detial_bdgs_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALBDJSCHART: {
          if ("layout/stock_company_follow_hold_detial_bdjs_chart_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetialBdjsChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_company_follow_hold_detial_bdjs_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKCOMPANYFOLLOWHOLDDETIALOPTIONCHART: {
          if ("layout/stock_company_follow_hold_detial_option_chart_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetialOptionChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_company_follow_hold_detial_option_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKF10CGMXMOREITEM: {
          if ("layout/stock_f10_cgmx_more_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockF10CgmxMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_f10_cgmx_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKF10CITIAOITEM: {
          if ("layout/stock_f10_citiao_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockF10CitiaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_f10_citiao_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKFINANCEACTIVITYYEJILIST: {
          if ("layout/stock_finance_activity_yeji_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockFinanceActivityYejiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_finance_activity_yeji_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKFINANCEADAPTERDATA: {
          if ("layout/stock_finance_adapter_data_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockFinanceAdapterDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_finance_adapter_data is invalid. Received: " + tag);
        }
        // Accepts "layout/stock_finance_adapter_data2_0" only. The root of the adapter_data layout
        // fails here and is handled by case 53.
        case  LAYOUT_STOCKFINANCEADAPTERDATA2: {
          if ("layout/stock_finance_adapter_data2_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockFinanceAdapterData2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_finance_adapter_data2 is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKFINANCEADAPTERYEJIYUGAO: {
          if ("layout/stock_finance_adapter_yeji_yugao_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockFinanceAdapterYejiYugaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_finance_adapter_yeji_yugao is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKFINANCECHARTBOTTOMDATAITEM: {
          if ("layout/stock_finance_chart_bottom_data_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockFinanceChartBottomDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_finance_chart_bottom_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKHKSPACADAPTERLIST: {
          if ("layout/stock_hk_spac_adapter_list_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockHkSpacAdapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_hk_spac_adapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKHKSPACADAPTERSTEPS: {
          if ("layout/stock_hk_spac_adapter_steps_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockHkSpacAdapterStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_hk_spac_adapter_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKHKSPACPROGRESSITEMSTEPS: {
          if ("layout/stock_hk_spac_progress_item_steps_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockHkSpacProgressItemStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_hk_spac_progress_item_steps is invalid. Received: " + tag);
        }
        // The landscape window's own case. The plain window is handled by case 61 with a different
        // tag.
        case  LAYOUT_STOCKKLINETOPPRICEWINDOSLANDSCAPELAYOUT: {
          if ("layout/stock_kline_top_price_windos_landscape_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockKlineTopPriceWindosLandscapeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_kline_top_price_windos_landscape_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKKLINETOPPRICEWINDOSLAYOUT: {
          if ("layout/stock_kline_top_price_windos_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockKlineTopPriceWindosLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_kline_top_price_windos_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKOPTIONDOOMSDAYTIP: {
          if ("layout/stock_option_doomsday_tip_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockOptionDoomsdayTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_option_doomsday_tip is invalid. Received: " + tag);
        }
        // The repeated "item_item" becomes ItemItem in the class name.
        case  LAYOUT_STOCKSHORTSELLINGITEMITEMMOVELAYOUT: {
          if ("layout/stock_short_selling_item_item_move_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockShortSellingItemItemMoveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_short_selling_item_item_move_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKTIPADAPTER: {
          if ("layout/stock_tip_adapter_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockTipAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_tip_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKUSF10JGCGACTIVITY: {
          if ("layout/stock_us_f10_jgcg_activity_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockUsF10JgcgActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_us_f10_jgcg_activity is invalid. Received: " + tag);
        }
        // stockbrief gives one capital, Stockbrief, while the stock_brief_ layouts give
        // StockBrief.
        case  LAYOUT_STOCKBRIEFSHAREHOLDINGZHUANCANGITEM: {
          if ("layout/stockbrief_shareholding_zhuancang_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockbriefShareholdingZhuancangItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stockbrief_shareholding_zhuancang_item is invalid. Received: " + tag);
        }
        // Class StockbriefShortSellingUsaAdapterBindingImpl. Its tag starts "layout/stockbrief_",
        // with no underscore after stock.
        case  LAYOUT_STOCKBRIEFSHORTSELLINGUSAADAPTER: {
          if ("layout/stockbrief_short_selling_usa_adapter_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StockbriefShortSellingUsaAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stockbrief_short_selling_usa_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_STREETGOODSACTIVITY: {
          if ("layout/streetgoods_activity_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.StreetgoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streetgoods_activity is invalid. Received: " + tag);
        }
        // The test option chain layout is bound the same way as every other layout.
        case  LAYOUT_TESTOPTIONCHAINACTIVITY: {
          if ("layout/test_option_chain_activity_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.TestOptionChainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_option_chain_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USOPTIONCHAINFIELDSETTINGSACTIVITY: {
          if ("layout/us_option_chain_field_settings_activity_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.UsOptionChainFieldSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for us_option_chain_field_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USOPTIONCHAINFIELDSETTINGSITEM: {
          if ("layout/us_option_chain_field_settings_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.UsOptionChainFieldSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for us_option_chain_field_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USOPTIONMOVEMENTVIEWHOLDER: {
          if ("layout/us_option_movement_viewholder_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.UsOptionMovementViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for us_option_movement_viewholder is invalid. Received: " + tag);
        }
        // The first of the cases for ids 73 to 86. It uses the same tag and class rules as all
        // earlier cases.
        case  LAYOUT_ARKGATHERACTIVITYLAYOUT: {
          if ("layout/ark_gather_activity_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.ArkGatherActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ark_gather_activity_layout is invalid. Received: " + tag);
        }
        // The member_contribute_rank layout without shus. Its tag lacks the "shus_" segment that
        // case 21 requires.
        case  LAYOUT_MARKETITEMSTOCKINDEXMEMBERCONTRIBUTERANK: {
          if ("layout/market_item_stock_index_member_contribute_rank_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketItemStockIndexMemberContributeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_stock_index_member_contribute_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADETICKDETAILSELECTLAYOUT: {
          if ("layout/trade_tick_detail_select_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.TradeTickDetailSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_tick_detail_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETACTIVITYSTOCKBIGCHART2: {
          if ("layout/market_activity_stock_big_chart2_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketActivityStockBigChart2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_activity_stock_big_chart2 is invalid. Received: " + tag);
        }
        // Cases 77 and 78 handle institution13f_fragment_rank and its detail layout, each with its
        // own tag.
        case  LAYOUT_INSTITUTION13FFRAGMENTRANK: {
          if ("layout/institution13f_fragment_rank_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.Institution13fFragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for institution13f_fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTITUTION13FFRAGMENTRANKDETAIL: {
          if ("layout/institution13f_fragment_rank_detail_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.Institution13fFragmentRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for institution13f_fragment_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONRVONLYITEM: {
          if ("layout/option_rv_only_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionRvOnlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_rv_only_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONTABLEVIEWRECYCLEVIEW: {
          if ("layout/option_tableview_recycleview_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionTableviewRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_tableview_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONTWOITEM: {
          if ("layout/option_two_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionTwoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_two_item is invalid. Received: " + tag);
        }
        // option_type_t_item. The t stays lowercase in the layout name, but after its underscore
        // it becomes T in OptionTypeTItemBindingImpl.
        case  LAYOUT_OPTIONTYPETITEM: {
          if ("layout/option_type_t_item_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionTypeTItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_type_t_item is invalid. Received: " + tag);
        }
        // Case 83 requires the tag with "item2_0". The root of the layout for id 82 would fail
        // here.
        case  LAYOUT_OPTIONTYPETITEM2: {
          if ("layout/option_type_t_item2_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.OptionTypeTItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_type_t_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETINDUSTRYGRIDCHARTLAYOUT: {
          if ("layout/market_industry_grid_chart_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketIndustryGridChartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_industry_grid_chart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETINDUSTRYVIEWHOLDERLAYOUT: {
          if ("layout/market_industry_view_holder_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketIndustryViewHolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_industry_view_holder_layout is invalid. Received: " + tag);
        }
        // The last case. Every local id put in the static block has a case that either returns a
        // binding or throws.
        case  LAYOUT_MARKETAHLAYOUT: {
          if ("layout/market_ah_layout_0".equals(tag)) {
            return new com.ixnelia.quotes.databinding.MarketAhLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_ah_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the lookup, because each known id returns or throws inside its
    // case. Null here therefore means the layout belongs to some other mapper.
    return null;
  }

  /**
   * The form taking several root views always returns null here, whether the array is null, empty
   * or full.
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
   * The reverse of the tag check. "layout/market_ah_layout_0" gives R.layout.market_ah_layout,
   * while a null tag, an unknown tag or one from another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup. The map is built on the first tag lookup,
    // not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and this null check keeps it from being unboxed
    // into an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This mapper maps no BR ids to names and returns null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists one further mapper, the base-adapters mapper of the data-binding library, so it is
   * consulted beside this one. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout map. As a nested static class it is initialized only when
   * getLayoutId first touches it. Each key must be the exact string its switch case compares with;
   * otherwise getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 72 is the starting capacity, and the map resizes as the 86 entries below are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys follow the order of the constants. Each value is the R.layout id, not the local id,
      // because getLayoutId answers with resource ids.
      sKeys.put("layout/ark_item_holdfenjie_detail_0", com.ixnelia.quotes.R.layout.ark_item_holdfenjie_detail);
      sKeys.put("layout/ark_item_holdfenjie_zhanbi_0", com.ixnelia.quotes.R.layout.ark_item_holdfenjie_zhanbi);
      sKeys.put("layout/crypto_etf_fragment_layout_0", com.ixnelia.quotes.R.layout.crypto_etf_fragment_layout);
      sKeys.put("layout/industry_research_search_activity_0", com.ixnelia.quotes.R.layout.industry_research_search_activity);
      sKeys.put("layout/industry_research_search_item_0", com.ixnelia.quotes.R.layout.industry_research_search_item);
      sKeys.put("layout/institution13f_activity_rank_list_0", com.ixnelia.quotes.R.layout.institution13f_activity_rank_list);
      sKeys.put("layout/institution13f_fragment_bottom_tab_0", com.ixnelia.quotes.R.layout.institution13f_fragment_bottom_tab);
      sKeys.put("layout/institution13f_main_fragment_0", com.ixnelia.quotes.R.layout.institution13f_main_fragment);
      sKeys.put("layout/item_activity_broker_change_0", com.ixnelia.quotes.R.layout.item_activity_broker_change);
      sKeys.put("layout/layout_toptitle_view_0", com.ixnelia.quotes.R.layout.layout_toptitle_view);
      sKeys.put("layout/market_ah_item_0", com.ixnelia.quotes.R.layout.market_ah_item);
      sKeys.put("layout/market_fragment_main_tab_0", com.ixnelia.quotes.R.layout.market_fragment_main_tab);
      sKeys.put("layout/market_fragment_option_news_item_0", com.ixnelia.quotes.R.layout.market_fragment_option_news_item);
      sKeys.put("layout/market_fragment_option_news_viewholder_0", com.ixnelia.quotes.R.layout.market_fragment_option_news_viewholder);
      sKeys.put("layout/market_fragment_option_rank_list_item_0", com.ixnelia.quotes.R.layout.market_fragment_option_rank_list_item);
      sKeys.put("layout/market_fragment_option_rank_stock_viewholder_0", com.ixnelia.quotes.R.layout.market_fragment_option_rank_stock_viewholder);
      sKeys.put("layout/market_fragment_option_rank_viewholder_0", com.ixnelia.quotes.R.layout.market_fragment_option_rank_viewholder);
      sKeys.put("layout/market_industry_detail_layout_0", com.ixnelia.quotes.R.layout.market_industry_detail_layout);
      sKeys.put("layout/market_item_f10_stock_news_0", com.ixnelia.quotes.R.layout.market_item_f10_stock_news);
      sKeys.put("layout/market_item_hot_plate_more_0", com.ixnelia.quotes.R.layout.market_item_hot_plate_more);
      // The shus key. The key without shus is added further down and maps to a different resource.
      sKeys.put("layout/market_item_stock_index_shus_member_contribute_rank_0", com.ixnelia.quotes.R.layout.market_item_stock_index_shus_member_contribute_rank);
      sKeys.put("layout/market_shzp_rank_stock_header_view_0", com.ixnelia.quotes.R.layout.market_shzp_rank_stock_header_view);
      sKeys.put("layout/market_shzp_rank_stock_list_view_0", com.ixnelia.quotes.R.layout.market_shzp_rank_stock_list_view);
      sKeys.put("layout/market_stock_brief_block_item_0", com.ixnelia.quotes.R.layout.market_stock_brief_block_item);
      sKeys.put("layout/market_view_stock_big_zhibiao_0", com.ixnelia.quotes.R.layout.market_view_stock_big_zhibiao);
      sKeys.put("layout/market_yidong_radar_activity_main_0", com.ixnelia.quotes.R.layout.market_yidong_radar_activity_main);
      sKeys.put("layout/market_yidong_radar_fragment_viewpager_0", com.ixnelia.quotes.R.layout.market_yidong_radar_fragment_viewpager);
      sKeys.put("layout/northsouthchange_bottomdialog_0", com.ixnelia.quotes.R.layout.northsouthchange_bottomdialog);
      sKeys.put("layout/option_data_two_item_0", com.ixnelia.quotes.R.layout.option_data_two_item);
      sKeys.put("layout/option_single_content_item_0", com.ixnelia.quotes.R.layout.option_single_content_item);
      sKeys.put("layout/quotes_activity_china_etfconnect_list_0", com.ixnelia.quotes.R.layout.quotes_activity_china_etfconnect_list);
      // The key ends in "list2_0". Dropping the 2 would make it the key of a layout that does not
      // exist.
      sKeys.put("layout/quotes_activity_etfconnect_list2_0", com.ixnelia.quotes.R.layout.quotes_activity_etfconnect_list2);
      sKeys.put("layout/quotes_activity_hk_etf_container_list_0", com.ixnelia.quotes.R.layout.quotes_activity_hk_etf_container_list);
      sKeys.put("layout/quotes_fragment_china_etfconnect_list_0", com.ixnelia.quotes.R.layout.quotes_fragment_china_etfconnect_list);
      sKeys.put("layout/stock_adapter_chart_detail_0", com.ixnelia.quotes.R.layout.stock_adapter_chart_detail);
      sKeys.put("layout/stock_analysis_adapter_0", com.ixnelia.quotes.R.layout.stock_analysis_adapter);
      sKeys.put("layout/stock_analysis_us_gksj_adapter_0", com.ixnelia.quotes.R.layout.stock_analysis_us_gksj_adapter);
      sKeys.put("layout/stock_brief_adapter_stock_splitmerge_0", com.ixnelia.quotes.R.layout.stock_brief_adapter_stock_splitmerge);
      sKeys.put("layout/stock_brief_short_selling_usa_chart_item_0", com.ixnelia.quotes.R.layout.stock_brief_short_selling_usa_chart_item);
      sKeys.put("layout/stock_brief_short_selling_usa_list_item_0", com.ixnelia.quotes.R.layout.stock_brief_short_selling_usa_list_item);
      sKeys.put("layout/stock_brief_short_selling_usa_title_item_0", com.ixnelia.quotes.R.layout.stock_brief_short_selling_usa_title_item);
      sKeys.put("layout/stock_brokerhold_adapter_fenbu_list_0", com.ixnelia.quotes.R.layout.stock_brokerhold_adapter_fenbu_list);
      sKeys.put("layout/stock_brokerhold_adapter_fenbu_stick_title_0", com.ixnelia.quotes.R.layout.stock_brokerhold_adapter_fenbu_stick_title);
      sKeys.put("layout/stock_brokerhold_item_changelist_0", com.ixnelia.quotes.R.layout.stock_brokerhold_item_changelist);
      sKeys.put("layout/stock_brokerhold_name_header_layout_0", com.ixnelia.quotes.R.layout.stock_brokerhold_name_header_layout);
      sKeys.put("layout/stock_company_follow_hold_detail_chart_view_0", com.ixnelia.quotes.R.layout.stock_company_follow_hold_detail_chart_view);
      // The "detial" keys must keep that spelling to match both the layout names and the case
      // strings.
      sKeys.put("layout/stock_company_follow_hold_detial_bdgs_chart_0", com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_bdgs_chart);
      sKeys.put("layout/stock_company_follow_hold_detial_bdjs_chart_0", com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_bdjs_chart);
      sKeys.put("layout/stock_company_follow_hold_detial_option_chart_0", com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_option_chart);
      sKeys.put("layout/stock_f10_cgmx_more_item_0", com.ixnelia.quotes.R.layout.stock_f10_cgmx_more_item);
      sKeys.put("layout/stock_f10_citiao_item_0", com.ixnelia.quotes.R.layout.stock_f10_citiao_item);
      sKeys.put("layout/stock_finance_activity_yeji_list_0", com.ixnelia.quotes.R.layout.stock_finance_activity_yeji_list);
      sKeys.put("layout/stock_finance_adapter_data_0", com.ixnelia.quotes.R.layout.stock_finance_adapter_data);
      sKeys.put("layout/stock_finance_adapter_data2_0", com.ixnelia.quotes.R.layout.stock_finance_adapter_data2);
      sKeys.put("layout/stock_finance_adapter_yeji_yugao_0", com.ixnelia.quotes.R.layout.stock_finance_adapter_yeji_yugao);
      sKeys.put("layout/stock_finance_chart_bottom_data_item_0", com.ixnelia.quotes.R.layout.stock_finance_chart_bottom_data_item);
      sKeys.put("layout/stock_hk_spac_adapter_list_0", com.ixnelia.quotes.R.layout.stock_hk_spac_adapter_list);
      sKeys.put("layout/stock_hk_spac_adapter_steps_0", com.ixnelia.quotes.R.layout.stock_hk_spac_adapter_steps);
      sKeys.put("layout/stock_hk_spac_progress_item_steps_0", com.ixnelia.quotes.R.layout.stock_hk_spac_progress_item_steps);
      // The landscape and plain kline keys lead to two different resource ids.
      sKeys.put("layout/stock_kline_top_price_windos_landscape_layout_0", com.ixnelia.quotes.R.layout.stock_kline_top_price_windos_landscape_layout);
      sKeys.put("layout/stock_kline_top_price_windos_layout_0", com.ixnelia.quotes.R.layout.stock_kline_top_price_windos_layout);
      sKeys.put("layout/stock_option_doomsday_tip_0", com.ixnelia.quotes.R.layout.stock_option_doomsday_tip);
      sKeys.put("layout/stock_short_selling_item_item_move_layout_0", com.ixnelia.quotes.R.layout.stock_short_selling_item_item_move_layout);
      sKeys.put("layout/stock_tip_adapter_0", com.ixnelia.quotes.R.layout.stock_tip_adapter);
      sKeys.put("layout/stock_us_f10_jgcg_activity_0", com.ixnelia.quotes.R.layout.stock_us_f10_jgcg_activity);
      sKeys.put("layout/stockbrief_shareholding_zhuancang_item_0", com.ixnelia.quotes.R.layout.stockbrief_shareholding_zhuancang_item);
      sKeys.put("layout/stockbrief_short_selling_usa_adapter_0", com.ixnelia.quotes.R.layout.stockbrief_short_selling_usa_adapter);
      sKeys.put("layout/streetgoods_activity_0", com.ixnelia.quotes.R.layout.streetgoods_activity);
      sKeys.put("layout/test_option_chain_activity_0", com.ixnelia.quotes.R.layout.test_option_chain_activity);
      sKeys.put("layout/us_option_chain_field_settings_activity_0", com.ixnelia.quotes.R.layout.us_option_chain_field_settings_activity);
      sKeys.put("layout/us_option_chain_field_settings_item_0", com.ixnelia.quotes.R.layout.us_option_chain_field_settings_item);
      sKeys.put("layout/us_option_movement_viewholder_0", com.ixnelia.quotes.R.layout.us_option_movement_viewholder);
      // From here on, the keys cover the layouts with ids 73 to 86, in the same order as their
      // constants.
      sKeys.put("layout/ark_gather_activity_layout_0", com.ixnelia.quotes.R.layout.ark_gather_activity_layout);
      sKeys.put("layout/market_item_stock_index_member_contribute_rank_0", com.ixnelia.quotes.R.layout.market_item_stock_index_member_contribute_rank);
      sKeys.put("layout/trade_tick_detail_select_layout_0", com.ixnelia.quotes.R.layout.trade_tick_detail_select_layout);
      sKeys.put("layout/market_activity_stock_big_chart2_0", com.ixnelia.quotes.R.layout.market_activity_stock_big_chart2);
      sKeys.put("layout/institution13f_fragment_rank_0", com.ixnelia.quotes.R.layout.institution13f_fragment_rank);
      sKeys.put("layout/institution13f_fragment_rank_detail_0", com.ixnelia.quotes.R.layout.institution13f_fragment_rank_detail);
      sKeys.put("layout/option_rv_only_item_0", com.ixnelia.quotes.R.layout.option_rv_only_item);
      sKeys.put("layout/option_tableview_recycleview_0", com.ixnelia.quotes.R.layout.option_tableview_recycleview);
      sKeys.put("layout/option_two_item_0", com.ixnelia.quotes.R.layout.option_two_item);
      sKeys.put("layout/option_type_t_item_0", com.ixnelia.quotes.R.layout.option_type_t_item);
      sKeys.put("layout/option_type_t_item2_0", com.ixnelia.quotes.R.layout.option_type_t_item2);
      sKeys.put("layout/market_industry_grid_chart_layout_0", com.ixnelia.quotes.R.layout.market_industry_grid_chart_layout);
      sKeys.put("layout/market_industry_view_holder_layout_0", com.ixnelia.quotes.R.layout.market_industry_view_holder_layout);
      // The last key, for market_ah_layout, which is kept apart from the market_ah_item key above.
      sKeys.put("layout/market_ah_layout_0", com.ixnelia.quotes.R.layout.market_ah_layout);
    }
  }
}
