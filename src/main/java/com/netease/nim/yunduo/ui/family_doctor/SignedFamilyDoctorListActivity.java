/*
 * Paged list of the doctors the user has signed with, built on BaseListActivity, which supplies
 * adapter, pageNo and pageSize. Loading and the row tap both go through static helpers of
 * FamilyDoctorListActivity, using this screen's own BasePostRequest and CommonNet endpoint
 * constants.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SignedFamilyDoctorListAdapter;
import com.netease.nim.yunduo.author.bean.FamilyDoctorForHomeBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;

import java.util.List;

public class SignedFamilyDoctorListActivity extends BaseListActivity<FamilyDoctorForHomeBean> {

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

    /**
     * One request object serves the activity's whole life and is shared by the load and the
     * row-tap calls.
     */
    private final BasePostRequest basePostRequest = new BasePostRequest();

    @Override
    protected void initView() {
        super.initView();
        // A row tap ends the contract with that doctor, and the list is read again.
        ((SignedFamilyDoctorListAdapter) adapter).setOnClickListener(FamilyDoctorListActivity.rowTap(basePostRequest,
                CommonNet.FDOCTOR_CANCLE_SIGN, () -> {
                    // Resetting pageNo before getData makes the reload start from the first page
                    // instead of continuing from the next one.
                    pageNo = 1;
                    getData();
                }));
    }

    /** The family doctors the user has signed with (toContractFamilyDoctor, paged). */
    @Override
    protected List<FamilyDoctorForHomeBean> getData() {
        // Rows arrive through the callback, not through the return value, which is always null.
        // Each delivered page advances pageNo by one: a call with pageNo 1 passes 1 and leaves
        // pageNo at 2 for the next call.
        FamilyDoctorListActivity.loadDoctors(basePostRequest, CommonNet.FDOCTOR_FREEZE, pageNo, pageSize, adapter, rows -> {
            pageNo++;
            setmData(rows);
        });
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        // The cast in initView relies on the adapter being this type.
        return new SignedFamilyDoctorListAdapter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_signedfamily_list;
    }
}
