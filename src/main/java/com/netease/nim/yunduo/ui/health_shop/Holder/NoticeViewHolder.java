/*
 * Shows the names of a list of ContentAdBean items as a vertically scrolling notice line.
 * refreshData copies each name into a string list, configures VerticalTextview with that list,
 * text settings and timings, then starts the scroll.
 */
package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_mall.ContentAdBean;
import com.netease.nim.yunduo.utils.view.BaseHolder;
import com.netease.nim.yunduo.utils.view.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewHolder extends BaseHolder<List<ContentAdBean>> {

    public ImageView img;
    private VerticalTextview mAuto;
    private Context mContext;

    public NoticeViewHolder(Context activity, int layoutId, ViewGroup parent, int viewType) {
        super(activity, layoutId, parent, viewType);
        mContext = activity;
        img = (ImageView) itemView.findViewById(R.id.iv_img);
        mAuto = (VerticalTextview) itemView.findViewById(R.id.mtv_notice);
    }

    @Override
    public void refreshData(List<ContentAdBean> data, int position) {
        try {
            List<String> list = new ArrayList<>();
            // Names keep the order of data; an empty data list yields an empty text list.
            for (ContentAdBean contentAdBean : data) {
                list.add(contentAdBean.getName());
            }
            mAuto.setTextList(list);
            mAuto.setText(15, 5, R.color.black_2);
            mAuto.setTextStillTime(5000);
            mAuto.setAnimTime(1000);
            mAuto.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            // Called last, once the text list, text settings, still time and animation time above
            // are all in place.
            mAuto.startAutoScroll();
        } catch (Exception e) {
        }
    }
}
