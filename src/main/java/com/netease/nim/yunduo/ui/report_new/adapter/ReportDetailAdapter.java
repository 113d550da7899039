/*
 * Backs a fixed four-row detail page in which each row's position is also its view type: a
 * specification image, a card, a history entry and a parts-list entry. The last two share the
 * history layout and holder, and onBindViewHolder sets only the specification image and the
 * parts-list label. Tapping the parts-list row opens ReportUnitActivity, and no row takes model
 * data.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.ReportUnitActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * 着陆页
 */
@Instrumented
public class ReportDetailAdapter extends RecyclerView.Adapter {

    /**
     * Because getItemViewType returns the position, these values are also the row positions, 0 to
     * 3.
     */
    private final int TYPE_SPECIFICATION = 0;   //规格
    private final int TYPE_CARD = 1;    //卡片
    private final int TYPE_HISTORY = 2;   //历史
    private final int TYPE_LIST = 3;    //部件列表

    private Context context;

    public ReportDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SPECIFICATION:
                return new SpecificationViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_specification, parent, false));
            case TYPE_CARD:
                return new CardViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_card, parent, false));
            case TYPE_HISTORY:
                return new HistoryViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_history, parent, false));
            case TYPE_LIST:
                // The parts-list row reuses the history layout and holder; only its label and its
                // click target differ.
                return new HistoryViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_history, parent, false));
            default: return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_SPECIFICATION:
                //规格
                SpecificationViewHolder specificationViewHolder = (SpecificationViewHolder) holder;
                // Always shows the same bundled drawable, not model data.
                ImageUtils.setImage(context, R.drawable.icon_temp_report_detail, specificationViewHolder.imageView);
                break;
            case TYPE_CARD:
                break;
            case TYPE_HISTORY:
                break;
            case TYPE_LIST:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                // The label is set only for this row, so the history row keeps the text from its
                // layout.
                historyViewHolder.textView.setText("部件清单");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count matches the four type constants, so changing it needs matching changes in
        // getItemViewType and onCreateViewHolder.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setModels() {

    }

    private class SpecificationViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        SpecificationViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_report_detail_specification);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The height is 60 percent of the screen width, cast down to int; a 1080-pixel-wide
            // screen gives 648.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth()) * 0.6);
            imageView.setLayoutParams(layoutParams);
        }
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {
        CardViewHolder(View view) {
            super(view);
        }
    }

    private class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        HistoryViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_report_detail_history);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, ReportDetailAdapter.class);
                    // Compares the position with a type id, which works because position equals
                    // type here; the history row at position 2 opens nothing.
                    if (getLayoutPosition() == TYPE_LIST) {
                        ActivityUtils.startActivity(ReportUnitActivity.class);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
