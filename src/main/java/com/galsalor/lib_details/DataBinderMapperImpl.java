/*
 * getDataBinder works in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local id
 * from 1 to 18. The switch then checks the root's tag against that layout's "layout/<name>_0"
 * string and either builds the binding or throws. InnerLayoutIdLookup holds the same strings keyed
 * the other way for getLayoutId, and InnerBrLookup names binding variable ids. Ids outside this
 * module give null or 0, and collectDependencies lists the two mappers that cover them.
 */
package com.galsalor.lib_details;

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
   * Local ids begin at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYDETAILSMAIN = 1;

  private static final int LAYOUT_DETAILSCHILDCOMMENTACTIVITY = 2;

  private static final int LAYOUT_ITEMCOMMENTSMORE = 3;

  private static final int LAYOUT_ITEMDETAILSADVERTISEMENT = 4;

  private static final int LAYOUT_ITEMDETAILSARTICLE = 5;

  private static final int LAYOUT_ITEMDETAILSAUTHOR = 6;

  private static final int LAYOUT_ITEMDETAILSCOMMENT = 7;

  private static final int LAYOUT_ITEMDETAILSCOMMENTEMPTY = 8;

  private static final int LAYOUT_ITEMDETAILSCOMMENTREFER = 9;

  private static final int LAYOUT_ITEMDETAILSCOMMENTTITLE = 10;

  private static final int LAYOUT_ITEMDETAILSCOPYRIGHT = 11;

  private static final int LAYOUT_ITEMDETAILSGOODRECOMMENDED = 12;

  private static final int LAYOUT_ITEMDETAILSHEAD = 13;

  private static final int LAYOUT_ITEMDETAILSNOTSUBSCRIBED = 14;

  private static final int LAYOUT_ITEMDETAILSRECOMMENDED = 15;

  private static final int LAYOUT_ITEMNEWCOMMENTTITLE = 16;

  private static final int LAYOUT_ITEMREFERCOMMENTSMORE = 17;

  /**
   * There are eighteen local ids. A new layout needs its next number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup; without
   * all of these it resolves to null.
   */
  private static final int LAYOUT_LAYOUTFLOATAUDIO = 18;

  /**
   * Capacity 18 matches the entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys come from this module's R class, so only this module's layouts can match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_main, LAYOUT_ACTIVITYDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_child_comment_activity, LAYOUT_DETAILSCHILDCOMMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_more, LAYOUT_ITEMCOMMENTSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_advertisement, LAYOUT_ITEMDETAILSADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_article, LAYOUT_ITEMDETAILSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_author, LAYOUT_ITEMDETAILSAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_comment, LAYOUT_ITEMDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_comment_empty, LAYOUT_ITEMDETAILSCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_comment_refer, LAYOUT_ITEMDETAILSCOMMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_comment_title, LAYOUT_ITEMDETAILSCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_copyright, LAYOUT_ITEMDETAILSCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_good_recommended, LAYOUT_ITEMDETAILSGOODRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_head, LAYOUT_ITEMDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_not_subscribed, LAYOUT_ITEMDETAILSNOTSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_recommended, LAYOUT_ITEMDETAILSRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_comment_title, LAYOUT_ITEMNEWCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refer_comments_more, LAYOUT_ITEMREFERCOMMENTSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_float_audio, LAYOUT_LAYOUTFLOATAUDIO);
  }

  /**
   * Example: R.layout.item_details_head looks up local id 13. If the root's tag is
   * "layout/item_details_head_0", an ItemDetailsHeadBindingImpl is built over that view; otherwise
   * an IllegalArgumentException names the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the id was not found, so the tag is never read and the method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Since equals is called on that String, a tag of
      // another type or with another suffix is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILSMAIN: {
          // Every case below repeats this pattern: an exact tag match builds the binding, and
          // anything else throws.
          if ("layout/activity_details_main_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ActivityDetailsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSCHILDCOMMENTACTIVITY: {
          if ("layout/details_child_comment_activity_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.DetailsChildCommentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_child_comment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSMORE: {
          if ("layout/item_comments_more_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemCommentsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSADVERTISEMENT: {
          if ("layout/item_details_advertisement_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_advertisement is invalid. Received: " + tag);
        }
        // Throwing instead of returning null keeps a mismatched tag from looking like a layout
        // this mapper does not handle.
        case  LAYOUT_ITEMDETAILSARTICLE: {
          if ("layout/item_details_article_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSAUTHOR: {
          if ("layout/item_details_author_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENT: {
          if ("layout/item_details_comment_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENTEMPTY: {
          if ("layout/item_details_comment_empty_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENTREFER: {
          if ("layout/item_details_comment_refer_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsCommentReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENTTITLE: {
          if ("layout/item_details_comment_title_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOPYRIGHT: {
          if ("layout/item_details_copyright_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsCopyrightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_copyright is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSGOODRECOMMENDED: {
          if ("layout/item_details_good_recommended_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsGoodRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_good_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSHEAD: {
          if ("layout/item_details_head_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSNOTSUBSCRIBED: {
          if ("layout/item_details_not_subscribed_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsNotSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_not_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSRECOMMENDED: {
          if ("layout/item_details_recommended_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemDetailsRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCOMMENTTITLE: {
          if ("layout/item_new_comment_title_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemNewCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERCOMMENTSMORE: {
          if ("layout/item_refer_comments_more_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.ItemReferCommentsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refer_comments_more is invalid. Received: " + tag);
        }
        // This is the last local id, 18. INTERNAL_LAYOUT_ID_LOOKUP yields only 1 to 18, so the
        // switch needs no default.
        case  LAYOUT_LAYOUTFLOATAUDIO: {
          if ("layout/layout_float_audio_0".equals(tag)) {
            return new com.galsalor.lib_details.databinding.LayoutFloatAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_audio is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // 18 cases returns or throws.
    return null;
  }

  /**
   * No switch follows the tag check here. The method throws only when a known layout's first view
   * has no tag, and returns null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected; the other roots in the array are never read.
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
   * Example: "layout/item_details_copyright_0" returns R.layout.item_details_copyright, while
   * null, an unknown tag or one with another suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup, so the tag must match exactly, case included.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0, "_all", is registered; any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the same two mappers as the in-depth report module: the data-binding base adapters and
   * lib_common's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initial capacity 1 covers the single "_all" entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Capacity 18, one tag per layout, mirroring INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each tag here must equal the string its case in getDataBinder compares against, or
      // getLayoutId and getDataBinder will disagree for that layout.
      sKeys.put("layout/activity_details_main_0", R.layout.activity_details_main);
      sKeys.put("layout/details_child_comment_activity_0", R.layout.details_child_comment_activity);
      sKeys.put("layout/item_comments_more_0", R.layout.item_comments_more);
      sKeys.put("layout/item_details_advertisement_0", R.layout.item_details_advertisement);
      sKeys.put("layout/item_details_article_0", R.layout.item_details_article);
      sKeys.put("layout/item_details_author_0", R.layout.item_details_author);
      sKeys.put("layout/item_details_comment_0", R.layout.item_details_comment);
      sKeys.put("layout/item_details_comment_empty_0", R.layout.item_details_comment_empty);
      sKeys.put("layout/item_details_comment_refer_0", R.layout.item_details_comment_refer);
      sKeys.put("layout/item_details_comment_title_0", R.layout.item_details_comment_title);
      sKeys.put("layout/item_details_copyright_0", R.layout.item_details_copyright);
      sKeys.put("layout/item_details_good_recommended_0", R.layout.item_details_good_recommended);
      sKeys.put("layout/item_details_head_0", R.layout.item_details_head);
      sKeys.put("layout/item_details_not_subscribed_0", R.layout.item_details_not_subscribed);
      sKeys.put("layout/item_details_recommended_0", R.layout.item_details_recommended);
      sKeys.put("layout/item_new_comment_title_0", R.layout.item_new_comment_title);
      sKeys.put("layout/item_refer_comments_more_0", R.layout.item_refer_comments_more);
      // Last of 18 entries, matching the 18 local ids.
      sKeys.put("layout/layout_float_audio_0", R.layout.layout_float_audio);
    }
  }
}
