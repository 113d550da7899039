/*
 * Shows the name of one report type from a ReportCatesBean. When the text is tapped, it passes the
 * row position to the ItemClickViewByPosition callback. Any selection handling is left to that
 * callback.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * 报告类型选择
 */
public class TestTypeListHolder extends SuperRcvHolder<ReportCatesBean> {
    @BindView(R.id.third_report_year)
    TextView txtName;
    /**
     * Given at construction and called on every tap, so it must be set before any row can be
     * clicked.
     */
    private ItemClickViewByPosition itemClickViewByPosition;

    public TestTypeListHolder(View view, ItemClickViewByPosition itemClickViewByPosition) {
        super(view);
        this.itemClickViewByPosition = itemClickViewByPosition;
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean itemData, final int position, boolean isChecked, boolean isSelectable, List datas, SuperRcvAdapter superRecyAdapter) {
        super.assignDatasAndEvents(context, itemData, position, isChecked, isSelectable, datas, superRecyAdapter);
        String name = itemData.getName();
        // An empty or null name skips setText, so the view keeps any text it already has.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        }
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TestTypeListHolder.class);
                // Only the position is reported, so the callback has to look the item up itself.
                itemClickViewByPosition.itemClickViewByPosition(position);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public interface ItemClickViewByPosition {
        void itemClickViewByPosition(int position);
    }
}
