/*
 * Shows a list of brand images, one per row, loaded from each model's imgUrl1 through Glide, and
 * opens a product search page in the in-app browser when a row is tapped. The caller supplies data
 * through setModels, which replaces the list and redraws every row; until then the list is null
 * and the adapter reports no rows. The click handler reads the same models list by the row's
 * layout position, so it uses whatever list was set last.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthBrandModel;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

@Instrumented
public class HealthBrandAdapter extends RecyclerView.Adapter {

    private final Context context;
    private        List<HealthBrandModel.BrandModel>                      models;
    /**
     * Built once and shared by every bind: the image is scaled down to fit inside the view without
     * cropping, the loading icon shows while the request runs, and the default icon shows when
     * loading fails or the URL is null.
     */
    private final  RequestOptions                                      roundOption         = new RequestOptions()
                .transforms(new CenterInside())
                          .placeholder(R.mipmap.icon_home_loading)
                          .error(R.drawable.ico_default)
                          .fallback(R.drawable.ico_default);

    public HealthBrandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_brand_child, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only reached with a non-null list, because getItemCount returns 0 while models is null.
        HealthBrandModel.BrandModel model = models.get(position);
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // A recycled holder's image view gets the new request, which replaces any request still
        // pending for the row it showed before.
        Glide.with(context).load(model.imgUrl1).apply(roundOption).into(holder.imageView);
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
    public void setModels(List<HealthBrandModel.BrandModel> models) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify call.
        this.models = models;
        notifyDataSetChanged();

    }

    //************************************************************************************
    //
    //  自定义ViewHolder
    //
    //************************************************************************************
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_health);
            //条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HealthBrandModel.BrandModel model = models.get(getLayoutPosition());
                    // Category uuid and brand name are appended to the query as they are; for
                    // example, uuid a1 and brand X give ...categoryUuid=a1&brandName=X.
                    String url = "https://health-shop.example/api/front/productList/toSearchProduct?categoryUuid=" + model.uuid + "&brandName="+model.brandName;
                    BrowserActivity.open(url);
                }
            });
        }
    }
}
