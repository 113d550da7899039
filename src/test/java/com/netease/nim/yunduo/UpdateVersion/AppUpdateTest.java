/*
 * Drives the version check that runs while the app reaches its main screen. In the first test the
 * server's stored versionName is raised to 9.9.9. The test waits for one DownloadManager request
 * and finds it by the id the app saved in preferences. It fetches the request's URL itself into
 * the downloads directory, then broadcasts ACTION_DOWNLOAD_COMPLETE with that id and expects an
 * install intent. The second test keeps the seed version and expects no request. After each test
 * the store reloads its seed records, so the raised version does not reach the next test.
 */
package com.netease.nim.yunduo.UpdateVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stubserver.api.ApiServer;

/** The start finds a newer version, downloads its installer from the server and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @After
    public void seed() {
        // Undoes the in-place put on the version record, which otherwise would stay in the shared
        // store.
        ApiServer.store().reload();
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // find returns the stored record itself, so this put changes what the server answers to
        // the app's version query.
        ApiServer.store().find("mine_versions", "appversionkey", "appandroid.version").put("versionName", "9.9.9");
        MainActivity main = Launch.toMain(MainActivity.class);
        // Exactly one request: a second would mean the check ran twice or queued another download.
        Launch.await(() -> downloads().getRequestCount() == 1);
        // the request id the download manager gave, kept by the app
        long id = com.galsalor.lib_common.utils.SharedPreferencesUtil.getPrefLong(main,
                AppDownloadManager.M_REQ_ID + com.blankj.utilcode.util.AppUtils.getAppVersionName(), 0);
        // The id is the one the app saved under M_REQ_ID plus its current version name; a mismatch
        // would return a different request or none.
        DownloadManager.Request request = downloads().getRequest(id);
        String url = shadowOf(request).getUri().toString();
        assertTrue(url, url.startsWith("https://apis.example/api/uploadFile/apk/androidapk/client.apk?versionName="));

        // the host's download manager fetches the file to the request's destination and says it is done
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ydys.apk");
        // Robolectric's DownloadManager only records requests, so the test fetches the URL to the
        // same file the app expects.
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The served file mentioning 9.9.9 shows the request asked for the raised version.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("9.9.9"));
        // The completion broadcast carries the same id, so the app's receiver matches it to its
        // own request.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent[] install = new Intent[1];
        // Each getNextStartedActivity call removes one intent, so earlier started screens are
        // passed over until the ACTION_VIEW one arrives.
        Launch.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed over through the app's own file provider authority.
        assertEquals("com.netease.nim.yunduo.apkprovider", install[0].getData().getAuthority());
    }

    @Test
    public void noDownloadWhenThisIsTheNewestVersion() {
        Launch.toMain(MainActivity.class);
        Launch.await(() -> ApiServer.store().table("mine_versions").size() == 1);
        // Three seconds of main-looper time let any late answer start a download before the count
        // is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, downloads().getRequestCount());
    }
}
