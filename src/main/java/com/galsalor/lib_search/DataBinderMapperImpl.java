/*
 * Resolves a layout resource id in two steps. INTERNAL_LAYOUT_ID_LOOKUP first maps it to a small
 * local number. A switch on that number then checks the root view's tag before it builds the
 * binding implementation for that layout. The reverse direction, from a tag string to a resource
 * id, goes through the InnerLayoutIdLookup table, and BR ids are named through InnerBrLookup. Both
 * tables list the same thirteen layouts, so a layout added to one must be added to the other.
 */
package com.galsalor.lib_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module: it turns a layout resource id plus an inflated root view
 * into the matching binding class, and turns layout tags back into resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not a layout of this module". The switch in getDataBinder relies on these values being
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYNEWSEARCH = 1;

  private static final int LAYOUT_FRAGMENTSEARCHAFTER = 2;

  private static final int LAYOUT_FRAGMENTSEARCHBEFORE = 3;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 4;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 5;

  private static final int LAYOUT_ITEMSEARCHHOT = 6;

  private static final int LAYOUT_ITEMSEARCHHOTTITLE = 7;

  private static final int LAYOUT_ITEMSEARCHIMAGE = 8;

  private static final int LAYOUT_ITEMSEARCHINFORMATION = 9;

  private static final int LAYOUT_ITEMSEARCHMORE = 10;

  private static final int LAYOUT_ITEMSEARCHRECORD = 11;

  private static final int LAYOUT_ITEMSEARCHRESULTTYPE = 12;

  private static final int LAYOUT_ITEMSEARCHTYPE = 13;

  /**
   * Capacity 13 matches the thirteen entries put below. A layout that has a constant but no entry
   * here is never reached by the switch, and getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_after, LAYOUT_FRAGMENTSEARCHAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_before, LAYOUT_FRAGMENTSEARCHBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, LAYOUT_ITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_title, LAYOUT_ITEMSEARCHHOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_image, LAYOUT_ITEMSEARCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_information, LAYOUT_ITEMSEARCHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_more, LAYOUT_ITEMSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_record, LAYOUT_ITEMSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_type, LAYOUT_ITEMSEARCHRESULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not one of this module's layouts, which skips the switch and
    // reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is what identifies the inflated layout, so a root without one cannot be
      // matched and fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWSEARCH: {
          // The tag must equal this exact string. For example, layoutId
          // R.layout.activity_new_search looks up 1, and a root tagged anything else is rejected
          // with IllegalArgumentException rather than bound to this implementation.
          if ("layout/activity_new_search_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ActivityNewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHAFTER: {
          if ("layout/fragment_search_after_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.FragmentSearchAfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_after is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBEFORE: {
          if ("layout/fragment_search_before_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.FragmentSearchBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_before is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEMPTY: {
          if ("layout/item_search_empty_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTTITLE: {
          if ("layout/item_search_hot_title_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchHotTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHIMAGE: {
          if ("layout/item_search_image_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINFORMATION: {
          if ("layout/item_search_information_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMORE: {
          if ("layout/item_search_more_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECORD: {
          if ("layout/item_search_record_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTTYPE: {
          if ("layout/item_search_result_type_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchResultTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTYPE: {
          if ("layout/item_search_type_0".equals(tag)) {
            return new com.galsalor.lib_search.databinding.ItemSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, this overload only checks that the first view carries a tag and
    // then returns null. No case here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing key would throw NullPointerException, so a null result is turned into 0
    // first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, named "_all", so any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the base adapters mapper and the lib_common mapper and
    // returns them as this mapper's dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table of BR id names, holding one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a root tag straight to the resource id, not to the local number. As a nested class it is
   * initialised only when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key must equal the tag string checked in the matching getDataBinder case, or
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_new_search_0", R.layout.activity_new_search);
      sKeys.put("layout/fragment_search_after_0", R.layout.fragment_search_after);
      sKeys.put("layout/fragment_search_before_0", R.layout.fragment_search_before);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/item_search_empty_0", R.layout.item_search_empty);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_search_hot_title_0", R.layout.item_search_hot_title);
      sKeys.put("layout/item_search_image_0", R.layout.item_search_image);
      sKeys.put("layout/item_search_information_0", R.layout.item_search_information);
      sKeys.put("layout/item_search_more_0", R.layout.item_search_more);
      sKeys.put("layout/item_search_record_0", R.layout.item_search_record);
      sKeys.put("layout/item_search_result_type_0", R.layout.item_search_result_type);
      sKeys.put("layout/item_search_type_0", R.layout.item_search_type);
    }
  }
}
