/*
 * Lists price choices in a RecyclerView and returns the tapped one. onCreate sets the
 * dialog_price_list layout and binds recyclerView with ButterKnife. initView then appends nine
 * fixed price labels to familyBindInfosAll, wraps that list in a PriceListAdapter, and installs a
 * divider, a vertical layout manager and the adapter. A row tap passes the adapter's data object
 * for that row to the BackListener. That listener must be set through setListener or setRListener
 * before any row is tapped.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import com.netease.nim.yunduo.adapter.PriceListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PriceListDialog extends Dialog {
    private Context mContext;
    private int  index = 0;
    private TextView my_forgetpwd;
    //主要的点击回调函数
    private BackListener selectedListener;
    //取消按钮的内容
    private String cancel;
    //动态显示内容的地方
    private String contentStr;
    private TextView mCancelButton;
    private TextView mAffirmButton;
    private String confirm;


    private PriceListAdapter mfamilyAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The list starts empty, and initView appends to it. With any constructor except the list one,
     * the dialog therefore shows exactly the nine built-in entries.
     */
    private List<String> familyBindInfosAll = new ArrayList<>();

    private FamilyBindInfo familyBindInfo;

    private LinearLayout ll_username;
    private NetworkRequest networkRequest;
    public Map<String, String> paramsMap;

    private CheckBox cbShow;

    public PriceListDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
    }

    public PriceListDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    public PriceListDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * The caller's list is stored as given, not copied, and initView appends to that same list. A
     * caller list of ["a"] ends up holding ten items, with "a" first. An unmodifiable list makes
     * add throw.
     */
    public PriceListDialog(Context context, List<String> familyBindInfosAll) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.familyBindInfosAll = familyBindInfosAll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_price_list);

        // Binding comes before initView because recyclerView is null until ButterKnife assigns it.
        ButterKnife.bind(this);
        initView();
    }

    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {

        // The nine labels are added in this fixed order, so "208元" appears twice, at indexes 6 and
        // 8.
        familyBindInfosAll.add("1元");
        familyBindInfosAll.add("6元");
        familyBindInfosAll.add("12元");
        familyBindInfosAll.add("50元");
        familyBindInfosAll.add("108元");
        familyBindInfosAll.add("153元");
        familyBindInfosAll.add("208元");
        familyBindInfosAll.add("253元");
        familyBindInfosAll.add("208元");

        // The adapter receives the same list object, so it shows any entries the caller added
        // first, followed by the fixed ones.
        mfamilyAdapter = new PriceListAdapter(mContext, familyBindInfosAll);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mfamilyAdapter);
        mfamilyAdapter.setOnItemClickListener(new PriceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {

                // The adapter's data object is passed on unchanged, and the row position is not
                // forwarded.
                selectedListener.onItemSelected(data);
            }
        });
    }

    private boolean verify() {
        return true;
    }

}
