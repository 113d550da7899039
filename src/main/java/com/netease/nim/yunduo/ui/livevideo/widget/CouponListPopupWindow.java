/*
 * Lists a room's coupons in a RecyclerView inside a bottom panel, with an empty-state text shown
 * instead when there are none. setAdapterData fills the list and toggles the two views. A row's
 * claim goes out through OnViewChangeListener as the coupon's number. setNotifyData then updates
 * the matching entries in the adapter's own list and redraws it.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.adapter.ItemLiveCouponRvAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;

import java.util.List;

/**
 * The coupons of a live room, sliding up from the bottom; "claim" on an unclaimed coupon asks the
 * listener to collect it, and a collected coupon shows as claimed.
 */
public class CouponListPopupWindow extends BaseBottomPopupWindow {

    /**
     * Receives the cashCouponNo of the coupon the row stands for, not its position.
     */
    public interface OnViewChangeListener {
        void OnClick(String id);
    }

    private final RecyclerView liveCouponRv;
    private final TextView liveNoCouponText;
    private final ItemLiveCouponRvAdapter adapter;
    private OnViewChangeListener mOnViewChangeListener;

    public CouponListPopupWindow(Context context) {
        super(context, R.layout.popup_coupon_list, true);
        liveCouponRv = mMenuView.findViewById(R.id.live_coupon_rv);
        liveNoCouponText = mMenuView.findViewById(R.id.live_no_coupon_text);
        // The buy link in this layout is always hidden in this panel.
        mMenuView.findViewById(R.id.go_buy_text).setVisibility(View.GONE);
        mMenuView.findViewById(R.id.live_coupon_close_img).setOnClickListener(v -> dismiss());
        Drawable nodata = context.getResources().getDrawable(R.mipmap.live_icon_coupon_empty);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // natural size first; without this the top icon would not show.
        nodata.setBounds(0, 0, nodata.getMinimumWidth(), nodata.getMinimumHeight());
        liveNoCouponText.setCompoundDrawables(null, nodata, null, null);
        liveNoCouponText.setText("暂时还没有优惠券哦");
        adapter = new ItemLiveCouponRvAdapter(context);
        liveCouponRv.setLayoutManager(new LinearLayoutManager(context));
        liveCouponRv.setAdapter(adapter);
        // The adapter reports a row position, which is turned into that row's coupon number by
        // looking it up in the adapter's current list.
        adapter.setViewOnChangeListener(position -> {
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getCashCouponNo());
            }
        });
    }

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    public void setAdapterData(List<LiveCouponBean> data) {
        adapter.setDataList(data);
        // Emptiness is checked on the adapter's list after setDataList, so the list and the empty
        // text are never visible together.
        boolean empty = adapter.mDataList.isEmpty();
        liveCouponRv.setVisibility(empty ? View.GONE : View.VISIBLE);
        liveNoCouponText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Marks the coupon with this number as claimed. */
    public void setNotifyData(String cashCouponNo) {
        // Every entry with a matching number is changed. A null number matches nothing, yet the
        // list is still redrawn.
        for (LiveCouponBean coupon : adapter.mDataList) {
            if (cashCouponNo != null && cashCouponNo.equals(coupon.getCashCouponNo())) {
                coupon.setState(1);
            }
        }
        // notifyDataSetChanged rebinds all rows, so the changed state shows without tracking which
        // row it was.
        adapter.notifyDataSetChanged();
    }
}
