/*
 * Shows InsuranceBean items taken from the inherited mItems list, filling name, age, efficacy,
 * usage, usage text and a yen price, plus an image through GlideImageLoader. Tapping anywhere on a
 * row opens BrowserActivity with a product page address built from the bean's uuid. The adapter
 * holds no list of its own: each bind reads mItems and casts the item to InsuranceBean.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

public class InsuranceListAdapter extends BaseAdapter {

    private Context mContext;

    public InsuranceListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_insurance_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.position = i;
            // Declared final so the click listener created below can capture this row's bean.
            final InsuranceBean hbBean = (InsuranceBean) mItems.get(i);
            holder.mTvName.setText(hbBean.getName());
            holder.mTvApply.setText(hbBean.getAge());
            holder.mTvDescribe.setText(hbBean.getEfficacy());
            holder.mTvSampling.setText(hbBean.getUsages());
            holder.mTvGrade.setText(hbBean.getUsageText());
            // Prefixes the full-width yen sign; for example a price of 99 shows as ￥99.
            holder.mTvMoney.setText("￥" + hbBean.getPrice());

            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.displayImage(mContext, hbBean.getImgUrl(), holder.mIv);

            // A new listener replaces the old one on every bind, so a reused row opens the product
            // of the bean it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    // The uuid is appended to a fixed product path and passed under the
                    // "param_url" extra for the browser screen to load.
                    intent.putExtra("param_url", "https://new.shop.example/api/front/product/toProduct/"+hbBean.getUuid());
                    ActivityUtils.startActivity(intent);
                }
            });


        } catch (Exception e) {
            // Any binding error is printed and swallowed; views set before the failure keep their
            // new values.
            e.printStackTrace();
        }
    }


    /**
     * Only caches the row's views; no listener is set on mLl_parent, since clicks are handled on
     * itemView during binding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public int position;
        private TextView mTvName,
                mTvApply,
                mTvDescribe,
                mTvSampling,
                mTvMoney,
                mTvGrade;
        private LinearLayout mLl_parent;
        private ImageView mIv;

        public MyViewHolder(View view) {
            super(view);

            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mIv = (ImageView) view.findViewById(R.id.iv_img);
            mTvApply = (TextView) view.findViewById(R.id.tv_apply);
            mTvDescribe = (TextView) view.findViewById(R.id.tv_describe);
            mTvSampling = (TextView) view.findViewById(R.id.tv_sampling);
            mTvMoney = (TextView) view.findViewById(R.id.tv_money);
            mTvGrade = (TextView) view.findViewById(R.id.tv_grade);
            mLl_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
        }
    }
}
