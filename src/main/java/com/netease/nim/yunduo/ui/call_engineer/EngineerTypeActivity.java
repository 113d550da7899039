/*
 * Category picker that shows nine fixed appliance types in a three-column grid. doBusiness looks
 * up the header and grid views by id itself, sets the title, and wires the back arrow to finish.
 * It then creates the adapter and hands it the list built in initData. Each model pairs an icon
 * resource, a label and an index from 0 to 8 equal to its list position.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerTypeAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerTypeModel;

import java.util.ArrayList;

/**
 * @ClassName EngineerTypeActivity
 * @Description 类型选择Activity
 */

public class EngineerTypeActivity extends BaseActivity {

    /**
     * Shared by doBusiness and initData; it must be created before initData runs.
     */
    private EngineerTypeAdapter adapter;
    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_type;
    }

    @Override
    public void doBusiness(Context mContext) {

        View leftImgView = findViewById(R.id.img_head_left);
        TextView titleView = findViewById(R.id.tv_head_center);
        RecyclerView recyclerView = findViewById(R.id.rv_engineer_type);
        titleView.setText("选择品类");

        leftImgView.setVisibility(View.VISIBLE);

        // The MethodInfo calls wrap the handler so that entry and exit of the click are both
        // reported around finish.
        leftImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, EngineerTypeActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Three columns lay the nine categories out as three full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new EngineerTypeAdapter(EngineerTypeActivity.this);
        recyclerView.setAdapter(adapter);
        // Called after the adapter is set, since initData writes into it.
        initData();
    }

    private void initData() {
        ArrayList<EngineerTypeModel> models = new ArrayList<>();
        // The third argument matches the item's position in this list, from 0 up to 8.
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_tv,"电视",0));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_kt,"空调",1));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_sj,"手机",2));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_bx,"冰箱",3));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_xyj,"洗衣机",4));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_xwj,"洗碗机",5));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_cyyj,"抽油烟机",6));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_fs,"风扇",7));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_rsq,"热水器",8));
        adapter.setModels(models);
    }

    @Override
    public void onDestroyView() {

    }
}
