/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and maps tag strings and binding variable ids back to names and ids. Three read-only static
 * tables hold the state: resource id to internal number, tag string to resource id, and variable
 * id to name. getDataBinder first turns a resource id into an internal number, then checks that
 * the view's tag matches the expected string before it builds the binding. getLayoutId and
 * convertBrIdToString read the two nested tables, and collectDependencies returns mappers that
 * handle layouts not listed here. All four maps are filled in static initializers, so they are
 * complete before any method can read them.
 */
package com.galsalor.lib_action;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.databinding.ActionActivityBindingImpl;
import com.galsalor.lib_action.databinding.ActionItemHomeBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionDetailsBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionListBindingImpl;
import com.galsalor.lib_action.databinding.ActivityAgendaListBindingImpl;
import com.galsalor.lib_action.databinding.FragmentActionDetailsListMeetingBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsArticleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsChildMeetingBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsImageBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsIntroductionBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsIpcBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrgBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize1BindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeIconBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsQrBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBindingImpl;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBindingImpl;
import com.galsalor.lib_action.databinding.ItemListActionBindingImpl;
import com.galsalor.lib_action.databinding.ItemListAgeandaBindingImpl;
import com.galsalor.lib_action.databinding.LayoutBubbleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and can be shared across
 * threads once the static tables are built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 26 with no gaps, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of ours". To add a layout, add a constant,
   * a lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_ACTIONACTIVITY = 1;

  private static final int LAYOUT_ACTIONITEMHOME = 2;

  private static final int LAYOUT_ACTIVITYACTIONDETAILS = 3;

  private static final int LAYOUT_ACTIVITYACTIONLIST = 4;

  private static final int LAYOUT_ACTIVITYAGENDALIST = 5;

  private static final int LAYOUT_FRAGMENTACTIONDETAILSLISTMEETING = 6;

  private static final int LAYOUT_ITEMACTIONDEATILSGUEST = 7;

  private static final int LAYOUT_ITEMACTIONDEATILSTITLE = 8;

  private static final int LAYOUT_ITEMACTIONDETAILSARTICLE = 9;

  private static final int LAYOUT_ITEMACTIONDETAILSCHILDMEETING = 10;

  private static final int LAYOUT_ITEMACTIONDETAILSIMAGE = 11;

  private static final int LAYOUT_ITEMACTIONDETAILSINTRODUCTION = 12;

  private static final int LAYOUT_ITEMACTIONDETAILSIPC = 13;

  private static final int LAYOUT_ITEMACTIONDETAILSMEETING = 14;

  private static final int LAYOUT_ITEMACTIONDETAILSMEETINGTITLE = 15;

  private static final int LAYOUT_ITEMACTIONDETAILSMORE = 16;

  private static final int LAYOUT_ITEMACTIONDETAILSORG = 17;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZE = 18;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZE1 = 19;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZEICON = 20;

  private static final int LAYOUT_ITEMACTIONDETAILSQR = 21;

  private static final int LAYOUT_ITEMACTIONDETAILSREVIEW = 22;

  private static final int LAYOUT_ITEMDETAILSVIDEONEW = 23;

  private static final int LAYOUT_ITEMLISTACTION = 24;

  private static final int LAYOUT_ITEMLISTAGEANDA = 25;

  private static final int LAYOUT_LAYOUTBUBBLE = 26;

  /**
   * Keyed by R.layout id with these constants as values. The capacity of 26 matches the number of
   * entries put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class is initialized, before any method can run. A second put for the
    // same resource id would silently replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_activity, LAYOUT_ACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_home, LAYOUT_ACTIONITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_details, LAYOUT_ACTIVITYACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_list, LAYOUT_ACTIVITYACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agenda_list, LAYOUT_ACTIVITYAGENDALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_details_list_meeting, LAYOUT_FRAGMENTACTIONDETAILSLISTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_guest, LAYOUT_ITEMACTIONDEATILSGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_title, LAYOUT_ITEMACTIONDEATILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_article, LAYOUT_ITEMACTIONDETAILSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_child_meeting, LAYOUT_ITEMACTIONDETAILSCHILDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_image, LAYOUT_ITEMACTIONDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_introduction, LAYOUT_ITEMACTIONDETAILSINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_ipc, LAYOUT_ITEMACTIONDETAILSIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_meeting, LAYOUT_ITEMACTIONDETAILSMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_meeting_title, LAYOUT_ITEMACTIONDETAILSMEETINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_more, LAYOUT_ITEMACTIONDETAILSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_org, LAYOUT_ITEMACTIONDETAILSORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize, LAYOUT_ITEMACTIONDETAILSORGANIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize1, LAYOUT_ITEMACTIONDETAILSORGANIZE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize_icon, LAYOUT_ITEMACTIONDETAILSORGANIZEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_qr, LAYOUT_ITEMACTIONDETAILSQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_review, LAYOUT_ITEMACTIONDETAILSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_video_new, LAYOUT_ITEMDETAILSVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_action, LAYOUT_ITEMLISTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ageanda, LAYOUT_ITEMLISTAGEANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bubble, LAYOUT_LAYOUTBUBBLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is needed because R.layout values are large, arbitrary resource ids that cannot
    // serve as compact switch labels. The internal numbers can.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. A layout from another
      // module therefore returns null even when its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag throws instead of returning null, so an untagged view
        // never receives a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONACTIVITY: {
          // The literal calls equals, so the tag may be any Object. A non-String tag, or a String
          // with a different suffix such as "_1", fails the test and reaches the throw below.
          if ("layout/action_activity_0".equals(tag)) {
            return new ActionActivityBindingImpl(component, view);
          }
          // The message includes the tag that was received, so the error shows which tag failed to
          // match the expected string.
          throw new IllegalArgumentException("The tag for action_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONITEMHOME: {
          if ("layout/action_item_home_0".equals(tag)) {
            return new ActionItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONDETAILS: {
          if ("layout/activity_action_details_0".equals(tag)) {
            return new ActivityActionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONLIST: {
          if ("layout/activity_action_list_0".equals(tag)) {
            return new ActivityActionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENDALIST: {
          if ("layout/activity_agenda_list_0".equals(tag)) {
            return new ActivityAgendaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agenda_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIONDETAILSLISTMEETING: {
          if ("layout/fragment_action_details_list_meeting_0".equals(tag)) {
            return new FragmentActionDetailsListMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_details_list_meeting is invalid. Received: " + tag);
        }
        // The layout name is spelled differently from its neighbours. The tag literal, the
        // R.layout name and the lookup key must all use that same spelling, or the tag test fails.
        case  LAYOUT_ITEMACTIONDEATILSGUEST: {
          if ("layout/item_action_deatils_guest_0".equals(tag)) {
            return new ItemActionDeatilsGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_deatils_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDEATILSTITLE: {
          if ("layout/item_action_deatils_title_0".equals(tag)) {
            return new ItemActionDeatilsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_deatils_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSARTICLE: {
          if ("layout/item_action_details_article_0".equals(tag)) {
            return new ItemActionDetailsArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSCHILDMEETING: {
          if ("layout/item_action_details_child_meeting_0".equals(tag)) {
            return new ItemActionDetailsChildMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_child_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSIMAGE: {
          if ("layout/item_action_details_image_0".equals(tag)) {
            return new ItemActionDetailsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSINTRODUCTION: {
          if ("layout/item_action_details_introduction_0".equals(tag)) {
            return new ItemActionDetailsIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSIPC: {
          if ("layout/item_action_details_ipc_0".equals(tag)) {
            return new ItemActionDetailsIpcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_ipc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSMEETING: {
          if ("layout/item_action_details_meeting_0".equals(tag)) {
            return new ItemActionDetailsMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSMEETINGTITLE: {
          if ("layout/item_action_details_meeting_title_0".equals(tag)) {
            return new ItemActionDetailsMeetingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_meeting_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSMORE: {
          if ("layout/item_action_details_more_0".equals(tag)) {
            return new ItemActionDetailsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSORG: {
          if ("layout/item_action_details_org_0".equals(tag)) {
            return new ItemActionDetailsOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_org is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSORGANIZE: {
          if ("layout/item_action_details_organize_0".equals(tag)) {
            return new ItemActionDetailsOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_organize is invalid. Received: " + tag);
        }
        // This layout and the organize layout above are separate resources. Each has its own
        // internal number, tag string and binding class, and they share nothing.
        case  LAYOUT_ITEMACTIONDETAILSORGANIZE1: {
          if ("layout/item_action_details_organize1_0".equals(tag)) {
            return new ItemActionDetailsOrganize1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_organize1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSORGANIZEICON: {
          if ("layout/item_action_details_organize_icon_0".equals(tag)) {
            return new ItemActionDetailsOrganizeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_organize_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSQR: {
          if ("layout/item_action_details_qr_0".equals(tag)) {
            return new ItemActionDetailsQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDETAILSREVIEW: {
          if ("layout/item_action_details_review_0".equals(tag)) {
            return new ItemActionDetailsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_details_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSVIDEONEW: {
          if ("layout/item_details_video_new_0".equals(tag)) {
            return new ItemDetailsVideoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_video_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTACTION: {
          if ("layout/item_list_action_0".equals(tag)) {
            return new ItemListActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTAGEANDA: {
          if ("layout/item_list_ageanda_0".equals(tag)) {
            return new ItemListAgeandaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ageanda is invalid. Received: " + tag);
        }
        // The switch has no default branch. Every internal number in the table has a case, so a
        // value without a case could only come from a new table entry, and it would fall through
        // to the null return.
        case  LAYOUT_LAYOUTBUBBLE: {
          if ("layout/layout_bubble_0".equals(tag)) {
            return new LayoutBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bubble is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table, because SparseIntArray.get returned 0 and the
    // guard above skipped the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The length check above ensures views[0] exists. The other elements of the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so HashMap.get returns null on a miss. That null is tested before the
    // ternary unboxes it, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Id 0 gives "_all", 1 gives "testBean", and
    // any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this holder is initialized on its first access from
   * convertBrIdToString, not when the outer class loads. Id 0 holds "_all" and id 1 holds
   * "testBean".
   */
  private static class InnerBrLookup {
    /**
     * Indexed by integer binding variable id, so a lookup never boxes its key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Also initialized only on first access, in this case from getLayoutId. This keeps tag-to-id
   * resolution separate from the outer static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag literals checked in getDataBinder character for character. A tag
     * missing from this map makes getLayoutId return 0 even when getDataBinder accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, one entry
      // per layout. A layout added to only one of the two tables resolves in one direction but not
      // in the other.
      sKeys.put("layout/action_activity_0", com.galsalor.lib_action.R.layout.action_activity);
      sKeys.put("layout/action_item_home_0", com.galsalor.lib_action.R.layout.action_item_home);
      sKeys.put("layout/activity_action_details_0", com.galsalor.lib_action.R.layout.activity_action_details);
      sKeys.put("layout/activity_action_list_0", com.galsalor.lib_action.R.layout.activity_action_list);
      sKeys.put("layout/activity_agenda_list_0", com.galsalor.lib_action.R.layout.activity_agenda_list);
      sKeys.put("layout/fragment_action_details_list_meeting_0", com.galsalor.lib_action.R.layout.fragment_action_details_list_meeting);
      sKeys.put("layout/item_action_deatils_guest_0", com.galsalor.lib_action.R.layout.item_action_deatils_guest);
      sKeys.put("layout/item_action_deatils_title_0", com.galsalor.lib_action.R.layout.item_action_deatils_title);
      sKeys.put("layout/item_action_details_article_0", com.galsalor.lib_action.R.layout.item_action_details_article);
      sKeys.put("layout/item_action_details_child_meeting_0", com.galsalor.lib_action.R.layout.item_action_details_child_meeting);
      sKeys.put("layout/item_action_details_image_0", com.galsalor.lib_action.R.layout.item_action_details_image);
      sKeys.put("layout/item_action_details_introduction_0", com.galsalor.lib_action.R.layout.item_action_details_introduction);
      sKeys.put("layout/item_action_details_ipc_0", com.galsalor.lib_action.R.layout.item_action_details_ipc);
      sKeys.put("layout/item_action_details_meeting_0", com.galsalor.lib_action.R.layout.item_action_details_meeting);
      sKeys.put("layout/item_action_details_meeting_title_0", com.galsalor.lib_action.R.layout.item_action_details_meeting_title);
      sKeys.put("layout/item_action_details_more_0", com.galsalor.lib_action.R.layout.item_action_details_more);
      sKeys.put("layout/item_action_details_org_0", com.galsalor.lib_action.R.layout.item_action_details_org);
      sKeys.put("layout/item_action_details_organize_0", com.galsalor.lib_action.R.layout.item_action_details_organize);
      sKeys.put("layout/item_action_details_organize1_0", com.galsalor.lib_action.R.layout.item_action_details_organize1);
      sKeys.put("layout/item_action_details_organize_icon_0", com.galsalor.lib_action.R.layout.item_action_details_organize_icon);
      sKeys.put("layout/item_action_details_qr_0", com.galsalor.lib_action.R.layout.item_action_details_qr);
      sKeys.put("layout/item_action_details_review_0", com.galsalor.lib_action.R.layout.item_action_details_review);
      sKeys.put("layout/item_details_video_new_0", com.galsalor.lib_action.R.layout.item_details_video_new);
      sKeys.put("layout/item_list_action_0", com.galsalor.lib_action.R.layout.item_list_action);
      sKeys.put("layout/item_list_ageanda_0", com.galsalor.lib_action.R.layout.item_list_ageanda);
      sKeys.put("layout/layout_bubble_0", com.galsalor.lib_action.R.layout.layout_bubble);
    }
  }
}
