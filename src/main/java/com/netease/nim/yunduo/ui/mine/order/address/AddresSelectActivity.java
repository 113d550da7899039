/*
 * Lets the user pick an area one level at a time and returns the chosen chain to the caller. On
 * start it fills a breadcrumb list from the "exist_area" extra, or with a single placeholder, and
 * shows each entry as a tappable text view. It then asks the presenter for the top-level list.
 * Tapping a list item calls showAreaList, which picks the next query from the length of the item's
 * code and updates the breadcrumb. Each reply arrives in pcrsListData and refills the list. An
 * item whose code has five characters ends the flow with RESULT_OK and the "select_area" extra.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.AreaItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.SelectedAddressItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.Area;
import com.netease.nim.yunduo.ui.mine.order.module.AreaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddresSelectActivity extends BaseActivity implements AddressSelectContract.view{


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    private AddressSelectPresenter presenter;
    @BindView(R.id.address_list)
    RecyclerView addressListRecycler;
    /**
     * The adapter is built on this same list object, so clearing and refilling it and then calling
     * notifyDataSetChanged is enough to refresh the RecyclerView.
     */
    private List<Area> areaList;
    private AreaItemAdapter areaItemAdapter;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    private LayoutInflater mInflater = null;
    private SelectedAddressItemAdapter selectedAddressItemAdapter;
    /**
     * Breadcrumb of the chosen levels, from top to bottom. Its first entry may be the placeholder
     * whose code is empty; showAreaList replaces that placeholder when a two-character code is
     * picked.
     */
    private List<Area> selectedAreaList;

    private String provinceCode;
    private String cityCode;
    private String regionCode;
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_addres_select;
    }

    @Override
    public void doBusiness(Context mContext) {
        // initView has to run first, because it creates the presenter, its HTTP helper and the
        // adapter that Event and loadData use.
        initView();
        Event();
        loadData("","");
    }

    /**
     * A filter is added only when both code and value are non-empty. Calling it with ("","") sends
     * an empty map, which asks for the top level.
     */
    private void loadData(String code, String value) {
        Map<String,Object> params = new HashMap<>();
        if (!code.isEmpty() && !value.isEmpty()){
            params.put(code,value);
        }
        presenter.requestPCRSList(params);
    }

    private void initView() {
        title.setText("地址选择");
        mInflater = LayoutInflater.from(mContext);
        if (presenter == null) {
            presenter = new AddressSelectPresenter(this);
        }
        // This creates the HTTP helper that requestPCRSList needs, so it has to come before the
        // first loadData.
        presenter.onCreate();
        addressListRecycler.setLayoutManager(new GridLayoutManager(mContext,1));
        areaList = new ArrayList<>();
        areaItemAdapter = new AreaItemAdapter(mContext,areaList);
        addressListRecycler.setAdapter(areaItemAdapter);
        selectedAreaList = new ArrayList<>();
        selectedAreaList.add(new Area("","请选择",""));
        // The caller has to supply the "exist_area" extra. If that list is empty, the breadcrumb
        // keeps the lone placeholder.
        List<Area> exist_area = getIntent().getParcelableArrayListExtra("exist_area");
        if (exist_area.size() != 0){
            selectedAreaList.clear();
            selectedAreaList.addAll(exist_area);
        }
        initSelectArea();
    }

    public void initSelectArea(){
        // The row is rebuilt from scratch each time, so its views always match selectedAreaList in
        // both order and count.
        areaLayout.removeAllViews();
        for (int i = 0; i < selectedAreaList.size(); i++){
            Area area = selectedAreaList.get(i);
            View layoutView = null;
            // mInflater is set in initView before this runs, so the instanceof test holds and the
            // else branch inflates through the instrumentation helper.
            if (!(mInflater instanceof LayoutInflater)) {
                layoutView = mInflater.inflate(R.layout.selected_address_item, null);
            } else {
                layoutView = XMLParseInstrumentation.inflate(mInflater, R.layout.selected_address_item, null);
            }
            TextView areaText = layoutView.findViewById(R.id.area_name);
            areaText.setText(area.getName());
            // The area code is stored as the tag so the click handler can find where to cut the
            // breadcrumb.
            areaText.setTag(area.getCode());
            areaLayout.addView(layoutView);
            areaText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, AddresSelectActivity.class);
                    // The breadcrumb is kept up to and including the first entry whose code equals
                    // the tag. For example, [province "11", city "110", region "1101"] with "110"
                    // tapped becomes [province, city]. If no entry matches, the whole list is
                    // kept.
                    String tag = (String) ((TextView) view).getTag();
                    List<Area> areaListTemp = new ArrayList<>();
                    for (int i = 0; i < selectedAreaList.size(); i++){
                        Area a = selectedAreaList.get(i);
                        areaListTemp.add(a);
                        if (a.getCode().equals(tag)){
                            break;
                        }
                    }
                    selectedAreaList.clear();
                    selectedAreaList.addAll(areaListTemp);
                    //截断后仍有多于一级时，按最后一级重新加载
                    if ((selectedAreaList.size() - 1) > 0){
                        // With [province, city] left, the city's three-character code reloads its
                        // children by cityCode. The city is not added a second time, because of
                        // the contains check.
                        showAreaList(selectedAreaList.get(selectedAreaList.size() - 1));
                    }else {
                        // A single remaining entry, whether the placeholder or a first-level area,
                        // resets the breadcrumb to the placeholder and reloads the top level.
                        selectedAreaList.clear();
                        selectedAreaList.add(new Area("","请选择",""));
                        showAreaList(selectedAreaList.get(0));
                    }
                    // This runs after showAreaList has changed the list, so the rebuilt row shows
                    // the new breadcrumb.
                    initSelectArea();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    private void Event() {
        //区域点击方法
        areaItemAdapter.setOnItemClickListener(new AreaItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes areaList, which is the list the adapter displays.
                Area area = areaList.get(position);
                showAreaList(area);
                // This runs after showAreaList so the new item already appears in the breadcrumb.
                initSelectArea();
            }
        });
        backBtn.setOnClickListener(v->{
            finish();
        });
    }

    /**
     * The code length chooses the step. Length 0 reloads the top level; 2 loads by provinceCode; 3
     * loads by cityCode; 4 loads by regionCode; 5 finishes. Lengths 0 and 2 replace the breadcrumb
     * with just this area, while 3 and 4 append it unless it is already there. Any other length
     * does nothing.
     */
    public void showAreaList(Area area){
        switch (area.getCode().length()){
            case 0://第一次加载，添加省份
                loadData("","");
                selectedAreaList.clear();
                selectedAreaList.add(area);
                break;
            case 2://添加省份之后，点击添加城市
                loadData("provinceCode",area.getCode());
                selectedAreaList.clear();
                selectedAreaList.add(area);
                break;
            case 3://添加城市之后，点击添加区域,
                loadData("cityCode",area.getCode());
                if (!selectedAreaList.contains(area)){
                    selectedAreaList.add(area);
                }
                break;
            case 4://添加区域之后，点击添加街道，
                loadData("regionCode",area.getCode());
                if (!selectedAreaList.contains(area)){
                    selectedAreaList.add(area);
                }
                break;
            case 5:
                if (!selectedAreaList.contains(area)) {
                    selectedAreaList.add(area);
                }
                Intent intent = new Intent();
                // The cast works because selectedAreaList is the ArrayList created in initView.
                intent.putParcelableArrayListExtra("select_area", (ArrayList<? extends Parcelable>) selectedAreaList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void pcrsListData(List<AreaItem> data) {
        // Each AreaItem groups areas under one letter. Its areas are flattened into areaList in
        // reply order, and the group's letter is copied onto each area.
        areaList.clear();
        if (data != null){
            for (AreaItem areaItem : data){
                for (Area area : areaItem.getAreaList()){
                    area.setLetter(areaItem.getLetter());
                    areaList.add(area);
                }
            }
            areaItemAdapter.notifyDataSetChanged();
        }
        System.out.println("----------------------data--------------------" + data);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void requestFail(String code, String message) {

    }
}
