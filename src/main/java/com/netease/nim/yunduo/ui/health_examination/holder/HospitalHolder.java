/*
 * Binds one hospital cell in a nested grid. It shows a HospitalDoctorBean's name and image and
 * opens the bean's return URL as an H5 page when tapped. The holder takes Object, so refreshData
 * does the cast. ServiceHospitalHolder's grid adapter creates these cells with the same item
 * layout as the doctor cells. Any exception while binding is caught and dropped.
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

public class HospitalHolder extends BaseHolder<Object> {

    private Context mContext;
    private TextView mTvContext;
    private ImageView mIv;
    public HospitalHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        this.mContext=context;
        mTvContext=(TextView)itemView.findViewById(R.id.tv_content);
        mIv=(ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(Object dictionaryNodeBean, final int position) {
        try {
            // A non-HospitalDoctorBean item fails here before any view changes, and the empty
            // catch swallows the error.
            final HospitalDoctorBean healthShopItemBean=(HospitalDoctorBean)dictionaryNodeBean;
            mTvContext.setText(healthShopItemBean.getName());
            GlideImageLoader g= new GlideImageLoader();
            g.displayImage(mContext,healthShopItemBean.getImgUrl(),mIv);

            // The listener is set again on every bind, so a reused cell opens the URL of its
            // current bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HospitalHolder.class);
                    // The return URL is opened with "1" as the referer argument, the same call
                    // DoctorHolder makes.
                    GoToH5PageUtils.startWithReferer(mContext,healthShopItemBean.getReturnUrl(),"1");
                    MethodInfo.onClickEventEnd();
                }
            });
        }catch (Exception e){

        }
    }
}
