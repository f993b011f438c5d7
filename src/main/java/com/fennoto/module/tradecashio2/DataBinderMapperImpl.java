/*
 * Maps this module's data-binding layouts to their binding classes and translates between
 * root-view tags, layout resource ids and binding-variable names. getDataBinder first turns a
 * resource id into a private index from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against one exact string before constructing the matching binding.
 * getLayoutId runs the other way, from tag back to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static, filled once during
 * class initialisation and shared by every instance, so the methods keep no per-call state.
 */
package com.fennoto.module.tradecashio2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankChooseItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankChoosePopwindowBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankTypeChoosePopwindowBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankaccountActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinAccessTypeFpsItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinAccessTypeItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinBankActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinBankItemLayoutBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinConfirmActivity2BindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinConfirmActivityItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinConfirmActivityUploadimgChilditemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinFpsActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinFpsBankActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinMainActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitDialogBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitDialogItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitResultActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitResultItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecordsActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecordsFragmentBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecordsItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecoredsDetailActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecoredsDetailItemBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioSubmitDialogBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashoutSubmitActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashoutSubmitResultActivityBindingImpl;
import com.fennoto.module.tradecashio2.databinding.TradecashioUploadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppLogger;

/**
 * Answers ids or tags it does not recognise with null or 0 rather than throwing, so a foreign
 * layout leads to a neutral result instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 28 without gaps, and 0 is never used because SparseIntArray.get
   * returns 0 for a missing key. getDataBinder reads 0 as "not one of this module's layouts". A
   * new layout needs a new unique positive constant, a put in the static block, a case in the
   * switch and a matching tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TRADECASHIOADDBANKCHOOSEITEM = 1;

  private static final int LAYOUT_TRADECASHIOADDBANKCHOOSEPOPWINDOW = 2;

  private static final int LAYOUT_TRADECASHIOADDBANKTYPECHOOSEPOPWINDOW = 3;

  private static final int LAYOUT_TRADECASHIOADDBANKACCOUNTACTIVITY = 4;

  private static final int LAYOUT_TRADECASHIOCASHINACCESSTYPEFPSITEM = 5;

  private static final int LAYOUT_TRADECASHIOCASHINACCESSTYPEITEM = 6;

  private static final int LAYOUT_TRADECASHIOCASHINBANKACTIVITY = 7;

  private static final int LAYOUT_TRADECASHIOCASHINBANKITEMLAYOUT = 8;

  private static final int LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITY2 = 9;

  private static final int LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITYITEM = 10;

  private static final int LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITYUPLOADIMGCHILDITEM = 11;

  private static final int LAYOUT_TRADECASHIOCASHINFPSACTIVITY = 12;

  private static final int LAYOUT_TRADECASHIOCASHINFPSBANKACTIVITY = 13;

  private static final int LAYOUT_TRADECASHIOCASHINMAINACTIVITY = 14;

  private static final int LAYOUT_TRADECASHIOCASHINSUBMITACTIVITY = 15;

  private static final int LAYOUT_TRADECASHIOCASHINSUBMITDIALOG = 16;

  private static final int LAYOUT_TRADECASHIOCASHINSUBMITDIALOGITEM = 17;

  private static final int LAYOUT_TRADECASHIOCASHINSUBMITRESULTACTIVITY = 18;

  private static final int LAYOUT_TRADECASHIOCASHINSUBMITRESULTITEM = 19;

  private static final int LAYOUT_TRADECASHIOCASHIORECORDSACTIVITY = 20;

  private static final int LAYOUT_TRADECASHIOCASHIORECORDSFRAGMENT = 21;

  private static final int LAYOUT_TRADECASHIOCASHIORECORDSITEM = 22;

  private static final int LAYOUT_TRADECASHIOCASHIORECOREDSDETAILACTIVITY = 23;

  private static final int LAYOUT_TRADECASHIOCASHIORECOREDSDETAILITEM = 24;

  private static final int LAYOUT_TRADECASHIOCASHIOSUBMITDIALOG = 25;

  private static final int LAYOUT_TRADECASHIOCASHOUTSUBMITACTIVITY = 26;

  private static final int LAYOUT_TRADECASHIOCASHOUTSUBMITRESULTACTIVITY = 27;

  /**
   * Highest index; the switch in getDataBinder has exactly one case for each value from 1 up to
   * this one.
   */
  private static final int LAYOUT_TRADECASHIOUPLOADLAYOUT = 28;

  /**
   * Keyed by R.layout resource id and valued by the private index above. The constructor argument
   * only sizes the initial storage, because SparseIntArray grows as entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class is initialised, before any method can read it. Each put uses a
    // different layout resource, so no later entry overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_add_bank_choose_item, LAYOUT_TRADECASHIOADDBANKCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_add_bank_choose_popwindow, LAYOUT_TRADECASHIOADDBANKCHOOSEPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_add_bank_type_choose_popwindow, LAYOUT_TRADECASHIOADDBANKTYPECHOOSEPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_add_bankaccount_activity, LAYOUT_TRADECASHIOADDBANKACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_access_type_fps_item, LAYOUT_TRADECASHIOCASHINACCESSTYPEFPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_access_type_item, LAYOUT_TRADECASHIOCASHINACCESSTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_bank_activity, LAYOUT_TRADECASHIOCASHINBANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_bank_item_layout, LAYOUT_TRADECASHIOCASHINBANKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_confirm_activity2, LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_confirm_activity_item, LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_confirm_activity_uploadimg_childitem, LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITYUPLOADIMGCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_fps_activity, LAYOUT_TRADECASHIOCASHINFPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_fps_bank_activity, LAYOUT_TRADECASHIOCASHINFPSBANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_main_activity, LAYOUT_TRADECASHIOCASHINMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_submit_activity, LAYOUT_TRADECASHIOCASHINSUBMITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_submit_dialog, LAYOUT_TRADECASHIOCASHINSUBMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_submit_dialog_item, LAYOUT_TRADECASHIOCASHINSUBMITDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_submit_result_activity, LAYOUT_TRADECASHIOCASHINSUBMITRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashin_submit_result_item, LAYOUT_TRADECASHIOCASHINSUBMITRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashio_records_activity, LAYOUT_TRADECASHIOCASHIORECORDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashio_records_fragment, LAYOUT_TRADECASHIOCASHIORECORDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashio_records_item, LAYOUT_TRADECASHIOCASHIORECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashio_recoreds_detail_activity, LAYOUT_TRADECASHIOCASHIORECOREDSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashio_recoreds_detail_item, LAYOUT_TRADECASHIOCASHIORECOREDSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashio_submit_dialog, LAYOUT_TRADECASHIOCASHIOSUBMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashout_submit_activity, LAYOUT_TRADECASHIOCASHOUTSUBMITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_cashout_submit_result_activity, LAYOUT_TRADECASHIOCASHOUTSUBMITRESULTACTIVITY);
    // Pairs with index 28. A layout left out of this block makes getDataBinder return null for it
    // even though its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tradecashio_upload_layout, LAYOUT_TRADECASHIOUPLOADLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call builds fresh mapper
    // instances, and the list keeps them in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper is added first, followed by seven mappers from other
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.evdevan.comm.DataBinderMapperImpl());
    result.add(new com.velverio.market.DataBinderMapperImpl());
    result.add(new com.ixnelia.quotes.DataBinderMapperImpl());
    result.add(new com.fennoto.module.dataservice.DataBinderMapperImpl());
    result.add(new com.fennoto.module.tradebase.DataBinderMapperImpl());
    result.add(new com.fennoto.module.tradecomm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. It returns null when the id is foreign, the tag is
   * missing or the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module does not own, SparseIntArray.get returns its default of 0, so the
    // block below is skipped and the method falls through to return null. Example:
    // R.layout.tradecashio_upload_layout gives 28, while an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only evidence checked here that the view was inflated from the requested
      // layout.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so the method logs an error and
      // returns null rather than binding a view of unknown origin.
      if(tag == null) {
        AppLogger.error("view must have a tag");
        return null;
      }
      // Each case compares the tag against one exact literal, including the "_0" suffix. Calling
      // equals on the literal means a non-string tag fails the check instead of throwing. A
      // mismatch is logged together with the received tag and answered with null, and no case
      // falls through to the next.
      switch(localizedLayoutId) {
        // Example: the id for tradecashio_add_bank_choose_item maps to 1. A tag of
        // "layout/tradecashio_add_bank_choose_item_0" builds the binding, while any other tag,
        // even one ending in "_1", is logged and gives null.
        case  LAYOUT_TRADECASHIOADDBANKCHOOSEITEM: {
          if ("layout/tradecashio_add_bank_choose_item_0".equals(tag)) {
            // The binding receives the same component and view that were passed in; how it uses
            // them is defined in that binding class.
            return new TradecashioAddBankChooseItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_add_bank_choose_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOADDBANKCHOOSEPOPWINDOW: {
          if ("layout/tradecashio_add_bank_choose_popwindow_0".equals(tag)) {
            return new TradecashioAddBankChoosePopwindowBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_add_bank_choose_popwindow is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOADDBANKTYPECHOOSEPOPWINDOW: {
          if ("layout/tradecashio_add_bank_type_choose_popwindow_0".equals(tag)) {
            return new TradecashioAddBankTypeChoosePopwindowBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_add_bank_type_choose_popwindow is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOADDBANKACCOUNTACTIVITY: {
          if ("layout/tradecashio_add_bankaccount_activity_0".equals(tag)) {
            return new TradecashioAddBankaccountActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_add_bankaccount_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINACCESSTYPEFPSITEM: {
          if ("layout/tradecashio_cashin_access_type_fps_item_0".equals(tag)) {
            return new TradecashioCashinAccessTypeFpsItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_access_type_fps_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINACCESSTYPEITEM: {
          if ("layout/tradecashio_cashin_access_type_item_0".equals(tag)) {
            return new TradecashioCashinAccessTypeItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_access_type_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINBANKACTIVITY: {
          if ("layout/tradecashio_cashin_bank_activity_0".equals(tag)) {
            return new TradecashioCashinBankActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_bank_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINBANKITEMLAYOUT: {
          if ("layout/tradecashio_cashin_bank_item_layout_0".equals(tag)) {
            return new TradecashioCashinBankItemLayoutBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_bank_item_layout is invalid. Received: ", tag);
          return null;
        }
        // The "2" belongs to the layout name itself, so the expected tag ends in "activity2_0" and
        // not in "_2".
        case  LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITY2: {
          if ("layout/tradecashio_cashin_confirm_activity2_0".equals(tag)) {
            return new TradecashioCashinConfirmActivity2BindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_confirm_activity2 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITYITEM: {
          if ("layout/tradecashio_cashin_confirm_activity_item_0".equals(tag)) {
            return new TradecashioCashinConfirmActivityItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_confirm_activity_item is invalid. Received: ", tag);
          return null;
        }
        // This layout has the longest name, and its tag must still match character for character.
        // Renaming the layout file means updating this literal, the resource-id lookup and
        // InnerLayoutIdLookup together.
        case  LAYOUT_TRADECASHIOCASHINCONFIRMACTIVITYUPLOADIMGCHILDITEM: {
          if ("layout/tradecashio_cashin_confirm_activity_uploadimg_childitem_0".equals(tag)) {
            return new TradecashioCashinConfirmActivityUploadimgChilditemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_confirm_activity_uploadimg_childitem is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINFPSACTIVITY: {
          if ("layout/tradecashio_cashin_fps_activity_0".equals(tag)) {
            return new TradecashioCashinFpsActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_fps_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINFPSBANKACTIVITY: {
          if ("layout/tradecashio_cashin_fps_bank_activity_0".equals(tag)) {
            return new TradecashioCashinFpsBankActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_fps_bank_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINMAINACTIVITY: {
          if ("layout/tradecashio_cashin_main_activity_0".equals(tag)) {
            return new TradecashioCashinMainActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_main_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINSUBMITACTIVITY: {
          if ("layout/tradecashio_cashin_submit_activity_0".equals(tag)) {
            return new TradecashioCashinSubmitActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_submit_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINSUBMITDIALOG: {
          if ("layout/tradecashio_cashin_submit_dialog_0".equals(tag)) {
            return new TradecashioCashinSubmitDialogBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_submit_dialog is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINSUBMITDIALOGITEM: {
          if ("layout/tradecashio_cashin_submit_dialog_item_0".equals(tag)) {
            return new TradecashioCashinSubmitDialogItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_submit_dialog_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINSUBMITRESULTACTIVITY: {
          if ("layout/tradecashio_cashin_submit_result_activity_0".equals(tag)) {
            return new TradecashioCashinSubmitResultActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_submit_result_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHINSUBMITRESULTITEM: {
          if ("layout/tradecashio_cashin_submit_result_item_0".equals(tag)) {
            return new TradecashioCashinSubmitResultItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashin_submit_result_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHIORECORDSACTIVITY: {
          if ("layout/tradecashio_cashio_records_activity_0".equals(tag)) {
            return new TradecashioCashioRecordsActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashio_records_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHIORECORDSFRAGMENT: {
          if ("layout/tradecashio_cashio_records_fragment_0".equals(tag)) {
            return new TradecashioCashioRecordsFragmentBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashio_records_fragment is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHIORECORDSITEM: {
          if ("layout/tradecashio_cashio_records_item_0".equals(tag)) {
            return new TradecashioCashioRecordsItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashio_records_item is invalid. Received: ", tag);
          return null;
        }
        // The spelling "recoreds" is part of the layout name and must stay in the literal. If it
        // differs, the equals check fails and null is returned.
        case  LAYOUT_TRADECASHIOCASHIORECOREDSDETAILACTIVITY: {
          if ("layout/tradecashio_cashio_recoreds_detail_activity_0".equals(tag)) {
            return new TradecashioCashioRecoredsDetailActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashio_recoreds_detail_activity is invalid. Received: ", tag);
          return null;
        }
        // Same "recoreds" spelling as the detail activity above; both literals must track the
        // layout file names exactly.
        case  LAYOUT_TRADECASHIOCASHIORECOREDSDETAILITEM: {
          if ("layout/tradecashio_cashio_recoreds_detail_item_0".equals(tag)) {
            return new TradecashioCashioRecoredsDetailItemBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashio_recoreds_detail_item is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHIOSUBMITDIALOG: {
          if ("layout/tradecashio_cashio_submit_dialog_0".equals(tag)) {
            return new TradecashioCashioSubmitDialogBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashio_submit_dialog is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHOUTSUBMITACTIVITY: {
          if ("layout/tradecashio_cashout_submit_activity_0".equals(tag)) {
            return new TradecashioCashoutSubmitActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashout_submit_activity is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_TRADECASHIOCASHOUTSUBMITRESULTACTIVITY: {
          if ("layout/tradecashio_cashout_submit_result_activity_0".equals(tag)) {
            return new TradecashioCashoutSubmitResultActivityBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_cashout_submit_result_activity is invalid. Received: ", tag);
          return null;
        }
        // Last case, index 28; like every other case it returns from inside its own block.
        case  LAYOUT_TRADECASHIOUPLOADLAYOUT: {
          if ("layout/tradecashio_upload_layout_0".equals(tag)) {
            return new TradecashioUploadLayoutBindingImpl(component, view);
          }
          AppLogger.log("The tag for tradecashio_upload_layout is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this module's layouts.
    // Returning null tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Variant that takes several root views instead of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, which also guards the views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view method; a foreign id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The missing tag is logged, and execution then continues to the shared return below.
        AppLogger.error("view must have a tag");
      }
    }
    // Every path through this method, whether the layout is known or not and whether it has a tag
    // or not, ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initialises InnerLayoutIdLookup on first use, so its map is built only when a
    // tag is first looked up. Example: "layout/tradecashio_upload_layout_0" returns
    // R.layout.tradecashio_upload_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag. The check returns 0 instead of letting the
    // unboxing of that null throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so 5 gives "data" and 40 gives
    // null. The result is passed back without a null check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding-variable names indexed by id. The class is abstract and exposes only a static
   * table, so it is not instantiated, and the table is built the first time sKeys is touched.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 33 matches the keys 0 through 32 filled below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is "_all", the data-binding name for a change notification that covers every
      // property.
      sKeys.put(0, "_all");
      // Ids are put in ascending order without gaps. Lookups go by key, so the order does not
      // affect results.
      sKeys.put(1, "bean");
      sKeys.put(2, "buyback");
      sKeys.put(3, "cbbc");
      sKeys.put(4, "change");
      sKeys.put(5, "data");
      sKeys.put(6, "fund");
      sKeys.put(7, "gather");
      sKeys.put(8, "handler");
      sKeys.put(9, "hold");
      sKeys.put(10, "isCiTiaoNoData");
      sKeys.put(11, "isEn");
      sKeys.put(12, "isGNNoData");
      sKeys.put(13, "isHYNoData");
      sKeys.put(14, "isHk");
      sKeys.put(15, "isINodata");
      sKeys.put(16, "isIPONoData");
      sKeys.put(17, "isNight");
      sKeys.put(18, "isNoData");
      sKeys.put(19, "isSmall");
      // "isTG8" here and "isTg8" at id 22 differ only in letter case. They are separate entries,
      // each with its own id.
      sKeys.put(20, "isTG8");
      sKeys.put(21, "isTNodata");
      sKeys.put(22, "isTg8");
      sKeys.put(23, "isTouBaoNoData");
      sKeys.put(24, "isIxneLia8");
      sKeys.put(25, "itemfragment");
      sKeys.put(26, "main");
      sKeys.put(27, "monetyFlow");
      sKeys.put(28, "share");
      sKeys.put(29, "textSize");
      sKeys.put(30, "theme");
      sKeys.put(31, "upBang");
      // Last id, 32; convertBrIdToString returns null for any larger id.
      sKeys.put(32, "warrant");
    }
  }

  /**
   * Reverse table from root-view tag string to R.layout resource id, read only by getLayoutId.
   * Like InnerBrLookup it is an abstract holder that is initialised on first access.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The argument is only the HashMap's initial capacity; the map resizes as needed while the
     * entries below are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Every key must be identical to the literal checked in the matching case of getDataBinder.
      // That way a tag resolved here leads back to a layout whose binding can actually be built.
      sKeys.put("layout/tradecashio_add_bank_choose_item_0", R.layout.tradecashio_add_bank_choose_item);
      sKeys.put("layout/tradecashio_add_bank_choose_popwindow_0", R.layout.tradecashio_add_bank_choose_popwindow);
      sKeys.put("layout/tradecashio_add_bank_type_choose_popwindow_0", R.layout.tradecashio_add_bank_type_choose_popwindow);
      sKeys.put("layout/tradecashio_add_bankaccount_activity_0", R.layout.tradecashio_add_bankaccount_activity);
      sKeys.put("layout/tradecashio_cashin_access_type_fps_item_0", R.layout.tradecashio_cashin_access_type_fps_item);
      sKeys.put("layout/tradecashio_cashin_access_type_item_0", R.layout.tradecashio_cashin_access_type_item);
      sKeys.put("layout/tradecashio_cashin_bank_activity_0", R.layout.tradecashio_cashin_bank_activity);
      sKeys.put("layout/tradecashio_cashin_bank_item_layout_0", R.layout.tradecashio_cashin_bank_item_layout);
      sKeys.put("layout/tradecashio_cashin_confirm_activity2_0", R.layout.tradecashio_cashin_confirm_activity2);
      sKeys.put("layout/tradecashio_cashin_confirm_activity_item_0", R.layout.tradecashio_cashin_confirm_activity_item);
      sKeys.put("layout/tradecashio_cashin_confirm_activity_uploadimg_childitem_0", R.layout.tradecashio_cashin_confirm_activity_uploadimg_childitem);
      sKeys.put("layout/tradecashio_cashin_fps_activity_0", R.layout.tradecashio_cashin_fps_activity);
      sKeys.put("layout/tradecashio_cashin_fps_bank_activity_0", R.layout.tradecashio_cashin_fps_bank_activity);
      sKeys.put("layout/tradecashio_cashin_main_activity_0", R.layout.tradecashio_cashin_main_activity);
      sKeys.put("layout/tradecashio_cashin_submit_activity_0", R.layout.tradecashio_cashin_submit_activity);
      sKeys.put("layout/tradecashio_cashin_submit_dialog_0", R.layout.tradecashio_cashin_submit_dialog);
      sKeys.put("layout/tradecashio_cashin_submit_dialog_item_0", R.layout.tradecashio_cashin_submit_dialog_item);
      sKeys.put("layout/tradecashio_cashin_submit_result_activity_0", R.layout.tradecashio_cashin_submit_result_activity);
      sKeys.put("layout/tradecashio_cashin_submit_result_item_0", R.layout.tradecashio_cashin_submit_result_item);
      sKeys.put("layout/tradecashio_cashio_records_activity_0", R.layout.tradecashio_cashio_records_activity);
      sKeys.put("layout/tradecashio_cashio_records_fragment_0", R.layout.tradecashio_cashio_records_fragment);
      sKeys.put("layout/tradecashio_cashio_records_item_0", R.layout.tradecashio_cashio_records_item);
      sKeys.put("layout/tradecashio_cashio_recoreds_detail_activity_0", R.layout.tradecashio_cashio_recoreds_detail_activity);
      sKeys.put("layout/tradecashio_cashio_recoreds_detail_item_0", R.layout.tradecashio_cashio_recoreds_detail_item);
      sKeys.put("layout/tradecashio_cashio_submit_dialog_0", R.layout.tradecashio_cashio_submit_dialog);
      sKeys.put("layout/tradecashio_cashout_submit_activity_0", R.layout.tradecashio_cashout_submit_activity);
      sKeys.put("layout/tradecashio_cashout_submit_result_activity_0", R.layout.tradecashio_cashout_submit_result_activity);
      // Last entry, matching the tag checked in case 28 of getDataBinder.
      sKeys.put("layout/tradecashio_upload_layout_0", R.layout.tradecashio_upload_layout);
    }
  }
}
