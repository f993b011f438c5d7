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
  private static final int LAYOUT_BASEPUBLISHERITEM = 1;

  private static final int LAYOUT_CLICKQUESTIONDIALOG = 2;

  private static final int LAYOUT_LIVEXETSHARELAYOUT = 3;

  private static final int LAYOUT_NEWSTELEGRAPHSHARELAYOUT = 4;

  private static final int LAYOUT_SHAREDDIANBAOBOTTOMQCBITMAP = 5;

  private static final int LAYOUT_SHAREDNEWBOTTOMQCBITMAP = 6;

  private static final int LAYOUT_BASEERRORTIPLAYOUT = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.base_publisher_item, LAYOUT_BASEPUBLISHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.clickquestion_dialog, LAYOUT_CLICKQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.live_xet_share_layout, LAYOUT_LIVEXETSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.news_telegraph_share_layout, LAYOUT_NEWSTELEGRAPHSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.shared_dian_bao_bottom_qc_bitmap, LAYOUT_SHAREDDIANBAOBOTTOMQCBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.shared_new_bottom_qc_bitmap, LAYOUT_SHAREDNEWBOTTOMQCBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevan.comm.R.layout.base_error_tip_layout, LAYOUT_BASEERRORTIPLAYOUT);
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
        case  LAYOUT_BASEERRORTIPLAYOUT: {
          if ("layout/base_error_tip_layout_0".equals(tag)) {
            return new com.evdevan.comm.databinding.BaseErrorTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_error_tip_layout is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/base_publisher_item_0", com.evdevan.comm.R.layout.base_publisher_item);
      sKeys.put("layout/clickquestion_dialog_0", com.evdevan.comm.R.layout.clickquestion_dialog);
      sKeys.put("layout/live_xet_share_layout_0", com.evdevan.comm.R.layout.live_xet_share_layout);
      sKeys.put("layout/news_telegraph_share_layout_0", com.evdevan.comm.R.layout.news_telegraph_share_layout);
      sKeys.put("layout/shared_dian_bao_bottom_qc_bitmap_0", com.evdevan.comm.R.layout.shared_dian_bao_bottom_qc_bitmap);
      sKeys.put("layout/shared_new_bottom_qc_bitmap_0", com.evdevan.comm.R.layout.shared_new_bottom_qc_bitmap);
      sKeys.put("layout/base_error_tip_layout_0", com.evdevan.comm.R.layout.base_error_tip_layout);
    }
  }
}
