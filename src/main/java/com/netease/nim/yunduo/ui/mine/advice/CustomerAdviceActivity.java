package com.netease.nim.yunduo.ui.mine.advice;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

import java.util.HashMap;

/**
 * Screen where the user types feedback and submits it through CustomerAdvicePresenter, which posts
 * a map holding the trimmed text under the key "content". doBusiness creates the presenter and
 * calls its onCreate before any submit can run, then wires the back and submit buttons. The
 * presenter reports back through saveCustomerAdviceResult or requestFail.
 */
public class CustomerAdviceActivity extends BaseActivity implements CustomerAdviceContract.view{
    @BindView(R.id.backBtn)
    ImageView backBtn;
    CustomerAdvicePresenter presenter ;
    @BindView(R.id.bar_title)TextView barTitle;
    @BindView(R.id.right_btn)TextView rightBtn;
    @BindView(R.id.content)EditText contentEdit;
    private String contentStr = "";

    @Override
    public void doBusiness(Context activity) {
        if(presenter == null)presenter = new CustomerAdvicePresenter(this);
        presenter.onCreate();
        // Leaving is allowed only when the trimmed text is empty. Input of only spaces trims to ""
        // and finishes; any other text keeps the screen open and shows a toast.
        backBtn.setOnClickListener(view -> {
            contentStr = contentEdit.getText().toString().trim();
            if(contentStr.isEmpty()){
                finish();
            }else{
                ToastUtil.showToast("您的意见还没有提交");
            }

        });
        barTitle.setText("意见反馈");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("提交");
        rightBtn.setOnClickListener(view -> {
            contentStr = contentEdit.getText().toString().trim();
            if(contentStr.isEmpty()){
                ToastUtil.showToast("您还没有留下您的宝贵意见！");
            }else{
                HashMap<String,Object> map = new HashMap<>();
                map.put("content",contentStr);
                presenter.saveCustomerAdvice(map);
            }

        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_advice;
    }

    @Override
    public void onDestroyView() {
        presenter = null;
    }


    @Override
    public void saveCustomerAdviceResult(JSONObject data) {
        // The input is cleared only when the response code is "200"; the toast shows the
        // response's data value in both cases.
        if("200".equals(data.getString("code"))){
            contentEdit.setText("");
        }
        ToastUtil.showToast(data.getString("data"));
    }

    @Override
    public void requestFail(String code, String msg) {
        ToastUtil.showToast(code);
    }
}
