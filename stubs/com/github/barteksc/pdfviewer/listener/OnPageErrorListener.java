// Stands in for AndroidPdfViewer (com.github.barteksc.pdfviewer): a page failed to render.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
