/*
 * Shows live-stream products as rows with an image, rank number, name, price and description, plus
 * cart and buy buttons. onBindViewHolder fills each row from a LivePopupBean and its nested
 * product. It also wires the two buttons to the OnViewChangeListener with a type code and pads the
 * last row. A tap on the row itself reaches onClick, which maps the view to a position through the
 * RecyclerView saved while the adapter is attached. The ViewHolder gets its views through
 * ButterKnife.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;

@Instrumented
public class ItemLiveProductRvAdapter extends ListBaseAdapter<LivePopupBean> implements View.OnClickListener {
    private ItemLiveProductRvAdapter.OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    private ItemLiveProductRvAdapter.OnViewChangeListener mOnViewChangeListener;
    private int distance = 0;

    public ItemLiveProductRvAdapter(Context mContext) {
        this.mContext = mContext;
        distance = SystemUtil.getWidthPixels((Activity) mContext) - SystemUtil.dp2px(mContext, 10) * 2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the parent's context, which onBindViewHolder later uses for image loading and dp
        // conversion.
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // The instanceof test is true for any non-null inflater, so the layout is inflated through
        // XMLParseInstrumentation.inflate without attaching to parent.
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.live_item_product_rv, parent, false);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.live_item_product_rv, parent, false);
        }
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        LivePopupBean livePopupBean = mDataList.get(position);

        // getProduct() is dereferenced without a check here and below, so every bean that is bound
        // must carry a product.
        ImageUtils.setRoundCorner8Image(mContext, livePopupBean.getProduct().getProductImg(), viewHolder.liveGoodsImg);
        // An empty or null sort number shows as "0", while the other text fields below show blank.
        viewHolder.liveRankNumText.setText(TextUtils.isEmpty(livePopupBean.getSortNo()) ? "0" : livePopupBean.getSortNo());

        viewHolder.liveGoodsNameText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getProductName()) ? "" : livePopupBean.getProduct().getProductName());
        viewHolder.liveGoodsMoneyText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getUnityPrice()) ? "" : livePopupBean.getProduct().getUnityPrice());
        viewHolder.liveDesText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getDescription()) ? "" : livePopupBean.getProduct().getDescription());

        // Each bind creates new listeners that replace those left on a recycled holder, and each
        // listener captures this bind's position.
        viewHolder.liveGoodsCartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ItemLiveProductRvAdapter.class);
                LogUtil.d("liveGoodsCartImg");
                if (mOnViewChangeListener != null) {
                    // Type 1 marks the cart button; the buy button below sends type 2 for the same
                    // position.
                    mOnViewChangeListener.OnClick(position,1);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewHolder.liveGoodsBuyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ItemLiveProductRvAdapter.class);
                LogUtil.d("liveGoodsBuyText");
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(position,2);
                }
                MethodInfo.onClickEventEnd();
            }
        });




        // The last row gets 48dp of bottom padding. Every other row is reset to 0, because a
        // recycled holder may still carry that padding from when it was the last row.
        if (position==getItemCount()-1){
            viewHolder.itemLl.setPadding(0,0,0, SystemUtil.dp2px(mContext,48));
        }else {
            viewHolder.itemLl.setPadding(0,0,0, 0);
        }


    }



    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, ItemLiveProductRvAdapter.class);
        // recyclerView is null once the adapter is detached. A view the RecyclerView no longer
        // tracks yields NO_POSITION (-1), which is passed on as is.
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, position);
        }
        MethodInfo.onClickEventEnd();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-visible, not private, because the binding class assigns them
         * directly.
         */
        @BindView(R.id.live_goods_img)
        ImageView liveGoodsImg;
        @BindView(R.id.live_rank_num_text)
        TextView liveRankNumText;
        @BindView(R.id.live_goods_rl)
        RelativeLayout liveGoodsRl;
        @BindView(R.id.live_goods_name_text)
        TextView liveGoodsNameText;
        @BindView(R.id.seven_text)
        TextView sevenText;
        @BindView(R.id.fifteen_text)
        TextView fifteenText;
        @BindView(R.id.live_des_text)
        TextView liveDesText;
        @BindView(R.id.live_goods_money_text)
        TextView liveGoodsMoneyText;
        @BindView(R.id.live_goods_cart_img)
        ImageView liveGoodsCartImg;
        @BindView(R.id.live_goods_buy_text)
        TextView liveGoodsBuyText;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds ItemLiveProductRvAdapter$ViewHolder_ViewBinding by name and fills
            // the annotated fields, so a missing id throws here.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View itemView, int position);
    }

    public void setOnItemClickListener(ItemLiveProductRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * type is 1 for the cart button and 2 for the buy button.
     */
    public interface OnViewChangeListener {
        void OnClick(int position,int type);
    }

    public void setViewOnChangeListener(ItemLiveProductRvAdapter.OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Saved for onClick and cleared on detach, so the adapter keeps no reference to a
        // RecyclerView it has left.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
