/*
 * Turns this module's layout resource ids into binding objects and back. getDataBinder looks the
 * resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 11. It then checks
 * that the root view's tag is the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId goes the other way, from that tag string to the resource id, through
 * InnerLayoutIdLookup; convertBrIdToString names binding-variable ids, and collectDependencies
 * hands over the mappers of the libraries this module uses. Adding a layout means adding it to
 * both tables and to the switch, with the same tag string in each.
 */
package com.galsalor.lib_topic;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYTOPIC = 1;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 2;

  private static final int LAYOUT_ITEMTOPICBANNERNODE = 3;

  private static final int LAYOUT_ITEMTOPICCLASSES = 4;

  private static final int LAYOUT_ITEMTOPICLIST = 5;

  private static final int LAYOUT_ITEMTOPICMORE = 6;

  private static final int LAYOUT_ITEMTOPICTAGS = 7;

  private static final int LAYOUT_ITEMTOPICTYPEBANNER = 8;

  private static final int LAYOUT_ITEMTOPICTYPEHEADER = 9;

  private static final int LAYOUT_ITEMTOPICTYPETITLE = 10;

  private static final int LAYOUT_ITEMTOPICUP = 11;

  /**
   * Resource id to local number, sized for the eleven layouts put in below; the static block fills
   * it before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout here also has a case in getDataBinder and a tag entry in InnerLayoutIdLookup; a
    // layout left out of this table makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_banner_node, LAYOUT_ITEMTOPICBANNERNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_classes, LAYOUT_ITEMTOPICCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, LAYOUT_ITEMTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_more, LAYOUT_ITEMTOPICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_tags, LAYOUT_ITEMTOPICTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_banner, LAYOUT_ITEMTOPICTYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_header, LAYOUT_ITEMTOPICTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_title, LAYOUT_ITEMTOPICTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_up, LAYOUT_ITEMTOPICUP);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.item_topic_list gives
   * local number 5, the tag must equal "layout/item_topic_list_0", and an ItemTopicListBindingImpl
   * is returned; an id from another module gives 0 and the method returns null. A known layout
   * whose root has no tag throws RuntimeException, and one with a different tag throws
   * IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules are never required to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOPIC: {
          // Calling equals on the literal means a tag of another type, such as a non-String
          // object, just fails the comparison and falls through to the throw below.
          if ("layout/activity_topic_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICBANNERNODE: {
          if ("layout/item_topic_banner_node_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicBannerNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_banner_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICCLASSES: {
          if ("layout/item_topic_classes_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLIST: {
          if ("layout/item_topic_list_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICMORE: {
          if ("layout/item_topic_more_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTAGS: {
          if ("layout/item_topic_tags_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPEBANNER: {
          if ("layout/item_topic_type_banner_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPEHEADER: {
          if ("layout/item_topic_type_header_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPETITLE: {
          if ("layout/item_topic_type_title_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICUP: {
          if ("layout/item_topic_up_0".equals(tag)) {
            return new com.galsalor.lib_topic.databinding.ItemTopicUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table; every known case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array gives null at once; for a
   * known layout the first view must still carry a tag, but no case builds a multi-root binding,
   * so each path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource id. A null tag or one not in the map gives 0, so
   * "layout/item_topic_more_0" gives R.layout.item_topic_more while "layout/item_topic_more_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java fills its map only on the first call that
    // touches it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two other mappers whose layouts and ids can also be resolved; a new list is built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id to name; it holds a single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to resource id, the inverse of what getDataBinder checks; each key must match the
   * tag literal used in the matching case there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      sKeys.put("layout/item_topic_banner_node_0", R.layout.item_topic_banner_node);
      sKeys.put("layout/item_topic_classes_0", R.layout.item_topic_classes);
      sKeys.put("layout/item_topic_list_0", R.layout.item_topic_list);
      sKeys.put("layout/item_topic_more_0", R.layout.item_topic_more);
      sKeys.put("layout/item_topic_tags_0", R.layout.item_topic_tags);
      sKeys.put("layout/item_topic_type_banner_0", R.layout.item_topic_type_banner);
      sKeys.put("layout/item_topic_type_header_0", R.layout.item_topic_type_header);
      sKeys.put("layout/item_topic_type_title_0", R.layout.item_topic_type_title);
      sKeys.put("layout/item_topic_up_0", R.layout.item_topic_up);
    }
  }
}
