/*
 * Shows a PDF kept at the external storage root under the name in the "fileName" extra. First
 * isInsideDirectory checks that the resolved path stays under that root; if not, the activity
 * closes. If the file exists it is rendered at once; otherwise it is downloaded from the "fileUrl"
 * extra to the same directory and name, and rendered on the main thread when the download
 * succeeds. Lifecycle overrides wrap super calls in trace calls.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.io.IOException;

/**
 * 体验阅读界面
 */
@Instrumented
public class ExperienceReadingActivity extends AppCompatActivity {

    private PDFView pdfView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_reading);
        mContext = this;
        pdfView = findViewById(R.id.pdf_view);

        String fileName = getIntent().getStringExtra("fileName");
        String filePath = getIntent().getStringExtra("fileUrl");

        // fileName may contain path parts such as "../", so the path is checked below before it is
        // read or written.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
        if (!isInsideDirectory(Environment.getExternalStorageDirectory(), file)) {
            // The end trace is called here because the return skips the one at the end of
            // onCreate.
            ActivityInfo.endTraceActivity(getClass().getName());
            finish();
            return;
        }
        // A file already present is reused without downloading again.
        if (file.exists()) {
            //加载pdf
            OpenResourceUtils.loadPreReadingPdf(pdfView, file, mContext);
        } else {
            // The download directory and name are the same as the path checked above, so the
            // downloaded file lands exactly there.
            DownloadFileUtils.get().download(filePath,
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    fileName,
                    new DownloadFileUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            // The success callback runs on a download thread, so the PDF is
                            // loaded on the main thread.
                            //加载pdf
                            runOnUiThread(() -> OpenResourceUtils.loadPreReadingPdf(pdfView, file, mContext));
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        // A failure is only printed; the activity stays open with an empty PDF
                        // view.
                        @Override
                        public void onDownloadFailed(Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. Example: base
     * "/storage/emulated/0" and file "/storage/emulated/0/../x.pdf" resolve to
     * "/storage/emulated/x.pdf", which does not start with "/storage/emulated/0/", giving false.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            // The trailing separator stops a sibling such as "/storage/emulated/0abc" from
            // matching the prefix "/storage/emulated/0".
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
