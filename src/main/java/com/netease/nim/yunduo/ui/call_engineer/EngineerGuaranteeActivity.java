/*
 * Shows a warranty-card screen with a styled price label. Tapping the back icon closes the screen;
 * tapping share, message, collect or pay opens DevelopActivity.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

/** 服务工程师保修卡 */
public class EngineerGuaranteeActivity extends BaseActivity {

    @BindView(R.id.view_top)View viewTop;
    @BindView(R.id.scroll_engineer)NestedScrollView scrollView;
    @BindView(R.id.tv_engineer_price)TextView tvPrice;

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_guarantee;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Shrinks the first character, the currency sign, to 0.6 of the text size. The span covers
        // index 0 up to 1 of "￥759", so "759" stays at full size.
        RelativeSizeSpan sizeSpan=new RelativeSizeSpan(0.6f);
        SpannableString span=new SpannableString("￥759");
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted before the sign would take the smaller
        // size, while text inserted after it would not.
        span.setSpan(sizeSpan,0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(span);
    }

    @OnClick({R.id.iv_engineer_back, R.id.view_share, R.id.iv_engineer_message,
            R.id.view_collect, R.id.tv_engineer_pay})
    public void onViewClick(View view){
        // An id outside the listed cases does nothing.
        switch (view.getId()){
            case R.id.iv_engineer_back:
                finish();
                break;
            case R.id.view_share:
            case R.id.iv_engineer_message:
            case R.id.view_collect:
            case R.id.tv_engineer_pay:
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {

    }
}
