package com.netease.nim.yunduo.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** The product page's customer service shows the product's card in the chat, sends it through the chat server and shows it as a card. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceCardTest {

    @After
    public void tearDown() {
        IMSClientBootstrap.getInstance().close();
        ApiServer.store().reload();
    }

    /** The cards of product p2001 that the customer sent, as the chat server keeps them (a custom message's text). */
    private static List<JSONObject> sentCards() {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject m : ApiServer.store().where("im_messages", "myselfId", "cu1001")) {
            String text = JSONObject.parseObject(m.getString("messageBody")).getString("text");
            if (text != null && text.startsWith("{") && "p2001".equals(JSONObject.parseObject(text).getString("id"))) {
                cards.add(JSONObject.parseObject(text));
            }
        }
        return cards;
    }

    /** The customer 13800000001's service chat, opened from product p2001's 客服 once the chat link is up. */
    static SingleImActivity serviceChatOfProduct() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        Launch.await(() -> IMSClientBootstrap.getInstance().isActive());
        ProductDetailActivity.startProductDetailActivity(main, "https://img.example/shop/p2001.png", "p2001");
        ProductDetailActivity detail = Launch.next(main, ProductDetailActivity.class);
        Launch.await(() -> "1".equals(ReflectionHelpers.getField(detail, "state")));
        detail.findViewById(R.id.ll_prod_detail_kefu).performClick();
        return Launch.next(detail, SingleImActivity.class);
    }

    @Test
    public void theProductCardIsShownInTheServiceChatAndSent() {
        SingleImActivity chat = serviceChatOfProduct();
        LinearLayout card = chat.findViewById(R.id.send_ll);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("电子血压计 臂式", ((TextView) card.findViewById(R.id.product_name)).getText().toString());
        assertEquals("¥299", ((TextView) card.findViewById(R.id.product_price)).getText().toString());

        // the chat opens its conversation and shows its history (a sent message is listed above it), then the card goes to the service team
        RecyclerView list = chat.findViewById(R.id.message_chat_rlv);
        Launch.await(() -> ReflectionHelpers.getField(chat, "viewModel") != null
                && ((com.galsalor.lib_im.view_model.ActivitySingleImViewModel) ReflectionHelpers.getField(chat, "viewModel")).getConversationId() != null
                && list.getAdapter().getItemCount() > 0);
        card.findViewById(R.id.send_btn).performClick();
        assertEquals(View.GONE, card.getVisibility());
        // (a chat screen of an earlier test in this JVM may still listen on the IM events and send it too)
        Launch.await(() -> !sentCards().isEmpty());
        JSONObject sent = sentCards().get(0);
        assertEquals("电子血压计 臂式", sent.getString("name"));
        assertTrue(sent.getJSONArray("allCustSvc").getJSONObject(0).getString("custSvcTeamId").startsWith("i8t"));

        // the chat shows it as a product card (its own card block with the product's name, not a message it cannot read), and stays open
        Launch.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
                if (row.getItemViewType() == 401 && row.itemView.findViewById(R.id.right_message_body_product).getVisibility() == View.VISIBLE) {
                    View block = row.itemView.findViewById(R.id.right_message_body_product);
                    assertEquals("电子血压计 臂式", ((TextView) block.findViewById(R.id.product_name)).getText().toString());
                    return true;
                }
            }
            return false;
        });
        assertFalse(chat.isFinishing());
    }

    /** The service chat's 查看订单 lists the customer's orders. */
    @Test
    public void viewOrdersListsTheCustomersOrders() {
        SingleImActivity chat = serviceChatOfProduct();
        chat.findViewById(R.id.order_look_text).performClick();
        View popup = ((PopupWindow) ReflectionHelpers.getField(chat, "popupWindow")).getContentView();
        // its first tab, 我的订单, holds the customer's order o3001 as a card to send
        Launch.await(() -> {
            popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1187, View.MeasureSpec.EXACTLY));
            popup.layout(0, 0, 1080, 1187);
            return MessageScreensTest.holds(popup, "订单号：NOo3001");
        });
        assertTrue(MessageScreensTest.holds(popup, "按摩枕"));
        assertTrue(MessageScreensTest.holds(popup, "订单状态：已完成"));
    }

    /** The 暂无数据 rows in the lists under this view. */
    @SuppressWarnings("unchecked")
    private static int emptyRows(View view) {
        int n = 0;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseRecyclerAdapter) {
            for (ItemBean item : ((BaseRecyclerAdapter<ItemBean>) ((RecyclerView) view).getAdapter()).getList()) {
                n += item.getItem_type() == -1 ? 1 : 0;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += emptyRows(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    /** 查看订单's 购物车 tab, with nothing in the customer's cart, says 暂无数据 once. */
    @Test
    public void viewOrdersShowsAnEmptyCartOnce() {
        SingleImActivity chat = serviceChatOfProduct();
        chat.findViewById(R.id.order_look_text).performClick();
        View popup = ((PopupWindow) ReflectionHelpers.getField(chat, "popupWindow")).getContentView();
        Launch.await(() -> emptyRows(popup) > 0);
        assertEquals(1, emptyRows(popup));
    }
}
