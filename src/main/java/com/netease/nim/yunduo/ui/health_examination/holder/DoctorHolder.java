/*
 * Binds one doctor cell in a nested grid. It shows a HospitalDoctorBean's name and image and opens
 * the bean's return URL as an H5 page when the cell is tapped. The holder is typed on Object, so
 * refreshData casts the item itself. ServiceDoctorHolder's inner grid adapter creates these cells
 * and feeds them list elements. Any exception while binding, including a failed cast, is caught
 * and dropped, leaving the cell as it was before.
 */
package com.netease.nim.yunduo.ui.health_examination.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class DoctorHolder extends BaseHolder<Object> {

    private Context mContext;
    private TextView mTvContext;
    private ImageView mIv;
    public DoctorHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        this.mContext=context;
        mTvContext=(TextView)itemView.findViewById(R.id.tv_content);
        mIv=(ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(Object dictionaryNodeBean, final int position) {
        try {
            // An item that is not a HospitalDoctorBean throws here, before any view is touched,
            // and the catch below absorbs it.
            final HospitalDoctorBean healthShopItemBean=(HospitalDoctorBean)dictionaryNodeBean;
            mTvContext.setText(healthShopItemBean.getName());
            GlideImageLoader g= new GlideImageLoader();
            g.displayImage(mContext,healthShopItemBean.getImgUrl(),mIv);
            // The listener is replaced on every bind, so a recycled cell always opens the page of
            // the bean it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation is bracketed by the MethodInfo enter and end calls for this
                    // holder class.
                    MethodInfo.onClickEventEnter(v, DoctorHolder.class);
                    // The bean's return URL is opened with "1" as the referer argument.
                    GoToH5PageUtils.startWithReferer(mContext,healthShopItemBean.getReturnUrl(),"1");
                    MethodInfo.onClickEventEnd();
                }
            });
        }catch (Exception e){

        }
    }
}
