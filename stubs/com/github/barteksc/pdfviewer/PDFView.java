// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, with this app's fork
// additions needBitmap/onShow): opens a PDF with pdfium (the served pdfium-android), renders pages to
// bitmaps on a worker thread and shows the current one.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnShowCompleteListener;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows only the current page as one fitted image, unlike AndroidPdfViewer's scrollable, zoomable
 * strip of pages.
 */
public class PDFView extends FrameLayout {
    private final ImageView pageImage;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<PagePart> pageParts = Collections.synchronizedList(new ArrayList<PagePart>());
    private PdfiumCore core;
    private PdfDocument document;
    private int pageCount;
    private Configurator config;
    private boolean recycled;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageImage = new ImageView(context);
        pageImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromAsset(String name) {
        return new Configurator(() -> getContext().getAssets().open(name));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public List<PagePart> getPageParts() {
        return pageParts;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return document == null ? null : core.getDocumentMeta(document);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return document == null ? new ArrayList<PdfDocument.Bookmark>() : core.getTableOfContents(document);
    }

    /**
     * Shows the page, rendering it first when it is not rendered yet.
     */
    public void jumpTo(int page) {
        // An out-of-range page is ignored here, while AndroidPdfViewer clamps it to the first or
        // last page.
        if (document == null || page < 0 || page >= pageCount) {
            return;
        }
        worker.execute(() -> render(page));
    }

    public void recycle() {
        recycled = true;
        // With the worker shut down, a later load throws RejectedExecutionException, whereas
        // AndroidPdfViewer lets a recycled view load again.
        worker.shutdownNow();
        if (document != null) {
            core.closeDocument(document);
            document = null;
        }
    }

    private void render(int page) {
        if (recycled) {
            return;
        }
        PagePart part = null;
        synchronized (pageParts) {
            for (PagePart p : pageParts) {
                if (p.getPage() == page) {
                    part = p;
                }
            }
        }
        try {
            if (part == null) {
                core.openPage(document, page);
                int w = Math.max(1, core.getPageWidth(document, page));
                int h = Math.max(1, core.getPageHeight(document, page));
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                core.renderPageBitmap(document, bitmap, page, 0, 0, w, h, config.annotations);
                part = new PagePart(page, bitmap);
                pageParts.add(part);
            }
        } catch (RuntimeException e) {
            main.post(() -> {
                if (config.onPageError != null) {
                    config.onPageError.onPageError(page, e);
                }
            });
            return;
        }
        final PagePart shown = part;
        main.post(() -> {
            if (recycled) {
                return;
            }
            pageImage.setImageBitmap(shown.getRenderedBitmap());
            // The handle only gets the page number and is never added to the view, unlike
            // AndroidPdfViewer, which lays it out beside the pages.
            if (config.scrollHandle != null) {
                config.scrollHandle.setPageNum(page + 1);
            }
            if (config.onPageChange != null) {
                config.onPageChange.onPageChanged(page, pageCount);
            }
            if (config.onShow != null) {
                config.onShow.showComplete(page);
            }
        });
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private boolean annotations;
        private ScrollHandle scrollHandle;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;
        private OnShowCompleteListener onShow;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotations = enable;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public Configurator spacing(int spacing) {
            // Spacing is ignored here; AndroidPdfViewer puts that many dp between pages.
            return this;
        }

        public Configurator needBitmap(boolean need) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            // The fit policy is ignored; AndroidPdfViewer sizes pages to fit width, height or
            // both.
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onShow(OnShowCompleteListener listener) {
            onShow = listener;
            return this;
        }

        public void load() {
            config = this;
            worker.execute(() -> {
                try (InputStream in = source.open()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        bytes.write(buf, 0, n);
                    }
                    core = new PdfiumCore(getContext());
                    document = core.newDocument(bytes.toByteArray());
                    pageCount = core.getPageCount(document);
                } catch (IOException | RuntimeException | LinkageError e) {
                    // Load failures reach the page-error listener with the default page;
                    // AndroidPdfViewer reports them through its separate onError listener.
                    main.post(() -> {
                        if (onPageError != null) {
                            onPageError.onPageError(defaultPage, e);
                        }
                    });
                    return;
                }
                main.post(() -> {
                    if (onLoad != null) {
                        onLoad.loadComplete(pageCount);
                    }
                });
                render(Math.min(defaultPage, Math.max(0, pageCount - 1)));
            });
        }
    }
}
