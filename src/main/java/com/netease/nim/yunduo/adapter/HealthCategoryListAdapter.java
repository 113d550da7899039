/*
 * Lists products as cards showing a rounded image, name, suitable sex, efficacy, usage and a price
 * whose currency sign is drawn smaller, and opens the product's detail web page on tap. setModels
 * replaces the list and redraws it. Binding indexes the list by the bound position and the click
 * handler by layout position, both against the list set last.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

@Instrumented
public class HealthCategoryListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private        List<HealthRightModel.ProductModel>                      models;
    /**
     * One span object is shared by every row's price text and scales its range to 0.6 of the
     * view's text size.
     */
    private final RelativeSizeSpan sizeSpan;

    public HealthCategoryListAdapter(Context context) {
        this.context = context;
        sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_examine_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HealthRightModel.ProductModel model = models.get(position);
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // String concatenation gives "￥128" for a price of 128 and "￥null" when price is null.
        SpannableString msp = new SpannableString("￥" + model.price);
        // Covers only index 0, the currency sign, so in "￥128" the sign is drawn at 60% and the
        // digits at full size; INCLUSIVE_EXCLUSIVE means text inserted before the sign would also
        // shrink but text after it would not.
        msp.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ImageUtils.setRoundCornerImage(context, model.pic, holder.imageView);
        holder.tvName.setText(model.name);
        // The sex field fills the tv_apply view, while efficacy and usages fill tv_describe and
        // tv_sampling.
        holder.tvApply.setText(model.sex);
        holder.tvDesc.setText(model.efficacy);
        holder.tvSampling.setText(model.usages);
        holder.tvMoney.setText(msp);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }


    //************************************************************************************
    //
    //  公有函数
    //
    //************************************************************************************
    public void setModels(List<HealthRightModel.ProductModel> models) {
        this.models = models;
        notifyDataSetChanged();

    }

    //************************************************************************************
    //
    //  自定义ViewHolder
    //
    //************************************************************************************
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvApply;
        private final TextView tvDesc;
        private final TextView tvSampling;
        private final TextView tvMoney;
        private final ImageView imageView;
        ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvApply = itemView.findViewById(R.id.tv_apply);
            tvDesc = itemView.findViewById(R.id.tv_describe);
            tvSampling = itemView.findViewById(R.id.tv_sampling);
            tvMoney = itemView.findViewById(R.id.tv_money);
            //条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HealthRightModel.ProductModel model = models.get(getLayoutPosition());
                    // The product uuid becomes the last path segment of the detail URL, which is
                    // opened with "1" as the referer argument.
                    GoToH5PageUtils.startWithReferer(context, "https://health-shop.example/api/front/healthmanage/checkProductDetail/1/" + model.uuid, "1");
                }
            });
        }
    }
}
