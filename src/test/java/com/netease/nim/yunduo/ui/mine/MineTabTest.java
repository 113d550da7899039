package com.netease.nim.yunduo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.RoutesDetail;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.showsetting.ShowSettingActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The mine tab of the main screen: its entries and the parcel card that opens the order. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabOpensOrdersSettingsAndTheParcelsOrder() {
        MainActivity main = Screens.open(MainActivity.class);
        EventBus.getDefault().post(new MessageEventEntity(true, "mine", 37400));
        ShadowLooper.idleMainLooper();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertNotNull("the mine tab is shown", mine);
        View root = mine.getView();

        root.findViewById(R.id.order_all).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mall", next.getStringExtra("code"));
        assertNull(next.getStringExtra("status"));

        root.findViewById(R.id.setting_btn).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("显示设置", next.getStringExtra("title"));

        // no parcel on the way: no card; one parcel: its card opens its order
        mine.logisticsInfoResult(null);
        assertEquals(View.GONE, root.findViewById(R.id.logistics_viewpager).getVisibility());
        RoutesDetail route = new RoutesDetail();
        route.setProgress("DELIVERING");
        route.setProgressName("派送中");
        LogisticsModel parcel = new LogisticsModel();
        parcel.setOrderId("o7");
        parcel.setRoutesDetails(Collections.singletonList(route));
        mine.logisticsInfoResult(Collections.singletonList(parcel));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(R.id.logistics_viewpager).getVisibility());
        root.findViewById(R.id.logistics_container).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o7", next.getStringExtra("uuid"));
        // the order detail opens from that card, which sends no order type
        assertNotNull(Screens.open(next, OrderDetailActivity.class).findViewById(R.id.product_info));
    }
}
