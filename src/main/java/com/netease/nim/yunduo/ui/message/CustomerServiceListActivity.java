/*
 * Shows the customer-service message screen. It sets the header title and makes the back arrow
 * close the activity. It then clears a stored preference string and places the IM service's
 * contacts-list fragment in the temp_fra container.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belraria.common.utils.MySpUtils;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class CustomerServiceListActivity extends BaseActivity {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_service_list;
    }

    @Override
    public void doBusiness(Context context) {
        tvHeadCenter.setText("客服消息");
        imgHeadLeft.setVisibility(View.VISIBLE);
        imgHeadLeft.setOnClickListener(v -> finish());
        //清空名片缓存
        MySpUtils.setPrefString(mContext, "sp_customer_card", "");
        // The customer-service conversations: the IM module's contacts list.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            // The null check above stops a recreated activity from adding a second copy, because
            // the fragment manager restores the one added earlier.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.temp_fra, JGServiceFactory.getInstance().getService(IImService.class).getContactsListFragment()).commit();
        }
    }

    @Override
    public void onDestroyView() {

    }
}
