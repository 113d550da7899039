/*
 * Shows a list of SettingItem rows in a RecyclerView, each with a name text and an on/off switch
 * image, and reports row taps by position to one optional listener. The list given to the
 * constructor is held by reference and read on every bind and count, so the caller owns it and
 * must notify the adapter after changing it. The listener has to be set before rows are bound,
 * because onBindViewHolder attaches a click handler only when one is present.
 */
package com.netease.nim.yunduo.ui.mine.showsetting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingItem;

import java.util.List;

@Instrumented
public class AccountSettingAdapter extends RecyclerView.Adapter<AccountSettingAdapter.AccountSettingItemViewHolder> {
    /**
     * Kept as given and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<SettingItem> settingItemList;
    private final Context mContext;

    public AccountSettingAdapter(Context context, List<SettingItem> list) {
        mContext = context;
        settingItemList = list;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public AccountSettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = XMLParseInstrumentation.inflate(mContext, R.layout.account_setting_item, null);
        return new AccountSettingItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountSettingItemViewHolder holder, final int position) {
        holder.viewName.setText(settingItemList.get(position).getViewName());
        String value = settingItemList.get(position).getValue();
        // Only the exact strings "1" and "0" change the image; a null, empty or other value leaves
        // whatever image the recycled holder last showed.
        if (null != value && !value.isEmpty()) {
            if (value.equals("1")) {
                holder.switchButton.setImageResource(R.mipmap.switch_on);
            }
            if (value.equals("0")) {
                holder.switchButton.setImageResource(R.mipmap.switch_off);
            }
        }
        if (null != mItemClickListener) {// 此处添加点击事件
            // The lambda captures the position of this bind, so the listener receives the index
            // the row had when it was last bound.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return settingItemList.size();
    }

    class AccountSettingItemViewHolder extends RecyclerView.ViewHolder {
        TextView viewName;
        ImageView switchButton;

        public AccountSettingItemViewHolder(View itemView) {
            super(itemView);
            viewName = (TextView) itemView.findViewById(R.id.view_name);
            switchButton = (ImageView) itemView.findViewById(R.id.switch_button);
        }
    }
}
