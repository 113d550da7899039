/*
 * Takes an 18-digit ID card number and opens ReportInfoActivity with that number and the relation
 * `position` read from the intent. It can also open a register screen for a relative who has no
 * account. `doBusiness` sets the header and the register link. A text watcher launches
 * ReportInfoActivity for a result as soon as the field holds a valid number, and the search icon
 * does the same after showing toasts for bad input. `onActivityResult` turns result 1001 or 600
 * into result 1000 for this screen's caller and closes the screen.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class AddAccountActivity extends BaseActivity {


    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.content_search_edit)
    EditText contentSearchEdit;
    @BindView(R.id.content_search_pic)
    ImageView contentSearchPic;
    @BindView(R.id.report_register)
    TextView reportRegister;
    /**
     * Relation code from extra "intent_report_position", 1 when the extra is absent. It picks the
     * register link's text and target and is forwarded to every screen opened here.
     */
    private int position;

    @Override
    public int bindLayout() {
        return R.layout.report_add_account;
    }

    @Override
    public void doBusiness(Context mContext) {
        String parentMenuName = getIntent().getStringExtra("parentMenuName");
        position=getIntent().getIntExtra("intent_report_position",1);
        tvHeadCenter.setText("添加用户");
        imgHeadLeft.setVisibility(View.VISIBLE);
        // Any positive position first hides the link and shows it again only for 1, 2 or 3, so 4
        // leaves it hidden. Zero or a negative value skips the block and keeps the layout's own
        // visibility.
        if (position > 0) {
            reportRegister.setVisibility(View.GONE);
            switch (position) {
                case 1:
                    reportRegister.setVisibility(View.VISIBLE);
                    reportRegister.setText("您的配偶还未注册,代他/她注册>>");
                    break;
                case 2:
                    reportRegister.setVisibility(View.VISIBLE);
                    reportRegister.setText("您的孩子还未注册,代他/她注册>>");
                    break;
                case 3:
                    reportRegister.setVisibility(View.VISIBLE);
                    reportRegister.setText("您的父母还未注册,代他/她注册>>");
                    break;
            }
        }
        contentSearchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // `test()` shows no toast, so half-typed input stays quiet. The launch repeats
                // after every edit that leaves the text valid.
                if (test()) {
                    Intent intent = new Intent(AddAccountActivity.this, ReportInfoActivity.class);
                    intent.putExtra("idCard", contentSearchEdit.getText().toString());
                    intent.putExtra("intent_report_position",position);
                    startActivityForResult(intent, 1002);
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decided by `resultCode` alone, not `requestCode`. A 1001 or 600 from any screen started
        // for a result here (1002, 503, 504) reports 1000 upward and closes this screen.
        switch (resultCode) {
            case 1001:
                setResult(1000);
                finish();
                break;
            case 600:
                setResult(1000);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {

    }

    @OnClick({R.id.img_head_left, R.id.content_search_pic,R.id.report_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.content_search_pic:
                // Opens ReportInfoActivity without a request code, so its result never reaches
                // `onActivityResult`.
                if (testverify()) {
                    Intent intent = new Intent(AddAccountActivity.this, ReportInfoActivity.class);
                    intent.putExtra("idCard", contentSearchEdit.getText().toString());
                    intent.putExtra("intent_report_position",position);
                    ActivityUtils.startActivity(intent);
                }

                break;
            case  R.id.report_register:
                // Position 1 opens MateRegisetrActivity with request 503, and 2 and 3 both open
                // ChildRegisetrActivity with 504. Any other position does nothing.
                switch (position){
                    case 1:
                        Intent intentmate = new Intent(AddAccountActivity.this, MateRegisetrActivity.class);
                        intentmate.putExtra("intent_report_position",position);
                        startActivityForResult(intentmate, 503);
                        break;
                    case 2:
                        Intent intentchild = new Intent(AddAccountActivity.this, ChildRegisetrActivity.class);
                        intentchild.putExtra("intent_report_position",position);
                        startActivityForResult(intentchild, 504);
                        break;
                    case 3:
                        Intent intentchild1 = new Intent(AddAccountActivity.this, ChildRegisetrActivity.class);
                        intentchild1.putExtra("intent_report_position",position);
                        startActivityForResult(intentchild1, 504);
                        break;
                }

                break;
        }
    }

    /**
     * True only when the text is non-empty and RegexUtils.isIDCard18 accepts it. Null or empty
     * text returns false before the regex runs.
     */
    private boolean test() {
        if (contentSearchEdit.getText() != null && !TextUtils.isEmpty(contentSearchEdit.getText().toString())) {
            if (RegexUtils.isIDCard18(contentSearchEdit.getText().toString())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Same checks as `test()`, but every failure shows a toast, with a separate message for empty
     * and for malformed input.
     */
    private boolean testverify() {
        if (contentSearchEdit.getText() != null && !TextUtils.isEmpty(contentSearchEdit.getText().toString())) {
            if (RegexUtils.isIDCard18(contentSearchEdit.getText().toString())) {
                return true;
            } else {
                ToastUtils.showShort(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
                return false;
            }
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入您的身份证号!");
            return false;
        }

    }

}
