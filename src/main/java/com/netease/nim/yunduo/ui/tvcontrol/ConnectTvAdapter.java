/*
 * Shows each found TV as a row and marks the one whose address equals connectIp. setData hands the
 * list to the base adapter, and setConnectIp stores the address and redraws every row.
 * onBindViewHolder compares each row's address with that value to pick the selected name and the
 * visible button. Row taps and the button go to listeners set from outside, and either listener
 * may be unset.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import java.util.List;

/**
 * The TVs found on the network: name and address; the connected one shows a "disconnect"
 * button, a tap on a row asks to connect to (or leave) that TV.
 */
public class ConnectTvAdapter extends BaseAdapter {
    private ItemClickListener<TCLDeviceInfo> itemClickListener;
    private View.OnClickListener rightButtonListener;
    /**
     * Held as "-1" rather than null; a row matches it only if that row's address is literally
     * "-1".
     */
    private String connectIp = "-1";

    public ConnectTvAdapter(Context context) {
        super(context);
    }

    public void setData(List<TCLDeviceInfo> list) {
        setDatas(list);
    }

    public void setItemClickListener(ItemClickListener<TCLDeviceInfo> listener) {
        this.itemClickListener = listener;
    }

    public void addOnRightButtonListner(View.OnClickListener listener) {
        this.rightButtonListener = listener;
    }

    /** The address of the connected TV; "-1" when none is connected. */
    public void setConnectIp(String ip) {
        this.connectIp = ip == null ? "-1" : ip;
        // Redraws every row, since both the previously connected row and the new one have to
        // change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_tv_device, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TCLDeviceInfo info = (TCLDeviceInfo) mItems.get(position);
        TextView name = holder.itemView.findViewById(R.id.tv_connect_tv_device_name);
        TextView ip = holder.itemView.findViewById(R.id.tv_connect_tv_device_ip);
        TextView right = holder.itemView.findViewById(R.id.tv_connect_tv_device_disconnect);
        // A null or empty name falls back to the address, so the row shows something whenever the
        // address is set.
        name.setText(info.getName() == null || info.getName().isEmpty() ? info.getIp() : info.getName());
        ip.setText(info.getIp());
        // The match ignores case, and a row with a null address never matches.
        boolean connected = info.getIp() != null && info.getIp().equalsIgnoreCase(connectIp);
        name.setSelected(connected);
        right.setVisibility(connected ? View.VISIBLE : View.GONE);
        // The same listener goes on every row's button. It does not receive the row's device, and
        // it may be null, which leaves the button without an action.
        right.setOnClickListener(rightButtonListener);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap on the row does nothing.
            if (itemClickListener != null) {
                itemClickListener.onClick(position, info);
            }
        });
    }
}
