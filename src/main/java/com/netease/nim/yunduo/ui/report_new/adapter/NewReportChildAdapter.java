/*
 * Backs a RecyclerView of products. With no models it shows a single placeholder row, and
 * otherwise one content row per ProductModel. Each content row shows the product's name, efficacy,
 * time and a rounded image, and its reportType decides which action views are visible. Tapping the
 * row opens ReportDetailActivity. Taps on the action views go to the OnChildItemClickListener set
 * through setOnChildItemListener, each passing the model at the holder's layout position.
 * setModels replaces the list and redraws everything, so getItemCount and getItemViewType must
 * agree on when the placeholder applies.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.ui.report_new.ReportDetailActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

/**
 * 售后情况子列表的适配器
 */
@Instrumented
public class NewReportChildAdapter extends RecyclerView.Adapter {

    /**
     * View type ids: one for product rows, and one for the single placeholder used when the list
     * is null or empty.
     */
    private final int TYPE_CONTENT = 0;
    private final int TYPE_EMPTY = 1;

    private Context context;
    /**
     * Held by reference, not copied, and null until setModels is first called.
     */
    private List<ReportOtherModel.ProductModel> models;

    public NewReportChildAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type ids come from getItemViewType, which returns only TYPE_CONTENT or TYPE_EMPTY.
        switch (viewType) {
            case TYPE_CONTENT:
                return new ContentViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_new_report, parent, false));
            case TYPE_EMPTY:
                return new EmptyViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_empty, parent, false));
            default: return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CONTENT) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;

            // Reached only when models is non-empty, because getItemViewType returns TYPE_CONTENT
            // only then.
            ReportOtherModel.ProductModel productModel = models.get(position);

            contentHolder.tvTitle.setText(productModel.getProductName());
            contentHolder.tvDesc.setText(productModel.getEfficacy());
            // The tips image stays hidden but still takes up its space in the layout.
            contentHolder.ivTips.setVisibility(View.INVISIBLE);
            contentHolder.tvDate.setText(productModel.getOpeTime());

            ImageUtils.setRoundCornerImage(context, productModel.getImage(), contentHolder.ivThumbs);

            // Reset on every bind so a recycled holder never keeps the action views of a previous row.
            contentHolder.tvScrap.setVisibility(View.GONE);
            contentHolder.tvAfterService.setVisibility(View.GONE);
            contentHolder.tvOutline.setVisibility(View.GONE);
            contentHolder.tvUsage.setVisibility(View.GONE);

            // A null or empty reportType skips the switch, so the row keeps all four action views
            // hidden. A non-numeric value makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(productModel.getReportType())) {
                int reportType = Integer.parseInt(productModel.getReportType());
                // Types not listed here leave the four action views hidden.
                switch (reportType) {
                    case 2:
                    case 3:
                    case 7:
                    case 9:
                        // Types 2, 3, 7 and 9 show tvScrap and tvAfterService and keep the outline
                        // and usage views hidden.
                        contentHolder.tvScrap.setVisibility(View.VISIBLE);
                        contentHolder.tvAfterService.setVisibility(View.VISIBLE);
                        contentHolder.tvOutline.setVisibility(View.GONE);
                        contentHolder.tvUsage.setVisibility(View.GONE);
                        break;
                    case 4:
                    case 6:
                    case 8:
                        contentHolder.tvAfterService.setVisibility(View.GONE);
                        contentHolder.tvScrap.setVisibility(View.GONE);
                        contentHolder.tvOutline.setVisibility(View.VISIBLE);
                        contentHolder.tvUsage.setVisibility(View.VISIBLE);

                        // Worked case: reportType "6" with isExpiration true shows tvOutline with
                        // the expired label and disables it, so it ignores taps. With false it
                        // shows the other label and stays enabled.
                        contentHolder.tvOutline.setText(productModel.isExpiration() ? "过期" : "期限");
                        contentHolder.tvOutline.setEnabled(!productModel.isExpiration());
                        break;
                }
            }

            // Only the last row hides its divider; with 3 models, that is position 2.
            if (position == models.size() - 1) {
                contentHolder.line_report.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reserves one row for the placeholder: null or empty models give 1, and five models give
        // 5.
        return models != null && models.size() > 0 ? models.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (models == null || models.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_CONTENT;
    }

    /**
     * Takes the list as given and rebinds every row; passing null or an empty list switches to the
     * placeholder row.
     */
    public void setModels(List<ReportOtherModel.ProductModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Holder for the placeholder row; its buy button only reports the start and end of the click
     * to MethodInfo.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
            view.findViewById(R.id.tv_report_empty_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, NewReportChildAdapter.class);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Holder for a product row. It looks up its views once and acts as the shared click listener
     * for all seven action views.
     */
    @Instrumented
    private class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView ivThumbs;
        private final ImageView ivTips;

        private final TextView tvTitle;
        private final TextView tvDesc;
        private final TextView tvDate;

        private final TextView tvHistory;
        private final TextView tvDirection;

        private final TextView tvHistoryService;
        private final TextView tvAfterService;
        private final TextView tvScrap;

        private final TextView tvOutline;
        private final TextView tvUsage;

        private final View line_report;

        ContentViewHolder(View view) {
            super(view);
            ivThumbs = view.findViewById(R.id.iv_report_thumbs);
            ivTips = view.findViewById(R.id.iv_report_tips);
            tvTitle = view.findViewById(R.id.tv_report_title);
            tvDesc = view.findViewById(R.id.tv_report_desc);
            tvDate = view.findViewById(R.id.tv_report_date);

            tvHistory = view.findViewById(R.id.tv_report_history);
            tvDirection = view.findViewById(R.id.tv_report_direction);
            tvHistoryService = view.findViewById(R.id.tv_report_service_history);
            tvAfterService = view.findViewById(R.id.tv_report_after_service);
            tvScrap = view.findViewById(R.id.tv_report_scrap);

            tvOutline = view.findViewById(R.id.tv_report_outline);
            tvUsage = view.findViewById(R.id.tv_report_usage);
            line_report = view.findViewById(R.id.line_report);

            // A tap on the row outside the action views opens ReportDetailActivity without passing
            // the product.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, NewReportChildAdapter.class);
                    ActivityUtils.startActivity(ReportDetailActivity.class);
                    MethodInfo.onClickEventEnd();
                }
            });

            tvHistory.setOnClickListener(this);
            tvDirection.setOnClickListener(this);
            tvHistoryService.setOnClickListener(this);
            tvAfterService.setOnClickListener(this);
            tvScrap.setOnClickListener(this);

            tvOutline.setOnClickListener(this);
            tvUsage.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, NewReportChildAdapter.class);
            // Picks the listener method by view id and uses getLayoutPosition to choose the model.
            // With no listener set, the tap is only reported to MethodInfo.
            switch (view.getId()) {
                case R.id.tv_report_history:
                    //购买历史
                    if (itemListener != null) {
                        itemListener.itemBuyHistory(models.get(getLayoutPosition()));
                    }
                    break;
                case R.id.tv_report_direction:
                    //产品说明
                    if (itemListener != null) {
                        itemListener.itemDescription(models.get(getLayoutPosition()));
                    }
                    break;
                case R.id.tv_report_service_history:
                    //售后历史
                    if (itemListener != null) {
                        itemListener.itemHistory(models.get(getLayoutPosition()));
                    }
                    break;
                case R.id.tv_report_after_service:
                    //申请售后
                    if (itemListener != null) {
                        itemListener.itemAfterService(models.get(getLayoutPosition()));
                    }
                    break;
                case R.id.tv_report_scrap:
                    //申请报废
                    if (itemListener != null) {
                        // Unlike the other callbacks, itemScrap also receives the scrap view
                        // itself.
                        itemListener.itemScrap(tvScrap, models.get(getLayoutPosition()));
                    }
                    break;

                case R.id.tv_report_outline:
                    //产品报告外链
                    if (itemListener != null) {
                        itemListener.itemOutline(models.get(getLayoutPosition()));
                    }
                    break;
                case R.id.tv_report_usage:
                    //使用说明书
                    if (itemListener != null) {
                        itemListener.itemUsage(models.get(getLayoutPosition()));
                    }
                    break;
            }
            // onClickEventEnd runs after every id, pairing with the onClickEventEnter at the top.
            MethodInfo.onClickEventEnd();
        }
    }

    /**
     * Replaces any earlier listener; null turns the action callbacks off.
     */
    public void setOnChildItemListener(OnChildItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    private OnChildItemClickListener itemListener;

    /**
     * Callbacks for the seven action views of a product row, each given the tapped row's
     * ProductModel.
     */
    public interface OnChildItemClickListener {
        void itemBuyHistory(ReportOtherModel.ProductModel productModel);

        void itemDescription(ReportOtherModel.ProductModel productModel);

        void itemHistory(ReportOtherModel.ProductModel productModel);

        void itemAfterService(ReportOtherModel.ProductModel productModel);

        void itemScrap(View view, ReportOtherModel.ProductModel productModel);

        void itemOutline(ReportOtherModel.ProductModel productModel);

        void itemUsage(ReportOtherModel.ProductModel productModel);
    }
}
