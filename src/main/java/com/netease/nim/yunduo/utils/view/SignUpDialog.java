/*
 * Shows a titled list of sign-up categories and lets the user pick exactly one. ButterKnife
 * injects the views in onCreate, then an adapter is built over the caller's list. Tapping a row
 * clears every checked flag in that list, checks the tapped row, and remembers the category. OK
 * passes the remembered category to the BackListener, and cancel dismisses the dialog.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SignUpAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignUpDialog extends Dialog {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate. They are package-private
     * because the generated binding class assigns them directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    @BindView(R.id.ok_btn)
    Button okBtn;

    @BindView(R.id.title)
    TextView titleView;
    private String contentStr, cancel, confirm;
    private TextView mAffirmButton;
    private TextView mCancelButton;

    private Context mContext;
    private int index = 0;

    public Map<String, String> paramsMap;
    private LinearLayout ll_username;
    private CheckBox cbShow;
    private TextView my_forgetpwd;
    private NetworkRequest networkRequest;
    private BackListener selectedListener;
    DividerItemDecoration itemListDecoration;
    private SignUpAdapter signUpAdapter;
    private List<SignUpCategory> signUpCategoryList;
    /**
     * Stays null until a row is tapped, so pressing OK first passes null to the listener.
     */
    private SignUpCategory signUpCategory ;
    private String title = "";

    public SignUpDialog(Context context, List<SignUpCategory> signUpCategoryList, String title) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.signUpCategoryList = new ArrayList<>();
        // This replaces the list created above, so the dialog shares the caller's list, and the
        // checked flags it sets are visible to the caller.
        this.signUpCategoryList = signUpCategoryList;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(512, 1024);
        setContentView(R.layout.signup_dialog);
        // Binding must follow setContentView, because the binder searches the window's decor view;
        // initView must follow binding because it uses the bound views.
        ButterKnife.bind(this);
        initView();
        Event();
    }

    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {

        titleView.setText(title);
        signUpAdapter = new SignUpAdapter(mContext,signUpCategoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(signUpAdapter);

        // Example: with three items and a tap on position 2, all three flags are cleared first,
        // then item 2 is checked, and the full refresh redraws every row.
        signUpAdapter.setOnItemClickListener((view, item,position) -> {// 单选:只勾选点击的一项
             // The cast assumes the adapter reports a SignUpCategory as the clicked item.
             signUpCategory = (SignUpCategory) item;
            for (SignUpCategory item2:signUpCategoryList
                 ) {
                item2.setIschecked(false);
            }
            signUpCategoryList.get(position).setIschecked(true);
            signUpAdapter.notifyDataSetChanged();
        });

    }

    private void Event() {
        cancelBtn.setOnClickListener(
                v -> {
                    this.dismiss();
                }
        );
        okBtn.setOnClickListener(
                v -> {
                    // OK does not dismiss the dialog, and a listener must be set before the tap or
                    // this line throws NullPointerException.
                    selectedListener.onItemSelected(signUpCategory);
                }
        );
    }
}
