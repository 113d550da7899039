package com.netease.nim.yunduo.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VIP video search, as the channel page's search bar opens it. */
@RunWith(RobolectricTestRunner.class)
public class VipVideoSearchTest {

    @Test
    public void channelPageSearchBarOpensAnEmptySearch() {
        VideoClassifyActivity classify = Robolectric.buildActivity(VideoClassifyActivity.class).setup().get();
        // the binding's handler itself: ButterKnife's debounce is shared by every click of the run
        classify.onClick(classify.findViewById(R.id.rl_find_video_search));
        Intent next = shadowOf(classify).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("keyword"));

        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class, next).setup().get();
        assertEquals("", ((EditText) search.findViewById(R.id.et_search_video_keyword)).getText().toString());
        search.findViewById(R.id.iv_search_video_back).performClick();
        assertTrue(search.isFinishing());
    }
}
