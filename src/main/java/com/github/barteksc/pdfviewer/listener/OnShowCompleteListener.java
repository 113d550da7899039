package com.github.barteksc.pdfviewer.listener;

/**
 * Implement this interface to receive events from PDFView
 * when the document is load over.
 */
public interface OnShowCompleteListener {

    /**
     * currentPage is the index of the page whose show has just completed.
     */
    void showComplete(int currentPage);
}
