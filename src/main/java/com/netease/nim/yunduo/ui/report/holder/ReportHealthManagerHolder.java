/*
 * Shows one health-management category as an icon and a name. The icon is loaded by Glide using
 * options built once per holder. Tapping the row only shows a toast saying the feature is not open
 * yet. Each tap is wrapped in the MethodInfo enter and end calls.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportHealthManagerHolder extends SuperRcvHolder<ReportCatesBean> {
    /**
     * Shared by every load in this holder: a loading image until the load finishes, the logo on
     * error or on a null model, and center-crop scaling.
     */
    private final RequestOptions requestOptions;
    @BindView(R.id.report_type_layout)
    LinearLayout layout;
    @BindView(R.id.report_type_pic)
    ImageView img;
    @BindView(R.id.report_type_name)
    TextView txtName;

    public ReportHealthManagerHolder(View itemView) {
        super(itemView);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    /**
     * Sets the name and icon from the bean, then sets a fresh click listener on every bind.
     */
    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int pos,
                                     boolean isScrolling, boolean needDefSeletLayoutLayFront,
                                     List<ReportCatesBean> allData, SuperRcvAdapter<ReportCatesBean> myAdapter) {

        super.assignDatasAndEvents(context, data, pos, isScrolling, needDefSeletLayoutLayFront, allData, myAdapter);
        String name = data.getName();
        String imgUrl = data.getImgUrl();
        data.getId();
        // An empty name keeps the text the view already had.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        }

        // When imgUrl is empty, no Glide load starts, so the ImageView keeps its current image and
        // the placeholder is not used.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).apply(requestOptions).into(img);
        }

        layout.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ReportHealthManagerHolder.class);
            ToastUtils.showLong(context,"此功能未开放");
            MethodInfo.onClickEventEnd();
        });
    }
}
