/*
 * Follows a doctor's work account from its web page to the courseware list, then uploads new
 * courseware and edits existing courseware against the stub server. Screens are linked by hand:
 * each started-for-result intent is found on the shadow, the next screen is built from it, and its
 * result code is delivered back so the list loads again. Gallery stands in for the system picker,
 * answering a content query with one temporary video file whose bytes the server's storage then
 * records.
 */
package com.netease.nim.yunduo.ui.work_account;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.lastToast;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.workPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.api.ApiServer;

/** From the mine tab's work account to its courseware; a video uploaded as new courseware is listed, an edited one under its new title. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareUploadTest {

    /** The system's video picker: the gallery's one video, as MediaStore answers a picked item. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickVideo before the provider is queried; the query reads it without a null
         * check.
         */
        static File video;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the uri, projection or selection, the answer is one row whose DATA column
            // holds the file's path.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{video.getAbsolutePath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as an MP4 video.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void seed() {
        // Reloads the seeded data, removing uploaded and renamed courseware.
        ApiServer.store().reload();
    }

    /** Mine tab, work account, its page, and the page's calls that open the courseware list. */
    private static TrainCoursewareActivity coursewareList() {
        MySonicJavaScriptInterface jsobj = workPage("朝阳社区卫生服务中心");
        // What the work page does through window.jsobj.
        jsobj.getUserType("{\"userType\":\"3\"}");
        jsobj.getDoctorId("{\"doctorId\":\"h5doc1\"}");
        jsobj.appOriginalBack("13");
        return nextStarted(TrainCoursewareActivity.class);
    }

    private static UpLoadCoursewareActivity uploadScreen(TrainCoursewareActivity courses, ShadowActivity.IntentForResult[] asked) {
        // The header's right button asks for the upload screen; started-for-result intents are
        // taken in turn until one targets it.
        courses.findViewById(R.id.tv_head_right).performClick();
        do {
            asked[0] = shadowOf(courses).getNextStartedActivityForResult();
        } while (asked[0] != null && !UpLoadCoursewareActivity.class.getName().equals(asked[0].intent.getComponent().getClassName()));
        // The doctor id handed in through getDoctorId must reach the upload screen.
        assertEquals("h5doc1", asked[0].intent.getStringExtra("doctorId"));
        // The upload screen is built from that intent; asked[0] keeps it so the caller can later
        // answer the request.
        return Robolectric.buildActivity(UpLoadCoursewareActivity.class, asked[0].intent).setup().get();
    }

    private static void pickVideo(Activity upload) throws Exception {
        Gallery.video = File.createTempFile("ward-round", ".mp4");
        // 2048 zero bytes, a size checked later against what storage records.
        Files.write(Gallery.video.toPath(), new byte[2048]);
        // Registered under the MediaStore authority so the screen's query about the picked item
        // reaches Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        upload.findViewById(R.id.btn_selecttv).performClick();
        ShadowActivity.IntentForResult picker;
        do {
            picker = shadowOf(upload).getNextStartedActivityForResult();
        } while (picker != null && !Intent.ACTION_PICK.equals(picker.intent.getAction()));
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picked item is a video uri with id 1; Gallery answers it like any other uri.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1")));
    }

    @Test
    public void anUploadedCoursewareIsListed() throws Exception {
        TrainCoursewareActivity courses = coursewareList();
        RecyclerView list = courses.findViewById(R.id.rv_courseware);
        // The seeded courseware shows before anything is uploaded.
        awaitRow(list, "高血压居家护理");

        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        UpLoadCoursewareActivity upload = uploadScreen(courses, asked);
        ((EditText) upload.findViewById(R.id.et_name)).setText("糖尿病饮食指导");
        ((EditText) upload.findViewById(R.id.et_introduce)).setText("控糖饮食的要点");
        pickVideo(upload);
        // The video goes to the video cloud's storage, which answers its id; its snapshot follows.
        Launch.await(() -> !ApiServer.store().table("health_vod_videos").isEmpty()
                && ReflectionHelpers.getField(upload, "videoPicUrl") != null);
        // The size storage saw equals the 2048 bytes written.
        assertEquals(2048, ApiServer.store().table("health_vod_videos").get(0).getIntValue("size"));

        upload.onViewClicked(upload.findViewById(R.id.btn_save));
        Launch.await(upload::isFinishing);
        // Exactly one course with the typed title, bearing the doctor id and a link to an .mp4
        // file.
        List<JSONObject> saved = ApiServer.store().where("health_courses", "title", "糖尿病饮食指导");
        assertEquals(1, saved.size());
        assertEquals("h5doc1", saved.get(0).getString("doctorId"));
        assertTrue(saved.get(0).getString("url").endsWith(".mp4"));

        // The upload's result code goes back to the list's request, which reloads and must then
        // show the new title.
        shadowOf(courses).receiveResult(asked[0].intent, shadowOf(upload).getResultCode(), null);
        awaitRow(list, "糖尿病饮食指导");
    }

    @Test
    public void anEditKeepsItsTypedTitleWhenTheScreenComesBack() throws Exception {
        TrainCoursewareActivity courses = coursewareList();
        awaitRow(courses.findViewById(R.id.rv_courseware), "高血压居家护理").performClick();
        WorkVideoPlayActivity play = nextStarted(WorkVideoPlayActivity.class);
        play.findViewById(R.id.tv_head_right).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(play).getNextStartedActivityForResult();
        // The edit screen is built from the play screen's request.
        EditCoursewareActivity edit = Robolectric.buildActivity(EditCoursewareActivity.class, asked.intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        // The form is filled from the server with the current title before it is changed.
        Launch.await(() -> "高血压居家护理".equals(name.getText().toString()));
        name.setText("高血压居家护理与用药");
        // back from the video picker: the screen resumes
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        // Pause then resume stands for coming back from the video picker.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        int[] turns = {0};
        // turns[0] grows on every check, so the condition first holds on the 51st check, letting
        // any work the resume started run before the title is read.
        Launch.await(() -> ++turns[0] > 50);
        // The typed title must survive the resume, not be replaced by the server's.
        assertEquals("高血压居家护理与用药", name.getText().toString());
    }

    @Test
    public void anEditedCoursewareIsListedUnderItsNewTitle() throws Exception {
        TrainCoursewareActivity courses = coursewareList();
        awaitRow(courses.findViewById(R.id.rv_courseware), "高血压居家护理").performClick();
        WorkVideoPlayActivity play = nextStarted(WorkVideoPlayActivity.class);
        play.findViewById(R.id.tv_head_right).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(play).getNextStartedActivityForResult();
        EditCoursewareActivity edit = Robolectric.buildActivity(EditCoursewareActivity.class, asked.intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        Launch.await(() -> "高血压居家护理".equals(name.getText().toString()));
        // The host pauses the playing screen under the edit screen (it releases its player).
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(play);
        // The play screen is already paused, so the picker's upload runs with no player active
        // under it.
        pickVideo(edit);
        Launch.await(() -> ReflectionHelpers.getField(edit, "vid") != null && ReflectionHelpers.getField(edit, "videoPicUrl") != null);
        // Both the video id and the snapshot url are set, and the progress text must read full.
        assertEquals("上传进度:100%", ((TextView) edit.findViewById(R.id.tv_path)).getText().toString());

        name.setText("高血压居家护理与用药");
        edit.onViewClicked(edit.findViewById(R.id.tv_head_right));
        Launch.await(edit::isFinishing);
        // The edit's result reaches the play screen, which must finish in turn.
        shadowOf(play).receiveResult(asked.intent, shadowOf(edit).getResultCode(), null);
        assertTrue(play.isFinishing());
        // Back on the list, which loads again.
        shadowOf(courses).receiveResult(play.getIntent(), shadowOf(play).getResultCode(), null);
        awaitRow(courses.findViewById(R.id.rv_courseware), "高血压居家护理与用药");
    }

    @Test
    public void savingBeforeAVideoIsUploadedAsksForOne() {
        TrainCoursewareActivity courses = coursewareList();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        UpLoadCoursewareActivity upload = uploadScreen(courses, asked);
        ((EditText) upload.findViewById(R.id.et_name)).setText("糖尿病饮食指导");
        // Saving with a name but no video.
        upload.onViewClicked(upload.findViewById(R.id.btn_save));
        // The choose-a-video toast is expected, with no course row stored and an empty upload
        // progress text.
        Launch.await(() -> "请选择视频".equals(lastToast()));
        assertTrue(ApiServer.store().where("health_courses", "title", "糖尿病饮食指导").isEmpty());
        assertTrue(((TextView) upload.findViewById(R.id.tv_path)).getText().toString().isEmpty());
    }
}
