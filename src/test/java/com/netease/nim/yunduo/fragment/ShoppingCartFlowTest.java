/*
 * Drives the cart tab of the main screen under Robolectric against ApiServer's store. Lines are
 * put into its cart table with added before a cart is opened, and the store is reloaded after
 * every test. openCart goes from the launcher through login to the cart tab and waits for a named
 * product row. row, find and layout locate views by walking the laid-out view tree, and line reads
 * the store back to see what each tap changed there. Each step taps a view, waits with
 * Launch.await for the views or the store to change, then checks totals, selections or the next
 * screen started.
 */
package com.netease.nim.yunduo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.collection.CollectionActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailFlowTest;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import stubserver.api.ApiServer;

/**
 * The cart tab: what the user added, by shop; select, change the quantity, remove, and
 * check out what is selected, all on the stand-in's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFlowTest {

    /**
     * Every test adds cart lines to the shared store, so it is reloaded after each one.
     */
    @After
    public void reload() {
        ApiServer.store().reload();
    }

    /** A line as the product page's add-to-cart puts it in the stand-in's cart. */
    public static JSONObject added(String id, String product, String shop, int num, boolean selected) {
        // true asks fastjson for an ordered map, so the keys keep their insertion order.
        JSONObject line = new JSONObject(true);
        line.put("id", id);
        // Every line belongs to cu1001, the customerUuid the checkout step expects in the order
        // intent.
        line.put("customerUuid", "cu1001");
        line.put("productUuid", product);
        line.put("skuUuid", "");
        line.put("num", num);
        line.put("selected", selected);
        line.put("shopUuid", shop);
        // The add happens under the store's monitor, so code that also synchronizes on the store
        // sees the table whole.
        synchronized (ApiServer.store()) {
            ApiServer.store().table("cart").add(line);
        }
        return line;
    }

    /**
     * Depth-first, pre-order search: the root is tested first, then each child in turn. It returns
     * the first match, or null.
     */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The product row whose title is this name. */
    public static View row(View cart, String name) {
        // The cart is laid out first so that list rows are created and bound before the search.
        layout(cart);
        // Matches on the title id and the exact text; the cast assumes every tv_title view is a
        // TextView.
        View title = find(cart, v -> v.getId() == R.id.tv_title && name.equals(((TextView) v).getText().toString()));
        if (title == null) {
            return null;
        }
        View v = title;
        // Climbs from the title to the first ancestor that contains a cb_shop checkbox, and takes
        // that ancestor as the row.
        while (v.findViewById(R.id.cb_shop) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static void layout(View root) {
        // A fixed 1080 x 4000 px EXACTLY layout, tall enough that a short cart lays out all its
        // rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    public static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Tab pages share main_container; the one that is not hidden is the one on screen.
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The bottom tab that shows this page. */
    public static View tab(MainActivity main, Class<?> page) {
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each tab's tag is a ViewHolder naming the fragment class it shows, compared by
            // identity.
            if (((MainNavigateTabBar.ViewHolder) bar.getChildAt(i).getTag()).fragmentClass == page) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no tab for " + page);
    }

    public static JSONObject line(String id) {
        // Null once the line has been removed, which the delete and collect checks rely on.
        return ApiServer.store().find("cart", "id", id);
    }

    /** Logged in from the launcher, on the cart tab, with the cart's rows loaded. */
    public static ShoppingCartFragment openCart(String waitFor) {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        tab(main, ShoppingCartFragment.class).performClick();
        // Waits for the tab switch and for the named row, since neither is there right after the
        // click.
        Launch.await(() -> shown(main) instanceof ShoppingCartFragment && row(shown(main).getView(), waitFor) != null);
        return (ShoppingCartFragment) shown(main);
    }

    @Test
    public void addedProductsAreListedSelectedChangedRemovedAndCheckedOut() {
        // Two lines from shop s3001, the first selected and the second not. Rows are looked up by
        // product title, not by id.
        added("o3901", "p3001", "s3001", 1, true);
        added("o3902", "p3002", "s3001", 1, false);
        ShoppingCartFragment cart = openCart("电子体温计");
        View root = cart.getView();
        assertEquals("¥189.00", ((TextView) row(root, "智能血压计").findViewById(R.id.tv_money)).getText().toString());
        assertFalse(((CheckBox) row(root, "电子体温计").findViewById(R.id.cb_shop)).isChecked());

        // select the second product
        row(root, "电子体温计").findViewById(R.id.cb_shop).performClick();
        // Waits for both the checkbox and the store's selected flag, so the selection has reached
        // the server as well.
        Launch.await(() -> ((CheckBox) row(root, "电子体温计").findViewById(R.id.cb_shop)).isChecked());
        Launch.await(() -> line("o3902").getBooleanValue("selected"));

        // one more of the first
        row(root, "智能血压计").findViewById(R.id.btn_Increase).performClick();
        Launch.await(() -> "2".equals(((TextView) row(root, "智能血压计").findViewById(R.id.et_Amount)).getText().toString()));
        // Read after the field shows 2, by which time the store holds num 2.
        assertEquals(2, line("o3901").getIntValue("num"));
        // 413.00 = 2 × 189.00 for the first line plus 35.00 for the second, which is now selected.
        assertEquals("合计：¥413.00", ((TextView) root.findViewById(R.id.tv_cart_sum_price)).getText().toString());

        // swipe the second and tap its delete item
        View delete = null;
        // The delete item sits beside the row, not inside it, so the search widens one ancestor at
        // a time until a 删除 text turns up. The click then goes to that text's parent.
        for (View item = row(root, "电子体温计"); delete == null; item = (View) item.getParent()) {
            delete = find(item, v -> v instanceof TextView && "删除".equals(((TextView) v).getText().toString()));
        }
        ((View) delete.getParent()).performClick();
        // Waits for the row to vanish before checking the store and the total.
        Launch.await(() -> row(root, "电子体温计") == null);
        assertNull(line("o3902"));
        // 378.00 = 2 × 189.00, with the deleted line's 35.00 gone.
        assertEquals("合计：¥378.00", ((TextView) root.findViewById(R.id.tv_cart_sum_price)).getText().toString());

        // a product added on a product page shows when the tab is shown again
        added("o3903", "p3003", "s3002", 1, false);
        MainActivity main = (MainActivity) cart.getActivity();
        // o3903 went straight into the store while the cart was open, so it only shows once the
        // cart page is shown again through another tab.
        tab(main, HomeFragment.class).performClick();
        tab(main, ShoppingCartFragment.class).performClick();
        Launch.await(() -> row(root, "按摩枕") != null);

        // check out what is selected: the first shop's line, as a store order
        root.findViewById(R.id.tv_settleaccounts).performClick();
        Intent next = Launch.next(main, OrderConfirmActivity.class).getIntent();
        assertEquals("s3001", next.getStringExtra("store"));
        // Intent extras are strings here, so the flag arrives as the text false.
        assertEquals("false", next.getStringExtra("isQuick"));
        assertEquals("cu1001", next.getStringExtra("customerUuid"));
    }

    @Test
    public void aClearedQuantityIsLeftAloneByPlusUntilANumberIsTyped() {
        added("o3905", "p3001", "s3001", 1, true);
        ShoppingCartFragment cart = openCart("智能血压计");
        View root = cart.getView();
        TextView amount = row(root, "智能血压计").findViewById(R.id.et_Amount);
        // With the amount field emptied, + is expected to leave num at 1.
        amount.setText("");
        row(root, "智能血压计").findViewById(R.id.btn_Increase).performClick();
        // Checked at once with no wait, because no change is expected.
        assertEquals(1, line("o3905").getIntValue("num"));

        // After typing 2, + gives 3, so + counts from the field's text rather than from the stored
        // num of 1.
        amount.setText("2");
        row(root, "智能血压计").findViewById(R.id.btn_Increase).performClick();
        Launch.await(() -> line("o3905").getIntValue("num") == 3);
    }

    @Test
    public void selectAllSelectsEveryLineAndNothingSelectedCannotBeCheckedOut() {
        added("o3911", "p3001", "s3001", 1, false);
        added("o3912", "p3003", "s3002", 3, false);
        ShoppingCartFragment cart = openCart("按摩枕");
        View root = cart.getView();
        // With nothing selected, 结算 only shows a toast and opens no screen.
        root.findViewById(R.id.tv_settleaccounts).performClick();
        assertEquals("请选择您要购买的商品", ShadowToast.getTextOfLatestToast());

        // cb_all is expected to mark every line of the customer as selected in the store.
        root.findViewById(R.id.cb_all).performClick();
        Launch.await(() -> ((CheckBox) row(root, "按摩枕").findViewById(R.id.cb_shop)).isChecked());
        List<JSONObject> lines = ApiServer.store().where("cart", "customerUuid", "cu1001");
        assertEquals(2, lines.size());
        for (JSONObject l : lines) {
            assertTrue(l.getBoolean("selected"));
        }
        // 549.00 minus 189.00 for one 智能血压计 leaves 360.00 for the three 按摩枕.
        assertEquals("合计：¥549.00", ((TextView) root.findViewById(R.id.tv_cart_sum_price)).getText().toString());

        // lines of two shops: 结算 offers each shop's order on its own
        root.findViewById(R.id.tv_settleaccounts).performClick();
        ViewGroup orders = root.findViewById(R.id.ll_lps_item_container);
        // Lines of two shops are listed as two orders in the split container.
        Launch.await(() -> orders.getChildCount() == 2);
        assertTrue(root.findViewById(R.id.ll_cart_split_order_contianer).isShown());
    }

    @Test
    public void tickedProductsMoveIntoTheCollections() {
        added("o3921", "p3001", "s3001", 1, false);
        added("o3922", "p3002", "s3001", 1, false);
        ShoppingCartFragment cart = openCart("电子体温计");
        View root = cart.getView();
        // 编辑, tick the second, 移入收藏夹
        root.findViewById(R.id.tv_head_right).performClick();
        // In edit mode the row's checkbox ticks the line for collecting.
        row(root, "电子体温计").findViewById(R.id.cb_shop).performClick();
        // the cart reloaded with it ticked
        Launch.await(() -> cart.oriData.stream().flatMap(s -> s.groups.stream()).flatMap(g -> g.products.stream())
                .anyMatch(p -> "p3002".equals(p.getProductId()) && p.isChecked()));
        // Tapped only after oriData shows p3002 checked, so the collect acts on that tick.
        root.findViewById(R.id.tv_collect).performClick();
        Launch.await(() -> row(root, "电子体温计") == null);
        // Only the ticked line leaves the cart; o3921 stays.
        assertNull(line("o3922"));
        assertNotNull(line("o3921"));

        // 我的收藏 lists it first
        MainActivity main = (MainActivity) cart.getActivity();
        tab(main, MineFragment.class).performClick();
        // The mine page's view is awaited before collect_count_container is looked up in it.
        Launch.await(() -> shown(main) instanceof MineFragment && shown(main).getView() != null);
        shown(main).getView().findViewById(R.id.collect_count_container).performClick();
        RecyclerView list = Launch.next(main, CollectionActivity.class).findViewById(R.id.order_list);
        // Four collections in all. The list is laid out after they load, so the holder at position
        // 0 exists.
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        layout(list);
        assertEquals("电子体温计", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_name)).getText().toString());
    }

    @Test
    public void addOnOffersAreChosenAndASetsCountChanges() {
        // o3931 is 按摩枕 in shop s3002 and o3932 is the set p3004 in shop s3001, both selected.
        added("o3931", "p3003", "s3002", 1, true);
        added("o3932", "p3004", "s3001", 1, true);
        ShoppingCartFragment cart = openCart("按摩枕");
        View root = cart.getView();
        // 按摩枕's 加价购 choices: tick one
        Predicate<View> cover = v -> v.getId() == R.id.type1_desc && "按摩枕套".equals(((TextView) v).getText().toString());
        // The offer's checkbox is found through the parent of its description text.
        CheckBox offer = ((View) find(root, cover).getParent()).findViewById(R.id.type1_check);
        assertFalse(offer.isChecked());
        offer.performClick();
        // The layout is redone and the checkbox looked up afresh on each poll rather than reusing
        // offer, since the rows can be rebound after the tick.
        Launch.await(() -> {
            layout(root);
            return ((CheckBox) ((View) find(root, cover).getParent()).findViewById(R.id.type1_check)).isChecked();
        });

        // the set: its price, its products two thermometers and one monitor per set; one more set
        View price = find(root, v -> v.getId() == R.id.tv_money && "套餐价：¥219.00".equals(((TextView) v).getText().toString()));
        // The set is found by its price text, whose parent also holds its + button.
        // single_good_spec reads count per set x sets: 2 thermometers per set, one set.
        assertEquals("2x1", ((TextView) row(root, "电子体温计").findViewById(R.id.single_good_spec)).getText().toString());
        ((View) price.getParent()).findViewById(R.id.btn_Increase).performClick();
        // One more set turns 2x1 into 2x2.
        Launch.await(() -> "2x2".equals(((TextView) row(root, "电子体温计").findViewById(R.id.single_good_spec)).getText().toString()));
        // The set line's num follows the number of sets.
        assertEquals(2, line("o3932").getIntValue("num"));
    }

    @Test
    public void anAddOnsProductAndASetArePutIntoTheCartFromTheirPages() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        // 按摩枕: its 加价购 shows on its page, and 加入购物车 goes through the spec dialog
        ProductDetailActivity pillow = ProductDetailFlowTest.openFromSearch(main, "按摩枕", 0);
        // The pillow's page shows one add-on offer.
        Launch.await(() -> ((ViewGroup) pillow.findViewById(R.id.benefit_container)).getChildCount() == 1);
        pillow.findViewById(R.id.tv_prod_detail_put_into_cart).performClick();
        // The spec dialog's fragment and its Dialog are both awaited before its bottom button is
        // pressed.
        Launch.await(() -> pillow.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog") != null
                && ((DialogFragment) pillow.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog() != null);
        ((DialogFragment) pillow.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog().findViewById(R.id.bottom_button).performClick();
        Launch.await(() -> ApiServer.store().find("cart", "productUuid", "p3003") != null);
        // the set 家庭健康套装
        ProductDetailActivity set = ProductDetailFlowTest.openFromSearch(main, "套装", 0);
        Launch.await(() -> ProductDetailFlowTest.loaded(set, "家庭健康套装"));
        // No spec dialog is handled here: the tap on its own is expected to put p3004 into the
        // cart.
        set.findViewById(R.id.tv_prod_detail_put_into_cart).performClick();
        Launch.await(() -> ApiServer.store().find("cart", "productUuid", "p3004") != null);

        // the cart offers 按摩枕套 with 按摩枕 and shows the set at its price
        tab(main, ShoppingCartFragment.class).performClick();
        Launch.await(() -> shown(main) instanceof ShoppingCartFragment && row(shown(main).getView(), "按摩枕") != null);
        View root = shown(main).getView();
        // The offer and the set price are both searched anywhere under the cart view, without
        // going through rows.
        assertNotNull(find(root, v -> v.getId() == R.id.type1_desc && "按摩枕套".equals(((TextView) v).getText().toString())));
        assertNotNull(find(root, v -> v.getId() == R.id.tv_money && "套餐价：¥219.00".equals(((TextView) v).getText().toString())));
    }

    @Test
    public void aSetMovedIntoTheCollectionsLeavesTheCart() {
        // The set line is selected and the pillow line is not. The row is reached through 智能血压计, a
        // product in the set.
        added("o3941", "p3004", "s3001", 1, true);
        added("o3942", "p3003", "s3002", 1, false);
        ShoppingCartFragment cart = openCart("智能血压计");
        View root = cart.getView();
        // swipe a product of the set and tap its 移入收藏夹
        View collect = null;
        // As with delete, the menu text is searched in widening ancestors. Its label holds a line
        // break, and the click goes to its parent.
        for (View item = row(root, "智能血压计"); collect == null; item = (View) item.getParent()) {
            collect = find(item, v -> v instanceof TextView && "移入\n收藏夹".equals(((TextView) v).getText().toString()));
        }
        ((View) collect.getParent()).performClick();
        Launch.await(() -> row(root, "智能血压计") == null);
        // The whole set line leaves the store.
        assertNull(line("o3941"));
    }
}
