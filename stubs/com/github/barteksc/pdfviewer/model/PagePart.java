// Stands in for AndroidPdfViewer (com.github.barteksc.pdfviewer): one rendered page.
package com.github.barteksc.pdfviewer.model;

import android.graphics.Bitmap;

/**
 * A whole page, not AndroidPdfViewer's bounded tile.
 */
public class PagePart {
    private final int page;
    private final Bitmap renderedBitmap;

    public PagePart(int page, Bitmap renderedBitmap) {
        this.page = page;
        this.renderedBitmap = renderedBitmap;
    }

    public int getPage() {
        return page;
    }

    public Bitmap getRenderedBitmap() {
        return renderedBitmap;
    }
}
