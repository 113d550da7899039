package com.netease.nim.yunduo.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

/** The VIP video screens: the page the home opens, the channel grid to its filter, a detail played on the TV. */
@RunWith(RobolectricTestRunner.class)
public class VipVideoScreensTest {

    @Test
    public void homeEntryShowsTheVipVideoPage() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), VipVideo.class);
        VipVideo page = Robolectric.buildActivity(VipVideo.class, intent).setup().get();
        assertNotNull(page.findViewById(R.id.channel_recycle));
        assertNotNull(page.findViewById(R.id.convenientBanner));
    }

    @Test
    public void tappingAChannelOpensItsFilter() {
        VideoClassifyActivity classify = Robolectric.buildActivity(VideoClassifyActivity.class).setup().get();
        VideoChannelBean movies = new VideoChannelBean();
        movies.setChannelId("7");
        movies.setChannel("电影");
        classify.updateVideoClassify(new ArrayList<>(Collections.singletonList(movies)));
        RecyclerView grid = classify.findViewById(R.id.rl_find_video_classify_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.getChildAt(0).performClick();
        Intent next = shadowOf(classify).getNextStartedActivity();
        assertEquals(VideoFilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("sourceId"));
        assertEquals("7", next.getStringExtra("channelId"));
    }

    @Test
    public void playingOnTheTvWithNoTvConnectedLeadsToConnecting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("sourceId", "9").putExtra("vid", "v1").putExtra("channelId", "7");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        MovieDetailBean.MoviePlaySetBean chapter = new MovieDetailBean.MoviePlaySetBean();
        chapter.setIndex("1");
        chapter.setLink("https://video.example/v1/1");
        MovieDetailBean.MoviePlayListBean playList = new MovieDetailBean.MoviePlayListBean();
        playList.setList(new ArrayList<>(Collections.singletonList(chapter)));
        MovieDetailBean movie = new MovieDetailBean();
        movie.setTitle("影片");
        movie.setDesc("简介");
        movie.setPlaylist(new ArrayList<>(Collections.singletonList(playList)));
        detail.showMovieInfo(movie);

        detail.findViewById(R.id.imgv_video_detail_play_by_tv).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertEquals(detail.getString(R.string.didNotConnectTv), shadowOf(warning).getMessage().toString());

        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectTvActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
