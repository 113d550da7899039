/*
 * Checks the video list screen as the home page launches it, meaning its nav title and the
 * fragment in its container. It also checks the LiveAudienceModel rules for praise and follow that
 * the players build on. The model test sets the room bean directly and passes the video and anchor
 * data as JSON strings, then toggles each state and reads it back.
 */
package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceModel;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video list as the home page opens it, and the audience rules the players rest on. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @Test
    public void videoListOpensWithItsListOfAllVideos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        assertEquals("视频", ((TextView) list.findViewById(R.id.tv_nav_centre_text)).getText().toString());
        assertNotNull(list.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(VideoListFragment.class,
                list.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    @Test
    public void praiseAndFollowFlipOnlyWhatTheServerAccepted() {
        LiveAudienceModel model = new LiveAudienceModel();
        LiveStartAudienceBean room = new LiveStartAudienceBean();
        room.setPraiseState(0);
        room.setPraiseAmount("12");
        model.setStartInfoBean(room);
        // The room bean and the video bean both start unpraised at 12, so each toggle can be
        // checked on both.
        model.setVideoInfoBean("{\"id\":\"v1\",\"praiseState\":0,\"praiseAmount\":\"12\"}");

        // The first toggle from state 0 moves both beans to state 1 and raises 12 to 13.
        model.setPraise();
        assertEquals(1, room.getPraiseState());
        assertEquals("13", room.getPraiseAmount());
        assertEquals("13", model.getVideoBean().getPraiseAmount());
        // The second toggle undoes it: state goes back to 0 and 13 drops back to 12.
        model.setPraise();
        assertEquals(0, model.getVideoBean().getPraiseState());
        assertEquals("12", model.getVideoBean().getPraiseAmount());

        model.setAnchorData("{\"authorId\":\"a1\",\"isFocusOn\":0}");
        // The reverse of isFocusOn 0 is 1; after setFocusOn the pair becomes 1 and 0.
        assertEquals(1, model.getReverseFocusOn());
        model.setFocusOn();
        assertEquals(1, model.getAnchorData().getIsFocusOn());
        assertEquals(0, model.getReverseFocusOn());
    }
}
