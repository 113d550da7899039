/*
 * Lists training items as cards with a rounded poster, title, description, an optional duration, a
 * play count and either a price or a play label. onBindViewHolder reads each TrainHomeBean and
 * chooses visibility and text from its fields. insertModel appends a page of items and setModel
 * replaces them, and both redraw the whole list. Taps report the item and its index at tap time to
 * the registered listener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class TrainHomeListAdapter extends BaseAdapter {
    public List<TrainHomeBean> models;
    private Context mContext;
    /**
     * One span instance is built once and reused for the currency sign of every priced row.
     */
    private final RelativeSizeSpan sizeSpan;

    private OnItemClickListener onItemClickListener;

    public TrainHomeListAdapter(Context context, List<TrainHomeBean> models) {
        super(context);
        mContext = context;
        this.models = models;
        sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_train_list, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder vh = (MyViewHolder) holder;
        TrainHomeBean bean = models.get(position);
        ImageUtils.setRoundCornerImage(mContext, bean.getPoster(), vh.ivThumb);
        vh.tvName.setText(bean.getTitle());
        vh.tvDesc.setText(bean.getServiceDescription());
        vh.tvDuration.setText(bean.getVideoDuration());
        // The duration text and its icon share one rule: both show only when the duration is
        // non-empty and not exactly "0". For example, "0" or "" hides both, and "12:30" shows
        // both.
        vh.tvDuration.setVisibility(!TextUtils.isEmpty(bean.getVideoDuration()) && !TextUtils.equals(bean.getVideoDuration(),"0")
                ? View.VISIBLE : View.GONE);
        vh.ivDuration.setVisibility(!TextUtils.isEmpty(bean.getVideoDuration()) && !TextUtils.equals(bean.getVideoDuration(),"0")
                ? View.VISIBLE : View.GONE);
        // An empty or null play count shows as "0".
        vh.tvCount.setText(
                !TextUtils.isEmpty(bean.getPlayCount()) ? bean.getPlayCount() : "0"
        );

        // The price shows only when it is non-null and non-zero and buyState is either reported
        // absent by StringUtil.isNotNull or equals "false". Otherwise the play label is shown.
        if ((bean.getPrice() != null && bean.getPrice() != 0) && (!StringUtil.isNotNull(bean.getBuyState()) || bean.getBuyState().equals("false"))) {
            SpannableString spannableString = new SpannableString("￥" + bean.getPrice());
            // Shrinks only index 0..1, the "￥" sign, to 60% size. For example, price 99 gives
            // "￥99" with a smaller currency sign.
            spannableString.setSpan(sizeSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.tvMoney.setText(spannableString);
        } else {
            vh.tvMoney.setText("立即播放");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return models != null ? models.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object object, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void insertModel(List<TrainHomeBean> models) {
        // Creates the list on first use, so an append works even after setModel(null).
        if (this.models == null)
            this.models = new ArrayList<>();
        // Appends into the current list object, which is also the one handed to setModel or the
        // constructor.
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public void setModel(List<TrainHomeBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivThumb;
        private final TextView tvName;
        private final TextView tvDesc;
        private final TextView tvMoney;
        private final TextView tvDuration;
        private final TextView tvCount;
        private final ImageView ivDuration;

        MyViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_describe);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvDuration = itemView.findViewById(R.id.tv_train_duration);
            tvCount = itemView.findViewById(R.id.tv_count);
            ivDuration = itemView.findViewById(R.id.iv_train_duration);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, TrainHomeListAdapter.class);
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(view, models.get(getLayoutPosition()), getLayoutPosition());
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
