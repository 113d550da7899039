/*
 * Fills one row of the video list from a VideoGuideDataBean. It loads the image with Glide and
 * sets the time, the title and a view count scaled to the unitWan unit. Row taps are passed with
 * their position and bean to the click listener given in the constructor.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class VideoGuideViewHolder extends SuperRcvHolder<VideoGuideDataBean> {

    @BindView(R.id.imgv_left_pic)
    ImageView imgv_left_pic;
    @BindView(R.id.tv_img_desc)
    TextView tv_img_desc;
    @BindView(R.id.tv_top_content)
    TextView tv_top_content;
    @BindView(R.id.tv_bottom_desc)
    TextView tv_bottom_desc;
    @BindView(R.id.ll_item_container)
    LinearLayout ll_item_container;

    /**
     * This may be null, in which case the row gets no click handler.
     */
    com.netease.nim.yunduo.ui.video.ItemClickListener clickListener;

    public VideoGuideViewHolder(View convertView, com.netease.nim.yunduo.ui.video.ItemClickListener clickListener) {
        super(convertView);

        this.clickListener = clickListener;
    }

    @Override
    public void assignDatasAndEvents(final Activity ac, final VideoGuideDataBean data, final int pos, boolean selected, boolean checked, List aimCheckedList, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(ac, data, pos, selected, checked, aimCheckedList, adapter);

        LogUtil.e("VideoGuideViewHolder","data:" + data.toString());

        Glide.with(ac).load(data.imgurl).into(imgv_left_pic);
        tv_img_desc.setText(""+data.time);
        tv_top_content.setText(data.title);

        // Counts of 10000 or more are divided with integer division and given the unitWan suffix,
        // so 25000 shows as 2 plus that unit, while 9999 shows as 9999.
        int viewNum =  data.view_num;
        String unit = "";
        if (viewNum >= 10000){
            viewNum = data.view_num /10000;
            unit = ac.getResources().getString(R.string.unitWan);
        }
        tv_bottom_desc.setText(viewNum + unit);

        if (clickListener!= null){
            // A new handler is set on every bind, capturing this bind's pos and data, so a
            // recycled row reports its current item.
            ll_item_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(pos,data);

                }
            });
        }


    }
}
