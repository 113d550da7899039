/*
 * Drives the web file chooser of BrowserActivity by calling its chrome client's onShowFileChooser
 * with an image-only request. Every array passed to the callback is recorded in handedBack. With
 * storage permission granted, the chooser starts GalleryPickActivity, whose own ACTION_GET_CONTENT
 * request is answered through Robolectric. The tests pause the browser before that answer and
 * resume it after, then check that the page was answered exactly once: with a FileProvider copy in
 * the cache, with null on cancel, or with an empty array when the permission is missing.
 */
package com.netease.nim.yunduo.utils.html5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.netease.nim.yunduo.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.ui.GalleryPickActivity;

/** A web page's file input gets a picture from the gallery, handed back through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class PageUploadTest {
    /**
     * The Robolectric application, used for its shadow's started-activity queue, its permissions
     * and its content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One entry per call of the page's callback, in call order; a null entry records a call with
     * null.
     */
    private final List<Uri[]> handedBack = new ArrayList<>();

    /** What the page's {@code <input type="file" accept="image/*">} asks for. */
    private static WebChromeClient.FileChooserParams images() {
        // Only getMode and getAcceptTypes carry the request: one file, images only. Capture is
        // off, title and hint are null, and createIntent gives null, so no ready-made picker
        // intent is offered.
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }

    /** The browser on a page whose file input was tapped: the host's web view asks its chrome client for a file. */
    private ActivityController<BrowserActivity> pageAsksForAFile() {
        // Granting WRITE_EXTERNAL_STORAGE before the page opens is what the gallery tests need;
        // the last test opens the page without it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return pageAsksForAFileAsIs();
    }

    private ActivityController<BrowserActivity> pageAsksForAFileAsIs() {
        BrowserActivity.open("https://portal.example/api/ydcustomer/toUploadAvatar");
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The X5 view's underlying Android WebView; its shadow gives back the chrome client the
        // browser installed.
        android.webkit.WebView host = (android.webkit.WebView) browser.get().webView.getView();
        // The method reference appends each handed-back array to handedBack.
        ValueCallback<Uri[]> callback = handedBack::add;
        // Calls the chooser as the WebView would when the page's file input is tapped.
        shadowOf(host).getWebChromeClient().onShowFileChooser(host, callback, images());
        return browser;
    }

    @Test
    public void aPicturePickedInTheGalleryGoesToThePage() throws Exception {
        ActivityController<BrowserActivity> browser = pageAsksForAFile();
        GalleryPickActivity gallery = Launch.next(browser.get(), GalleryPickActivity.class);
        // Pausing before the gallery's result and resuming after it mirrors leaving the page for
        // the gallery and coming back.
        browser.pause();

        // the system picker answers with a picture of the gallery
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri picked = Uri.parse("content://media/external/images/media/41");
        // Opening picked through the content resolver now reads these bytes.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));
        ShadowActivity.IntentForResult asked = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Answers the gallery's own GET_CONTENT request with RESULT_OK and the picked URI as data.
        shadowOf(gallery).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        browser.resume();

        assertEquals(1, handedBack.size());
        assertEquals(1, handedBack.get(0).length);
        Uri given = handedBack.get(0)[0];
        assertEquals("com.netease.nim.yunduo.fileprovider", given.getAuthority());
        // the provider's cache path: the picker's copy of the picture
        assertEquals("cache", given.getPathSegments().get(0));
        // The last path segment is taken as a file name directly under getCacheDir, so the copy
        // must be written there with identical bytes.
        assertArrayEquals(picture, Files.readAllBytes(new File(app.getCacheDir(), given.getLastPathSegment()).toPath()));
    }

    @Test
    public void aClosedGalleryTellsThePageNoFileOnce() {
        ActivityController<BrowserActivity> browser = pageAsksForAFile();
        GalleryPickActivity gallery = Launch.next(browser.get(), GalleryPickActivity.class);
        browser.pause();
        // The gallery's request is cancelled with no data intent.
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        browser.resume();
        assertEquals(1, handedBack.size());
        // The page is told "no file" with a null array.
        assertNull(handedBack.get(0));

        // back on the page later (another screen in between): the page is not answered again
        browser.pause().resume();
        assertEquals(1, handedBack.size());
    }

    @Test
    public void withoutStorageLeaveThePageGetsNoFileAndTheAppAsksForIt() {
        // No permission is granted here, so the chooser answers at once.
        ActivityController<BrowserActivity> browser = pageAsksForAFileAsIs();
        assertEquals(1, handedBack.size());
        // An empty array, not null.
        assertEquals(0, handedBack.get(0).length);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(browser.get()).getLastRequestedPermission().requestedPermissions);
        // no gallery opens
        for (Intent i; (i = shadowOf(browser.get()).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent());
        }
    }
}
