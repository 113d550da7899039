/*
 * Binds a list of CollectionProduct entries to rows showing name, description, image and prices,
 * choosing which price labels appear from voucher, commission, price type and unity-price state.
 * Tapping a row first sends empty message 0 to the optional Handler, then opens either the product
 * detail screen or an H5 store page, depending on the history type. The delete button's text comes
 * from the buttonTitle string resource, and its clicks pass the position to ItemDeleteListener.
 * The list is kept as the same object the caller passed in, not copied.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

@Instrumented
public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryItemViewHolder> {

    private final Context mContext;
    private List<CollectionProduct> collectionProductList;
    private ItemDeleteListener mItemDeleteListener;
    /**
     * A string resource id, read when each holder is created, that sets the label of every row's
     * delete button.
     */
    private int buttonTitle;
    /**
     * While null, a row tap opens the page without sending a message.
     */
    private Handler handler = null;

    public HistoryItemAdapter(Context mContext, List<CollectionProduct> collectionProductList, int buttonTitle, Handler handler) {
        this.mContext = mContext;
        this.collectionProductList = collectionProductList;
        this.buttonTitle = buttonTitle;
        this.handler = handler;
    }

    public void setOnItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.mItemDeleteListener = itemDeleteListener;
    }

    @NonNull
    @Override
    public HistoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so attributes on the row layout's root layout params are not
        // applied by inflation.
        View view = View.inflate(mContext, R.layout.history_collection_item, null);
        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryItemViewHolder holder, int position) {
        CollectionProduct collectionProduct = collectionProductList.get(position);
        holder.productName.setText(collectionProduct.getProductName());
        holder.description.setText(collectionProduct.getDescription());
        // The voucher line appears only for a non-null, non-empty voucher price; its text is mark
        // plus price, for example mark "A" and price "10" give "A10".
        if (collectionProduct.getVoucherPrice() != null && !collectionProduct.getVoucherPrice().isEmpty()) {
            holder.specialPriceMark.setText(collectionProduct.getSpecialPriceMark() + collectionProduct.getVoucherPrice());
            holder.specialPriceMark.setVisibility(View.VISIBLE);
        } else {
            holder.specialPriceMark.setVisibility(View.GONE);
        }
        holder.memberPrice.setText(collectionProduct.getMemberPriceMark() + collectionProduct.getMemberPrice());
        if (collectionProduct.getCommission() != null && !collectionProduct.getCommission().isEmpty()) {
            holder.commission.setText(collectionProduct.getCommissionMark() + collectionProduct.getCommission());
            holder.commission.setVisibility(View.VISIBLE);
        } else {
            holder.commission.setVisibility(View.GONE);
        }
        // Price type "1" overwrites the special price line with the staff price and shows it even
        // if the voucher check hid it; "0", "2" and other values keep the voucher result.
        if (null != collectionProduct.getPriceType()) {
            switch (collectionProduct.getPriceType()) {
                case "0":

                    break;
                case "1":
                    holder.specialPriceMark.setText(collectionProduct.getSpecialPriceMark() + collectionProduct.getStaffPrice());
                    holder.specialPriceMark.setVisibility(View.VISIBLE);
                    break;
                case "2":

                    break;
            }
        }
        // State "0" builds a struck-through unity price but hides it and shows the member price,
        // while "1" shows the unity price in red and hides the member price. Null or other states
        // keep the visibilities this recycled row had from its previous bind.
        if (null != collectionProduct.getUnityPriceState()) {
            switch (collectionProduct.getUnityPriceState()) {
                case "0":
                    StrikethroughSpan span = new StrikethroughSpan();
                    SpannableString spannableUnityPrice = new SpannableString(collectionProduct.getUnityPriceMark() + collectionProduct.getUnityPrice());
                    // The span runs from the end of the mark to the end of the text, so only the
                    // price is struck through. For example, mark "X" and price "99" give "X99",
                    // with the span covering 1 to 3, which is "99". The mark must be non-null for
                    // length().
                    spannableUnityPrice.setSpan(span, collectionProduct.getUnityPriceMark().length(), spannableUnityPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.unityPrice.setText(spannableUnityPrice);
                    holder.unityPrice.setVisibility(View.GONE);
                    holder.memberPrice.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    holder.unityPrice.setVisibility(View.VISIBLE);
                    holder.memberPrice.setVisibility(View.GONE);
                    holder.unityPrice.setTextColor(mContext.getResources().getColor(R.color.red_5));
                    holder.unityPrice.setText(collectionProduct.getUnityPriceMark() + collectionProduct.getUnityPrice());
                    break;
            }
        }
        ImageUtils.setRoundCornerImage(mContext, collectionProduct.getProductImg(), holder.productImage);
        // The click reads the list again at the captured bind position, so it uses the list's
        // contents at click time.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != handler){
                    // The message is sent before navigation, whatever the history type.
                    handler.sendEmptyMessage(0);
                }
                if (null != collectionProductList.get(position).getHistoryType()){
                    switch (collectionProductList.get(position).getHistoryType()) {
                        // Type "0" opens the native detail screen with the product image and uuid,
                        // and "1" opens the store page with productUuid and orgUuid filled into
                        // the URL. Any other type does nothing after the message.
                        case "0":
                            ProductDetailActivity.startProductDetailActivity(
                                    mContext, collectionProductList.get(position).getProductImg(), collectionProductList.get(position).getProductUuid()
                            );
                            break;
                        case "1":
                            String productUuid = collectionProductList.get(position).getProductUuid();
                            String orgUuid = collectionProductList.get(position).getOrgUuid();
                            GoToH5PageUtils.startWithReferer(mContext, String.format("https://shop.example/api/front/supplierStore/toStoreProduct/%s?orgType=300&orgUuid=%s", productUuid, orgUuid), "1");
                            break;
                    }
                }

            }
        });
        // The delete listener is attached only if one is set at bind time; rows bound before
        // setOnItemDeleteListener get it only when they are bound again.
        if (null != mItemDeleteListener){
            holder.deleteBtn.setOnClickListener(v ->{
                mItemDeleteListener.onItemDeleteClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return collectionProductList.size();
    }

    class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView description;
        TextView commission;
        TextView unityPrice;
        TextView memberPrice;
        TextView specialPriceMark;
        TextView deleteBtn;
        LinearLayout itemContainer;

        public HistoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            productName = itemView.findViewById(R.id.product_name);
            description = itemView.findViewById(R.id.description);
            commission = itemView.findViewById(R.id.commission);
            unityPrice = itemView.findViewById(R.id.unity_price);
            memberPrice = itemView.findViewById(R.id.member_price);
            specialPriceMark = itemView.findViewById(R.id.special_price_mark);
            deleteBtn = itemView.findViewById(R.id.tv_delete);
            // Every row gets the same label, taken from the buttonTitle resource id.
            deleteBtn.setText(mContext.getResources().getText(buttonTitle));
            itemContainer = itemView.findViewById(R.id.item_container);
        }
    }

    public interface ItemDeleteListener {
        void onItemDeleteClick(int position);
    }
}
