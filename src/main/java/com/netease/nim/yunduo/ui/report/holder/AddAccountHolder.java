/*
 * Binds the list row that offers to add an account. Its label and the screen it opens both come
 * from a menu name given at construction. Tapping the row starts AddAccountActivity with that name
 * as the "parentMenuName" extra. Each tap is wrapped in the MethodInfo enter and end calls.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.AddAccountActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class AddAccountHolder extends SuperRcvHolder<ReportCatesBean> {
    @BindView(R.id.other_add_layout)
    LinearLayout layout;
    @BindView(R.id.other_add_txt)
    TextView txtName;

    /**
     * Menu name; each bind overwrites it with a trimmed form that has no "我" or "的" characters.
     */
    private String name;

    public AddAccountHolder(View v, String name) {
        super(v);
        this.name = name;
    }

    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int pos, boolean isScrolling, boolean needDefSeletLayoutLayFront, List<ReportCatesBean> allData, SuperRcvAdapter<ReportCatesBean> myAdapter) {
        super.assignDatasAndEvents(context, data, pos, isScrolling, needDefSeletLayoutLayFront, allData, myAdapter);
        // Stripping is repeatable: for example, "我的家人" becomes "家人" on the first bind and stays
        // "家人" on later binds.
        name = name.replace("我", "").replace("的", "").trim();

        txtName.setText("添加" + name + "账号");

        // The listener reads the name field when the row is tapped, so the extra always carries
        // the stripped form.
        layout.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AddAccountHolder.class);
            Intent intent2 = new Intent(context, AddAccountActivity.class);
            intent2.putExtra("parentMenuName", name);
            ActivityUtils.startActivity(intent2);
            MethodInfo.onClickEventEnd();
        });
    }
}
