package com.netease.nim.yunduo.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.activity.MineNewCollectionActivity;
import com.netease.nim.yunduo.mine.adapter.TitleTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My collection: an article tab and a product tab, kept in step with their pages. */
@RunWith(RobolectricTestRunner.class)
public class MineCollectionScreenTest {

    @Test
    public void tabsFollowThePages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineNewCollectionActivity.class);
        MineNewCollectionActivity activity = Robolectric.buildActivity(MineNewCollectionActivity.class, intent).setup().get();
        // the header's title, not a tab's (the tabs' rows carry the same id)
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView title = null;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.tv_title) {
                title = (TextView) screen.getChildAt(i);
            }
        }
        assertEquals("我的收藏", title.getText().toString());
        ViewPager pages = activity.findViewById(R.id.vp_list);
        TitleTabAdapter tabs = (TitleTabAdapter) ((RecyclerView) activity.findViewById(R.id.rv_type_list)).getAdapter();
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, tabs.getItemCount());
        pages.setCurrentItem(1);
        assertEquals(1, tabs.getSetSeletor());
    }
}
