/*
 * The binding framework asks this mapper for a binding by layout id and root view, or for a layout
 * id by root tag. Both lookups cover only this module's four layouts: unknown ids give null,
 * unknown tags give 0. Layouts outside the module are left to the mappers that collectDependencies
 * returns. Each layout's root must carry the tag "layout/<name>_0"; a missing tag or a tag from
 * another layout throws instead of returning null.
 */
package com.example.personalandmessage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.example.personalandmessage to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 4 must stay positive, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYJYBHEADLAYOUT = 1;

  private static final int LAYOUT_ITEMJYBHADECONTENTLAYOUT = 2;

  private static final int LAYOUT_ITEMJYBHADEGROUPTITLELAYOUT = 3;

  private static final int LAYOUT_PERSONALACTIVITYLITTLESECRETARYMSG = 4;

  /**
   * Maps R.layout ids to the local codes used by the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.personalandmessage.R.layout.activity_jyb_head_layout, LAYOUT_ACTIVITYJYBHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.personalandmessage.R.layout.item_jyb_hade_content_layout, LAYOUT_ITEMJYBHADECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.personalandmessage.R.layout.item_jyb_hade_group_title_layout, LAYOUT_ITEMJYBHADEGROUPTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.personalandmessage.R.layout.personal_activity_little_secretary_msg, LAYOUT_PERSONALACTIVITYLITTLESECRETARYMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module gives 0, skips the switch, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names the layout variant, so an untagged root cannot be matched and fails
      // outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJYBHEADLAYOUT: {
          // Each layout has a single variant, with suffix _0; any other tag on a view of this
          // layout id is rejected.
          if ("layout/activity_jyb_head_layout_0".equals(tag)) {
            return new com.example.personalandmessage.databinding.ActivityJybHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jyb_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJYBHADECONTENTLAYOUT: {
          if ("layout/item_jyb_hade_content_layout_0".equals(tag)) {
            return new com.example.personalandmessage.databinding.ItemJybHadeContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jyb_hade_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJYBHADEGROUPTITLELAYOUT: {
          if ("layout/item_jyb_hade_group_title_layout_0".equals(tag)) {
            return new com.example.personalandmessage.databinding.ItemJybHadeGroupTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jyb_hade_group_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYLITTLESECRETARYMSG: {
          if ("layout/personal_activity_little_secretary_msg_0".equals(tag)) {
            return new com.example.personalandmessage.databinding.PersonalActivityLittleSecretaryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_little_secretary_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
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
    // 0 means no layout is known for the tag.
    if (tag == null) {
      return 0;
    }
    // The reverse of INTERNAL_LAYOUT_ID_LOOKUP: root tag to R.layout id, with null for an unknown
    // tag becoming 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper supplies no variable names, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers the framework also consults; only the base-adapters mapper is named here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the tag map is filled the first time getLayoutId reads sKeys rather than
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_jyb_head_layout_0", com.example.personalandmessage.R.layout.activity_jyb_head_layout);
      sKeys.put("layout/item_jyb_hade_content_layout_0", com.example.personalandmessage.R.layout.item_jyb_hade_content_layout);
      sKeys.put("layout/item_jyb_hade_group_title_layout_0", com.example.personalandmessage.R.layout.item_jyb_hade_group_title_layout);
      sKeys.put("layout/personal_activity_little_secretary_msg_0", com.example.personalandmessage.R.layout.personal_activity_little_secretary_msg);
    }
  }
}
