/*
 * Shows a report detail screen with a square banner above a list filled by ReportDetailAdapter.
 * doBusiness sets the header title, sizes the banner, loads its images and then attaches the list.
 * The header's back button finishes the activity.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report_new.adapter.ReportDetailAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends BaseActivity {
    @BindView(R.id.banner_report)
    Banner banner;
    @BindView(R.id.rv_report_detail)
    RecyclerView recyclerView;
    @BindView(R.id.tv_head_center)
    TextView tvTitle;
    private ReportDetailAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvTitle.setText("报告详情");
        setBannerHeight();
        setBannerData();
        initData();
        initRecyclerView();
    }

    private void initData() {
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportDetailAdapter(this);
        // With nested scrolling off, the list does not handle scroll gestures on its own and moves
        // with its enclosing scroll container instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void setBannerHeight() {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Setting the height to the screen width makes the banner square on any device; a
        // 1080-pixel-wide screen gives a 1080-pixel-tall banner.
        layoutParams.height = ScreenUtils.getScreenWidth();
        banner.setLayoutParams(layoutParams);
    }

    private void setBannerData() {
        // The banner receives drawable resource ids, which ReportDetailImageLoader casts back to
        // Integer; an entry of any other type would fail that cast.
        List<Integer> drawables = new ArrayList<>();
        drawables.add(R.mipmap.ico_default_store_pic);
        banner.setImages(drawables)
            .setImageLoader(new ReportDetailImageLoader())
            .start();

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Only the header's back button is bound to this handler, so the default branch is not reached
     * through the binding.
     */
    @OnClick({R.id.img_head_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            default:
                break;
        }
    }
}
