package com.netease.nim.yunduo.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.galsalor.lib_common.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Shows a downloaded PDF in a PDFView, or opens it in the app the user has for PDFs.
 */
public class OpenResourceUtils {

    public static void openPdf(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtils.showShort(context, "文件不存在");
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(context, "没有可以打开PDF的应用");
        }
    }

    /** Shows the PDF (an invoice) from its first page. */
    public static void loadPdf(PDFView pdfView, File file, Context context) {
        show(pdfView, file, context, 0);
    }

    /** Shows the trial-reading PDF of a book from its first page, with a gap between pages. */
    public static void loadPreReadingPdf(PDFView pdfView, File file, Context context) {
        show(pdfView, file, context, 10);
    }

    private static void show(PDFView pdfView, File file, Context context, int spacing) {
        try {
            pdfView.fromStream(new FileInputStream(file))
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .spacing(spacing)
                    .load();
        } catch (FileNotFoundException e) {
            ToastUtils.showShort(context, "文件不存在");
        }
    }
}
