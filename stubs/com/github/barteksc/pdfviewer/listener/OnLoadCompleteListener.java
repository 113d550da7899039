// Stands in for AndroidPdfViewer (com.github.barteksc.pdfviewer): document loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
