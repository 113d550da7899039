/*
 * Drives the video screens under Robolectric, each built from an Intent whose extras match what
 * the video list or another caller passes. After setup, the tests run the main looper so posted
 * paging and binding work finishes before any view is read. The list-based tests share two
 * helpers: videos() builds the items and list() packs them with a position and page number. The
 * assertions then read titles, adapter counts, the current page, and each page's player state and
 * file id.
 */
package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.adapter.RecyclerItemNormalHolder;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SuperShortVideoView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The video players: one video, the slide and smooth players over a list, the live-room pager. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerScreensTest {

    /**
     * Builds two items that differ only by index: loop index i lands at list position i-1, so
     * position 1 is the item with file id f2 and title 视频2.
     */
    private static ArrayList<VideoInfoBean> videos() {
        ArrayList<VideoInfoBean> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            VideoInfoBean v = new VideoInfoBean();
            v.setId("v" + i);
            v.setAuthorId("v620" + i); // the seed's live authors
            v.setFileId("f" + i);
            v.setTitle("视频" + i);
            list.add(v);
        }
        return list;
    }

    /** The extras the video list gives its players. */
    private static Intent list(Class<?> screen, ArrayList<?> items, int position, int pageNum) {
        // The keys LIST, POSITION and PAGE_NUM must match the ones the screens read; the slide,
        // smooth and live-room tests all use this helper and only swap the target class.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", items);
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", pageNum);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    @Test
    public void playerPlaysTheFileOfTheVideoItWasGiven() {
        // member_count is passed as the string 3 and comes back on screen as 3人已观看, so the
        // activity adds the suffix itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("pusher_id", "a1").putExtra("room_id", "v1").putExtra("title_name", "视频1")
                .putExtra("file_id", "f1").putExtra("member_count", "3").putExtra("comment", "1")
                .putExtra("praise", "2").putExtra("isPraise", 0);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals("视频1", ((TextView) player.findViewById(R.id.live_anchor_des_text)).getText().toString());
        assertEquals("3人已观看", ((TextView) player.findViewById(R.id.anchor_tv_member_counts)).getText().toString());
        SuperPlayerView view = player.findViewById(R.id.superVodPlayerView);
        // setup() runs the lifecycle from create through resume, so by this point the player must
        // already be playing the file named by the file_id extra.
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, view.getPlayerState());
        assertEquals("f1", view.model.videoId.fileId);

        // The same Intent is reused with only file_id removed, so that extra alone is why the
        // second activity finishes and shows the error toast.
        intent.removeExtra("file_id");
        VideoPlayerActivity none = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertTrue(none.isFinishing());
        assertEquals("error fileId is null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slidePlayerShowsTheListFromTheChosenVideo() {
        VideoSlideActivity slide = Robolectric.buildActivity(VideoSlideActivity.class,
                list(VideoSlideActivity.class, videos(), 1, 1)).setup().get();
        // Paging and binding are posted to the main looper; without idling, the pager may not yet
        // have a view holder for position 1.
        shadowOf(Looper.getMainLooper()).idle();
        SuperShortVideoView pages = slide.findViewById(R.id.super_short_video_view_play);
        // Relies on the slide view keeping its RecyclerView as its first child.
        RecyclerView pager = (RecyclerView) pages.getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Position 1 from the extras selects the second video, so its page must show 视频2.
        RecyclerView.ViewHolder shown = pager.findViewHolderForAdapterPosition(1);
        assertEquals("视频2", ((TextView) shown.itemView.findViewById(R.id.live_anchor_des_text)).getText().toString());
    }

    @Test
    public void smoothPlayerPlaysTheFileOfTheChosenVideo() {
        VideoSmoothActivity smooth = Robolectric.buildActivity(VideoSmoothActivity.class,
                list(VideoSmoothActivity.class, videos(), 1, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = smooth.findViewById(R.id.view_pager2);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager2 keeps its RecyclerView as child 0, and the holder at the chosen position
        // exposes that page's own player.
        RecyclerItemNormalHolder page = (RecyclerItemNormalHolder)
                ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
        // Position 1 maps to the second video, whose file id is f2.
        assertEquals("f2", page.getPlayer().model.videoId.fileId);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, page.getPlayer().getPlayerState());
    }

    @Test
    public void smoothPlayerShowsTheReplaysPartNameOnAPageThatHadAnotherVideo() {
        ArrayList<VideoInfoBean> videos = videos();
        videos.get(0).setId("v6101"); // the seed's live room: videoType 1
        videos.get(1).setId("v6104"); // the seed's replay: videoType 2
        VideoSmoothActivity smooth = Robolectric.buildActivity(VideoSmoothActivity.class,
                list(VideoSmoothActivity.class, videos, 0, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = smooth.findViewById(R.id.view_pager2);
        // Opens on position 0, the live room, whose page must leave the part name gone.
        RecyclerItemNormalHolder page = (RecyclerItemNormalHolder)
                ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
        View partName = page.itemView.findViewById(R.id.part_name_text);
        Launch.await(() -> partName.getVisibility() == View.GONE);

        // Rebinding the same holder at position 1 mimics a recycled page: the replay's part name
        // must turn visible even though this view was last bound to the live room, so binding has
        // to set the visibility for each item instead of only hiding it.
        pager.getAdapter().onBindViewHolder(page, 1); // the page reused for the replay
        Launch.await(() -> partName.getVisibility() == View.VISIBLE);
    }

    @Test
    public void liveRoomPagerOpensOnTheChosenRoom() {
        ArrayList<VideoLiveInfoBean> rooms = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            VideoLiveInfoBean room = new VideoLiveInfoBean();
            room.setId("r" + i);
            room.setAuthorId("v620" + i); // the seed's live authors
            room.setTitle("直播" + i);
            rooms.add(room);
        }
        // The live-room pager receives its rooms under the same extras as the video players, with
        // a page number of -1 and an added QUERY_TYPE extra.
        Intent intent = list(MoveSmoothActivity.class, rooms, 1, -1).putExtra("QUERY_TYPE", "");
        MoveSmoothActivity smooth = Robolectric.buildActivity(MoveSmoothActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = smooth.findViewById(R.id.view_pager2);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pager must start on position 1, the second room.
        assertEquals(1, pager.getCurrentItem());
    }
}
