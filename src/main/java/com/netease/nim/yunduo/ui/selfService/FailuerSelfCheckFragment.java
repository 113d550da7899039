/*
 * Loads a list from the server according to the page type in the fragment arguments and shows it
 * as SelfCheckBean rows in a RecyclerView. initView reads the arguments, and initData then picks a
 * request. The failure page asks for a nested selfcheck list and flattens it into rows, building
 * HTML-style text from each subtree. The service and toll pages ask for a standard list and map
 * each item to one row. Failures are only logged. setData builds a new SelfCheckAdapter for each
 * result and lets the adapter scroll the list.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FailuerSelfCheckFragment extends BaseFragment{
    private final String TAG = "FailuerSelfCheckFragment";

    /**
     * The type is stored as its ordinal and turned back with values() in initView, so the enum's
     * constant order decides which page a saved bundle restores.
     */
    public static FailuerSelfCheckFragment instanceFragment(PageType type,String pid){
        FailuerSelfCheckFragment fragment = new FailuerSelfCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resource",type.ordinal());
        bundle.putString("categoryType",pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String categoryType = "";

    @BindView(R.id.rlv_self_check_list)
    RecyclerView rlv_self_check_list;

    @BindView(R.id.v_divider)
    View v_divider;

    SelfCheckAdapter selfCheckAdapter;

    /**
     * Stays FAILUER when the fragment has no arguments.
     */
    PageType pageType =  PageType.FAILUER;

    @Override
    public void DetoryViewAndThing() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_failuer_self_check;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing "resource" key gives 0, which selects FAILUER.
            pageType = PageType.values()[bundle.getInt("resource")];
            // Can be null if the key is absent; that null is then sent as the pid or ptype value.
            categoryType = bundle.getString("categoryType");
        }
        initData();
    }

    private void initData(){
        // Only the three enum values exist, so exactly one branch runs.
        if (PageType.FAILUER.ordinal() == pageType.ordinal()){
            requestFailureData();
        } else if (PageType.SERVICE.ordinal() == pageType.ordinal()){
            requestServiceData(categoryType);
        } else if (PageType.TOLL.ordinal() == pageType.ordinal()) {
            requestTollData();
        }
    }

    /**
     * Sends the same request as requestServiceData, but leaves the divider hidden.
     */
    private void requestTollData(){
        HashMap<String,String> map = new HashMap<>();
        map.put("type","standard");
        map.put("pid",categoryType);
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String resultJson, String errorCode, String errorMsg) {
                // The parsed list goes to onPoliceDataBack, which ignores a null result.
                List<ServicePoliceBean> list = GsonUtil.changeGsonToList(resultJson, ServicePoliceBean.class);
                onPoliceDataBack(list);
            }

            @Override
            public void requestFail(String errorCode, String resultJson) {
                LogUtil.e(TAG,"requestFail:"+errorCode);
            }
        });
    }

    private void requestServiceData(String categoryType) {
        HashMap<String,String> map = new HashMap<>();
        map.put("type","standard");
        map.put("pid",categoryType);
        LogUtil.i(TAG,"requestServiceData,categoryType:"+categoryType);
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String resultJson, String errorCode, String errorMsg) {
                List<ServicePoliceBean> list = GsonUtil.changeGsonToList(resultJson, ServicePoliceBean.class);
                onPoliceDataBack(list);
            }

            @Override
            public void requestFail(String errorCode, String resultJson) {
                LogUtil.e(TAG,"requestFail:"+errorCode);
            }
        });

        // Shown as soon as the request is issued, whatever the response turns out to be.
        v_divider.setVisibility(View.VISIBLE);
    }

    private void onPoliceDataBack(List<ServicePoliceBean> list) {
        if(list == null)
            return;

        List<SelfCheckBean> datas = new ArrayList<>();
        for(int i =0;i<list.size();i++){
            ServicePoliceBean servicePoliceBean = list.get(i);

            SelfCheckBean selfCheckBean = new SelfCheckBean();
            // Ids are the item indexes as strings: "0", "1" and so on.
            String id = i + "";
            selfCheckBean.setID(id);
            selfCheckBean.setType(0);
            selfCheckBean.setParentLeftTxt(servicePoliceBean.title);
            selfCheckBean.setChildLeftTxt(servicePoliceBean.content);
            // The row is its own child bean, so when expanded it reads the child text from the
            // same object.
            selfCheckBean.setChildBean(selfCheckBean);
            datas.add(selfCheckBean);
        }
        setData(datas);
    }

    private void requestFailureData(){
        HashMap<String,String> map = new HashMap<>();
        map.put("type","selfcheck");
        map.put("ptype",categoryType);
        map.put("action","list");
        LogUtil.i(TAG,"requestFailureData,categoryType:"+categoryType);
        NetRequest.requestServiceData( map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String resultJson, String errorCode, String errorMsg) {
                List<FailureResultBean> list = GsonUtil.changeGsonToList(resultJson,FailureResultBean.class);

                onResultBack(list);
            }

            @Override
            public void requestFail(String errorCode, String resultJson) {
                LogUtil.e(TAG,"requestFail:"+errorCode);
            }
        });
    }

    private void onResultBack(List<FailureResultBean> list) {
        if(list == null)
            return;

        List<SelfCheckBean> datas = new ArrayList<>();
        for(int i =0;i<list.size();i++){
            FailureResultBean bean = list.get(i);
            // Only top-level items with islast 0 and a non-null childs list contribute, and only
            // their children become rows; other top-level items produce nothing.
            if(bean.islast==0 && bean.childs!=null){
                FailureResultBean childBean;
                for(int j=0;j<bean.childs.size();j++){
                    SelfCheckBean selfCheckBean = new SelfCheckBean();
                    childBean = bean.childs.get(j);

                    // The id is the row's position in the list, so rows from different parents
                    // never share one (the adapter finds a row by its id).
                    selfCheckBean.setID(String.valueOf(datas.size()));
                    selfCheckBean.setPid(childBean.pid);
                    selfCheckBean.setType(0);

                    if(childBean.name!=null){
                        selfCheckBean.setParentLeftTxt(childBean.name);
                    }

                    selfCheckBean.setParentRightTxt("");

                    // Builds the row's child text from this child's whole subtree; see
                    // getChildContent for the format.
                    String childContent = getChildContent(0,childBean);
                    // Attaches a SelfCheckBean built from the subtree to the row as its nested
                    // bean.
                    getChildContent2(0,childBean,selfCheckBean);
                    selfCheckBean.setSelfCheckBean(selfCheckBean.getSelfCheckBean());

                    selfCheckBean.setChildLeftTxt(childContent);
                    selfCheckBean.setChildRightTxt("");

                    selfCheckBean.setChildBean(selfCheckBean);

                    datas.add(selfCheckBean);
                }
            }
        }

        setData(datas);
    }

    /**
     * Builds a bean holding this node's name and pid and sets it as child's nested bean. For a
     * non-leaf node, the loop makes one recursive call per child, each setting the new bean's
     * nested bean, so after the loop it holds the bean built from the last child. It returns child
     * unchanged apart from that nested bean.
     */
    private SelfCheckBean getChildContent2(int i, FailureResultBean bean,SelfCheckBean child){
        SelfCheckBean childBean = new SelfCheckBean();
        if(bean.islast==0 && bean.childs!=null){
            FailureResultBean bean2;
            for(int j=0;j<bean.childs.size();j++){
                i = i + 1;
                bean2 = bean.childs.get(j);
                childBean = getChildContent2(i,bean2,childBean);
            }
            childBean.setContent(bean.name);
            childBean.setPid(bean.pid);
        } else {
            childBean.setContent(bean.name);
            childBean.setPid(bean.pid);
        }

        childBean.setPid(bean.pid);
        child.setSelfCheckBean(childBean);
        return child;
    }

    /**
     * A leaf returns just its name. For a non-leaf node, i rises by one per child, string1 ends as
     * the text of the last child, and the result is the name, a blank line, the count i with "、",
     * and that text. Example: node A with one leaf child B, called with 0, gives "<br>A<br>
     * <br>1、B<br>". With leaf children B and C it gives "A<br> <br>2、C<br>".
     */
    private String getChildContent(int i, FailureResultBean bean){
        String contentTxt = "";

        if(bean.islast==0 && bean.childs!=null){
            String string1 = "";
            FailureResultBean bean2;
            for(int j=0;j<bean.childs.size();j++){
                i = i + 1;
                bean2 = bean.childs.get(j);
                string1 = getChildContent(i,bean2);
            }

            String n = "";
            // The leading break appears only when i ends at 1, as when the call starts at 0 and
            // the node has exactly one child.
            if(i == 1){
                n = "<br>";
            }

            contentTxt = n + bean.name + "<br> <br>" + i + "、" + string1 + "<br>";
        } else {
            contentTxt = bean.name;
        }
        return contentTxt;

    }

    /**
     * If the list view is no longer bound, for example after unbind nulls it, the data is dropped.
     */
    private void setData(List<SelfCheckBean> params){
        if(rlv_self_check_list == null)
            return;

        // The third argument is true for the SERVICE and TOLL pages and false for FAILUER.
        selfCheckAdapter = new SelfCheckAdapter(getActivity(),params,pageType.ordinal()!= PageType.FAILUER.ordinal());
        rlv_self_check_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_self_check_list.setAdapter(selfCheckAdapter);

        // The adapter calls back through this listener to have the RecyclerView scroll to a given
        // row.
        selfCheckAdapter.setOnScrollListener(new SelfCheckAdapter.OnScrollListener() {
            @Override
            public void scrollTo(int position) {
                rlv_self_check_list.scrollToPosition(position);
            }
        });
    }

    /**
     * Order matters because the factory and initView pass these values as ordinals.
     */
    enum PageType {
        FAILUER,SERVICE,TOLL
    }
}
