/*
 * Bottom-sheet dialog that lists invoice file addresses as numbered rows and opens the chosen one
 * with OpenResourceUtils.openPdf. setData copies the addresses in before the view is built. On a
 * tap, open looks for a file named after the address's last path segment in the external storage
 * root. It opens that file at once, or downloads it there first and opens it when the download
 * succeeds. The dialog dismisses right after the tap in both cases, without waiting for the
 * download.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists an order's invoice files when it has several; choosing one opens it as a PDF, downloading
 * it to external storage first when it is not there yet. setData must run before show.
 */
public class InvoiceDownloadDialog extends DialogFragment {

    /**
     * Own copy of the addresses; the adapter reads it directly, so it must be filled before the
     * view is created for rows to show.
     */
    private final List<String> urls = new ArrayList<>();

    public void setData(List<String> urls) {
        // Clears first, so a second call replaces the list rather than appending to it.
        this.urls.clear();
        this.urls.addAll(urls);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invoice_download, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_invoice_download);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(getString(R.string.invoiceNumber, position + 1));
                // Reads the holder's current position at tap time rather than the bound position,
                // so the address matches the row actually tapped.
                holder.itemView.setOnClickListener(v -> open(urls.get(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                // An empty list shows no rows, only the cancel button.
                return urls.size();
            }
        });
        view.findViewById(R.id.tv_invoice_download_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private void open(String url) {
        // The file name is the text after the last slash; e.g. an address ending in /inv/2.pdf
        // gives 2.pdf.
        String[] parts = url.split("/");
        String fileName = parts[parts.length - 1];
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(dir, fileName);
        // An existing file with that name is opened without downloading.
        if (file.exists()) {
            OpenResourceUtils.openPdf(getContext(), file);
        } else {
            // The context is captured before dismiss, so the download callback still has one after
            // the fragment detaches.
            final Context context = getContext();
            DownloadFileUtils.get().download(url, dir, fileName, new DownloadFileUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Skips opening when the fragment had no context at tap time.
                    if (context != null) {
                        OpenResourceUtils.openPdf(context, file);
                    }
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                }
            });
        }
        // Runs right after the download starts, so the dialog closes while the file may still be
        // loading.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window there is nothing to resize; otherwise the sheet sits at the
        // bottom at full width.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
