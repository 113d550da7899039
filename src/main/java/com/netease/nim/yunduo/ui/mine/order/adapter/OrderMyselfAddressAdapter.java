/*
 * Lists pick-up stores by name and address. Tapping a row opens an H5 pick-up page whose query
 * carries that store's address, id, coordinates and name, along with the customer uuid saved in
 * the "sp_user" preferences. The list is held as given and read on each bind.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

/**
 * 到店自提-门店信息 列表适配器
 *
 */
@Instrumented
public class OrderMyselfAddressAdapter extends RecyclerView.Adapter<OrderMyselfAddressAdapter.ViewHolder>{

    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private List<OrderMyselfAddressBean> orderMyselfAddressBeans;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    public OrderMyselfAddressAdapter(Context mContext, List<OrderMyselfAddressBean> orderMyselfAddressBeans){
        this.mContext = mContext;
        this.orderMyselfAddressBeans = orderMyselfAddressBeans;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the order_myself_address layout, and viewType is not used.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_myself_address, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured by the click listener below, so a tap always uses the store bound
        // in this call.
        OrderMyselfAddressBean orderMyselfAddressBean = orderMyselfAddressBeans.get(position);
        holder.storeNameText.setText(orderMyselfAddressBean.getName());
        holder.addressText.setText(orderMyselfAddressBean.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps the click body between the instrumentation enter and end calls.
                MethodInfo.onClickEventEnter(v, OrderMyselfAddressAdapter.class);
                Log.w("ftx","position = " + position);
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                // For a store named A at address B with id 7 and coordinates 1 and 2, this builds
                // "order/pickUpPlace?address=B&customerUuid=…&id=7&latitude=1&longitude=2&name=A",
                // with the values inserted exactly as stored.
                String params = "order/pickUpPlace?address=" + orderMyselfAddressBean.getAddress() + "&customerUuid=" + customerUuid +
                        "&id=" + orderMyselfAddressBean.getId() + "&latitude=" + orderMyselfAddressBean.getLatitude() +
                        "&longitude=" + orderMyselfAddressBean.getLongitude() + "&name=" + orderMyselfAddressBean.getName();
                // The page is opened on the shop's H5 host through the from-browser entry point.
                GoToH5PageUtils.startIsFromBrowser(mContext, "https://h5.shop.example/" + params);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return orderMyselfAddressBeans.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the store-name and address text views found once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeNameText,addressText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            storeNameText = itemView.findViewById(R.id.store_name_text);
            addressText = itemView.findViewById(R.id.address_text);
        }
    }
}
