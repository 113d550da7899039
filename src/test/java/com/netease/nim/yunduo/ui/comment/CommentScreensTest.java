/*
 * Drives the comment-writing screen through its send button, checking that each tap is refused
 * with a toast naming the first rating still left empty. The ratings are checked in a fixed order:
 * service, then product, then delivery. The open helper builds the screen from key-value extras
 * and drains the main looper before the test touches any view.
 */
package com.netease.nim.yunduo.ui.comment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Writing a comment: all three ratings are needed. */
@RunWith(RobolectricTestRunner.class)
public class CommentScreensTest {

    /**
     * Extras are read in pairs, key then value, so ("orderId", "o1") becomes the string extra
     * orderId=o1; an odd count makes the last key read past the array and throw
     * ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Running the work queued on the main looper during setup lets the screen settle before
        // any click.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aCommentNeedsAllThreeRatings() {
        SendCommentActivity screen = open(SendCommentActivity.class, "orderId", "o1", "productUuid", "p1", "imageUrl", "");
        TextView send = screen.findViewById(R.id.title_right_text);
        send.performClick();
        assertEquals("整体服务评分不能为空", ShadowToast.getTextOfLatestToast());
        ((RatingBar) screen.findViewById(R.id.service_rating)).setRating(3);
        // The label beside the service rating follows the rating as soon as it is set; three stars
        // gives the text checked here.
        assertEquals("一般", ((TextView) screen.findViewById(R.id.service_rating_text)).getText().toString());
        // The product rating is still zero, so the refusal now names the product rating.
        send.performClick();
        assertEquals("商品评价评分不能为空", ShadowToast.getTextOfLatestToast());
        ((RatingBar) screen.findViewById(R.id.comment_rating)).setRating(5);
        // With service and product rated, only the delivery rating is still missing.
        send.performClick();
        assertEquals("物流评价评分不能为空", ShadowToast.getTextOfLatestToast());
    }
}
