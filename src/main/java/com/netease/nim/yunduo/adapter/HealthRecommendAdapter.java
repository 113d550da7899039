/*
 * Shows a list of recommended products, each as a rounded image, a name and a price whose leading
 * currency sign is drawn smaller than the digits, and opens a product detail page in
 * BrowserActivity when a row is tapped. setModels replaces the list and redraws every row.
 * getItemCount reports zero until a list is set, so binding never reads a null list.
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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

@Instrumented
public class HealthRecommendAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<HealthRightModel.RecommandProductModel> models;
    /**
     * Built once in the constructor and attached to each new price string in onBindViewHolder; the
     * 0.6 factor draws the covered text at 60% of the view's text size.
     */
    private final RelativeSizeSpan sizeSpan;

    public HealthRecommendAdapter(Context context) {
        this.context = context;
        this.sizeSpan = new RelativeSizeSpan(0.6f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_health_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and is always below getItemCount, so this lookup
        // only runs once setModels has given a non-null list.
        HealthRightModel.RecommandProductModel model = models.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

        // The sign is always index 0, whatever the price; for example price 99 gives "￥99", and
        // the span from 0 to 1 shrinks only the sign while "99" keeps full size.
        SpannableString span = new SpannableString("￥" + model.price);
        span.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        ImageUtils.setRoundCornerImage(context, model.pic, contentViewHolder.imageView);
        contentViewHolder.tvTitle.setText(model.name);
        contentViewHolder.tvPrice.setText(span);
    }

    @Override
    public int getItemCount() {
        // Null before setModels is called, which yields an empty list instead of an exception.
        return models == null ? 0 : models.size();
    }

    public void setModels(List<HealthRightModel.RecommandProductModel> models) {
        this.models = models;
        // Refreshes every row with no item diff, so any replacement list, even one of the same
        // size, is fully redrawn.
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final ImageView imageView;

        ContentViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_health);
            tvTitle = view.findViewById(R.id.tv_health_title);
            tvPrice = view.findViewById(R.id.tv_health_price);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HealthRecommendAdapter.class);
                    // getLayoutPosition is read at click time rather than captured when the holder
                    // is built, because one holder is rebound to many rows; the tapped model's
                    // uuid is appended to the fixed detail path.
                    String url = "https://new.shop.example/api/front/healthmanage/checkProductDetail/1/" + models.get(getLayoutPosition()).uuid;
                    BrowserActivity.open(url);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
