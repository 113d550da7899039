/*
 * Resolves this module's nine layout resource ids to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number from 1 to 9. The root view's
 * tag is then checked against the one expected "layout/<name>_0" string before the matching Impl
 * is constructed, and unknown layouts return null. getLayoutId works the other way, from tag to
 * resource id, through a separate table holding the same nine tags. convertBrIdToString names
 * variable ids.
 */
package com.galsalor.lib_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.databinding.ActivityContactsListBindingImpl;
import com.galsalor.lib_im.databinding.ActivityHistoryDataBindingImpl;
import com.galsalor.lib_im.databinding.ActivityMainImBindingImpl;
import com.galsalor.lib_im.databinding.ActivityRoleTabBindingImpl;
import com.galsalor.lib_im.databinding.ActivitySingleImBindingImpl;
import com.galsalor.lib_im.databinding.FragmentContactsListBindingImpl;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataBindingImpl;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataListBindingImpl;
import com.galsalor.lib_im.databinding.PopupSelectSendDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts go to the
 * mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * callers below read as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCONTACTSLIST = 1;

  private static final int LAYOUT_ACTIVITYHISTORYDATA = 2;

  private static final int LAYOUT_ACTIVITYMAINIM = 3;

  private static final int LAYOUT_ACTIVITYROLETAB = 4;

  private static final int LAYOUT_ACTIVITYSINGLEIM = 5;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 6;

  private static final int LAYOUT_FRAGMENTSELECTSENDDATA = 7;

  private static final int LAYOUT_FRAGMENTSELECTSENDDATALIST = 8;

  private static final int LAYOUT_POPUPSELECTSENDDATA = 9;

  /**
   * Maps each R.layout id to a local number above; its nine entries match the nine cases in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.activity_history_data, LAYOUT_ACTIVITYHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.activity_main_im, LAYOUT_ACTIVITYMAINIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.activity_role_tab, LAYOUT_ACTIVITYROLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.activity_single_im, LAYOUT_ACTIVITYSINGLEIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.fragment_select_send_data, LAYOUT_FRAGMENTSELECTSENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.fragment_select_send_data_list, LAYOUT_FRAGMENTSELECTSENDDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_im.R.layout.popup_select_send_data, LAYOUT_POPUPSELECTSENDDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module, such as lib_common's base_title, is absent from the table,
    // yields 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTSLIST: {
          // Each case accepts exactly one tag string: for activity_role_tab only
          // "layout/activity_role_tab_0" builds a binding, and any other tag throws
          // IllegalArgumentException quoting the tag received.
          if ("layout/activity_contacts_list_0".equals(tag)) {
            return new ActivityContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDATA: {
          if ("layout/activity_history_data_0".equals(tag)) {
            return new ActivityHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINIM: {
          if ("layout/activity_main_im_0".equals(tag)) {
            return new ActivityMainImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLETAB: {
          if ("layout/activity_role_tab_0".equals(tag)) {
            return new ActivityRoleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEIM: {
          if ("layout/activity_single_im_0".equals(tag)) {
            return new ActivitySingleImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSENDDATA: {
          if ("layout/fragment_select_send_data_0".equals(tag)) {
            return new FragmentSelectSendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_send_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSENDDATALIST: {
          if ("layout/fragment_select_send_data_list_0".equals(tag)) {
            return new FragmentSelectSendDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_send_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTSENDDATA: {
          if ("layout/popup_select_send_data_0".equals(tag)) {
            return new PopupSelectSendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_send_data is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tag still ends at return null; only a missing
      // tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is mapped to 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is listed before the lib_common mapper, and the list is built anew
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is filled on first use, at the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on all nine layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_contacts_list_0", com.galsalor.lib_im.R.layout.activity_contacts_list);
      sKeys.put("layout/activity_history_data_0", com.galsalor.lib_im.R.layout.activity_history_data);
      sKeys.put("layout/activity_main_im_0", com.galsalor.lib_im.R.layout.activity_main_im);
      sKeys.put("layout/activity_role_tab_0", com.galsalor.lib_im.R.layout.activity_role_tab);
      sKeys.put("layout/activity_single_im_0", com.galsalor.lib_im.R.layout.activity_single_im);
      sKeys.put("layout/fragment_contacts_list_0", com.galsalor.lib_im.R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_select_send_data_0", com.galsalor.lib_im.R.layout.fragment_select_send_data);
      sKeys.put("layout/fragment_select_send_data_list_0", com.galsalor.lib_im.R.layout.fragment_select_send_data_list);
      sKeys.put("layout/popup_select_send_data_0", com.galsalor.lib_im.R.layout.popup_select_send_data);
    }
  }
}
