/*
 * Shows a paged list of other work accounts under the title "其他工作账户", using the adapter from
 * getRecycleAdapter. doBusiness runs after the header views are bound. getData returns at once and
 * fills the shared listBeans list about a second later, then passes the list to the base class
 * through setmData.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ElseWorkAccountAdapter;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

public class Work_SwitchoverElseActivity  extends BaseListActivity<WorkAccountListBean> {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    /**
     * Kept between calls to getData, so it builds up across pages until a first-page load clears
     * it.
     */
    private List<WorkAccountListBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_else;
    }

    @Override
    public void doBusiness(Context mContext) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("其他工作账户");

        initView();
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        // A new adapter bound to this activity is created on each call.
        return new ElseWorkAccountAdapter(this);
    }

    @Override
    protected List getData() {
        // Fills the list with fixed sample accounts after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list, while other page numbers append the same eleven
                // entries after the existing ones, so page 2 shows twenty-two rows.
                if (pageNo == 1)
                    listBeans.clear();
                listBeans.add(new WorkAccountListBean("李就2", "家庭医生", "阿里",2));
                listBeans.add(new WorkAccountListBean("李就3", "专家医生", "阿里",3));
                listBeans.add(new WorkAccountListBean("李就4", "妇产医生", "阿里",4));
                listBeans.add(new WorkAccountListBean("李就5", "医生服务事业部总经理", "阿里",5));
                listBeans.add(new WorkAccountListBean("李就6", "区域产品事业部客户经理", "阿里",6));
                listBeans.add(new WorkAccountListBean("李就7", "区域产品服务事业部总经理", "阿里",7));
                listBeans.add(new WorkAccountListBean("李就8", "分公司总经理", "阿里",8));
                listBeans.add(new WorkAccountListBean("李就9", "全国产品服务事业部总经理", "阿里",9));
                listBeans.add(new WorkAccountListBean("李就10", "全国产品服务事业部管理员", "阿里",10));
                listBeans.add(new WorkAccountListBean("李就11", "商品供应商", "阿里",11));
                listBeans.add(new WorkAccountListBean("李就12", "医院服务商", "阿里",12));
                // The same list object is handed over on every load, not a copy.
                setmData(listBeans);
            }
        }, 1000);


        return null;
    }
}
