/*
 * Fills one second-level report-reading cell with a picture and a name taken from a
 * ReportCatesBean. Tapping the row's layout opens ReportThirdActivity and passes the item's name
 * and id as extras. Glide loads the picture with one option set per holder. That set shows a
 * loading image while fetching and the logo on an error or a null source.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.ReportThirdActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * 报告解读二级界面
 */
public class ReportSecondHolder extends SuperRcvHolder<ReportCatesBean> {
    @BindView(R.id.pic_report)
    ImageView img;
    @BindView(R.id.title_add_report)
    TextView txtName;
    @BindView(R.id.report_second_layout)
    LinearLayout layout;

    /**
     * Built once per holder and reused on every bind. centerCrop fills the view and crops away the
     * overflow.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.icon_home_loading)
            .error(R.mipmap.icon_logo)
            .fallback(R.mipmap.icon_logo)
            .centerCrop();

    public ReportSecondHolder(View view) {
        super(view);
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean itemData, int position, boolean isChecked, boolean isSelectable, List datas, SuperRcvAdapter superRecyAdapter) {
        super.assignDatasAndEvents(context, itemData, position, isChecked, isSelectable, datas, superRecyAdapter);
        String imgUrl = itemData.getImgUrl();
        String name = itemData.getName();
        String id = itemData.getId();
        // TextUtils.isEmpty also treats null as empty. An empty name skips setText, which leaves
        // whatever text the view already holds.
        if(!TextUtils.isEmpty(name))txtName.setText(name);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context)
                    .load(imgUrl)
                    .apply(requestOptions)
                    .into(img);
        }

        // A new listener replaces the old one on each bind, so the captured name and id always
        // belong to the item bound last.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSecondHolder.class);
                Intent intent = new Intent();
                // The keys basicTemp and templateId must match the ones the receiving activity
                // reads. Renaming either key here changes what it finds.
                intent.putExtra("basicTemp", name);
                intent.putExtra("templateId", id);
                intent.setClass(context, ReportThirdActivity.class);
                ActivityUtils.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
