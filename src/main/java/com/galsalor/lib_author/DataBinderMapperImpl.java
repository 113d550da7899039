/*
 * Maps this module's thirteen layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout tag, and
 * builds the matching BindingImpl. getLayoutId does the reverse trip, from a tag to a resource id,
 * through InnerLayoutIdLookup. collectDependencies names the other mappers the runtime should also
 * consult.
 */
package com.galsalor.lib_author;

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
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYAUTHOR = 1;

  private static final int LAYOUT_ACTIVITYAUTHORDETAILS = 2;

  private static final int LAYOUT_ACTIVITYAUTHORSEARCHRESULT = 3;

  private static final int LAYOUT_AUTHORWORKSITEMLIVE = 4;

  private static final int LAYOUT_FRAGMENTAUTHOR = 5;

  private static final int LAYOUT_FRAGMENTAUTHORDETAIL = 6;

  private static final int LAYOUT_FRAGMENTAUTHORLIST = 7;

  private static final int LAYOUT_FRAGMENTCHILDWORKSLIST = 8;

  private static final int LAYOUT_ITEMAUTHOR = 9;

  private static final int LAYOUT_ITEMRECOMMEND = 10;

  private static final int LAYOUT_ITEMVIDEO = 11;

  private static final int LAYOUT_LAYOUTDETAILHEADER = 12;

  private static final int LAYOUT_LAYOUTDETAILWORKS = 13;

  /**
   * Initial capacity is 13, one per layout constant, so filling it below does not grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // The switch in getDataBinder works on these local constants, not on the R ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_details, LAYOUT_ACTIVITYAUTHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_search_result, LAYOUT_ACTIVITYAUTHORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_works_item_live, LAYOUT_AUTHORWORKSITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author, LAYOUT_FRAGMENTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author_detail, LAYOUT_FRAGMENTAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author_list, LAYOUT_FRAGMENTAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_works_list, LAYOUT_FRAGMENTCHILDWORKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author, LAYOUT_ITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_header, LAYOUT_LAYOUTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_works, LAYOUT_LAYOUTDETAILWORKS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_video gives 11, while a layout from another module gives 0 and
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it was inflated from; without it, the layout cannot be
      // checked.
      final Object tag = view.getTag();
      // A view inflated without data binding's tag cannot be told apart from another layout, so it
      // fails at once with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag; a tag from another layout throws with the
      // received value instead of casting views into the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.ActivityAuthorBindingImpl(component, view);
          }
          // For example, a root tagged "layout/item_author_0" passed with R.layout.activity_author
          // lands here.
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORDETAILS: {
          if ("layout/activity_author_details_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.ActivityAuthorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORSEARCHRESULT: {
          if ("layout/activity_author_search_result_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.ActivityAuthorSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORWORKSITEMLIVE: {
          if ("layout/author_works_item_live_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.AuthorWorksItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_works_item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHOR: {
          if ("layout/fragment_author_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.FragmentAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORDETAIL: {
          if ("layout/fragment_author_detail_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.FragmentAuthorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORLIST: {
          if ("layout/fragment_author_list_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.FragmentAuthorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDWORKSLIST: {
          if ("layout/fragment_child_works_list_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.FragmentChildWorksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_works_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHOR: {
          if ("layout/item_author_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.ItemAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILHEADER: {
          if ("layout/layout_detail_header_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.LayoutDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILWORKS: {
          if ("layout/layout_detail_works_0".equals(tag)) {
            return new com.galsalor.lib_author.databinding.LayoutDetailWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_works is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside the table, because every case above returns or throws;
    // null tells the caller this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array form is used when a layout yields several root views; a null or empty array has
    // nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout without a tag still throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the thirteen layouts has a multi-root binding, so every path that gets past the
    // checks ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_author_0" gives R.layout.item_author; the unboxing is guarded
    // because a missing key yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Only direct dependencies are listed; each returned mapper can list its own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes: their tables are built on first use of sKeys, not when the mapper
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // _all, id 0, stands for every variable and matches BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to its resource id, the reverse direction of getDataBinder's lookup, with
   * its 13 entries sized up front.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Tags follow "layout/" plus the layout name plus "_0"; each must equal the tag checked in
      // the matching case of getDataBinder, or getLayoutId and getDataBinder disagree about a
      // view.
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_author_details_0", R.layout.activity_author_details);
      sKeys.put("layout/activity_author_search_result_0", R.layout.activity_author_search_result);
      sKeys.put("layout/author_works_item_live_0", R.layout.author_works_item_live);
      sKeys.put("layout/fragment_author_0", R.layout.fragment_author);
      sKeys.put("layout/fragment_author_detail_0", R.layout.fragment_author_detail);
      sKeys.put("layout/fragment_author_list_0", R.layout.fragment_author_list);
      sKeys.put("layout/fragment_child_works_list_0", R.layout.fragment_child_works_list);
      sKeys.put("layout/item_author_0", R.layout.item_author);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/layout_detail_header_0", R.layout.layout_detail_header);
      sKeys.put("layout/layout_detail_works_0", R.layout.layout_detail_works);
    }
  }
}
