/*
 * Shows one outbound order: sender and receiver, source and target warehouses, code, type, time,
 * product state, deal quantity and a product list. The order id from the launching intent is
 * posted through OutBoundPresenter. Its reply comes back as raw JSON text to outBoundData, which
 * parses it and fills the fields. The presenter is created and started in doBusiness before the
 * single load and released in onDestroyView.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CustomerOrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.OutBoundData;

import java.util.HashMap;
import java.util.Map;

public class OutBoundActivity extends BaseActivity implements CustomerContract.outBoundview {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    /**
     * Shows the contact person of the from party; logisticsAddress below shows that party's
     * address.
     */
    @BindView(R.id.logistics)
    TextView logistics;
    @BindView(R.id.logistics_address)
    TextView logisticsAddress;
    @BindView(R.id.to_contact_person)
    TextView toContactPerson;
    @BindView(R.id.to_address)
    TextView toAddress;
    @BindView(R.id.code_label)
    TextView codeLabel;
    @BindView(R.id.type_label)
    TextView typeLabel;
    /**
     * Each warehouse row pairs a caption with its value, and both come from the reply.
     */
    @BindView(R.id.to_warehouse_contactPerson_tip)
    TextView toWarehouseContactPersonTip;
    @BindView(R.id.to_warehouse_contactPerson)
    TextView toWarehouseContactPerson;
    @BindView(R.id.to_warehouse_address_tip)
    TextView toWareHouseAddressTip;
    @BindView(R.id.to_warehouse_address)
    TextView toToWareHouseAddress;
    @BindView(R.id.from_warehouse_contactPerson_tip)
    TextView fromWarehouseContactPersonTip;
    @BindView(R.id.from_warehouse_contactPerson)
    TextView fromWarehouseContactPerson;
    @BindView(R.id.from_warehouse_address_tip)
    TextView fromWarehouseAddressTip;
    @BindView(R.id.from_warehouse_address)
    TextView fromWarehouseAddress;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.product_state)
    TextView productState;
    @BindView(R.id.deal_qty)
    TextView dealQty;
    @BindView(R.id.product_info)
    RecyclerView productInfo;
    /**
     * Built on the first reply with a non-empty product list and kept afterwards.
     */
    private CustomerOrderProductInfoAdapter adapter;
    private OutBoundPresenter presenter;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_out_bound;
    }
    @Override
    public void doBusiness(Context context) {
        title.setText("出库订单");
        if (presenter == null)
            presenter = new OutBoundPresenter(this);
        // Must come before loadData, which posts through the helper that onCreate makes.
        presenter.onCreate();
        productInfo.setLayoutManager(new GridLayoutManager(mContext, 1));

        loadData();
        Event();
    }

    public void loadData(){
        Map<String, Object> map = new HashMap<>();
        Intent it = getIntent();
        // Reads the order_id extra and sends it as id, together with type OUTPUT.
        map.put("id", it.getStringExtra("order_id"));
        map.put("type", "OUTPUT");

        presenter.requestOutBound(map);
    }

    private void Event() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OutBoundActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }
    @Override
    public void outBoundData(String data) {
        // A null or empty body leaves the screen as it is.
        if (data == null || data.isEmpty())
            return;
        OutBoundData outBoundData = FastJsonInstrumentation.parseObject(data, OutBoundData.class);
        if (outBoundData != null){
            // A missing or empty product list skips only the list; the text fields below are still
            // filled.
            if (outBoundData.getProductInfo() != null && outBoundData.getProductInfo().size() > 0){
                if (adapter == null) {
                    adapter = new CustomerOrderProductInfoAdapter(mContext, outBoundData.getProductInfo(), true, true);
                    productInfo.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }

            // Each nested part (from, to, toWarehouse, fromWarehouse) is read without a null
            // check, so the reply must contain all four objects.
            logistics.setText(outBoundData.getFrom().getContactPerson());
            logisticsAddress.setText(outBoundData.getFrom().getAddress());
            toContactPerson.setText(outBoundData.getTo().getContactPerson());
            toAddress.setText(outBoundData.getTo().getAddress());
            codeLabel.setText(outBoundData.getCode());
            typeLabel.setText(outBoundData.getType());
            toWarehouseContactPersonTip.setText(outBoundData.getToWarehouse().getTitleContactPerson());
            toWarehouseContactPerson.setText(outBoundData.getToWarehouse().getContactPerson());
            toWareHouseAddressTip.setText(outBoundData.getToWarehouse().getTitleAddress());
            toToWareHouseAddress.setText(outBoundData.getToWarehouse().getAddress());
            fromWarehouseContactPersonTip.setText(outBoundData.getFromWarehouse().getTitleContactPerson());
            fromWarehouseContactPerson.setText(outBoundData.getFromWarehouse().getContactPerson());
            fromWarehouseAddressTip.setText(outBoundData.getFromWarehouse().getTitleAddress());
            fromWarehouseAddress.setText(outBoundData.getFromWarehouse().getAddress());
            time.setText(outBoundData.getTime());
            productState.setText(outBoundData.getProductState());
            // Appending an empty string turns the quantity into text before it is shown.
            dealQty.setText(outBoundData.getDealQty()+"");
        }

    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Clears the presenter's view, so a reply that arrives after this is dropped.
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void requestFail(String errorCode, String errorMsg) {

    }
}
