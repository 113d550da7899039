/*
 * Lists the health-check report categories for the person named by the showuuid extra, and opens a
 * report screen when a row's look button is tapped. doBusiness reads the extras, sets up the
 * header and asks a ReportPresenter for the second-level categories. The presenter answers through
 * getSecondListData, which hands the list to loadSlide to bind into the RecyclerView. The pos
 * extra decides whether the add button shows, and it is passed on to each report screen opened
 * from here.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.List;

/**
 * 健康检查报告
 */
public class HealthJianChaActivity extends BaseActivity implements ReportContract.view_second {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vs_load)
    LinearLayout vsLoad;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.vs_nodata)
    LinearLayout vsNodata;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    /**
     * Read from the showuuid extra; sent with the category request and with each report screen
     * opened from a row.
     */
    private String uuidStr;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int pos;

    @Override
    public void fail(String msg) {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void doBusiness(Context mContext) {
        uuidStr = this.getIntent().getStringExtra("showuuid");
        pos = getIntent().getIntExtra("pos",0);
        tvHeadCenter.setText("健康检查报告");
        imgHeadLeft.setVisibility(View.VISIBLE);
        // Only pos 0, 2 or 3 show the add button. For example, pos 1 hides it, so its click case
        // is unreachable for that screen.
        if (pos == 0 || pos == 2 || pos == 3) {
            tvHeadRight.setText("添加");
            tvHeadRight.setVisibility(View.VISIBLE);
        } else {
            tvHeadRight.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is held only in this local; results come back through the view interface
        // passed to it.
        ReportPresenter presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestReportSecondCates(uuidStr, "健康检查报告");
    }

    /**
     * 加载报告分类列表
     */
    private void loadSlide(List<ReportCatesBean> list) {
        ItemBind<ReportCatesBean> itemBind = new ItemBind<ReportCatesBean>() {
            @Override
            public void onBind(ItemView itemView, final ReportCatesBean bean, final int position) {
                GlideImageLoader loader = new GlideImageLoader();
                ImageView imageView = (ImageView) itemView.getView(R.id.iv_img);
                loader.displayImage(HealthJianChaActivity.this, bean.getImageUrl(), imageView);
                // setText returns the row view, so the look-button listener is chained onto the
                // same row.
                itemView.setText(R.id.iv_relation, bean.getBasicTemp()).setOnClickListener(R.id.btn_look, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These MethodInfo calls bracket the whole click handler, entered first
                        // and ended last.
                        MethodInfo.onClickEventEnter(v, HealthJianChaActivity.class);
                        // The first row opens ReportSmartActivity and every other row opens
                        // ReportThirdActivity, each with the same four extras.
                        if (position != 0) {
                            Intent intent = new Intent(HealthJianChaActivity.this, ReportThirdActivity.class);
                            intent.putExtra("showuuid", uuidStr);
                            intent.putExtra("basicTemp", bean.getBasicTemp());
                            intent.putExtra("templateId", bean.getTemplateId());
                            intent.putExtra("pos", pos);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(HealthJianChaActivity.this, ReportSmartActivity.class);
                            intent.putExtra("showuuid", uuidStr);
                            intent.putExtra("basicTemp", bean.getBasicTemp());
                            intent.putExtra("templateId", bean.getTemplateId());
                            intent.putExtra("pos", pos);
                            startActivity(intent);
                        }

                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        };
        SlideAdapter.load(list).item(R.layout.item_healthjiancha_list).padding(1).bind(itemBind).into(recyclerView);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_healthjiancha_list;
    }

    @OnClick({R.id.img_head_left, R.id.tv_head_right, R.id.vs_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_head_right:
                startActivity(new Intent(HealthJianChaActivity.this, AddReportActivity.class));
                break;
        }
    }

    @Override
    public void getSecondListData(List<ReportCatesBean> template) {
        loadSlide(template);
    }

    @Override
    public void setReportCount(String msgCount, String reportCount) {
    }
}
