package com.netease.nim.yunduo.ui.family_doctor;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SignedFamilyDoctorListAdapter;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;

import java.util.List;

/**
 * List screen for signed family doctors. The pull-to-refresh frame and list handling come from
 * BaseListActivity.
 */
public class SignedFamilyDoctorListActivity extends BaseListActivity {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout recyclerViewFrame;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected List getData() {
        // No data source is supplied here; items come only from whatever the adapter or base class
        // loads.
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new SignedFamilyDoctorListAdapter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_signedfamily_list;
    }
}
