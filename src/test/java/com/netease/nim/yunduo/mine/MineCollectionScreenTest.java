package com.netease.nim.yunduo.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pages = activity.findViewById(R.id.vp_list);
        TitleTabAdapter tabs = (TitleTabAdapter) ((RecyclerView) activity.findViewById(R.id.rv_type_list)).getAdapter();
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, tabs.getItemCount());
        pages.setCurrentItem(1);
        assertEquals(1, tabs.getSetSeletor());
    }
}
