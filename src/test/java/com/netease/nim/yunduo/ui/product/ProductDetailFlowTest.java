/*
 * Exercises ProductDetailActivity through the real screens, either by searching from the home tab
 * and opening a result, or by starting it directly from a plain Activity. The tests cover choosing
 * a spec and adding it to the cart, buy now, sharing, promotions and comments. They also cover
 * course sign-up with the residence check, off-sale and area-limited products, a visitor's cart
 * and short stock. Effects are checked in ApiServer's store tables (cart, user_residences) and in
 * the views, dialogs, popups and toasts Robolectric records. Several tests edit products, cart
 * lines or residences in the store, so it is reloaded after each test. openFromSearch and loaded
 * are public helpers that other test classes share.
 */
package com.netease.nim.yunduo.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ShopSteps;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.ui.order.OrderFlowTest;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.api.ApiServer;

/** Product detail opened from the search results; spec, add to cart, buy now; course sign-up; off-sale and area-limited products. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailFlowTest {

    /**
     * Tests here remove product fields, set stock, add residences and cart lines, so the store is
     * reloaded after each one.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** Logged in, searches the keyword from the home tab and opens the result at position. */
    private static ProductDetailActivity openFromSearch(String keyword, int position) {
        // Logs in with the account whose cart lines cart() reads (customer cu1001), so the cart
        // checks see what this login adds.
        return openFromSearch(Launch.login("13800000001", "abc12345"), keyword, position);
    }

    /**
     * The search screen is opened by passing the home search layout to HomeFragment.onViewClicked
     * rather than by a touch. position is zero-based, and the wait needs more than position rows
     * before the row is clicked.
     */
    public static ProductDetailActivity openFromSearch(MainActivity main, String keyword, int position) {
        // get() throws if none of the main screen's fragments is a HomeFragment, so the home tab
        // must already be attached.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        home.onViewClicked(home.getView().findViewById(R.id.home_search_layout));
        SearchActivity search = Launch.next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_lsb_input_text)).setText(keyword);
        search.onViewClick(search.findViewById(R.id.tv_lsb_search));
        SearchProductActivity results = Launch.next(search, SearchProductActivity.class);
        RecyclerView list = results.findViewById(R.id.rlv_search_prod_list);
        Launch.await(() -> ShopSteps.items(list) > position);
        ShopSteps.row(list, position).findViewById(R.id.ll_ilprt_container).performClick();
        return Launch.next(results, ProductDetailActivity.class);
    }

    /** The detail shows the product and its sku (what add to cart and buy now need) is in. */
    public static boolean loaded(ProductDetailActivity detail, String name) {
        // Reads two private fields by reflection: true only when the activity's productName equals
        // name and its presenter holds a non-null productDetailBean, the sku that add to cart and
        // buy now need.
        return name.equals(ReflectionHelpers.getField(detail, "productName"))
                && ReflectionHelpers.getField(detail.presenter, "productDetailBean") != null;
    }

    /**
     * The cart lines of customer cu1001, the account openFromSearch logs in with.
     */
    private static List<JSONObject> cart() {
        return ApiServer.store().where("cart", "customerUuid", "cu1001");
    }

    @Test
    public void aSpecChosenInTheDialogGoesIntoTheCart() {
        ProductDetailActivity detail = openFromSearch("血压", 0);
        // the product, its spec group (臂式 checked, shown as the chosen spec) and its sku are loaded
        Launch.await(() -> loaded(detail, "电子血压计 臂式")
                && ((TextView) detail.findViewById(R.id.tags_tv)).getText().toString().contains("臂式"));
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        Launch.await(() -> detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog") != null
                && ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog() != null);
        ProductSpecDialog dialog = (ProductSpecDialog) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog");
        View content = dialog.getDialog().getWindow().getDecorView();
        RecyclerView rows = content.findViewById(R.id.dialog_spec_list);
        // Row 1 of the spec list holds the spec groups; the flow layout of the first group holds
        // the tags, with 腕式 as the second child.
        RecyclerView groups = ShopSteps.row(rows, 1).findViewById(R.id.horizontal_list);
        ViewGroup tags = ShopSteps.row(groups, 0).findViewById(R.id.id_flowlayout);
        assertEquals("腕式", ((TextView) tags.getChildAt(1)).getText().toString());
        tags.getChildAt(1).performClick();
        // the group's product of that spec takes the place of the first one
        Launch.await(() -> "电子血压计 腕式".equals(ReflectionHelpers.getField(detail, "productName")));
        content.findViewById(R.id.bottom_button).performClick();
        // Exactly one cart line is expected: the 腕式 product from shop s2001, quantity 1.
        Launch.await(() -> cart().size() == 1);
        JSONObject item = cart().get(0);
        assertEquals("p2002", item.getString("productUuid"));
        assertEquals("s2001", item.getString("shopUuid"));
        assertEquals(1, item.getIntValue("num"));
        // String.valueOf turns a missing toast text into "null" instead of throwing, so the wait
        // simply keeps going until the toast appears.
        Launch.await(() -> "成功加入购物车".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Whether the whole view shows in the window as the window lays it out (no parent clips it). */
    private static boolean insideWindow(View view) {
        // Passes only if the view is shown, has a height, its whole height survives clipping, and
        // its bottom is within the root view. For example, a 48px view clipped to 30px fails the
        // height check.
        Rect shown = new Rect();
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.height() == view.getHeight() && shown.bottom <= view.getRootView().getHeight();
    }

    @Test
    public void theNamePriceAndPictureShowInTheWindow() {
        ProductDetailActivity detail = openFromSearch("血压", 0);
        Launch.await(() -> loaded(detail, "电子血压计 臂式"));
        // the first page's picture comes from the stand-in through Glide
        Launch.await(() -> detail.findViewById(R.id.video_bg) != null
                && ((ImageView) detail.findViewById(R.id.video_bg)).getDrawable() != null);
        // Checked only after the picture's drawable arrives, so the layout being measured is the
        // one with the image loaded.
        assertTrue(insideWindow(detail.findViewById(R.id.video_bg)));
        assertTrue(insideWindow(detail.findViewById(R.id.tv_prod_detail_prod_title)));
        assertTrue(insideWindow(detail.findViewById(R.id.tv_prod_detail_price1)));
    }

    @Test
    public void aWebShareReachesTheShareSheet() {
        ProductDetailActivity detail = openFromSearch("血压", 0);
        Launch.await(() -> loaded(detail, "电子血压计 臂式"));
        detail.onViewClick(detail.findViewById(R.id.imgv_prod_detail_title_share));
        // The share sheet is the latest popup window recorded by the application's shadow.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 微信好友: the share goes out once Glide hands over the thumbnail
        sheet.getContentView().findViewById(R.id.ll_friend).performClick();
        Intent[] chooser = new Intent[1];
        // The assignment inside the condition keeps each started intent. Each pass consumes one,
        // so other intents are dropped until the chooser turns up.
        Launch.await(() -> (chooser[0] = shadowOf(detail).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must carry the product link path ending in the opened product's uuid,
        // p2001.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/toProduct/p2001"));
    }

    @Test
    public void buyNowConfirmsTheProductBoughtAtThePriceShown() {
        // a selected line already in the cart stays out of the buy-now order
        ShoppingCartFlowTest.added("o3951", "p3001", "s3001", 1, true);
        // The first 茶叶 result is 有机绿茶礼盒; the wait on ￥148 makes sure the price shown is the one
        // the confirmation must repeat.
        ProductDetailActivity detail = openFromSearch("茶叶", 0);
        Launch.await(() -> loaded(detail, "有机绿茶礼盒")
                && ((TextView) detail.findViewById(R.id.tv_prod_detail_price1)).getText().toString().contains("￥148"));
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_buy_now));
        OrderConfirmActivity confirm = Launch.next(detail, OrderConfirmActivity.class);
        // The quick-buy flag travels as the string "true", not as a boolean extra.
        assertEquals("true", confirm.getIntent().getStringExtra("isQuick"));
        Launch.await(() -> "¥148.00".equals(((TextView) confirm.findViewById(R.id.menu_total_amount)).getText().toString()));
        assertEquals("共1件", ((TextView) confirm.findViewById(R.id.menu_count)).getText().toString());
        RecyclerView lines = confirm.findViewById(R.id.confirm_good_list);
        assertNotNull(OrderFlowTest.text(lines, "有机绿茶礼盒"));
        // The product of the selected cart line must not be on the confirmation; only the product
        // bought now is listed.
        assertNull(OrderFlowTest.text(lines, "智能血压计"));
        // Buy now does not touch the cart: the single line added beforehand is still the only one.
        assertEquals(1, cart().size());
    }

    @Test
    public void aPromotedProductShowsItsPromotionInTheBenefitAndSpecDialogs() {
        ProductDetailActivity detail = openFromSearch("按摩椅", 0);
        ViewGroup benefit = detail.findViewById(R.id.benefit_container);
        // One child in the benefit container means the product has exactly one promotion row.
        Launch.await(() -> loaded(detail, "智能按摩椅") && benefit.getChildCount() == 1);
        assertEquals("满5000减300", ((TextView) benefit.findViewById(R.id.benefit_desc)).getText().toString());
        benefit.getChildAt(0).performClick();
        Launch.await(() -> detail.getSupportFragmentManager().findFragmentByTag("ProductDetailBenefitDialog") != null
                && detail.getSupportFragmentManager().findFragmentByTag("ProductDetailBenefitDialog").getView() != null);
        View promotions = detail.getSupportFragmentManager().findFragmentByTag("ProductDetailBenefitDialog").getView();
        assertNotNull(OrderFlowTest.text(promotions.findViewById(R.id.dialog_benefit_list), "满5000减300"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailBenefitDialog")).dismiss();

        // the spec dialog of add to cart lists it too
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        Launch.await(() -> detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog") != null
                && ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog() != null);
        View spec = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog().getWindow().getDecorView();
        assertNotNull(OrderFlowTest.text(spec.findViewById(R.id.dialog_spec_list), "满5000减300"));
    }

    @Test
    public void allCommentsListTheProductsComments() {
        ProductDetailActivity detail = openFromSearch("血压", 0);
        Launch.await(() -> loaded(detail, "电子血压计 臂式"));
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_more_comment));
        RecyclerView comments = detail.findViewById(R.id.rlv_prod_detail_all_comment_list);
        // This product is expected to have exactly two comments in the full list.
        Launch.await(() -> ShopSteps.items(comments) == 2);
        // a row shows what the customer wrote
        assertNotNull(OrderFlowTest.text(comments, "测得准，操作简单"));
    }

    /** Logged in, the product opened as the news, IM and newspaper screens start it through the main service. */
    private static ProductDetailActivity openLinked(String uuid) {
        Launch.login("13800000001", "abc12345");
        // A bare Activity acts as the caller, so the detail is started the way screens outside the
        // shop start it, not from search.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is passed as an empty string; only the product uuid identifies what
        // to show.
        ProductDetailActivity.startProductDetailActivity(caller, "", uuid);
        return Launch.next(caller, ProductDetailActivity.class);
    }

    @Test
    public void anOffSaleProductIsShownAsUnavailable() {
        ProductDetailActivity detail = openLinked("p2005");
        // The disabled add-to-cart button marks that the off-sale state has been applied, so the
        // checks after it can run.
        Launch.await(() -> !detail.findViewById(R.id.tv_prod_detail_put_into_cart).isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_prod_detail_unavailable_container).getVisibility());
        assertEquals("商品已下架", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the page still says so once the toast is gone
        assertTrue(OrderFlowTest.text(detail.findViewById(R.id.rl_prod_detail_unavailable_container), "商品已下架").isShown());
    }

    @Test
    public void aProductWithoutADetailTypeStillShowsItsName() {
        // The stored product loses its detailType before the screen opens, so the detail response
        // carries no such field.
        ApiServer.store().find("products", "productUuid", "p2001").remove("detailType");
        ProductDetailActivity detail = openLinked("p2001");
        Launch.await(() -> loaded(detail, "电子血压计 臂式"));
    }

    @Test
    public void aCoursesSignUpOffersSigningUpForOneself() {
        ProductDetailActivity detail = openFromSearch("课程", 0);
        Launch.await(() -> loaded(detail, "家庭护理员培训课程"));
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_buy_now));
        Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MeasurementPersonDialog && ShadowDialog.getLatestDialog().isShowing());
        View people = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(OrderFlowTest.text(people, "为自己报名"));
        // The list under 为自己报名 holds exactly one entry, so signing up for oneself is the only
        // choice offered.
        assertEquals(1, ((ListView) OrderFlowTest.text(people, "为自己报名").getParent()).getCount());
    }

    @Test
    public void aCourseForResidentsAsksForTheResidenceAndThenSignsUp() {
        ProductDetailActivity detail = openFromSearch("养老", 0);
        Launch.await(() -> loaded(detail, "社区养老护理员培训班"));
        signUpForOneself(detail);
        // no registered residence yet: the areas whose residents the course takes are offered
        Launch.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && OrderFlowTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浙江省杭州市") != null);
        View areas = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        OrderFlowTest.tap(OrderFlowTest.text(areas, "浙江省杭州市"));
        areas.findViewById(R.id.commit_btn).performClick();
        // once it is set, the sign-up goes on to the confirmation
        Launch.next(detail, OrderConfirmActivity.class);
        // Committing the area saves it as the customer's residence, so the record in
        // user_residences now names 杭州市.
        assertEquals("杭州市", ApiServer.store().find("user_residences", "customerUuid", "cu1001").getString("cityName"));
    }

    /** Buy now on a course, 为自己报名 chosen and confirmed. */
    private static void signUpForOneself(ProductDetailActivity detail) {
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_buy_now));
        Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MeasurementPersonDialog && ShadowDialog.getLatestDialog().isShowing());
        View people = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ListView) OrderFlowTest.text(people, "为自己报名").getParent()).setItemChecked(0, true);
        OrderFlowTest.tap(OrderFlowTest.text(people, detail.getString(R.string.confirm_core)));
    }

    @Test
    public void aResidentOfAnotherCityIsToldSoAndClosesTheAlert() {
        // Seeds a residence in 宁波市 for cu1001, another city than the course takes, so the sign-up
        // ends in an alert instead of the area picker.
        ApiServer.store().table("user_residences").add(JSONObject.parseObject(
                "{customerUuid:'cu1001',province:'h5a01',provinceName:'浙江省',city:'h5a12',cityName:'宁波市'}"));
        ProductDetailActivity detail = openFromSearch("养老", 0);
        Launch.await(() -> loaded(detail, "社区养老护理员培训班"));
        signUpForOneself(detail);
        CommonAlert alert = Launch.next(detail, CommonAlert.class);
        assertTrue(((TextView) alert.findViewById(R.id.content)).getText().toString().endsWith("您的户籍为浙江省宁波市"));
        View cancel = OrderFlowTest.text(alert.getWindow().getDecorView(), "取消");
        // The cancel button must be fully visible inside the alert's window before it is tapped.
        assertTrue(insideWindow(cancel));
        OrderFlowTest.tap(cancel);
        assertTrue(alert.isFinishing());
    }

    @Test
    public void anAreaLimitedProductShowsWhereItIsSold() {
        ProductDetailActivity detail = openLinked("p2007");
        Launch.await(() -> detail.findViewById(R.id.look_area_text).isShown());
        // An area-limited product hides its price block and shows the look-area link instead.
        assertEquals(View.GONE, detail.findViewById(R.id.price_fl).getVisibility());
        OrderFlowTest.tap(detail.findViewById(R.id.look_area_text));
        Launch.await(() -> detail.getSupportFragmentManager().findFragmentByTag("pcdSelectDialog").getView() != null
                && OrderFlowTest.text(detail.getSupportFragmentManager().findFragmentByTag("pcdSelectDialog").getView(), "浙江省") != null);
        View areas = detail.getSupportFragmentManager().findFragmentByTag("pcdSelectDialog").getView();
        // Only the areas where the product is sold are offered: 浙江省 is listed and 江苏省 is not.
        assertNull(OrderFlowTest.text(areas, "江苏省"));
        OrderFlowTest.tap(OrderFlowTest.text(areas, "浙江省"));
        Launch.await(() -> OrderFlowTest.text(areas, "杭州市") != null);
        // After 浙江省 is picked, its cities are limited the same way: 杭州市 is listed and 宁波市 is not.
        assertNull(OrderFlowTest.text(areas, "宁波市"));
    }

    @Test
    public void aVisitorMustLogInBeforeTheCart() {
        MainActivity main = Launch.toMain(MainActivity.class);
        // The app runs as a visitor until the stored customerUuid contains "tourists"; the search
        // waits for that.
        Launch.await(() -> SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists"));
        ProductDetailActivity detail = openFromSearch(main, "茶叶", 0);
        Launch.await(() -> loaded(detail, "有机绿茶礼盒"));
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        // There is no event to wait for, so the test lets two seconds of wall-clock time pass,
        // which gives any add request time to reach the store.
        long until = System.currentTimeMillis() + 2000;
        Launch.await(() -> System.currentTimeMillis() > until);
        // The whole cart table is checked rather than cu1001's lines, because the visitor is not
        // that customer.
        assertTrue(ApiServer.store().table("cart").stream().noneMatch(c -> "p2004".equals(c.getString("productUuid"))));
    }

    @Test
    public void shortStockIsToldAndNothingGoesIntoTheCart() {
        ProductDetailActivity detail = openFromSearch("茶叶", 0);
        Launch.await(() -> loaded(detail, "有机绿茶礼盒"));
        // The stock is set to "0" only after the page has loaded, so the detail shows normally and
        // only the add to cart meets the shortage.
        ApiServer.store().find("products", "productUuid", "p2004").put("stockCount", "0");
        detail.onViewClick(detail.findViewById(R.id.tv_prod_detail_put_into_cart));
        Launch.await(() -> "库存不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(cart().isEmpty());
    }
}
