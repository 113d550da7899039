/*
 * Draws one year chip in a single-choice row, with one outline drawable when its bean is selected
 * and another when it is not. A tap marks only the tapped bean as selected across the whole shared
 * list. It then redraws the list and reports the position through ItemClickByPostion.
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

public class ReportYearsHolder extends SuperRcvHolder<ReportCatesBean> {
    @BindView(R.id.third_report_year)
    TextView txtName;
    private ItemClickByPostion itemClickByPostion;
    public ReportYearsHolder(View view, ItemClickByPostion itemClickByPostion) {
        super(view);
        this.itemClickByPostion = itemClickByPostion;
    }

    @Override
    public void assignDatasAndEvents(final Activity context, ReportCatesBean itemData, final int position, boolean isChecked, boolean isSelectable, final List datas, SuperRcvAdapter superRecyAdapter) {
        super.assignDatasAndEvents(context, itemData, position, isChecked, isSelectable, datas, superRecyAdapter);
        // The bean comes from datas by position rather than from itemData, so datas must be the
        // same list the adapter is drawing.
        ReportCatesBean bean = (ReportCatesBean) datas.get(position);
        String name = bean.getName();
        boolean select = bean.isSelect();
        if(!TextUtils.isEmpty(name))txtName.setText(name);
        if(select){
            txtName.setBackgroundResource(R.drawable.shape_line_1);
        }else{
            txtName.setBackgroundResource(R.drawable.shape_line_2);
        }
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportYearsHolder.class);
                // Every bean is rewritten, so exactly one is selected afterwards. With three years
                // and a tap at 1, the flags become false, true, false.
                for (int i = 0; i < datas.size(); i++) {
                    ReportCatesBean bean = (ReportCatesBean) datas.get(i);
                    if(i==position){
                        bean.setSelect(true);
                    }else{
                        bean.setSelect(false);
                    }
                }
                // The redraw is requested before the callback runs, so the new highlight is
                // already queued when the host reacts.
                superRecyAdapter.notifyDataSetChanged();
                itemClickByPostion.itemClickByPostion(position);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public interface ItemClickByPostion {
        void itemClickByPostion(int position);
    }
}
