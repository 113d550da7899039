/*
 * Maps this module's layout resource ids and view tags to their binding classes for the Android
 * data binding library. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number, checks
 * the root view's tag and builds the matching binding. getLayoutId works the other way, from a tag
 * string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. The static tables are filled once when their class loads and
 * are only read afterwards.
 */
package com.galsalor.lib_news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.databinding.ActivityArticleByProductBindingImpl;
import com.galsalor.lib_news.databinding.ActivityEsgValueBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsChannelBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsDefListBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsEsgListBindingImpl;
import com.galsalor.lib_news.databinding.FragmentChannelBindingImpl;
import com.galsalor.lib_news.databinding.FragmentEsgBindingImpl;
import com.galsalor.lib_news.databinding.FragmentNewsBindingImpl;
import com.galsalor.lib_news.databinding.ItemBannerBindingImpl;
import com.galsalor.lib_news.databinding.ItemChannelChildBindingImpl;
import com.galsalor.lib_news.databinding.ItemChannelListBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgCoverBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgDataBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgIndexBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgLogoBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgMenuBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgSdgsBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgTableBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgTableJumpBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgWebBindingImpl;
import com.galsalor.lib_news.databinding.ItemIndex2BindingImpl;
import com.galsalor.lib_news.databinding.ItemIndexLayoutBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsFlashTextBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsIndexBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsInformationBindingImpl;
import com.galsalor.lib_news.databinding.ItemTitleBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementMultipleBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemObservationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 32 layouts appears in four places that must stay in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. A layout left out of any of them is either not bound here or not found by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 32 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 stays free to mean that a layout id does
   * not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYARTICLEBYPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYESGVALUE = 2;

  private static final int LAYOUT_ACTIVITYNEWS = 3;

  private static final int LAYOUT_ACTIVITYNEWSCHANNEL = 4;

  private static final int LAYOUT_ACTIVITYNEWSDEFLIST = 5;

  private static final int LAYOUT_ACTIVITYNEWSESGLIST = 6;

  private static final int LAYOUT_FRAGMENTCHANNEL = 7;

  private static final int LAYOUT_FRAGMENTESG = 8;

  private static final int LAYOUT_FRAGMENTNEWS = 9;

  private static final int LAYOUT_ITEMBANNER = 10;

  private static final int LAYOUT_ITEMCHANNELCHILD = 11;

  private static final int LAYOUT_ITEMCHANNELLIST = 12;

  private static final int LAYOUT_ITEMESGCOVER = 13;

  private static final int LAYOUT_ITEMESGDATA = 14;

  private static final int LAYOUT_ITEMESGINDEX = 15;

  private static final int LAYOUT_ITEMESGLOGO = 16;

  private static final int LAYOUT_ITEMESGMENU = 17;

  private static final int LAYOUT_ITEMESGSDGS = 18;

  private static final int LAYOUT_ITEMESGTABLE = 19;

  private static final int LAYOUT_ITEMESGTABLEJUMP = 20;

  private static final int LAYOUT_ITEMESGWEB = 21;

  private static final int LAYOUT_ITEMINDEX2 = 22;

  private static final int LAYOUT_ITEMINDEXLAYOUT = 23;

  private static final int LAYOUT_ITEMNEWS = 24;

  private static final int LAYOUT_ITEMNEWSFLASHTEXT = 25;

  private static final int LAYOUT_ITEMNEWSINDEX = 26;

  private static final int LAYOUT_ITEMNEWSINFORMATION = 27;

  private static final int LAYOUT_ITEMTITLE = 28;

  private static final int LAYOUT_NEWSITEMADVERTISEMENT = 29;

  private static final int LAYOUT_NEWSITEMADVERTISEMENTIMAGE = 30;

  private static final int LAYOUT_NEWSITEMADVERTISEMENTMULTIPLE = 31;

  /**
   * The last constant, 32, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_NEWSITEMOBSERVATION = 32;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants above as values; it is written only
   * in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is loaded. Each resource id is put once; a second put for the same
    // id would replace the earlier mapping rather than add another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_by_product, LAYOUT_ACTIVITYARTICLEBYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esg_value, LAYOUT_ACTIVITYESGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_channel, LAYOUT_ACTIVITYNEWSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_def_list, LAYOUT_ACTIVITYNEWSDEFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_esg_list, LAYOUT_ACTIVITYNEWSESGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esg, LAYOUT_FRAGMENTESG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_child, LAYOUT_ITEMCHANNELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_cover, LAYOUT_ITEMESGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_data, LAYOUT_ITEMESGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_index, LAYOUT_ITEMESGINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_logo, LAYOUT_ITEMESGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_menu, LAYOUT_ITEMESGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_sdgs, LAYOUT_ITEMESGSDGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_table, LAYOUT_ITEMESGTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_table_jump, LAYOUT_ITEMESGTABLEJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_web, LAYOUT_ITEMESGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index2, LAYOUT_ITEMINDEX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_layout, LAYOUT_ITEMINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_flash_text, LAYOUT_ITEMNEWSFLASHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_index, LAYOUT_ITEMNEWSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_information, LAYOUT_ITEMNEWSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_advertisement, LAYOUT_NEWSITEMADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_advertisement_image, LAYOUT_NEWSITEMADVERTISEMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_advertisement_multiple, LAYOUT_NEWSITEMADVERTISEMENTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_observation, LAYOUT_NEWSITEMOBSERVATION);
  }

  /**
   * Returns a binding for a view inflated from one of this module's layouts, or null when layoutId
   * is not one of them. Example: R.layout.item_news gives local number 24, the switch reaches the
   * LAYOUT_ITEMNEWS case, and a root tag equal to "layout/item_news_0" yields a new
   * ItemNewsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which skips the whole block and falls through
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and compared as a string. For a known layout a null tag
      // throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact match on that layout's tag string builds its
      // binding, and any other tag throws IllegalArgumentException naming the layout and the tag
      // received. For example, a view passed with R.layout.item_news but tagged
      // "layout/item_title_0" fails in case 24 rather than being bound as a title.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEBYPRODUCT: {
          if ("layout/activity_article_by_product_0".equals(tag)) {
            // A new binding object is constructed on each call; nothing in this method keeps or
            // reuses earlier ones.
            return new ActivityArticleByProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_by_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESGVALUE: {
          if ("layout/activity_esg_value_0".equals(tag)) {
            return new ActivityEsgValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_esg_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCHANNEL: {
          if ("layout/activity_news_channel_0".equals(tag)) {
            return new ActivityNewsChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDEFLIST: {
          if ("layout/activity_news_def_list_0".equals(tag)) {
            return new ActivityNewsDefListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_def_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSESGLIST: {
          if ("layout/activity_news_esg_list_0".equals(tag)) {
            return new ActivityNewsEsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_esg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESG: {
          if ("layout/fragment_esg_0".equals(tag)) {
            return new FragmentEsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELCHILD: {
          if ("layout/item_channel_child_0".equals(tag)) {
            return new ItemChannelChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLIST: {
          if ("layout/item_channel_list_0".equals(tag)) {
            return new ItemChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGCOVER: {
          if ("layout/item_esg_cover_0".equals(tag)) {
            return new ItemEsgCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGDATA: {
          if ("layout/item_esg_data_0".equals(tag)) {
            return new ItemEsgDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGINDEX: {
          if ("layout/item_esg_index_0".equals(tag)) {
            return new ItemEsgIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGLOGO: {
          if ("layout/item_esg_logo_0".equals(tag)) {
            return new ItemEsgLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGMENU: {
          if ("layout/item_esg_menu_0".equals(tag)) {
            return new ItemEsgMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGSDGS: {
          if ("layout/item_esg_sdgs_0".equals(tag)) {
            return new ItemEsgSdgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_sdgs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGTABLE: {
          if ("layout/item_esg_table_0".equals(tag)) {
            return new ItemEsgTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGTABLEJUMP: {
          if ("layout/item_esg_table_jump_0".equals(tag)) {
            return new ItemEsgTableJumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_table_jump is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESGWEB: {
          if ("layout/item_esg_web_0".equals(tag)) {
            return new ItemEsgWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esg_web is invalid. Received: " + tag);
        }
        // item_index2 and item_index_layout are separate layouts with their own local numbers, 22
        // and 23, and their own tag strings.
        case  LAYOUT_ITEMINDEX2: {
          if ("layout/item_index2_0".equals(tag)) {
            return new ItemIndex2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXLAYOUT: {
          if ("layout/item_index_layout_0".equals(tag)) {
            return new ItemIndexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFLASHTEXT: {
          if ("layout/item_news_flash_text_0".equals(tag)) {
            return new ItemNewsFlashTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_flash_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSINDEX: {
          if ("layout/item_news_index_0".equals(tag)) {
            return new ItemNewsIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSINFORMATION: {
          if ("layout/item_news_information_0".equals(tag)) {
            return new ItemNewsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        // The three advertisement layouts share a name prefix, but equals needs the whole tag. A
        // view tagged "layout/news_item_advertisement_image_0" is therefore rejected by this case
        // rather than matched.
        case  LAYOUT_NEWSITEMADVERTISEMENT: {
          if ("layout/news_item_advertisement_0".equals(tag)) {
            return new NewsItemAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMADVERTISEMENTIMAGE: {
          if ("layout/news_item_advertisement_image_0".equals(tag)) {
            return new NewsItemAdvertisementImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_advertisement_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMADVERTISEMENTMULTIPLE: {
          if ("layout/news_item_advertisement_multiple_0".equals(tag)) {
            return new NewsItemAdvertisementMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_advertisement_multiple is invalid. Received: " + tag);
        }
        // The table holds only the numbers 1 to 32 and each has a case that either returns or
        // throws. The null below is reached only for layout ids that are not in the table.
        case  LAYOUT_NEWSITEMOBSERVATION: {
          if ("layout/news_item_observation_0".equals(tag)) {
            return new NewsItemObservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_observation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's 32 layouts.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array gives null at once. For a known layout it throws if
   * the first view has no tag. It builds no binding for any layout and returns null in every case
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: turns a tag string into a layout resource id through
   * InnerLayoutIdLookup. Example: "layout/fragment_esg_0" gives R.layout.fragment_esg, while a
   * null tag or an unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a missing key, and unboxing that null into the int return would
    // throw a NullPointerException, hence the explicit null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered in InnerBrLookup for a binding variable id: 0 gives "_all", 1
   * gives "testBean", and any other id gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The returned list is rebuilt, with new
    // mapper instances, on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper of the data binding base adapters library. The next line adds the one
    // from com.galsalor.lib_common.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's "_all" entry, which stands for every property of a
      // bound object at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Maps tag strings to layout resource ids and is read only by getLayoutId. Each key is the same
   * string that getDataBinder compares against for that layout, so a layout renamed in one place
   * must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/", then the layout name, then "_0", matching the tag strings tested in
      // the switch. An unknown or misspelled key leaves getLayoutId returning 0 for that tag.
      sKeys.put("layout/activity_article_by_product_0", R.layout.activity_article_by_product);
      sKeys.put("layout/activity_esg_value_0", R.layout.activity_esg_value);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_channel_0", R.layout.activity_news_channel);
      sKeys.put("layout/activity_news_def_list_0", R.layout.activity_news_def_list);
      sKeys.put("layout/activity_news_esg_list_0", R.layout.activity_news_esg_list);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_esg_0", R.layout.fragment_esg);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_channel_child_0", R.layout.item_channel_child);
      sKeys.put("layout/item_channel_list_0", R.layout.item_channel_list);
      sKeys.put("layout/item_esg_cover_0", R.layout.item_esg_cover);
      sKeys.put("layout/item_esg_data_0", R.layout.item_esg_data);
      sKeys.put("layout/item_esg_index_0", R.layout.item_esg_index);
      sKeys.put("layout/item_esg_logo_0", R.layout.item_esg_logo);
      sKeys.put("layout/item_esg_menu_0", R.layout.item_esg_menu);
      sKeys.put("layout/item_esg_sdgs_0", R.layout.item_esg_sdgs);
      sKeys.put("layout/item_esg_table_0", R.layout.item_esg_table);
      sKeys.put("layout/item_esg_table_jump_0", R.layout.item_esg_table_jump);
      sKeys.put("layout/item_esg_web_0", R.layout.item_esg_web);
      sKeys.put("layout/item_index2_0", R.layout.item_index2);
      sKeys.put("layout/item_index_layout_0", R.layout.item_index_layout);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_news_flash_text_0", R.layout.item_news_flash_text);
      sKeys.put("layout/item_news_index_0", R.layout.item_news_index);
      sKeys.put("layout/item_news_information_0", R.layout.item_news_information);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/news_item_advertisement_0", R.layout.news_item_advertisement);
      sKeys.put("layout/news_item_advertisement_image_0", R.layout.news_item_advertisement_image);
      sKeys.put("layout/news_item_advertisement_multiple_0", R.layout.news_item_advertisement_multiple);
      sKeys.put("layout/news_item_observation_0", R.layout.news_item_observation);
    }
  }
}
