/*
 * Shows a list of live-stream coupons as full-width cards, each with a claim button, and keeps
 * every card at a fixed 450:712 height-to-width ratio. The constructor measures the card width
 * once from the screen. onBindViewHolder sizes each card and picks its background, text and claim
 * listener from the coupon state. A tap on a whole card reaches onClick, which needs the
 * RecyclerView stored by onAttachedToRecyclerView to turn the view into a position. A tap on the
 * claim button goes to the OnViewChangeListener instead, and both listeners are optional.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;

@Instrumented
public class ItemLiveCouponRvAdapter extends ListBaseAdapter<LiveCouponBean> implements View.OnClickListener {
    private ItemLiveCouponRvAdapter.OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    private ItemLiveCouponRvAdapter.OnViewChangeListener mOnViewChangeListener;
    /**
     * Card width in pixels: the screen width less 10dp on each side, computed once in the
     * constructor.
     */
    private int distance = 0;

    /**
     * mContext must be an Activity, because the cast in the width calculation throws
     * ClassCastException otherwise. Example: a 1080px screen at density 3 gives 1080 - 30 * 2 =
     * 1020.
     */
    public ItemLiveCouponRvAdapter(Context mContext) {
        this.mContext = mContext;
        distance = SystemUtil.getWidthPixels((Activity) mContext) - SystemUtil.dp2px(mContext, 10) * 2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the context given to the constructor with the parent's, so later binds use the
        // RecyclerView's context.
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // For any non-null inflater the instanceof test is true, so inflation goes through
        // XMLParseInstrumentation.inflate. attachToRoot is false because RecyclerView adds the
        // item view itself.
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.live_item_coupon_rv, parent, false);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.live_item_coupon_rv, parent, false);
        }
        // The adapter itself is the one listener for every card, and onClick works out which card
        // was tapped.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        LiveCouponBean liveCouponBean = mDataList.get(position);

        viewHolder.liveCouponMoneyText.setText(TextUtils.isEmpty(liveCouponBean.getMoney()) ? "" : liveCouponBean.getMoney());

        // The cast assumes item_rl sits inside a LinearLayout in the item layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.itemRl.getLayoutParams();
        layoutParams.width=distance;
        // Integer division rounds down: a width of 1020 gives 1020 * 450 / 712 = 644.
        layoutParams.height=distance*450/712;//宽高比
        viewHolder.itemRl.setLayoutParams(layoutParams);
        // State 1 means the coupon is already claimed. Every other value, including 0 or an
        // unknown code, shows the claim button.
        viewHolder.liveCouponCollectText.setSelected(liveCouponBean.getState()==1);
        if (liveCouponBean.getState()==1){
            viewHolder.itemRl.setBackgroundResource(R.mipmap.live_bg_coupon_up_received);
            viewHolder.liveCouponCollectText.setText("已领取");
            // Holders are recycled, so the listener is cleared here. Otherwise a claimed card
            // could keep the claim handler left from an earlier unclaimed item.
            viewHolder.liveCouponCollectText.setOnClickListener(null);
        }else {
            viewHolder.itemRl.setBackgroundResource(R.mipmap.live_bg_coupon_up_unreceived);
            viewHolder.liveCouponCollectText.setText("领取");
            // The handler reports the position passed to this bind, not a fresh adapter position.
            viewHolder.liveCouponCollectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ItemLiveCouponRvAdapter.class);
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnClick(position);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }


    }


    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, ItemLiveCouponRvAdapter.class);
        // recyclerView is set only between onAttachedToRecyclerView and onDetachedFromRecyclerView
        // and is null outside that window. getChildAdapterPosition yields RecyclerView.NO_POSITION
        // (-1) for a view it no longer tracks, and that value is passed on unchanged.
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, position);
        }
        MethodInfo.onClickEventEnd();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView liveCouponMoneyText;
        TextView liveCouponCollectText;
        RelativeLayout itemRl;

        public ViewHolder(View itemView) {
            super(itemView);
            liveCouponMoneyText =  itemView.findViewById(R.id.live_coupon_money_text);
            liveCouponCollectText =  itemView.findViewById(R.id.live_coupon_collect_text);
            itemRl=itemView.findViewById(R.id.item_rl);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View itemView, int position);
    }

    public void setOnItemClickListener(ItemLiveCouponRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position of a card whose claim button was tapped; only unclaimed cards trigger
     * it.
     */
    public interface OnViewChangeListener {
        void OnClick(int position);
    }

    public void setViewOnChangeListener(ItemLiveCouponRvAdapter.OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that onClick can map a tapped item view back to its adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
