/*
 * Follows a comment from the mine tab's order list to the stub server and back to the screens that
 * show it. The test logs in, opens all orders and taps the comment action on a received order,
 * then rates, writes and submits on the write screen. It checks the server's comments table for
 * the scores, then checks that the detail screen, the product's comment list and its product page
 * each show the text. Last, it hands the comment center the write screen's result, so the request
 * intent is kept aside when the write screen is started. The store is reloaded after the test
 * because the test files a comment.
 */
package com.netease.nim.yunduo.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderFlowTest;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.api.ApiServer;

/** A comment written on a received order, then seen in its detail, the product's list and its product page. */
@RunWith(RobolectricTestRunner.class)
public class CommentFlowTest {

    @After
    public void reload() {
        ApiServer.store().reload();
    }

    @Test
    public void commentOnAReceivedOrderShowsInItsDetailAndTheProductsList() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        ShoppingCartFlowTest.tab(main, MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        // Orders load from the server after the screen opens, so this waits until the ALL page's
        // fragment and view exist and the comment action appears.
        Launch.await(() -> OrderFlowTest.page(orders, "ALL") != null && OrderFlowTest.page(orders, "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价") != null);
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价"));

        CommentCenterActivity center = Launch.next(orders, CommentCenterActivity.class);
        // The order with the action is o3001, passed to the comment center as orderId.
        assertEquals("o3001", center.getIntent().getStringExtra("orderId"));
        RecyclerView list = center.findViewById(R.id.comment_list);
        Launch.await(() -> OrderFlowTest.text(list, "评价") != null);
        // The order's product row is listed together with its own comment action.
        assertNotNull(OrderFlowTest.text(list, "按摩枕"));
        OrderFlowTest.text(list, "评价").performClick();
        // The intent is peeked, not taken, so the write screen can still be opened from it below;
        // it is kept as the request for the result at the end.
        Intent writing = org.robolectric.Shadows.shadowOf(center).peekNextStartedActivity();
        SendCommentActivity write = Launch.next(center, SendCommentActivity.class);
        ((RatingBar) write.findViewById(R.id.service_rating)).setRating(5);
        ((RatingBar) write.findViewById(R.id.comment_rating)).setRating(4);
        ((RatingBar) write.findViewById(R.id.wuliu_rating)).setRating(5);
        ((EditText) write.findViewById(R.id.et_comment_content)).setText("颈椎舒服多了");
        // title_right_text submits the comment.
        write.findViewById(R.id.title_right_text).performClick();
        CommentSuccessActivity success = Launch.next(write, CommentSuccessActivity.class);
        List<JSONObject> comments = ApiServer.store().where("comments", "productUuid", "p3003");
        // Exactly one comment for p3003 requires the store to start with none for this product,
        // which the @After reload keeps true across tests.
        assertEquals(1, comments.size());
        // the product bar's score is the product's, the service bar's the whole
        assertEquals("4", comments.get(0).getString("productScore"));
        // comment_rating was set to 4 and service_rating to 5, which gives these two scores.
        assertEquals("5", comments.get(0).getString("wholeScore"));

        // btn_comment on the success screen opens the comment's detail.
        success.findViewById(R.id.btn_comment).performClick();
        CommentDetailActivity detail = Launch.next(success, CommentDetailActivity.class);
        // The text appears once the detail has loaded, so it is awaited, not read once.
        Launch.await(() -> "颈椎舒服多了".equals(((TextView) detail.findViewById(R.id.comment_content)).getText().toString()));

        // the product's comments, opened as its product page opens them
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCommentListActivity.class).putExtra("productUuid", "p3003");
        ProductCommentListActivity product = Robolectric.buildActivity(ProductCommentListActivity.class, intent).setup().get();
        RecyclerView rows = product.findViewById(R.id.comment_list);
        // Waits for both the adapter and the written text, since the list fills from the server
        // after setup.
        Launch.await(() -> rows.getAdapter() != null && OrderFlowTest.text(rows, "颈椎舒服多了") != null);
        // the product page keeps its comment block, now with this comment
        ProductDetailActivity.startProductDetailActivity(product, "", "p3003");
        ProductDetailActivity page = Launch.next(product, ProductDetailActivity.class);
        // Waits for the comment block to be visible and its count to show one, then checks the
        // comment text it shows.
        Launch.await(() -> page.findViewById(R.id.rl_prod_detail_comment_container).isShown()
                && "商品评价（1）".equals(((TextView) page.findViewById(R.id.comment_size)).getText().toString()));
        assertEquals("颈椎舒服多了", ((TextView) page.findViewById(R.id.et_content)).getText().toString());
        // the order's product now offers to show its comment
        org.robolectric.Shadows.shadowOf(center).receiveResult(writing, org.robolectric.Shadows.shadowOf(write).getResultCode(), null);
        // The product row's action changes from the plain comment action to the view-comment one.
        Launch.await(() -> OrderFlowTest.text(list, "查看评价") != null);
    }
}
