/*
 * Binds one grid cell for a ChildListBean category. It shows the category name and icon. Tapping
 * it starts AddEquipmentActivity with the cell's position, counted from 1, in the
 * "intent_report_position" extra. A failure while binding is caught and ignored, so the cell keeps
 * its earlier content.
 */
package com.netease.nim.yunduo.ui.health_examination.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.health_examination.ChildListBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class ExaminationGridViewHolder extends BaseHolder<ChildListBean> {

    private Context mContext;
    private TextView mTvContext;
    private ImageView mIv;
    public ExaminationGridViewHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        // The context is kept for image loading and for building the launch intent.
        this.mContext=context;
        mTvContext=(TextView)itemView.findViewById(R.id.tv_content);
        mIv=(ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(ChildListBean dictionaryNodeBean, final int position) {
        try {
            final ChildListBean healthShopItemBean=dictionaryNodeBean;
            mTvContext.setText(healthShopItemBean.getCategoryName());
            GlideImageLoader g= new GlideImageLoader();
            g.displayImage(mContext,healthShopItemBean.getIconPath(),mIv);
            // A fresh listener is set on each bind and captures that bind's position. If an item
            // moves without a rebind, the tap still sends the old position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ExaminationGridViewHolder.class);
                    Intent intent=new Intent(mContext, AddEquipmentActivity.class);
                    // The adapter position is zero-based, so one is added: the first cell sends 1
                    // and the third sends 3.
                    intent.putExtra("intent_report_position",position +1);
                    // The activity is started through ActivityUtils rather than through mContext,
                    // while the intent still uses mContext as its source.
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }catch (Exception e){

        }
    }
}
