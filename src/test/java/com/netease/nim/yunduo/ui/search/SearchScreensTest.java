/*
 * Opens the two search result screens with the extras their callers pass and checks what they
 * show. open runs the activity through setup and then idles the main looper, so posted work such
 * as fragment commits finishes before any assertion. One test shows an empty keyword leaves the
 * tag text empty. The other starts the category list through its static starter and checks the
 * header name and the arguments handed to the list fragment.
 */
package com.netease.nim.yunduo.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Product search: the search page, its results and the category result list. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    /**
     * Unlike the report tests' open, this takes an intent that already names the screen and leaves
     * it unchanged.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void resultsWithoutAKeywordStayOnTheInput() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class)
                .putExtra("searchTag", "").putExtra("layout", "column2").putExtra("categoryUuids", "")
                .putExtra("needKeyWord", true);
        SearchProductActivity list = open(SearchProductActivity.class, intent);
        // tv_lsb_tag is read directly as a field; with an empty searchTag it must stay empty.
        assertTrue(list.tv_lsb_tag.getText().toString().isEmpty());
    }

    @Test
    public void categoryResultListShowsTheNameAndListsThatCategory() {
        // as the news index banner starts it through the main service: type, category uuid, name
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter takes type, category uuid and name in that order, and the recorded intent
        // carries them to the screen.
        SearchListActivity.startActivity(caller, "0", "c-9", "家用器械");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchListActivity screen = open(SearchListActivity.class, intent);
        assertEquals("家用器械", ((TextView) screen.findViewById(R.id.tv_nav_centre_text)).getText().toString());
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(list instanceof SearchListFragment);
        // The fragment receives the uuid and type unchanged, while the name goes only to the
        // header.
        assertEquals("c-9", list.getArguments().getString("uuid"));
        assertEquals("0", list.getArguments().getString("type"));
    }
}
