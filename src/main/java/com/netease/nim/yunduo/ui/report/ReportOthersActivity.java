/*
 * Lists the accounts bound for one report category and lets each one be viewed or have a bind
 * request handled. doBusiness reads the intent extras, sets up the list and asks ReportPresenter
 * for the bind list. resultBindList merges the three returned lists into mlist, refreshes the
 * adapter and asks ReportCountPresenter for a report count per customer uuid. Each count comes
 * back through setReportCount and is written onto the matching entry. Handling a bind request, or
 * returning from AddAccountActivity with result 1000, requests the bind list again so the merged
 * list is rebuilt.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportOutherListAdapter;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportCountPresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The getData and getRecycleAdapter hooks return null here; the adapter is handed to initView in
 * doBusiness instead.
 */
public class ReportOthersActivity extends BaseListActivity implements ReportContract.view_other {
  @BindView(R.id.img_head_left)
  ImageView imgHeadLeft;
  @BindView(R.id.other_add_txt)
  TextView otherAddTxt;
  @BindView(R.id.tv_head_center)
  TextView tvHeadCenter;
  @BindView(R.id.other_add_layout)
  LinearLayout otherAddLayout;
  @BindView(R.id.health_report_text)
  TextView healthReportText;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.vs_load)
  LinearLayout vsLoad;
  @BindView(R.id.vs_nodata)
  LinearLayout vsNodata;
  @BindView(R.id.view_)
  View view;
  private ReportPresenter presenter;
  private ReportCountPresenter countPresenter;
  private ReportOutherListAdapter reportOutherListAdapter;
  /**
   * Shared backing list. The adapter, the item click handler and the count updates all read it,
   * and resultBindList clears and refills it in place.
   */
  private List<ReportCatesBean> mlist = new ArrayList<>();
  private String name;
  private int position;
  private String showtype;
  @Override
  public int bindLayout() {
    // Status bar styling is applied while the layout id is being requested.
    StatusBarUtils.setTransparent(this);
    StatusBarUtils.setTextDark(this, false);
    return R.layout.activity_report_others;
  }

  @Override
  protected void onResume() {
    super.onResume();
    setStatusBarTheme(true);
    // clist holds the entries of the last bind-list result, so counts are requested again on every
    // resume once a list has loaded.
    if (clist != null)
      requestUserCount();
  }

  @Override
  protected List getData() {
    return null;
  }

  @Override
  protected BaseAdapter getRecycleAdapter() {
    return null;
  }
  /**
   * Copy of mlist taken when a non-empty list loads. It stays null until then, which keeps
   * onResume from requesting counts before the first load.
   */
  private List<ReportCatesBean> clist;

  @Override
  public void doBusiness(Context mContext) {
    Intent intent = getIntent();
    name = intent.getStringExtra("parentMenuName");
    // Defaults to 1 when the extra is missing. The same value goes to the bind-list request,
    // ReportSelfNewActivity and AddAccountActivity.
    position = intent.getIntExtra("intent_report_position", 1);
    showtype = intent.getStringExtra("showtype");

    imgHeadLeft.setVisibility(View.VISIBLE);
    // A missing "parentMenuName" extra makes name null, and string concatenation then shows "null"
    // in both texts.
    tvHeadCenter.setText(name + "健康报告");
    otherAddTxt.setText("添加" + name + "账号");
    healthReportText.setText("每日健康头条");
    healthReportText.setTextColor(getResources().getColor(
        R.color.appColor));
    healthReportText.setBackgroundColor(getResources().getColor(
        R.color.layoutColor));
    reportOutherListAdapter = new ReportOutherListAdapter(this, mlist);
    initView(reportOutherListAdapter);
    presenter = new ReportPresenter(this);
    presenter.onCreate();
    // The loading view is shown before the request, so it stays visible until resultBindList or
    // reportFail replaces it.
    loadStart();
    presenter.requestBindList(position);
    // requestUserCount uses countPresenter, so it must be set before any bind-list result is
    // handled.
    countPresenter = new ReportCountPresenter(this);
    countPresenter.onCreate();
  }


  @Override
  public void resultBindList(List<ReportCatesBean> dpList,
                             List<ReportCatesBean> ptList, List<ReportCatesBean> cList) {
    if (dpList == null && ptList == null && mlist == null) {
      loadFail();
    } else {
      loadFinish();
      // Entries are merged as shop-bound users, then ordinary ones, then self, and adapter
      // positions index mlist in that order. For example, with 2 shop and 1 ordinary entry,
      // position 3 is the self entry.
      mlist.clear();
      //添加店铺绑定用户
      if (dpList != null && dpList.size() > 0) {
        mlist.addAll(dpList);
      }
      //添加普通绑定用户
      if (ptList != null && ptList.size() > 0) {
        mlist.addAll(ptList);
      }
      //添加自己
      if (cList != null && cList.size() > 0) {
        mlist.addAll(cList);
      }
      if (mlist.size() > 0) {
        reportOutherListAdapter.lists = mlist;
        reportOutherListAdapter.notifyDataSetChanged();
        // Counts are requested over this copy, which later clear() calls on mlist do not change.
        clist = new ArrayList<>(mlist);
        requestUserCount();
      } else {
        loadFail();
      }
      // The listener is registered again on every result. It reads mlist at click time, so it
      // always uses the latest merged list.
      reportOutherListAdapter.setOnItemClickListener(new ReportOutherListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(String item, int position) {
          // mlist.get throws if the position is outside the list, and a null entry ends the click.
          ReportCatesBean mD = mlist.get(position);
          if (mD == null){return;}
          //查看
          if (item.equals("2")) {
            Intent intent = new Intent(ReportOthersActivity.this, ReportSelfNewActivity.class);
            intent.putExtra("uuid", mD.getCustomerUuid());
            intent.putExtra("name", mD.getRealName());
            // Qualified with the activity because the listener parameter named position shadows
            // the field. The field is the category position; the parameter is the row.
            intent.putExtra("posItem", ReportOthersActivity.this.position);
            intent.putExtra("showtype", showtype);
            ActivityUtils.startActivity(intent);
          }
          //申请或者绑定
          else {
            // Any item code other than "2" is passed unchanged to requestHandleBindApply, together
            // with the entry's id card and an empty third argument.
            String cardId = mD.getIdCard();
            presenter.requestHandleBindApply(item, cardId, "");
          }
        }
      });
    }
  }

  @Override
  public void resultHandRequest() {
    // Reloads the list after a bind request is handled, which in turn re-requests every count.
    presenter.requestBindList(position);
  }

  @Override
  public void reportFail() {
    loadFail();
  }

  @Override
  public void setReportCount(String pj, String uuid) {
    //填充数据
    try {
      // Each response carries the uuid it was requested for, and every entry with that uuid gets
      // the response's "data" string. For example, {"data":"3"} sets the count to "3". Any
      // exception, such as a missing "data" key, skips the rest, including the adapter refresh.
      for (ReportCatesBean mD : mlist) {
        if (TextUtils.equals(uuid, mD.getCustomerUuid())) {
          JSONObject ms = new JSONObject(pj);
          mD.setCustomerReportCount(ms.getString("data"));
        }
      }
      reportOutherListAdapter.lists = mlist;
      reportOutherListAdapter.notifyDataSetChanged();
    } catch (Exception e) {
    }
  }

  @Override
  public void onDestroyView() {

  }

  /**
   * 查询会员数据
   */
  private void requestUserCount() {
    // Sends one count request per entry, with an empty second argument and the fixed type
    // "myTestReport". Responses arrive separately through setReportCount.
    for (ReportCatesBean mD : clist) {
      String mId = mD.getCustomerUuid();
      countPresenter.requestReportCount(mId, "", "myTestReport");
    }

  }

  /**
   * Each of the three load-state methods sets both the loading and no-data views, so only one
   * state shows at a time. loadFinish hides both to reveal the list.
   */
  public void loadStart() {
    vsLoad.setVisibility(View.VISIBLE);
    vsNodata.setVisibility(View.GONE);
  }

  public void loadFinish() {
    vsLoad.setVisibility(View.GONE);
    vsNodata.setVisibility(View.GONE);
  }

  public void loadFail() {
    vsLoad.setVisibility(View.GONE);
    vsNodata.setVisibility(View.VISIBLE);
  }

  @OnClick({R.id.img_head_left, R.id.other_add_layout,R.id.view_, R.id.health_report_text})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_head_left://左上角图标点击事件
        finish();
        break;
      case R.id.other_add_layout://添加账号
        Intent intent = new Intent(this, AddAccountActivity.class);
        intent.putExtra("parentMenuName", name);
        intent.putExtra("intent_report_position", position);
        // Request code 1003 is not checked on return; onActivityResult reacts only to the result
        // code.
        startActivityForResult(intent,1003);
        break;
      case R.id.health_report_text://每日健康头条
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Switches on resultCode rather than requestCode, so a 1000 result from any activity started
    // for result triggers the reload.
    switch (resultCode) {
      case 1000://跳转上一界面
        if (presenter != null) {
          presenter.requestBindList(position);
        }
        break;
    }
  }

}
