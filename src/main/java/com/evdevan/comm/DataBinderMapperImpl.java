/*
 * Maps this module's fifteen layouts to their binding classes for the data binding runtime. Two
 * tables must agree. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local number that
 * getDataBinder switches on. InnerLayoutIdLookup turns a root tag such as
 * "layout/base_empty_view_0" back into the R.layout id for getLayoutId. getDataBinder builds a
 * binding only when the layout id is known and the root view carries the matching tag; an unknown
 * id gives null so another mapper can answer. collectDependencies adds the base adapters mapper to
 * the set the runtime consults.
 */
package com.evdevan.comm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.evdevan.comm to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module. Each number must be unique and must match one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ADDASSOCIATIONBOTTOMDIALOG = 1;

  private static final int LAYOUT_APPGLOBALNOTIWINDOW = 2;

  private static final int LAYOUT_APPNEXTPREVIOUSWINDOW = 3;

  private static final int LAYOUT_BASEEMPTYTEXTVIEW = 4;

  private static final int LAYOUT_BASEEMPTYVIEW = 5;

  private static final int LAYOUT_BASEERRORTIPLAYOUT = 6;

  private static final int LAYOUT_BASEPUBLISHERITEM = 7;

  private static final int LAYOUT_CLICKQUESTIONDIALOG = 8;

  private static final int LAYOUT_LIVEXETSHARELAYOUT = 9;

  private static final int LAYOUT_NEWSTELEGRAPHSHARELAYOUT = 10;

  private static final int LAYOUT_SHAREPICACTIVITY = 11;

  private static final int LAYOUT_SHAREDDIANBAOBOTTOMQCBITMAP = 12;

  private static final int LAYOUT_SHAREDNEWBOTTOMQCBITMAP = 13;

  private static final int LAYOUT_SUBJECTBOTTOMSHAREPOP = 14;

  private static final int LAYOUT_SUBJECTBOTTOMSHAREPOPTG8 = 15;

  /**
   * R.layout id to local number, sized for the fifteen entries put below. A new layout needs an
   * entry here, a constant, a switch case and an InnerLayoutIdLookup entry, all kept in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are R.layout ids and values are the local numbers above; the order of the puts does not
    // matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.add_association_bottom_dialog, LAYOUT_ADDASSOCIATIONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.app_global_noti_window, LAYOUT_APPGLOBALNOTIWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.app_next_previous_window, LAYOUT_APPNEXTPREVIOUSWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.base_empty_text_view, LAYOUT_BASEEMPTYTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.base_empty_view, LAYOUT_BASEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.base_error_tip_layout, LAYOUT_BASEERRORTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.base_publisher_item, LAYOUT_BASEPUBLISHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.clickquestion_dialog, LAYOUT_CLICKQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.live_xet_share_layout, LAYOUT_LIVEXETSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.news_telegraph_share_layout, LAYOUT_NEWSTELEGRAPHSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.share_pic_activity, LAYOUT_SHAREPICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.shared_dian_bao_bottom_qc_bitmap, LAYOUT_SHAREDDIANBAOBOTTOMQCBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.shared_new_bottom_qc_bitmap, LAYOUT_SHAREDNEWBOTTOMQCBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.subject_bottom_share_pop, LAYOUT_SUBJECTBOTTOMSHAREPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.subject_bottom_share_pop_tg8, LAYOUT_SUBJECTBOTTOMSHAREPOPTG8);
  }

  /**
   * Builds the binding for one inflated root view. The layout id picks the case, and the root's
   * tag must then equal that case's string; any other tag raises IllegalArgumentException, and a
   * null tag raises RuntimeException. Example: R.layout.base_publisher_item maps to 7, the tag
   * "layout/base_publisher_item_0" matches, and a BasePublisherItemBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for an id that is not one of this module's layouts, which falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views of other layouts are never
      // asked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's _0 tag. A view whose tag names another layout is
      // rejected rather than bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDASSOCIATIONBOTTOMDIALOG: {
          if ("layout/add_association_bottom_dialog_0".equals(tag)) {
            return new com.evdevan.comm.databinding.AddAssociationBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_association_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPGLOBALNOTIWINDOW: {
          if ("layout/app_global_noti_window_0".equals(tag)) {
            return new com.evdevan.comm.databinding.AppGlobalNotiWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_global_noti_window is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNEXTPREVIOUSWINDOW: {
          if ("layout/app_next_previous_window_0".equals(tag)) {
            return new com.evdevan.comm.databinding.AppNextPreviousWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_next_previous_window is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEEMPTYTEXTVIEW: {
          if ("layout/base_empty_text_view_0".equals(tag)) {
            return new com.evdevan.comm.databinding.BaseEmptyTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_empty_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEEMPTYVIEW: {
          if ("layout/base_empty_view_0".equals(tag)) {
            return new com.evdevan.comm.databinding.BaseEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEERRORTIPLAYOUT: {
          if ("layout/base_error_tip_layout_0".equals(tag)) {
            return new com.evdevan.comm.databinding.BaseErrorTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_error_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPUBLISHERITEM: {
          if ("layout/base_publisher_item_0".equals(tag)) {
            return new com.evdevan.comm.databinding.BasePublisherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_publisher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLICKQUESTIONDIALOG: {
          if ("layout/clickquestion_dialog_0".equals(tag)) {
            return new com.evdevan.comm.databinding.ClickquestionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clickquestion_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEXETSHARELAYOUT: {
          if ("layout/live_xet_share_layout_0".equals(tag)) {
            return new com.evdevan.comm.databinding.LiveXetShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_xet_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTELEGRAPHSHARELAYOUT: {
          if ("layout/news_telegraph_share_layout_0".equals(tag)) {
            return new com.evdevan.comm.databinding.NewsTelegraphShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_telegraph_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPICACTIVITY: {
          if ("layout/share_pic_activity_0".equals(tag)) {
            return new com.evdevan.comm.databinding.SharePicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_pic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDDIANBAOBOTTOMQCBITMAP: {
          if ("layout/shared_dian_bao_bottom_qc_bitmap_0".equals(tag)) {
            return new com.evdevan.comm.databinding.SharedDianBaoBottomQcBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_dian_bao_bottom_qc_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDNEWBOTTOMQCBITMAP: {
          if ("layout/shared_new_bottom_qc_bitmap_0".equals(tag)) {
            return new com.evdevan.comm.databinding.SharedNewBottomQcBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_new_bottom_qc_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTBOTTOMSHAREPOP: {
          if ("layout/subject_bottom_share_pop_0".equals(tag)) {
            return new com.evdevan.comm.databinding.SubjectBottomSharePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_bottom_share_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTBOTTOMSHAREPOPTG8: {
          if ("layout/subject_bottom_share_pop_tg8_0".equals(tag)) {
            return new com.evdevan.comm.databinding.SubjectBottomSharePopTg8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_bottom_share_pop_tg8 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know layoutId.
    return null;
  }

  /**
   * Null or empty arrays return null early; the result is null in every case.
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
   * Reverse lookup from a root tag to its R.layout id. A null or unknown tag gives 0, meaning not
   * found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds exactly the fifteen tag strings checked in getDataBinder, so the two must be
    // edited together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every variable id, so this mapper supplies no variable names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists the mappers the runtime must also load for this module's dependencies; here that is only
   * the data binding library's base adapters mapper. Each call builds a new list and a new mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class, so the tag map is filled on the first use by getLayoutId rather than
   * when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 15, one entry per layout; keys are the root tags and values are R.layout
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/add_association_bottom_dialog_0", com.evdevan.comm.R.layout.add_association_bottom_dialog);
      sKeys.put("layout/app_global_noti_window_0", com.evdevan.comm.R.layout.app_global_noti_window);
      sKeys.put("layout/app_next_previous_window_0", com.evdevan.comm.R.layout.app_next_previous_window);
      sKeys.put("layout/base_empty_text_view_0", com.evdevan.comm.R.layout.base_empty_text_view);
      sKeys.put("layout/base_empty_view_0", com.evdevan.comm.R.layout.base_empty_view);
      sKeys.put("layout/base_error_tip_layout_0", com.evdevan.comm.R.layout.base_error_tip_layout);
      sKeys.put("layout/base_publisher_item_0", com.evdevan.comm.R.layout.base_publisher_item);
      sKeys.put("layout/clickquestion_dialog_0", com.evdevan.comm.R.layout.clickquestion_dialog);
      sKeys.put("layout/live_xet_share_layout_0", com.evdevan.comm.R.layout.live_xet_share_layout);
      sKeys.put("layout/news_telegraph_share_layout_0", com.evdevan.comm.R.layout.news_telegraph_share_layout);
      sKeys.put("layout/share_pic_activity_0", com.evdevan.comm.R.layout.share_pic_activity);
      sKeys.put("layout/shared_dian_bao_bottom_qc_bitmap_0", com.evdevan.comm.R.layout.shared_dian_bao_bottom_qc_bitmap);
      sKeys.put("layout/shared_new_bottom_qc_bitmap_0", com.evdevan.comm.R.layout.shared_new_bottom_qc_bitmap);
      sKeys.put("layout/subject_bottom_share_pop_0", com.evdevan.comm.R.layout.subject_bottom_share_pop);
      sKeys.put("layout/subject_bottom_share_pop_tg8_0", com.evdevan.comm.R.layout.subject_bottom_share_pop_tg8);
    }
  }
}
