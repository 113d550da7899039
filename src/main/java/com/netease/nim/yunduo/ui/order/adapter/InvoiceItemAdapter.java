/*
 * Displays invoice PDFs, one per row, from a list of file URLs. The last path segment of each URL
 * names a file in the external storage root. If that file exists it is loaded into the row's PDF
 * view; otherwise it is downloaded there first and loaded once the download succeeds, after which
 * the owner's handler gets an empty message 0. The row's button passes the same local file to
 * OpenResourceUtils.openPdf.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.util.List;

@Instrumented
public class InvoiceItemAdapter extends RecyclerView.Adapter<InvoiceItemAdapter.InvoiceItemViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    private final Context mContext;
    private List<String> invoiceList;

    private Handler handler = null;

    public InvoiceItemAdapter(Context context, List<String> historyVoiceEntityList,Handler handler) {
        mContext = context;
        invoiceList = historyVoiceEntityList;
        this.handler = handler;
    }

    @NonNull
    @Override
    public InvoiceItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_item, null);
        return new InvoiceItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceItemViewHolder holder, int position) {

        String pdfFileUrl = invoiceList.get(position);
        // The file name is the text after the last slash, so "a/b/inv_01.pdf" gives "inv_01.pdf".
        // Two URLs ending in the same name map to one local file.
        String[] split = pdfFileUrl.split("/");
        String fileName = split[split.length - 1];

        String localAbsoluteFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File localFile = new File(localAbsoluteFilePath,fileName);

        // A file already present from an earlier download is loaded straight away, and no download
        // is started.
        if(localFile.exists())
        {
            OpenResourceUtils.loadPdf(holder.pdfView,localFile,mContext);
        } else
        {
            DownloadFileUtils.get().download(invoiceList.get(position), Environment.getExternalStorageDirectory().getAbsolutePath(), fileName, new DownloadFileUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // The PDF is loaded on the main thread, and only if the holder still shows
                    // this position.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (holder.getAdapterPosition() == position) {
                            OpenResourceUtils.loadPdf(holder.pdfView,file,mContext);
                        }
                    });
                    // The owner's handler gets message 0 after each successful download, whether
                    // or not this row still shows that position.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    e.printStackTrace();
                }
            });
        }

        holder.downloadBtn.setOnClickListener(view -> {
            // localFile is the path computed at bind time, so the button opens that path whether
            // the file was found locally or was just downloaded.
            OpenResourceUtils.openPdf(mContext,localFile);
        });
    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    public class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
        PDFView pdfView;
        TextView downloadBtn;
        public InvoiceItemViewHolder(View itemView) {
            super(itemView);
            pdfView = itemView.findViewById(R.id.pdf_file);
            downloadBtn = itemView.findViewById(R.id.download_btn);
        }
    }
}
