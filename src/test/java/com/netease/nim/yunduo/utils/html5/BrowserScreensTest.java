package com.netease.nim.yunduo.utils.html5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's web pages: the browser and the nearby-store page, opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void browserAndNearbyStorePagesOpenWithTheirTitleBars() {
        BrowserActivity.open("about:blank", "1", "title");
        BrowserActivity browser = open(BrowserActivity.class);
        assertFalse(browser.isFinishing());
        assertNotNull(browser.findViewById(R.id.rl_browser_title_bar));

        NearByStoreH5Activity.open("about:blank", "1", "title");
        NearByStoreH5Activity store = open(NearByStoreH5Activity.class);
        assertFalse(store.isFinishing());
        assertNotNull(store.findViewById(R.id.tv_browser_title));
    }
}
