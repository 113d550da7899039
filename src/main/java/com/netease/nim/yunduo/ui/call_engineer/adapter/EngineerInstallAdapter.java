/*
 * Lists install offers, each with a title and a price whose leading currency sign is drawn smaller
 * than the digits. The order button on each row opens EngineerOrderActivity. One RelativeSizeSpan
 * object is built in the constructor and applied to every price string. setModels replaces the
 * list and refreshes all rows.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.EngineerOrderActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerInstallModel;

import java.util.ArrayList;

public class EngineerInstallAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<EngineerInstallModel> models;
    /**
     * Built once in the constructor instead of once per bind. The factor 0.6 draws the covered
     * text at 60% of the view's text size.
     */
    private final RelativeSizeSpan sizeSpan;

    public EngineerInstallAdapter(Context context) {
        this.context = context;
        sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_engineer_install, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        EngineerInstallModel model = models.get(position);
        viewHolder.tvTitle.setText(model.getTitle());
        // With a price of 199 the text becomes "￥199", and the span covers index 0 to 1, which is
        // the currency sign only. INCLUSIVE_EXCLUSIVE means text inserted at the start would also
        // be shrunk, while the digits keep full size.
        SpannableString spanShow = new SpannableString("￥" + model.getPrice());
        spanShow.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(spanShow);
    }

    @Override
    public int getItemCount() {
        return null != models ? models.size() : 0;
    }

    public void setModels(ArrayList<EngineerInstallModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvOrder;

        ContentViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_engineer_install_title);
            tvPrice = view.findViewById(R.id.tv_engineer_install_price);
            tvOrder = view.findViewById(R.id.tv_engineer_install_order);
            // Only the order button is clickable, and its listener is attached once per holder. It
            // opens the order screen without passing any data from the row.
            tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(EngineerOrderActivity.class);
                }
            });
        }
    }
}
