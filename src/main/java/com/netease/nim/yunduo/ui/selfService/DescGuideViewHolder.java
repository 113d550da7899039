/*
 * Shows one DescBean as a row of left-aligned title text on a white container, and forwards taps
 * on the row to the listener given at construction. The adapter calls assignDatasAndEvents for
 * each bind; each time, the row is restyled, retitled and given a new click listener that captures
 * the current position and bean.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class DescGuideViewHolder extends SuperRcvHolder<DescBean> {
    @BindView(R.id.rl_single_text_divider_container)
    RelativeLayout rl_single_text_container;
    @BindView(R.id.tv_single_divider_text)
    TextView tv_single_text;
    /**
     * May be null, in which case rows get no click handler from this holder.
     */
    com.netease.nim.yunduo.ui.video.ItemClickListener clickListener;

    public DescGuideViewHolder(View itemView, com.netease.nim.yunduo.ui.video.ItemClickListener expandClickListener) {
        super(itemView);
        clickListener = expandClickListener;
    }

    @Override
    public void assignDatasAndEvents(final Activity mActivity, final DescBean rBean, final int position, boolean isFirst, boolean isLast, List<DescBean> datas, SuperRcvAdapter<DescBean> adapter) {
        super.assignDatasAndEvents(mActivity, rBean, position, isFirst, isLast, datas, adapter);
        // Backgrounds and gravity are set on every bind, so a reused holder never keeps the
        // styling of a row it showed before.
        tv_single_text.setBackground(null);
        rl_single_text_container.setBackground(mActivity.getResources().getDrawable(R.color.white));
        tv_single_text.setGravity(Gravity.START);
        tv_single_text.setText(rBean.title);
        if(clickListener != null) {
            // A fresh listener is made on each bind so it reports the position and bean of the row
            // now shown, not the one bound first.
            rl_single_text_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs between MethodInfo's enter and end calls, which take the
                    // clicked view and this holder's class.
                    MethodInfo.onClickEventEnter(v, DescGuideViewHolder.class);
                    clickListener.onClick(position, rBean);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
