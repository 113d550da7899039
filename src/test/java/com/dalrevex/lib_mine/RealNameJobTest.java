/*
 * Drives the real-name screen of a signed-in 13800000002 against the stub `ApiServer` store, then
 * checks the user records it writes. `open()` starts the screen through `IMineService`, finds the
 * intent the app sent with `started()`, and builds that activity, since Robolectric only records
 * the start. `drain()` empties the started-activity queue beforehand so that `started()` returns
 * the screen just asked for. `Gallery` answers `MediaStore` inserts with temp files, so the
 * face-check test can play the camera's part. The store is reloaded after every test.
 */
package com.dalrevex.lib_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrevex.lib_mine.activity.RealNameAuthActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.register.CompleteResultActivity;
import com.netease.nim.yunduo.ui.register.VerifyIdentityActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import stubserver.api.ApiServer;

/** Real-name authentication submitted from the product page's hint, recorded, and shown as verified. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobTest {
    @After
    public void tearDown() {
        // The tests change cu1002's certification and ID card and cu1005's merge target; reloading
        // after each test undoes these edits.
        ApiServer.store().reload();
    }

    /** The real-name screen as the product page's authentication hint opens it, for the unverified 13800000002. */
    private static RealNameAuthActivity open(MainActivity main) {
        drain();
        JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(main);
        // Replays the recorded intent in a real activity, so the screen gets the extras the app
        // gave it.
        RealNameAuthActivity screen = Robolectric.buildActivity(RealNameAuthActivity.class, started(RealNameAuthActivity.class)).setup().get();
        // Either layout counts: `auth_ll` is the form for an unverified user, and `auth_show_ll`
        // shows the recorded name and ID once verified.
        Launch.await(() -> screen.findViewById(R.id.auth_ll).getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.auth_show_ll).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** The next screen of this type that the app started (others started meanwhile are skipped). */
    private static Intent started(Class<?> type) {
        // A one-element array, so that the lambda can hand its match back out.
        Intent[] found = new Intent[1];
        Launch.await(() -> {
            Intent i;
            // Each intent read is removed from the queue, so non-matching ones are lost. The
            // lambda returns false once the queue is empty without a match.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Forgets the screens started so far (the start's own prompts), so the next one is the one asked for. */
    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static MainActivity signedIn() {
        Launch.toMain(MainActivity.class);
        return Launch.login("13800000002", "abc12345");
    }

    /**
     * The agreement box is always ticked, and an empty code is passed as is.
     */
    private static void submit(RealNameAuthActivity screen, String name, String id, String code) {
        ((EditText) screen.findViewById(R.id.real_name_edit)).setText(name);
        ((EditText) screen.findViewById(R.id.card_edit)).setText(id);
        ((EditText) screen.findViewById(R.id.code_edit)).setText(code);
        ((CheckBox) screen.findViewById(R.id.is_agree_cb)).setChecked(true);
        screen.findViewById(R.id.submit_text).performClick();
    }

    @Test
    public void realNameSubmittedAndShownAsVerified() {
        MainActivity main = signedIn();
        RealNameAuthActivity screen = open(main);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auth_ll).getVisibility());

        drain();
        submit(screen, "李四", "110101199508151239", "");
        // cu1002 is the signed-in user's record; its `isCertification` changes from "0" to "1"
        // when the submission is accepted.
        Launch.await(() -> "1".equals(ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification")));
        assertEquals("110101199508151239", ApiServer.store().find("users", "customerUuid", "cu1002").getString("idCard"));
        // back to the main screen
        Launch.await(screen::isFinishing);

        // Opening the screen a second time finds the user verified, so the read-only layout is
        // what shows.
        RealNameAuthActivity again = open(main);
        assertEquals(View.VISIBLE, again.findViewById(R.id.auth_show_ll).getVisibility());
        assertEquals("李四", ((TextView) again.findViewById(R.id.auth_real_name_edit)).getText().toString());
        assertEquals("110101199508151239", ((TextView) again.findViewById(R.id.auth_card_edit)).getText().toString());
    }

    /** The phone's gallery (MediaStore): each item inserted is a file, which the camera writes and the app reads. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can read the files that the app's own provider instance created.
         * Keys are the item URIs as strings.
         */
        static final Map<String, File> items = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // Ids count up from the map's size: the first insert on a content URI ends in /1,
                // the next in /2.
                Uri item = ContentUris.withAppendedId(uri, items.size() + 1);
                items.put(item.toString(), File.createTempFile("gallery", ".png"));
                return item;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the temp file behind the item in the mode the caller asked for, so the
            // camera's writes and the app's reads share one file.
            return ParcelFileDescriptor.open(items.get(uri.toString()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns 1 only when the item was present.
            return items.remove(uri.toString()) == null ? 0 : 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** What the camera saves: a photo of a camera's size (640x480, a noisy picture, far above the 20 KB that the app leaves uncompressed). */
    private static void photo(File into) throws IOException {
        // The fixed seed 7 makes the image the same on every run. Random colour in each of the
        // 640×480 = 307,200 pixels leaves PNG little to compress, which keeps the file far over 20
        // KB.
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(7);
        for (int x = 0; x < 640; x++) {
            for (int y = 0; y < 480; y++) {
                image.setRGB(x, y, noise.nextInt(0xffffff));
            }
        }
        ImageIO.write(image, "png", into);
    }

    @Test
    public void anIdVerifiedOnAnotherAccountIsTakenOverAfterTheFaceCheck() throws Exception {
        // the phone's camera app, and its storage
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the app goes straight to the camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers an activity that answers `ACTION_IMAGE_CAPTURE` in the default category, so
        // the app's capture intent resolves to it.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // Registered under MediaStore's authority, so the app's inserts into the gallery land in
        // `Gallery`.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        // 13800000005 is verified under this ID; 13800000002 submits it
        MainActivity main = signedIn();
        RealNameAuthActivity screen = open(main);
        drain();
        submit(screen, "李四", "110101199202021239", "");
        VerifyIdentityActivity face = Robolectric.buildActivity(VerifyIdentityActivity.class, started(VerifyIdentityActivity.class)).setup().get();
        // A snapshot of the gallery's items before the photo is taken, compared with the items
        // once the face check is ready.
        Set<String> gallery = new HashSet<>(Gallery.items.keySet());
        face.findViewById(R.id.imgv_vid_person_picture).performClick();
        ShadowActivity.IntentForResult shot;
        // Skips any other for-result starts until the capture request comes up.
        do {
            shot = shadowOf(face).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction()));
        // The app names the item the photo must go to; `photo()` fills the file that `Gallery`
        // created for that URI.
        Uri picture = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(Gallery.items.get(picture.toString()));
        // Returns `RESULT_OK`, as if the camera had finished writing the photo.
        shadowOf(face).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The commit button becomes clickable once the app has handled the photo.
        Launch.await(() -> face.findViewById(R.id.btn_vid_commit).isClickable());
        // the face photo stays in the app's files: nothing is left in the phone's gallery
        assertEquals(gallery, Gallery.items.keySet());

        drain();
        face.findViewById(R.id.btn_vid_commit).performClick();
        CompleteResultActivity done = Robolectric.buildActivity(CompleteResultActivity.class, started(CompleteResultActivity.class)).setup().get();
        assertEquals("绑定成功，请使用账号13800000002登录", ((TextView) done.findViewById(R.id.tv_bindID_ok_to_login_hint)).getText().toString());
        assertEquals("110101199202021239", ApiServer.store().find("users", "customerUuid", "cu1002").getString("idCard"));
        assertEquals("1", ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification"));
        // The ID's earlier owner, cu1005, is recorded as merged into cu1002.
        assertEquals("cu1002", ApiServer.store().find("users", "customerUuid", "cu1005").getString("mergedInto"));
    }

    @Test
    public void aWrongIdNumberIsRefusedAndThePictureCodeIsAskedForNext() {
        MainActivity main = signedIn();
        RealNameAuthActivity screen = open(main);

        // This differs from the accepted 110101199508151239 only in its last character.
        submit(screen, "李四", "110101199508151230", "");
        Launch.await(() -> "姓名或身份证号有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification"));

        // the picture code's answer clears the code field, so the code is typed once its picture shows
        Launch.await(() -> ApiServer.store().code("identity:cu1002") != null
                && ((ImageView) screen.findViewById(R.id.code_img)).getDrawable() != null);
        // The code the store issued for cu1002's identity picture is read back and typed into the
        // form.
        String code = ApiServer.store().code("identity:cu1002");
        submit(screen, "李四", "110101199508151239", code);
        Launch.await(() -> "1".equals(ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification")));
    }
}
