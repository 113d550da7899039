/*
 * Resolves this module's two row layouts to their binding classes. A layout resource id is first
 * translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then match
 * the expected "layout/..._0" string. getLayoutId runs the reverse lookup from tag to resource id.
 * Any layout not found here yields null or 0, and collectDependencies lists the mappers that are
 * asked instead.
 */
package com.galsalor.lib_character;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_character.databinding.ItemCharacterHeaderBindingImpl;
import com.galsalor.lib_character.databinding.ItemCharacterTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts go to the
 * mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCHARACTERHEADER = 1;

  private static final int LAYOUT_ITEMCHARACTERTITLE = 2;

  /**
   * The local constants start at 1, because a SparseIntArray returns 0 for a missing key; 0
   * therefore means "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_character.R.layout.item_character_header, LAYOUT_ITEMCHARACTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_character.R.layout.item_character_title, LAYOUT_ITEMCHARACTERTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.item_character_title gives 2 and selects the title binding, while any
    // other module's layout gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout inflated without data binding has no tag, so it fails here rather than producing
      // a binding with missing views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCHARACTERHEADER: {
          // The "_0" suffix names the only configuration of this layout; a tag from another layout
          // with the same resource id is rejected below.
          if ("layout/item_character_header_0".equals(tag)) {
            return new ItemCharacterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_character_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARACTERTITLE: {
          if ("layout/item_character_title_0".equals(tag)) {
            return new ItemCharacterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_character_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This variant serves layouts with several roots; neither layout here is of that kind, so it
    // returns null for every id.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not known here gives 0, the same "not found" value the lookup above uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // These mappers cover layouts from the base adapters and from lib_common.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_character_header_0", com.galsalor.lib_character.R.layout.item_character_header);
      sKeys.put("layout/item_character_title_0", com.galsalor.lib_character.R.layout.item_character_title);
    }
  }
}
