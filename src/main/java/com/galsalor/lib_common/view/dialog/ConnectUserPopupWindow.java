/*
 * Paged, pull-to-refresh bottom list of link candidates for one liveId. getLinkList posts liveId,
 * keyword, pageNum and a page size of 20; on success, page 1 clears the adapter before the parsed
 * items are appended, and both outcomes stop the refresh and load-more spinners. Tapping a row
 * moves its linkStatus along and sends the matching invite, quit or cancel request while a loading
 * dialog is shown. pageNum is shared state: refresh and updateList reset it to 1, and load-more
 * increments it.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.ConnectUserListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.databinding.PopupConnectUserBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.ftx.dialog.SimpleLoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectUserPopupWindow extends BaseBindingBottomPopupWindow<PopupConnectUserBinding> {
    private ConnectUserListAdapter mAdapter;
    private int pageNum=1;
    /**
     * Sent with every list request; no method here changes it.
     */
    private String keyword="";
    private String liveId="";
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Shared loading dialog, shown before each row action request and dismissed by both of its
     * callbacks.
     */
    private SimpleLoadingDialog dialog;

    public ConnectUserPopupWindow(Context context,String liveId) {
        super(context, R.layout.popup_connect_user, true, false);
        this.liveId=liveId;
        setGoldenHeight();
        // Requires baseHttpRequest and dataBinding to be set by initData and initView already; the
        // loading dialog is created after this, and the list callbacks do not use it.
        getLinkList();
        dialog=new SimpleLoadingDialog(context);
    }



    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//创建布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局
        dataBinding.rvConnect.setLayoutManager(linearLayoutManager);
        mAdapter = new ConnectUserListAdapter(mContext);
        dataBinding.rvConnect.setAdapter(mAdapter);
    }


    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> dismiss());
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the success callback clears the list before adding results.
                pageNum=1;
              getLinkList();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page, two load-mores request pageNum 3, and those
                // results are appended to the existing rows.
                pageNum++;
                getLinkList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                ItemBean<ConnectUserBean> bean = (ItemBean<ConnectUserBean>) mAdapter.getItem(position);
                ConnectUserBean connectUserBean=bean.getObject();
                // Status 1 sends an invite and becomes 3; status 2 quits the link and becomes 1;
                // status 3 cancels the invite and becomes 1; any other status is left unchanged.
                switch (connectUserBean.getLinkStatus()){
                    case "1":
                        // The new status is set before the request goes out, and the callbacks
                        // only dismiss the loading dialog, so it stays as set even if the request
                        // fails.
                        connectUserBean.setLinkStatus("3");
                        getLinkRequest(connectUserBean.getLiveId());
                        break;
                    case "2":
                        connectUserBean.setLinkStatus("1");
                        getQuitLink(connectUserBean.getLiveId());
                        break;
                    case "3":
                        connectUserBean.setLinkStatus("1");
                        cancelLinkRequestResult(connectUserBean.getLiveId());
                        break;
                    default:
                        break;
                }

                // Redraws the row so it shows the status just set.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /**请求连麦列表*/
    private void getLinkList() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        map.put("keyword", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "20");

        baseHttpRequest.sendPostData("https://live-api.example/api/media/v0/linkList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String msg) {
                // Both spinners are finished whichever one started this request.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // Only a first-page load replaces the rows; later pages append.
                if (pageNum==1){
                    mAdapter.clear();
                }
                // The response data is parsed as a list of ConnectUserBean, and each item becomes
                // a row of item type 0.
                List<ConnectUserBean> connectUserBeanList= GsonUtil.changeGsonToList(responseData.getData(),ConnectUserBean.class);
                for (ConnectUserBean connectUserBean: connectUserBeanList){
                    ItemBean<ConnectUserBean> itemBean=new ItemBean<>();
                    itemBean.setObject(connectUserBean);
                    itemBean.setItem_type(0);
                    mAdapter.add(itemBean);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
            }
        });
    }

    /**断开连麦*/
    private void getQuitLink(String liveId) {
        Map<String, Object> map = new HashMap<>();
        // From is this window's own liveId, and to is the tapped row's id passed in as the
        // parameter.
        map.put("fromLiveId", this.liveId);
        map.put("toLiveId", liveId);
        dialog.show();
        baseHttpRequest.sendPostData("https://live-api.example/api/media/v0/quitLink/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String msg) {
                dialog.dismiss();
            }

            @Override
            public void requestFail(String code, String msg) {
                dialog.dismiss();
            }
        });
    }

    /**取消连麦邀请*/
    private void cancelLinkRequestResult(String toLiveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", liveId);
        map.put("toLiveId", toLiveId);
        dialog.show();
        baseHttpRequest.sendPostData("https://live-api.example/api/media/v0/cancelLinkRequest/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String msg) {
                dialog.dismiss();
            }

            @Override
            public void requestFail(String code, String msg) {
                dialog.dismiss();
            }
        });
    }


    /**连麦邀请*/
    private void getLinkRequest(String toLiveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", liveId);
        map.put("toLiveId", toLiveId);
        dialog.show();
        baseHttpRequest.sendPostData("https://live-api.example/api/media/v0/linkRequest/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String msg) {
                dialog.dismiss();
            }

            @Override
            public void requestFail(String code, String msg) {
                dialog.dismiss();
            }
        });
    }

    /**更新列表*/
    public void updateList(){
        pageNum=1;
        getLinkList();
    }
}
