/*
 * Routes the layout ids and view tags of this module's seven binding layouts to their generated
 * binding classes. getDataBinder first turns the framework layout id into a local constant from 1
 * to 7 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before constructing the
 * matching Impl. getLayoutId goes the other way, from tag string to layout id. Unknown layouts
 * yield null or 0, which leaves them to the mappers returned by collectDependencies; all lookup
 * tables are static and filled once in static initializers.
 */
package com.galsalor.lib_buy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.databinding.ActivityOrderNewspaperBindingImpl;
import com.galsalor.lib_buy.databinding.ActivitySubscriptionNewspaperBindingImpl;
import com.galsalor.lib_buy.databinding.DialogCancelSubscriptionBindingImpl;
import com.galsalor.lib_buy.databinding.DialogRenewBindingImpl;
import com.galsalor.lib_buy.databinding.ItemHistoryOrderBindingImpl;
import com.galsalor.lib_buy.databinding.ItemOrderBindingImpl;
import com.galsalor.lib_buy.databinding.ItemSubscriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts go to the
 * mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYORDERNEWSPAPER = 1;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONNEWSPAPER = 2;

  private static final int LAYOUT_DIALOGCANCELSUBSCRIPTION = 3;

  private static final int LAYOUT_DIALOGRENEW = 4;

  private static final int LAYOUT_ITEMHISTORYORDER = 5;

  private static final int LAYOUT_ITEMORDER = 6;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 7;

  /**
   * Capacity 7 matches the seven layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.activity_order_newspaper, LAYOUT_ACTIVITYORDERNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.activity_subscription_newspaper, LAYOUT_ACTIVITYSUBSCRIPTIONNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.dialog_cancel_subscription, LAYOUT_DIALOGCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.dialog_renew, LAYOUT_DIALOGRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_history_order, LAYOUT_ITEMHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.dialog_renew maps to 4 and reaches the dialog_renew case; an id from
    // another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding layout's root carries a tag such as layout/dialog_renew_0; without one the view
      // cannot be matched, and this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERNEWSPAPER: {
          // The tag must match exactly; any other tag throws IllegalArgumentException naming the
          // tag it received.
          if ("layout/activity_order_newspaper_0".equals(tag)) {
            return new ActivityOrderNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONNEWSPAPER: {
          if ("layout/activity_subscription_newspaper_0".equals(tag)) {
            return new ActivitySubscriptionNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELSUBSCRIPTION: {
          if ("layout/dialog_cancel_subscription_0".equals(tag)) {
            return new DialogCancelSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENEW: {
          if ("layout/dialog_renew_0".equals(tag)) {
            return new DialogRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYORDER: {
          if ("layout/item_history_order_0".equals(tag)) {
            return new ItemHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload takes the several root views of one layout; a null or empty array has nothing
    // to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout id with a tagged first view still returns null here;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/item_order_0" returns R.layout.item_order; null or an unknown tag returns
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters library and of lib_common, which cover layouts this
    // mapper returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nesting the maps in holder classes defers filling them until first use, because Java
     * initializes a nested class only when it is first accessed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_order_newspaper_0", com.galsalor.lib_buy.R.layout.activity_order_newspaper);
      sKeys.put("layout/activity_subscription_newspaper_0", com.galsalor.lib_buy.R.layout.activity_subscription_newspaper);
      sKeys.put("layout/dialog_cancel_subscription_0", com.galsalor.lib_buy.R.layout.dialog_cancel_subscription);
      sKeys.put("layout/dialog_renew_0", com.galsalor.lib_buy.R.layout.dialog_renew);
      sKeys.put("layout/item_history_order_0", com.galsalor.lib_buy.R.layout.item_history_order);
      sKeys.put("layout/item_order_0", com.galsalor.lib_buy.R.layout.item_order);
      sKeys.put("layout/item_subscription_0", com.galsalor.lib_buy.R.layout.item_subscription);
    }
  }
}
