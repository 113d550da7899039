/*
 * Shows a list of parts in a RecyclerView. setModels stores a list of ReportUnitModel and
 * refreshes it. Each row shows an image, a number, a name, a description and a price whose tail is
 * coloured. A single ForegroundColorSpan built from the red_2 colour is created once in the
 * constructor and applied to every row's price.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.model.ReportUnitModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;

/**
 * Has a single view type, so every row uses the item_report_unit layout.
 */
@Instrumented
public class ReportUnitAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ReportUnitModel> models;
    private final ForegroundColorSpan colorSpan;

    public ReportUnitAdapter(Context context) {
        this.context = context;
        // The colour is read once from resources, which is why a context is needed at
        // construction.
        colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_2));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // Called only for positions below getItemCount, so models is non-null here.
        ReportUnitModel model = models.get(position);
        ImageUtils.setRoundCornerImage(context, model.getImageUrl(), contentViewHolder.imageView);

        contentViewHolder.tvNum.setText(model.getNum());
        contentViewHolder.tvDesc.setText(model.getDesc());
        contentViewHolder.tvName.setText(model.getName());

        SpannableString spannableString = new SpannableString(model.getPrice());
        // Colours from index 2 to the end, leaving the first two characters plain; for an
        // 8-character price, characters 2 through 7 take the colour. A price shorter than 2
        // characters makes setSpan throw.
        spannableString.setSpan(colorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contentViewHolder.tvPrice.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, not a placeholder.
        return models != null ? models.size() : 0;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setModels(ArrayList<ReportUnitModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvNum;
        private final TextView tvName;
        private final TextView tvPrice;
        private final TextView tvDesc;

        ContentViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_report_unit);
            tvNum = view.findViewById(R.id.tv_report_unit_num);
            tvName = view.findViewById(R.id.tv_report_unit_name);
            tvPrice = view.findViewById(R.id.tv_report_unit_price);
            tvDesc = view.findViewById(R.id.tv_report_unit_desc);
        }
    }
}
