/*
 * Shows one order's latest logistics node in a card: the product image with rounded corners, the
 * time, description and progress name of the first route entry, and a state icon looked up by its
 * progress value. buildFragment stores the LogisticsModel as a Serializable argument under
 * LOGISTICS_DATA, and initView reads it back after the views are bound. Tapping the card opens
 * OrderDetailActivity for the model's order id.
 */
package com.netease.nim.yunduo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.RoutesDetail;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class LogisticsFragment extends BaseFragment {
    /**
     * Bundle key shared by buildFragment when writing the model and initView when reading it.
     */
    public static String LOGISTICS_DATA = "logistics_data";
    @BindView(R.id.node_time)
    TextView nodeTime;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.logistics_state_image)
    ImageView stateImage;
    @BindView(R.id.logistics_state_name)
    TextView stateName;
    @BindView(R.id.logistics_desc)
    TextView desc;
    @BindView(R.id.logistics_container)
    LinearLayout logisticsContainer;

    public static LogisticsFragment buildFragment(LogisticsModel model) {
        LogisticsFragment fragment = new LogisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LOGISTICS_DATA, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.logistics_fragment;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            final LogisticsModel logisticsModel = (LogisticsModel) getArguments().getSerializable(LOGISTICS_DATA);
            if (logisticsModel != null) {
                ImageUtils.setRoundCornerImage(getContext(), logisticsModel.getImage(), productImage);
                List<RoutesDetail> routesDetails = logisticsModel.getRoutesDetails();
                // Only the first route entry is shown; an empty or null list leaves the text and
                // state views as the layout defines them.
                if (routesDetails != null && routesDetails.size() > 0) {
                    RoutesDetail routesDetail = routesDetails.get(0);
                    nodeTime.setText(routesDetail.getNodeTime());
                    desc.setText(routesDetail.getDescription());
                    stateName.setText(routesDetail.getProgressName());
                    // The icon comes from MineFragment.logisticsMap keyed by the route's progress
                    // value.
                    stateImage.setImageDrawable(MineFragment.logisticsMap.get(routesDetail.getProgress()));
                }
            }
            // The click listener is attached whenever arguments exist, independent of whether
            // routes were present.
            logisticsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The MethodInfo enter and end calls bracket the handler body.
                    MethodInfo.onClickEventEnter(view, LogisticsFragment.class);
                    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                    // The detail screen receives the order id under the "uuid" extra.
                    intent.putExtra("uuid", logisticsModel.getOrderId());
                    getContext().startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
