/*
 * Shows the user's delivery addresses in a pull-to-refresh swipe list and, when opened for
 * selection, returns the tapped address to the caller. The list is reloaded from the server on
 * every onResume and on each pull, and the parsed result replaces data, which the click,
 * swipe-menu and back handlers all index into. Swiping a row offers opening AddressAddEditActivity
 * with that address or posting its uuid for removal and reloading. Leaving with exactly one entry
 * returns it; an empty load returns a blank AddressBean.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.adapter.AddressListAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressListActivity extends BaseActivity {
  @BindView(R.id.img_head_left)
  ImageView img_head_left;
  @BindView(R.id.title_center_text)
  TextView title_center_text;
  @BindView(R.id.btn_add_address)
  TextView btn_add_address;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smart_refresh;
  @BindView(R.id.address_list)
  SwipeRecyclerView address_list;
  /**
   * Replaced wholesale by each successful load, so handlers must read it at call time rather than
   * keep an old reference.
   */
  private List<AddressBean> data = new ArrayList<>();
  private AddressListAdapter adapter;

  private BasePostRequest basePostRequest;

  private boolean isSelect;//是否跳转选择地址
  /**
   * Uuid of the address to mark as selected when the list loads; null or empty leaves the loaded
   * isSelect flags untouched.
   */
  private String selId;

  @Override
  public int bindLayout() {
    return R.layout.activity_address_list;
  }

  @Override
  public void doBusiness(Context mContext) {
    ImmersionBar
        .with(this)
        .statusBarDarkFont(true)
        .transparentStatusBar()
        .init();
    isSelect = getIntent().getBooleanExtra("isSelect", false);
    selId = getIntent().getStringExtra("selId");
    img_head_left.setOnClickListener(view -> {
      // With exactly one address the header back button returns it even if the user tapped
      // nothing; with zero or several it finishes with whatever result was set before.
      if (data.size() == 1) {
        Intent intent = new Intent();
        intent.putExtra("data", data.get(0));
        setResult(RESULT_OK, intent);
      }
      finish();
    });

    address_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Enables the refresh layout's nested scrolling only while the first attached row's top is
        // at or below the list top, e.g. top -20 after scrolling down disables it and 0 at the
        // start re-enables it; an empty list counts as top 0.
        int firstTop = 0;
        if (recyclerView.getChildCount() == 0) {
          firstTop = 0;
        } else {
          firstTop = recyclerView.getChildAt(0).getTop();
        }
        smart_refresh.setNestedScrollingEnabled(firstTop >= 0);
      }
    });

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

      @Override
      public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Item order defines menuPosition in the click listener: this first item is position 0 and
        // the one below is position 1.
        rightMenu
            .addMenuItem(new SwipeMenuItem(mContext)
                .setBackground(R.drawable.yellow_13)
                .setText("修改")
                .setTextSize(10)
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ConvertUtils.dp2px(43)));
        rightMenu
            .addMenuItem(new SwipeMenuItem(mContext)
                .setBackground(R.drawable.red_20)
                .setText("删除")
                .setTextSize(10)
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ConvertUtils.dp2px(43)));
      }
    };
    address_list.setSwipeMenuCreator(mSwipeMenuCreator);


    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
      @Override
      public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        switch (menuPosition) {
          case 0:
            Intent intent = new Intent(AddressListActivity.this, AddressAddEditActivity.class);
            // Opens the edit screen with the swiped address; onResume reloads the list when the
            // user comes back.
            intent.putExtra("data", data.get(adapterPosition));
            startActivity(intent);
            break;
          case 1:
            HashMap<String, Object> map = new HashMap<>();
            map.put("uuid", data.get(adapterPosition).uuid);
            basePostRequest.requestPost("https://api-host.example/api/user/center/v0/removeDeliveryAddress/app", map, new BasePostRequest.CallBackString() {
              @Override
              public void requestSuccess(String result, String code, String message) {
                // Clears the rows at once and then reloads; on failure nothing changes and the row
                // stays.
                adapter.setNewData(new ArrayList<>());
                requestAddressList();
              }

              @Override
              public void requestFail(String code, String message) {

              }
            });
            break;
        }
      }
    };
    address_list.setOnItemMenuClickListener(mItemMenuClickListener);

    btn_add_address.setOnClickListener(view -> {
      startActivity(new Intent(AddressListActivity.this, AddressAddEditActivity.class));
    });
    smart_refresh.setEnableLoadMore(false);
    smart_refresh.setOnRefreshListener(refreshLayout -> requestAddressList());
    adapter = new AddressListAdapter(data);
    address_list.setLayoutManager(new LinearLayoutManager(this));
    address_list.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      if (isSelect) {
        Intent intent = new Intent();
        intent.putExtra("data", data.get(position));
        setResult(RESULT_OK, intent);
        finish();
      }
    });
    basePostRequest = new BasePostRequest();
  }

  @Override
  public void onBackPressed() {
    // Same single-entry rule as the header back button, so either way of leaving returns the only
    // address.
    if (data.size() == 1) {
      Intent intent = new Intent();
      intent.putExtra("data", data.get(0));
      setResult(RESULT_OK, intent);
    }
    super.onBackPressed();
  }

  /**
   * 界面销毁的时候若只有一条数据则返回该条数据
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (data.size() == 1) {
      Intent intent = new Intent();
      intent.putExtra("data", data.get(0));
      setResult(RESULT_OK, intent);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading here fills the list on first display and refreshes it after returning from the add
    // or edit screen.
    requestAddressList();
  }

  //获取地址列表
  private void requestAddressList() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
    map.put("isAgent", "0");
    basePostRequest.requestPost("https://api-host.example/api/user/center/v0/getDeliveryAddressList/app", map, new BasePostRequest.CallBackString() {
      @Override
      public void requestSuccess(String result, String code, String message) {
        smart_refresh.finishRefresh();
        // The parsed list becomes the new data and is passed to the adapter, so row positions and
        // data indexes line up.
        data = GsonUtil.changeGsonToList(result, AddressBean.class);
        if (!TextUtils.isEmpty(selId)) {
          // Clears every flag and sets only the address whose uuid equals selId, e.g. with uuids A
          // and B and selId B, only B ends up selected.
          for (AddressBean datum : data) {
            datum.isSelect = false;
            if (datum.uuid.equals(selId)) {
              datum.isSelect = true;
            }
          }
        }
        adapter.setNewData(data);
        // An empty list sets a blank AddressBean as the result, so the caller gets an empty
        // address rather than whatever result was set before.
        if (data.size() == 0) {
          Intent intent = new Intent();
          intent.putExtra("data", new AddressBean());
          setResult(RESULT_OK, intent);
        }
      }

      @Override
      public void requestFail(String code, String message) {
        // Passing false ends the refresh as failed and leaves the current rows in place.
        smart_refresh.finishRefresh(false);
      }
    });
  }

  @Override
  public void onDestroyView() {

  }
}
