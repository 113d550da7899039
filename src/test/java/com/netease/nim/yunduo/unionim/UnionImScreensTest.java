/*
 * Builds two union-IM activities straight from explicit intents and checks only their title bars
 * and that their list views exist; neither test taps, scrolls or waits. The temp chat list gets
 * its service uuid through the activity's public extra key. UnionImInit.init runs before that
 * activity is built.
 */
package com.netease.nim.yunduo.unionim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.unionim.adapter.RoleTitleTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The union-IM service screens: the role list and the temporary chats of one service account. */
@RunWith(RobolectricTestRunner.class)
public class UnionImScreensTest {

    @Test
    public void roleListShowsTabStripAndPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleListActivity.class);
        RoleListActivity activity = Robolectric.buildActivity(RoleListActivity.class, intent).setup().get();
        assertEquals("我的客服", ((TextView) activity.findViewById(R.id.bar_title)).getText().toString());
        RecyclerView tabs = activity.findViewById(R.id.user_role_rlv);
        // Only the adapter's type is checked, not how many role tabs it holds.
        assertTrue(tabs.getAdapter() instanceof RoleTitleTabAdapter);
        assertNotNull((ViewPager) activity.findViewById(R.id.vp_list));
    }

    @Test
    public void tempChatListHostsTheListOfTheGivenAccount() {
        // the app's IM start (no signed-in customer: the local message store only)
        UnionImInit.init();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempChatListActivity.class);
        intent.putExtra(TempChatListActivity.EXTRA_SERVICE_UUID, "svc-1");
        TempChatListActivity activity = Robolectric.buildActivity(TempChatListActivity.class, intent).setup().get();
        assertEquals("客户列表", ((TextView) activity.findViewById(R.id.bar_title)).getText().toString());
        assertNotNull(activity.findViewById(R.id.temp_chart_list_rlv));
    }
}
