/*
 * Data-binding mapper for module_search, covering its three fragment layouts. getDataBinder turns
 * a layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's
 * tag to be the expected "layout/<name>_0" string before building the matching binding class.
 * getLayoutId goes the other way, from that tag to the layout id, and unknown layouts give null or
 * 0. collectDependencies names the base adapters mapper as its one dependency.
 */
package com.ixnelia.module_search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.ixnelia.module_search to their binding classes by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTMAINSEARCH = 1;

  private static final int LAYOUT_FRAGMENTNEWSSEARCH = 2;

  private static final int LAYOUT_FRAGMENTSEARCH = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_search.R.layout.fragment_main_search, LAYOUT_FRAGMENTMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_search.R.layout.fragment_news_search, LAYOUT_FRAGMENTNEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnelia.module_search.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_news_search's id maps to 2, and any other module's layout id maps to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAINSEARCH: {
          // Only the exact _0 tag is accepted; any other tag for a known layout throws
          // IllegalArgumentException.
          if ("layout/fragment_main_search_0".equals(tag)) {
            return new com.ixnelia.module_search.databinding.FragmentMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSSEARCH: {
          if ("layout/fragment_news_search_0".equals(tag)) {
            return new com.ixnelia.module_search.databinding.FragmentNewsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new com.ixnelia.module_search.databinding.FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns here, and every other input reaches the same null result below.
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
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no BR id names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency listed, so the lookup of other layouts
    // relies on mappers the framework finds elsewhere.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, this class and its map are initialized only when getLayoutId first
   * reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys must match the tags checked in getDataBinder, so the two tables change together.
      sKeys.put("layout/fragment_main_search_0", com.ixnelia.module_search.R.layout.fragment_main_search);
      sKeys.put("layout/fragment_news_search_0", com.ixnelia.module_search.R.layout.fragment_news_search);
      sKeys.put("layout/fragment_search_0", com.ixnelia.module_search.R.layout.fragment_search);
    }
  }
}
