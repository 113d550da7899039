/*
 * A binding is resolved in two lookups. The resource id passed in is first mapped to a small local
 * id. The root view's tag must then equal that layout's expected string before the matching
 * BindingImpl is built. getLayoutId reverses the tag mapping. For layouts outside this module the
 * methods return null or 0, and the mappers listed by collectDependencies cover those.
 */
package com.galsalor.lib_depth_report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_depth_report.databinding.ActivityDepthReportBindingImpl;
import com.galsalor.lib_depth_report.databinding.ItemDepthReportBannerBindingImpl;
import com.galsalor.lib_depth_report.databinding.ItemDepthReportContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts go to the
 * mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYDEPTHREPORT = 1;

  private static final int LAYOUT_ITEMDEPTHREPORTBANNER = 2;

  private static final int LAYOUT_ITEMDEPTHREPORTCONTENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_depth_report.R.layout.activity_depth_report, LAYOUT_ACTIVITYDEPTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_depth_report.R.layout.item_depth_report_banner, LAYOUT_ITEMDEPTHREPORTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_depth_report.R.layout.item_depth_report_content, LAYOUT_ITEMDEPTHREPORTCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.item_depth_report_banner maps to 2. The view's tag must then be
    // "layout/item_depth_report_banner_0", and an ItemDepthReportBannerBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error here; it does not fall through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEPTHREPORT: {
          // equals is called on the String, so a tag of another type or with another suffix
          // reaches the IllegalArgumentException below.
          if ("layout/activity_depth_report_0".equals(tag)) {
            return new ActivityDepthReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_depth_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTHREPORTBANNER: {
          if ("layout/item_depth_report_banner_0".equals(tag)) {
            return new ItemDepthReportBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_depth_report_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTHREPORTCONTENT: {
          if ("layout/item_depth_report_content_0".equals(tag)) {
            return new ItemDepthReportContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_depth_report_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For multi-root layouts this module has no cases. After the empty-array and tag checks the
   * switch matches nothing, so the result is null unless the first view's tag is missing, in which
   * case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: "layout/activity_depth_report_0" gives R.layout.activity_depth_report, while a null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name ("_all"); SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers used for layouts this module does not own: the data-binding base adapters
   * and lib_common's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_depth_report_0", com.galsalor.lib_depth_report.R.layout.activity_depth_report);
      sKeys.put("layout/item_depth_report_banner_0", com.galsalor.lib_depth_report.R.layout.item_depth_report_banner);
      sKeys.put("layout/item_depth_report_content_0", com.galsalor.lib_depth_report.R.layout.item_depth_report_content);
    }
  }
}
