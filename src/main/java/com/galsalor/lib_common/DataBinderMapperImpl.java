/*
 * Maps this module's layouts to their generated binding classes for Android data binding. A static
 * table turns each R.layout id into a small local id from 1 to 19. getDataBinder switches on that
 * local id, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching BindingImpl. getLayoutId goes the other way, from tag to R.layout id, through a
 * second table that must list the same 19 layouts with the same tag strings. Ids this module does
 * not know yield null or 0, and collectDependencies names the base-adapters mapper as one more
 * mapper to consult.
 */
package com.galsalor.lib_common;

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
 * Data binding mapper of lib_common: turns a layout resource id plus an inflated root view into the
 * matching binding class, and layout tags back into resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads a 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBUILDING = 1;

  private static final int LAYOUT_BASETITLE = 2;

  private static final int LAYOUT_ITEMCONNECTUSER = 3;

  private static final int LAYOUT_ITEMDETAILSVIDEO = 4;

  private static final int LAYOUT_ITEMEMPTY = 5;

  private static final int LAYOUT_ITEMFORMSELECT = 6;

  private static final int LAYOUT_ITEMFORMTEXTAREA = 7;

  private static final int LAYOUT_ITEMNEWSFLASHDETAILS = 8;

  private static final int LAYOUT_ITEMNODATA = 9;

  private static final int LAYOUT_ITEMPICTURE = 10;

  private static final int LAYOUT_ITEMPICTUREIMG = 11;

  private static final int LAYOUT_ITEMSELECT = 12;

  private static final int LAYOUT_ITEMTITLETYPE = 13;

  private static final int LAYOUT_POPUPCONNECTINVITE = 14;

  private static final int LAYOUT_POPUPCONNECTTYPE = 15;

  private static final int LAYOUT_POPUPCONNECTUSER = 16;

  private static final int LAYOUT_VIEWAPPLYARTICLEINFO = 17;

  private static final int LAYOUT_VIEWAPPLYINFO = 18;

  private static final int LAYOUT_VIEWAPPLYVIDINFO = 19;

  /**
   * Table from resource id to local id, sized for its 19 entries; it is filled once in the static
   * block below and afterwards only read by the two getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a layout with the constant of the same name. Adding a layout needs a
    // constant, a put here, a switch case and a tag entry in InnerLayoutIdLookup, or getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_ing, LAYOUT_ACTIVITYBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title, LAYOUT_BASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_user, LAYOUT_ITEMCONNECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_video, LAYOUT_ITEMDETAILSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_select, LAYOUT_ITEMFORMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_text_area, LAYOUT_ITEMFORMTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_flash_details, LAYOUT_ITEMNEWSFLASHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_img, LAYOUT_ITEMPICTUREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_type, LAYOUT_ITEMTITLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_connect_invite, LAYOUT_POPUPCONNECTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_connect_type, LAYOUT_POPUPCONNECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_connect_user, LAYOUT_POPUPCONNECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_article_info, LAYOUT_VIEWAPPLYARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_info, LAYOUT_VIEWAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_vid_info, LAYOUT_VIEWAPPLYVIDINFO);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.item_empty looks up as 5,
   * the tag must equal "layout/item_empty_0", and the result is a new ItemEmptyBindingImpl over
   * that view; an unknown layout id gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is missing from the table gives 0, so only a positive result names a layout
    // of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked, and the tag test comes first, so a root view without any tag
    // fails with its own message before any case compares strings.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout; a tag from another layout, or one with a
      // suffix other than _0, throws IllegalArgumentException naming both the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUILDING: {
          if ("layout/activity_build_ing_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ActivityBuildIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLE: {
          if ("layout/base_title_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.BaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTUSER: {
          if ("layout/item_connect_user_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemConnectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connect_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSVIDEO: {
          if ("layout/item_details_video_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemDetailsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSELECT: {
          if ("layout/item_form_select_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemFormSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMTEXTAREA: {
          if ("layout/item_form_text_area_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemFormTextAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_text_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFLASHDETAILS: {
          if ("layout/item_news_flash_details_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_flash_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATA: {
          if ("layout/item_no_data_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREIMG: {
          if ("layout/item_picture_img_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemPictureImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLETYPE: {
          if ("layout/item_title_type_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ItemTitleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONNECTINVITE: {
          if ("layout/popup_connect_invite_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.PopupConnectInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_connect_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONNECTTYPE: {
          if ("layout/popup_connect_type_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.PopupConnectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_connect_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONNECTUSER: {
          if ("layout/popup_connect_user_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.PopupConnectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_connect_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPLYARTICLEINFO: {
          if ("layout/view_apply_article_info_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ViewApplyArticleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_apply_article_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPLYINFO: {
          if ("layout/view_apply_info_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ViewApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPLYVIDINFO: {
          if ("layout/view_apply_vid_info_0".equals(tag)) {
            return new com.galsalor.lib_common.databinding.ViewApplyVidInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_apply_vid_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array,
   * and also for a known layout id once the first view is found to carry a tag, because no layout
   * of this module has a case here.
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
   * Reverse lookup from a root view tag to its R.layout id: for example, "layout/base_title_0"
   * gives R.layout.base_title. A null or unknown tag gives 0, the same value that means not found
   * in the id table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null and must be checked before it is
    // unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Only 0 is known, as "_all" to match BR._all;
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base-adapters mapper as a dependency, so bindings of that library are found
   * alongside this module's; each call makes a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built the first time sKeys is read, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, mirroring BR._all; a new variable id in BR would need a matching
      // put here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Each key must be the exact string that the matching
   * switch case in getDataBinder compares with, so that lookups in both directions agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_build_ing_0", R.layout.activity_build_ing);
      sKeys.put("layout/base_title_0", R.layout.base_title);
      sKeys.put("layout/item_connect_user_0", R.layout.item_connect_user);
      sKeys.put("layout/item_details_video_0", R.layout.item_details_video);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_form_select_0", R.layout.item_form_select);
      sKeys.put("layout/item_form_text_area_0", R.layout.item_form_text_area);
      sKeys.put("layout/item_news_flash_details_0", R.layout.item_news_flash_details);
      sKeys.put("layout/item_no_data_0", R.layout.item_no_data);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_picture_img_0", R.layout.item_picture_img);
      sKeys.put("layout/item_select_0", R.layout.item_select);
      sKeys.put("layout/item_title_type_0", R.layout.item_title_type);
      sKeys.put("layout/popup_connect_invite_0", R.layout.popup_connect_invite);
      sKeys.put("layout/popup_connect_type_0", R.layout.popup_connect_type);
      sKeys.put("layout/popup_connect_user_0", R.layout.popup_connect_user);
      sKeys.put("layout/view_apply_article_info_0", R.layout.view_apply_article_info);
      sKeys.put("layout/view_apply_info_0", R.layout.view_apply_info);
      sKeys.put("layout/view_apply_vid_info_0", R.layout.view_apply_vid_info);
    }
  }
}
