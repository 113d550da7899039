/*
 * Lists CancelOrderInfo lines so the user can choose how many units of each product to cancel.
 * Each row shows name, intro, price and the current cancel count, and loads an image only when a
 * URL is present. Its plus and minus buttons change the count on the CancelOrderInfo object
 * itself, so the caller's list holds the chosen numbers. After every tap, an empty message with
 * what 0 goes to the Handler given at construction, which lets the owner read the updated counts.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrderInfo;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.CategoryItemViewHolder> {

    /**
     * Kept by reference; the plus and minus buttons write the new counts into these same objects.
     */
    private List<CancelOrderInfo> cancelOrderInfoList;
    private final Context mContext;
    /**
     * Receives what 0 after every plus or minus tap.
     */
    private Handler handler;

    public void setOnItemClickListener(CancelOrderAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private CancelOrderAdapter.ItemClickListener mItemClickListener;
    public CancelOrderAdapter(Context context, List<CancelOrderInfo> cancelOrderInfoList, Handler handler) {
        mContext = context;
        this.cancelOrderInfoList = cancelOrderInfoList;
        this.handler = handler;
    }

    @NonNull
    @Override
    public CancelOrderAdapter.CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_cancel_item, null);
        return new CancelOrderAdapter.CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CancelOrderAdapter.CategoryItemViewHolder holder, int position) {
        CancelOrderInfo cancelOrderInfo = cancelOrderInfoList.get(position);
        holder.productName.setText(cancelOrderInfo.getProductName());
        holder.productIntro.setText(cancelOrderInfo.getProductIntro());
        // Concatenating with an empty string turns each numeric value into its text form before
        // display.
        holder.productPrice.setText(cancelOrderInfo.getProductPrice() + "");
        holder.productQuantity.setText(cancelOrderInfo.getaCancelQty() + "");
        // A null or empty image string skips loading completely; otherwise the URL goes to
        // ImageUtils with the placeholder resource.
        if(cancelOrderInfo.getProductImage() != null && !cancelOrderInfo.getProductImage().isEmpty()){
            ImageUtils.setRoundImageWithDefault(mContext, cancelOrderInfo.getProductImage(),
                    R.mipmap.icon_placeholder_one, holder.productImage);
        }
        // Both button listeners are replaced on every bind and close over this row's
        // CancelOrderInfo and holder, so they always change the object currently shown.
        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Enter and End calls wrap the handler body at both ends for click-event
                // tracking.
                MethodInfo.onClickEventEnter(v, CancelOrderAdapter.class);
                // Plus is capped at the total quantity: with quantity 3 and count 2 a tap gives 3,
                // and with count 3 the count stays at 3; the view and the model are both updated
                // so they match.
                if((cancelOrderInfo.getaCancelQty() + 1 ) > cancelOrderInfo.getQuantity()){
                    holder.productQuantity.setText(cancelOrderInfo.getQuantity() + "");
                    cancelOrderInfo.setaCancelQty(cancelOrderInfo.getQuantity());
                }else{
                    holder.productQuantity.setText((cancelOrderInfo.getaCancelQty() + 1) + "");
                    cancelOrderInfo.setaCancelQty(cancelOrderInfo.getaCancelQty() + 1);
                }
                // Sent even when the cap leaves the count unchanged.
                handler.sendEmptyMessage(0);
                MethodInfo.onClickEventEnd();
            }
        });
        holder.reductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CancelOrderAdapter.class);
                // Minus stops at 1: from 2 it goes to 1, and from 1 or lower the count is set to
                // 1, so at least one unit always stays selected.
                if((cancelOrderInfo.getaCancelQty() - 1 ) > 0){
                    holder.productQuantity.setText((cancelOrderInfo.getaCancelQty() - 1) + "");
                    cancelOrderInfo.setaCancelQty(cancelOrderInfo.getaCancelQty() - 1);
                }else{
                    holder.productQuantity.setText("1");
                    cancelOrderInfo.setaCancelQty(1);
                }
                handler.sendEmptyMessage(0);
                MethodInfo.onClickEventEnd();
            }
        });
        // The row listener is attached only if one was set before this bind, and it reports the
        // position captured at bind time.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view-> {
                mItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return cancelOrderInfoList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder{
        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productPrice;
        TextView reductBtn;
        TextView plusBtn;
        TextView productQuantity;
        RelativeLayout productContainer;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            productName = (TextView)itemView.findViewById(R.id.product_name);
            productIntro = (TextView)itemView.findViewById(R.id.product_intro);
            productImage = (ImageView)itemView.findViewById(R.id.product_image);
            productPrice = (TextView)itemView.findViewById(R.id.product_price);
            reductBtn = (TextView)itemView.findViewById(R.id.reduce_btn);
            plusBtn = (TextView)itemView.findViewById(R.id.plus_btn);
            productQuantity = (TextView)itemView.findViewById(R.id.product_quantity);
            productContainer = (RelativeLayout)itemView.findViewById(R.id.product_container);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
