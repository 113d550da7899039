/*
 * Lists devices in rows that slide sideways (`SwipeScrollView`) to uncover a menu. Each row's bind
 * state picks what it shows: "1" shows a bound label, "0" shows a bind button, and any other value
 * hides both. At most one open row is tracked at a time, through `swipePosition` and `swipeView`.
 * While a menu is open, touching a different row closes it and swallows that touch, and tapping
 * any row just closes it. Three separate listeners get taps on bound rows, menu-item clicks and
 * bind-button presses.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DeviceListBean;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

import java.util.List;

@Instrumented
public class EquipmentListAdapter extends BaseAdapter {
    private Context context;
    private String equipmentName;
    public List<DeviceListBean> deviceListBeans = null;
    private ItemClickListener itemClickListener;
    private OnMenuClickListener onMenuListener;
    private OnItemClickListener onItemClickListener;

    /**
     * -1 means no menu is open. Otherwise this is the adapter position of the open row, and
     * `swipeView` is that row's `SwipeScrollView`.
     */
    private int swipePosition = -1;
    private View swipeView;

    public EquipmentListAdapter(Context context, List<DeviceListBean> deviceListBeans) {
        super(context);
        this.context = context;
        this.deviceListBeans = deviceListBeans;
    }

    public void setOnItemClickListener(EquipmentListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 点击"去绑定"按钮时的监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(DeviceListBean deviceListBean, int position);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMenuClickListener(OnMenuClickListener menuListener) {
        this.onMenuListener = menuListener;
    }

    public interface ItemClickListener {
        void onItemClick(DeviceListBean deviceListBean, int position);
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position, Object o);
    }

    public void setEquipmentType(String name) {
        equipmentName = name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_equipment_list, parent, false);
        return new MyViewHolder(itemView);
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Called by the swipe listener when a row finishes opening. It only records the row; the view
     * has already slid open by itself.
     */
    public void openMenu(int position, View view) {
        swipePosition = position;
        swipeView = view;
    }

    /**
     * Needs an open menu, because `swipeView` is cast and used directly. It also announces that
     * the row at `position` was removed, so the caller must already have taken the device out of
     * `deviceListBeans`.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
        notifyItemRemoved(position);
    }

    /**
     * Same as the version above but with no structural notification, for closing the menu when no
     * row was removed.
     */
    public void closeMenu() {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        try {

            // Stores the bound position for the bind-button callback. The swipe callbacks below
            // use `getAdapterPosition()` where they need the row's current position.
            MyViewHolder holder = (MyViewHolder) holders;
            holder.position = position;

            DeviceListBean deviceListBean = deviceListBeans.get(position);
            holder.deviceListBean = deviceListBean;
            holder.mtv_name.setText(deviceListBean.getDeviceName());
            holder.mtv_desc.setText(deviceListBean.getDeviceId());
            // A null bind state throws here, and the `catch` below logs it, leaving the rest of
            // this row's views as the recycled holder had them.
            if (deviceListBean.getBindState().equals("1")) {
                holder.mtn_bind.setVisibility(View.VISIBLE);
                holder.mtn_tobind.setVisibility(View.GONE);
                if (TextUtils.isEmpty(equipmentName)) {
                    holder.mtn_bind.setText("已绑定");
                } else {
                    // The prefix is joined to the equipment type name set through
                    // `setEquipmentType`, so a type X gives the label "去检测X".
                    holder.mtn_bind.setText(("去检测") + equipmentName);
                }
            } else if (deviceListBean.getBindState().equals("0")) {
                holder.mtn_bind.setVisibility(View.GONE);
                holder.mtn_tobind.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows with an unknown
                // state keep the same layout.
                holder.mtn_bind.setVisibility(View.INVISIBLE);
                holder.mtn_tobind.setVisibility(View.GONE);
            }

            // Holders are reused, so these listeners are replaced on every bind. The closures
            // capture this bind's `deviceListBean` and `position`.
            holder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    // While another row's menu is open, a touch on this row closes that menu and
                    // returns true, so this row neither scrolls nor handles the gesture.
                    if (swipePosition != -1) {
                        if (swipePosition != holder.getAdapterPosition()) {
                            closeMenu();
                            return true;
                        }
                    }
                    return false;
                }
            });
            holder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {

                @Override
                public void onSwipe(boolean isOpen, View view) {
                    if (isOpen) {
                        // `getAdapterPosition()` gives the row's current position even if items
                        // moved after it was bound.
                        openMenu(holder.getAdapterPosition(), view);
                    } else {
                        closeMenu();
                    }
                }

                @Override
                public void onClick() {
                    // A tap while any menu is open only closes the menu and does not open the row.
                    if (swipePosition != -1) {
                        closeMenu();
                    } else {
                        // Only bound rows ("1") report taps. Unbound rows react only to their bind
                        // button.
                        if (deviceListBean.getBindState().equals("1")) {
                            if (itemClickListener != null) {
                                // Passes the position captured at bind time, unlike the menu
                                // callback below.
                                itemClickListener.onItemClick(deviceListBean, position);
                            }
                        }
                    }
                }

                @Override
                public void onMenuClick(int pos) {
                    if (onMenuListener != null) {
                        // The menu is closed before the listener runs, using the version that does
                        // not announce a removal. The listener is then free to remove the item and
                        // notify the change itself.
                        closeMenu();
                        onMenuListener.onMenuClick(holder.getAdapterPosition(), deviceListBean);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only logged, and the row keeps whatever content it had
            // before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return deviceListBeans.size();
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        DeviceListBean deviceListBean;

        TextView mtv_name, mtv_desc;
        LinearLayout mlayout;
        public SwipeScrollView swipeScrollView;
        TextView mtn_bind;
        Button mtn_tobind;

        public MyViewHolder(View view) {
            super(view);
            swipeScrollView = view.findViewById(R.id.scrollView);
            mtn_bind = view.findViewById(R.id.btn_binding);
            mtn_tobind = view.findViewById(R.id.btn_tobinding);
            mtv_name = view.findViewById(R.id.tv_name);
            mtv_desc = view.findViewById(R.id.tv_describe);
            mlayout = view.findViewById(R.id.ll_parents);
            mlayout.setOnClickListener(this);
            // Both views send taps to `onClick`, but only the bind button is handled there. Row
            // taps are handled by the swipe listener's `onClick`.
            mtn_tobind.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, EquipmentListAdapter.class);
            switch (view.getId()) {
                case R.id.btn_tobinding:
                    // Uses the bean and position from this holder's latest bind. This listener
                    // must have been set before the button is pressed.
                    onItemClickListener.onItemClick(deviceListBean, position);
                    break;

            }
            MethodInfo.onClickEventEnd();
        }
    }
}
