/*
 * Shows a PDF as a page-curl widget. It inflates a layout holding a PDFView and a PageWidget into
 * a caller-supplied container and lets the PDFView render pages. Once rendering is far enough
 * along, it hides the PDFView and shows the PageWidget, which is fed by the PDFView's rendered
 * page parts. A remote document is opened on a background thread; the stream is parked in a field,
 * and a message posted to pdfHandler 500 ms later configures the PDFView on the handler's thread.
 * Each page turn calls jumpTo on the PDFView, and each showComplete refreshes the adapter and the
 * widget's count.
 */
package com.github.barteksc.pdfviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnShowCompleteListener;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

@Instrumented
public class PageTurningView implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private Context mContext;
    private View view;
    private LinearLayout viewGroup;
    private PDFView pdfView;
    private PageWidget pageWidget;
    private ImageView closeBtn;

    private InputStream inputStream;
    /**
     * Set by onLoad on the stream path and 0 until then; it lets a one-page document switch to the
     * widget even though showComplete reports page 0.
     */
    private int totalPage = 0;
    /**
     * Created on the first qualifying showComplete and then reused; it keeps the list returned by
     * pdfView.getPageParts() by reference, so later refreshes only call notifyDataSetChanged.
     */
    private PageWidgetAdapter pageWidgetAdapter;
    private OnLoadOnePageListener mOnLoadOnePageListener;//第一次加载完成之后回调给界面

    /**
     * Views are built only for a non-null viewGroup, so callers must pass one before calling the
     * load methods or destroy, which use these fields.
     */
    public PageTurningView(Context context, LinearLayout viewGroup) {
        this.mContext = context;
        if (viewGroup != null) {
            this.viewGroup = viewGroup;
            viewGroup.setVisibility(View.INVISIBLE);
            // Clearing old children stops repeated constructions on the same container from
            // stacking layouts.
            if (viewGroup.getChildCount() > 0) {
                viewGroup.removeAllViews();
            }
            // With a null root, the layout's own root params are dropped and addView applies
            // default ones.
            view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.page_turning_view, null);
            viewGroup.addView(view);

            pdfView = view.findViewById(R.id.pdfView);
            pageWidget = (PageWidget) view.findViewById(R.id.page_widget);
            pdfView.setBackgroundColor(Color.LTGRAY);

            closeBtn = view.findViewById(R.id.close_btn);
            // Closing only hides the container with GONE and notifies the listener; the PDFView is
            // not recycled, so destroy is still needed.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, PageTurningView.class);
                    viewGroup.setVisibility(View.GONE);
                    if (mOnLoadOnePageListener != null) {
                        mOnLoadOnePageListener.OnClose();
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Opens the URL stream off the calling thread, stores it in inputStream and signals pdfHandler
     * after 500 ms rather than passing the stream in the message; on IOException only the stack
     * trace is printed, no message is sent and nothing loads.
     */
    public void loadData(final String file_url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A malformed URL string throws MalformedURLException, which is an
                    // IOException, so it ends in the catch below.
                    URL url = new URL(Uri.parse(file_url).toString());
                    inputStream = url.openStream();
                    pdfHandler.sendEmptyMessageDelayed(0, 500);
                } catch (IOException exception) {

                    exception.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Uses the same rendering setup as the stream path but without onLoad, so a one-page asset
     * never meets the page > 0 condition below.
     */
    public void loadFromAssetData(final String file_name) {
        pdfView.fromAsset(file_name)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(mContext))
                .spacing(0)
                .needBitmap(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .onShow(new OnShowCompleteListener() {
                    @Override
                    public void showComplete(int page) {
                        Log.w("ftx", "page = " + page);
                        Log.w("ftx", "pdfView.getPageParts() = " + pdfView.getPageParts().size());
                        if (page > 0) {
                            if (pdfView.getVisibility() == View.VISIBLE) {
                                pdfView.setVisibility(View.GONE);
                                pageWidget.setVisibility(View.VISIBLE);
                            }
                            // Adapter and turn listener are installed once; later calls only
                            // refresh them.
                            if (pageWidgetAdapter == null) {
                                pageWidgetAdapter = new PageWidgetAdapter(mContext, pdfView.getPageParts());
                                pageWidget.setAdapter(pageWidgetAdapter, 0);
                                pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
                                    @Override
                                    public void onTurn(int count, int position) {
                                        Log.w("ftx", "count = " + count);
                                        Log.w("ftx", "currentPosition = " + position);
                                        // Moves the PDFView one page beyond the widget's position;
                                        // for example, turning to position 2 makes the PDFView
                                        // jump to page 3.
                                        pdfView.jumpTo(position + 1);
                                    }
                                });
                            }
                            Log.w("ftx", "pageWidgetAdapter.getCount() = " + pageWidgetAdapter.getCount());
                            // New page parts may have been added since the last call, so both the
                            // adapter and the widget's count are refreshed.
                            pageWidgetAdapter.notifyDataSetChanged();
                            pageWidget.upDataCount();
                        }
                    }
                })
                .load();
    }

    /**
     * Removing pending messages stops a delayed load message from running against the recycled
     * PDFView.
     */
    public void destroy() {
        pdfView.recycle();
        pdfHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created as a field initializer, so it binds to the looper of the thread that constructs
     * PageTurningView; the anonymous subclass holds the outer instance, which is what the
     * suppressed lint warning concerns.
     */
    @SuppressLint("HandlerLeak")
    private Handler pdfHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Reads the stream that the loader thread stored in the field before it sent the
            // message.
            pdfView.fromStream(inputStream)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            totalPage = nbPages;
                        }
                    })
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(mContext))
                    .spacing(0)
                    .needBitmap(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .onShow(new OnShowCompleteListener() {
                        @Override
                        public void showComplete(int page) {
                            // For example, totalPage 1 with page 0 passes, while totalPage 5 with
                            // page 0 waits until a later page is shown.
                            if (page > 0 || totalPage == 1) {
                                if (pdfView.getVisibility() == View.VISIBLE) {
                                    pdfView.setVisibility(View.GONE);
                                    pageWidget.setVisibility(View.VISIBLE);
                                }
                                // The first-time branch hands the first rendered part's bitmap to
                                // the listener, but only when at least one part exists.
                                if (pageWidgetAdapter == null) {
                                    if (mOnLoadOnePageListener != null) {
                                        if (pdfView.getPageParts().size() > 0)
                                            mOnLoadOnePageListener.OnLoadOnePage(pdfView.getPageParts().get(0).getRenderedBitmap());
                                    }
                                    pageWidgetAdapter = new PageWidgetAdapter(mContext, pdfView.getPageParts());
                                    pageWidget.setAdapter(pageWidgetAdapter, 0);
                                    pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
                                        @Override
                                        public void onTurn(int count, int position) {
                                            pdfView.jumpTo(position + 1);
                                        }
                                    });
                                }
                                pageWidgetAdapter.notifyDataSetChanged();
                                pageWidget.upDataCount();
                            }
                        }
                    })
                    .load();
        }
    };

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * Logs document metadata and the bookmark tree; it reads pdfView.getDocumentMeta(), so it
     * needs a loaded document.
     */
    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e("ftx", "title = " + meta.getTitle());
        Log.e("ftx", "author = " + meta.getAuthor());
        Log.e("ftx", "subject = " + meta.getSubject());
        Log.e("ftx", "keywords = " + meta.getKeywords());
        Log.e("ftx", "creator = " + meta.getCreator());
        Log.e("ftx", "producer = " + meta.getProducer());
        Log.e("ftx", "creationDate = " + meta.getCreationDate());
        Log.e("ftx", "modDate = " + meta.getModDate());
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    /**
     * Recurses depth-first and adds one dash per level, so top bookmarks print as "- Title, p 0",
     * their children with "--" and grandchildren with "---".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e("ftx", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * OnLoadOnePage fires once on the stream path with the first rendered bitmap; OnClose fires
     * from the close button.
     */
    public interface OnLoadOnePageListener {
        void OnLoadOnePage(Bitmap bitmap);

        void OnClose();
    }

    /**
     * Must be set before the first qualifying showComplete to receive the bitmap, because that
     * callback happens only when the adapter is created.
     */
    public void setLoadOnePageListener(OnLoadOnePageListener listener) {
        mOnLoadOnePageListener = listener;
    }
}
