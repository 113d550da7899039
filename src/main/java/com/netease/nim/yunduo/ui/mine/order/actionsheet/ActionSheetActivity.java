/*
 * Shows a one-column picker of the ActionSheet items passed in the action_sheet_data extra and
 * returns the tapped one to the caller. doBusiness reads the list, builds an ActionSheetAdapter
 * over it and registers two handlers: a row tap puts that item under select_sheet with RESULT_OK
 * and finishes, while a tap on the mainBg background only finishes, setting no result in this
 * class.
 */
package com.netease.nim.yunduo.ui.mine.order.actionsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;

import java.util.ArrayList;

public class ActionSheetActivity extends BaseActivity {


    @Override
    public void onDestroyView() {

    }

    @BindView(R.id.sheet_list)
    RecyclerView sheetList;

    @BindView(R.id.main_bg)
    RelativeLayout mainBg;

    private ArrayList<ActionSheet> actionSheetList;

    private ActionSheetAdapter adapter;

    @Override
    public void doBusiness(final Context context) {
        // A GridLayoutManager with span 1 lays the rows out as a single vertical list.
        sheetList.setLayoutManager(new GridLayoutManager(mContext,1));
        actionSheetList = getIntent().getParcelableArrayListExtra("action_sheet_data");
        // The adapter is built once and holds this same list object, so positions it reports index
        // straight into actionSheetList.
        if(adapter == null){
            adapter = new ActionSheetAdapter(mContext,actionSheetList);
            sheetList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        
        mainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ActionSheetActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // The adapter attaches row click handlers only when a listener is set at bind time, so
        // rows bound before this call would get none.
        adapter.setOnItemClickListener(new ActionSheetAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent();

                Bundle bundle = new Bundle();
                // The caller reads the chosen ActionSheet back under select_sheet from the result
                // Intent.
                bundle.putParcelable("select_sheet",actionSheetList.get(position));

                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });



    }

    @Override
    public int bindLayout() {
        return R.layout.activity_action_sheet;
    }
}
