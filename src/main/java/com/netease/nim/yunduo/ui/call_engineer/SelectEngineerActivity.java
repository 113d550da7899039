/*
 * Shows a screen for picking an engineer: a header with back and search buttons, an address line,
 * and two vertical engineer lists, each driven by its own SelectEngineerAdapter. doBusiness sets
 * up the header and both lists and then calls initData, which reads the "type" extra and fills
 * both adapters. Taps reach onViewClick through the generated binding class. Tapping the address
 * area starts SelectAddressActivity for a result, and onActivityResult joins the returned names
 * into the address text.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.call_engineer.adapter.SelectEngineerAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.SelectEngineerModel;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工程师
 */
public class SelectEngineerActivity extends BaseActivity {

    @BindView(R.id.tv_select_address)
    TextView tvAddress;

    @BindView(R.id.rv_select_engineer_zd)
    RecyclerView zdRecyclerView;

    @BindView(R.id.rv_select_engineer_nearby)
    RecyclerView nearbyRecyclerView;

    @BindView(R.id.img_head_left)
    View leftImg;

    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    @BindView(R.id.img_head_right)
    ImageView ivRight;

    private SelectEngineerAdapter zdAdapter;
    private SelectEngineerAdapter nearbyAdapter;

    /**
     * Read from the launching intent's "type" extra in initData. EngineerTypeAdapter supplies it
     * when a category tile is tapped.
     */
    private int type;

    /**
     * Request code that lets onActivityResult recognise the address picker's reply. Results
     * carrying any other code are passed to super only.
     */
    private final int REQUEST_ADDRESS = 1001;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_engineer;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context context) {
        leftImg.setVisibility(View.VISIBLE);
        tvTitle.setText("选择工程师");

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_search);

        // Each list needs its own layout manager before it can lay out rows. These are plain
        // vertical linear lists.
        zdRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        zdAdapter = new SelectEngineerAdapter(this);
        zdRecyclerView.setAdapter(zdAdapter);

        nearbyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new SelectEngineerAdapter(this);
        nearbyRecyclerView.setAdapter(nearbyAdapter);

        // Must run after both adapters are created, because initData calls setModels on zdAdapter
        // and nearbyAdapter.
        initData();
    }

    @OnClick({R.id.img_head_left, R.id.img_head_right, R.id.view_select_address})
    public void onViewClick(View view) {
        // Only these three ids reach this method, because the binding class attaches listeners to
        // exactly these views.
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.img_head_right:
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
            case R.id.view_select_address:
                Intent intent = new Intent(SelectEngineerActivity.this, SelectAddressActivity.class);
                // Started for a result so that the chosen address comes back tagged with
                // REQUEST_ADDRESS.
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a reply to another request, leaves the address text unchanged.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            ArrayList<DialogListBean> models = data.getParcelableArrayListExtra("model");
            // A missing list or one with fewer than four entries shows an error toast instead.
            // With four or more, the names are concatenated with no separator, so the names A, B,
            // C, D become "ABCD".
            if (models != null && models.size() >= 4) {
                StringBuilder builder = new StringBuilder();
                for (DialogListBean bean : models) {
                    builder.append(bean.getName());
                }
                tvAddress.setText(builder);
            } else {
                ToastUtils.showShort("地址数据返回错误，请重新选择");
            }
        }
    }

    private void initData() {
        // Defaults to 0 when the extra is absent, as happens when the screen is opened without
        // going through a category tile.
        type = getIntent().getIntExtra("type", 0);

        // The top list gets one entry with type 0 and the nearby list gets four with type 1. That
        // type is what SelectEngineerAdapter forwards as "type" when a row's look button is
        // tapped.
        List<SelectEngineerModel> models1 = new ArrayList<>();
        models1.add(new SelectEngineerModel("王小明", "13800000000", R.mipmap.ic_head, 0));

        List<SelectEngineerModel> models2 = new ArrayList<>();
        models2.add(new SelectEngineerModel("李华", "13800000000", R.mipmap.ic_head, 1));
        models2.add(new SelectEngineerModel("赵强", "13800000001", R.mipmap.ic_head, 1));
        models2.add(new SelectEngineerModel("孙敏", "13800000002", R.mipmap.ic_head, 1));
        models2.add(new SelectEngineerModel("钱芳", "13800000003", R.mipmap.ic_head, 1));

        zdAdapter.setModels(models1);
        nearbyAdapter.setModels(models2);
    }
}
