// Stands in for AndroidPdfViewer (com.github.barteksc.pdfviewer): the page scroll handle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
    void setPageNum(int pageNum);
}
