/*
 * Maps the data-binding layouts of this app module to their binding classes and chains in the
 * mappers of library modules. A layout resource id is first turned into a small local index from 1
 * to 6 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that index, and the root
 * view's tag must then match the expected "layout/<name>_0" string before a binding is built.
 * getLayoutId goes the other way, from such a tag string back to the resource id.
 * convertBrIdToString turns a binding variable id into its name, and collectDependencies returns
 * the other module mappers to the androidx data-binding framework.
 */
package com.netease.nim.yunduo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.databinding.ActivityMallBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentAuthorJmgBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentAuthorListJmgBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentMallBindingImpl;
import com.netease.nim.yunduo.databinding.ItemRoleTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ViewNftBaseInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMALL = 1;

  private static final int LAYOUT_FRAGMENTAUTHORJMG = 2;

  private static final int LAYOUT_FRAGMENTAUTHORLISTJMG = 3;

  private static final int LAYOUT_FRAGMENTMALL = 4;

  private static final int LAYOUT_ITEMROLETITLE = 5;

  private static final int LAYOUT_VIEWNFTBASEINFO = 6;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* indices above; the capacity of 6
   * matches the six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.yunduo.R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.yunduo.R.layout.fragment_author_jmg, LAYOUT_FRAGMENTAUTHORJMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.yunduo.R.layout.fragment_author_list_jmg, LAYOUT_FRAGMENTAUTHORLISTJMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.yunduo.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.yunduo.R.layout.item_role_title, LAYOUT_ITEMROLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.yunduo.R.layout.view_nft_base_info, LAYOUT_VIEWNFTBASEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id from another module is not a key here, so get yields 0, the check below fails
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check catches a view that came from a different layout than layoutId names. For
      // example, R.layout.fragment_mall with a view tagged "layout/activity_mall_0" throws
      // IllegalArgumentException instead of building the wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMALL: {
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORJMG: {
          if ("layout/fragment_author_jmg_0".equals(tag)) {
            return new FragmentAuthorJmgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_jmg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORLISTJMG: {
          if ("layout/fragment_author_list_jmg_0".equals(tag)) {
            return new FragmentAuthorListJmgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_list_jmg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLETITLE: {
          if ("layout/item_role_title_0".equals(tag)) {
            return new ItemRoleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNFTBASEINFO: {
          if ("layout/view_nft_base_info_0".equals(tag)) {
            return new ViewNftBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nft_base_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, and only the tag of views[0] is
    // examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, a known layout id whose first view has a non-null tag still
      // ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not among the keys.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_mall_0" returns R.layout.fragment_mall, and any string outside
    // the six keys gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_action.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_author.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_buy.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_character.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_depth_report.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_details.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_digital_newspaper.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_im.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_news.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_news_flash.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_search.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_shared.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_topic.DataBinderMapperImpl());
    result.add(new com.dalrevex.lib_mine.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids map to their names: 0 is "_all" and 1 is "testBean".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Because it sits in a
     * nested class, its static block runs only when getLayoutId first touches sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_mall_0", com.netease.nim.yunduo.R.layout.activity_mall);
      sKeys.put("layout/fragment_author_jmg_0", com.netease.nim.yunduo.R.layout.fragment_author_jmg);
      sKeys.put("layout/fragment_author_list_jmg_0", com.netease.nim.yunduo.R.layout.fragment_author_list_jmg);
      sKeys.put("layout/fragment_mall_0", com.netease.nim.yunduo.R.layout.fragment_mall);
      sKeys.put("layout/item_role_title_0", com.netease.nim.yunduo.R.layout.item_role_title);
      sKeys.put("layout/view_nft_base_info_0", com.netease.nim.yunduo.R.layout.view_nft_base_info);
    }
  }
}
