/*
 * Shows one report-category tile with a name and a picture taken from a ReportCatesBean. Tapping
 * the tile opens BrowserActivity on the category's URL. The exception is list position 8, where
 * the tap shows a not-yet-open toast instead.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * 报告解读类型
 */
public class ReportTypeHolder extends SuperRcvHolder<ReportCatesBean> {
    @BindView(R.id.report_type_pic)
    ImageView img;
    @BindView(R.id.report_type_name)
    TextView txtName;
    @BindView(R.id.report_type_layout)
    LinearLayout layout;

    private ReportPresenter presenter;
    /**
     * Built once per holder. It shows a loading image while fetching and the logo on failure or a
     * null source, and crops the picture to fill the view.
     */
    private final RequestOptions requestOptions;

    public ReportTypeHolder(View view, ReportPresenter presenter) {
        super(view);
        this.presenter = presenter;
        this.requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean itemData, int position, boolean isChecked, boolean isSelectable, List datas, SuperRcvAdapter superRecyAdapter) {
        super.assignDatasAndEvents(context, itemData, position, isChecked, isSelectable, datas, superRecyAdapter);
        String typeName = itemData.getCategoryName();
        String imgUrl = itemData.getImgUrl();
        // This value is read at bind time and captured by the click listener below. The tap
        // therefore uses the URL from this bind even if the bean's field changes later.
        String urlHtml5 = itemData.getCategoryUrl();
        if(!TextUtils.isEmpty(typeName))txtName.setText(typeName);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context)
                    .load(imgUrl)
                    .apply(requestOptions)
                    .into(img);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportTypeHolder.class);
                //第9项暂未开放
                if(position==8){
                    ToastUtils.showShort(AppGlobals.getsApplication(), "该功能暂未开放,敬请期待!");
                    MethodInfo.onClickEventEnd();
                    return;
                }

                Intent intent = new Intent(context, BrowserActivity.class);
                // The URL is passed under the param_url key as it is; an empty or null URL is not
                // filtered out.
                intent.putExtra("param_url",urlHtml5);
                context.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
