/*
 * Shows a vertical list of ReportCatesBean entries in a dialog and hands the entry the user taps
 * to a BackListener. The list is given to the constructor. onCreate inflates the layout, binds the
 * RecyclerView through ButterKnife and calls initView, which wires up a TiJianTypeListAdapter
 * whose click callback forwards the tapped item's data. A listener has to be set before the first
 * tap, because the callback calls it without a null check.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TiJianTypeListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeListDialog extends Dialog {

    public Map<String, String> paramsMap;
    private Context mContext;
    private TextView mAffirmButton;
    private TextView mCancelButton;
    private BackListener selectedListener;
    private CheckBox cbShow;
    private TextView my_forgetpwd;
    private LinearLayout ll_username;
    private String contentStr;
    private String cancel;
    private String confirm;
    private FamilyBindInfo familyBindInfo;
    private NetworkRequest networkRequest;
    private TiJianTypeListAdapter mfamilyAdapter;
    private List<String> familyBindInfosAll = new ArrayList<>();
    /**
     * Starts empty, so the three constructors that take no list leave the adapter with zero rows;
     * the list constructor replaces it with the caller's own list object.
     */
    private List<ReportCatesBean> typeAll = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int index = 0;

    public TypeListDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
    }

    public TypeListDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    public TypeListDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public TypeListDialog(Context context, List<ReportCatesBean> list) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        typeAll = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_price_list);

        // Must follow setContentView, because binding looks up R.id.recyclerView in the inflated
        // layout; initView relies on recyclerView being non-null once this returns.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * setListener and setRListener write the same field, so whichever is called last receives the
     * selections.
     */
    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        // The adapter is built during onCreate from whatever list the constructor stored in
        // typeAll.
        mfamilyAdapter = new TiJianTypeListAdapter(mContext, typeAll);
        // Draws a divider between rows, matching the vertical, non-reversed layout manager set on
        // the next line.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mfamilyAdapter);

        mfamilyAdapter.setOnItemClickListener(new TiJianTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {

                // Passes the adapter's data object on unchanged and leaves the dialog open, so
                // closing it after a choice is up to the listener.
                selectedListener.onItemSelected(data);


            }
        });

    }


    /**
     * 表单验证
     */
    private boolean verify() {
        return true;
    }


}
