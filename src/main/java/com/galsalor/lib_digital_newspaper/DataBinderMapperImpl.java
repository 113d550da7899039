/*
 * Resolves this module's five data-binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a local number from 1 to 5. It then checks the root view's tag against
 * the exact tag string expected for that layout and builds the matching BindingImpl. Layouts it
 * does not know give null, so the mappers from collectDependencies are tried instead. getLayoutId
 * does the reverse lookup, from tag string to layout id, and convertBrIdToString names
 * binding-variable ids, of which only _all exists.
 */
package com.galsalor.lib_digital_newspaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.databinding.DigitalNewspaperActivityBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.HomeItemNewspaperListBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.HomeNewspaperListActivityBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.NewspaperFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts go to the
 * mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout from another module.
   */
  private static final int LAYOUT_DIGITALNEWSPAPERACTIVITY = 1;

  private static final int LAYOUT_HOMEITEMNEWSPAPERLIST = 2;

  private static final int LAYOUT_HOMENEWSPAPERLISTACTIVITY = 3;

  private static final int LAYOUT_ITEMNEWSPAPER = 4;

  private static final int LAYOUT_NEWSPAPERFRAGMENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.digital_newspaper_activity, LAYOUT_DIGITALNEWSPAPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.home_item_newspaper_list, LAYOUT_HOMEITEMNEWSPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.home_newspaper_list_activity, LAYOUT_HOMENEWSPAPERLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_newspaper, LAYOUT_ITEMNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.newspaper_fragment, LAYOUT_NEWSPAPERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the if is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout, so it fails with an exception instead of
      // being bound wrongly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIGITALNEWSPAPERACTIVITY: {
          // The tag must match exactly. A view under this id that carries a different tag fails
          // with IllegalArgumentException, and the message includes the received tag.
          if ("layout/digital_newspaper_activity_0".equals(tag)) {
            return new DigitalNewspaperActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_newspaper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMNEWSPAPERLIST: {
          if ("layout/home_item_newspaper_list_0".equals(tag)) {
            return new HomeItemNewspaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_newspaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSPAPERLISTACTIVITY: {
          if ("layout/home_newspaper_list_activity_0".equals(tag)) {
            return new HomeNewspaperListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_newspaper_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSPAPER: {
          if ("layout/item_newspaper_0".equals(tag)) {
            return new ItemNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPAPERFRAGMENT: {
          if ("layout/newspaper_fragment_0".equals(tag)) {
            return new NewspaperFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newspaper_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so for this module's layouts the overload returns null after the tag
      // check; it still throws when the first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts of the androidx base adapters and of lib_common are resolved by these two mappers,
    // not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping each table in a nested class means its static block runs only on first use of that
   * class, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against; each maps back to its
     * R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/digital_newspaper_activity_0", com.galsalor.lib_digital_newspaper.R.layout.digital_newspaper_activity);
      sKeys.put("layout/home_item_newspaper_list_0", com.galsalor.lib_digital_newspaper.R.layout.home_item_newspaper_list);
      sKeys.put("layout/home_newspaper_list_activity_0", com.galsalor.lib_digital_newspaper.R.layout.home_newspaper_list_activity);
      sKeys.put("layout/item_newspaper_0", com.galsalor.lib_digital_newspaper.R.layout.item_newspaper);
      sKeys.put("layout/newspaper_fragment_0", com.galsalor.lib_digital_newspaper.R.layout.newspaper_fragment);
    }
  }
}
