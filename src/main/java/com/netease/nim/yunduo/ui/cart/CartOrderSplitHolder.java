/*
 * Adapter that shows cart products as thumbnails, each with a quantity badge and a close icon. The
 * list is replaced wholesale through setDatas, which redraws every row. A tap on a row's close
 * icon reports the row's current adapter position and its product bean to the ItemClickListener,
 * if one is set; the adapter does not remove the item itself.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

@Instrumented
public class CartOrderSplitHolder extends RecyclerView.Adapter<CartOrderSplitHolder.ViewHolder> {

    private Context context;
    private List<ProductDetailBean> datas;
    private ItemClickListener itemClickListener;
    /**
     * Created once in the constructor and tied to the given context's lifecycle through
     * Glide.with, then reused for every bind.
     */
    RequestManager glide;

    public CartOrderSplitHolder(Context context, List<ProductDetailBean> datas) {
        this.datas = datas;
        this.context = context;
        glide = Glide.with(context);
    }

    public void setDatas(List<ProductDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null root, so the root's layout_ attributes are ignored and RecyclerView
        // supplies default layout params for the row.
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_img_with_close_icon,
                null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final ProductDetailBean dataBean = datas.get(position);
        // An empty image URL skips the Glide request entirely, so nothing new is loaded into the
        // image view for that bind.
        if(!TextUtils.isEmpty(dataBean.getProductImage())){
            glide.load(dataBean.getProductImage()).into(viewHolder.imgv_iiwci_pic);
        }
        // Defaults to 1 when the quantity is null or not an integer, since Integer.valueOf throws
        // and the catch keeps the default; "3" gives "x3" with the badge shown, while "1", "0" or
        // "abc" hide the badge.
        int quantityNum = 1;
        try {
            quantityNum = Integer.valueOf(dataBean.getQuantity());
        }catch (Exception e){
            e.printStackTrace();
        }
        if(quantityNum>1){
            viewHolder.tv_iiwci_count.setText("x"+quantityNum);
            viewHolder.tv_iiwci_count.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_iiwci_count.setVisibility(View.GONE);
        }

        // 关闭
        viewHolder.imgv_iiwci_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CartOrderSplitHolder.class);
                // The listener is read at click time, so one set after binding still receives
                // clicks. getAdapterPosition is also taken at click time, so it follows moves
                // since binding, and it is -1 (NO_POSITION) while the row is being removed.
                if (itemClickListener != null) {
                    itemClickListener.onClick(viewHolder.getAdapterPosition(), dataBean);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built or reset with null before
        // data arrives.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds the thumbnail, close icon and count badge, each looked up once when the row view is
     * created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgv_iiwci_pic;
        ImageView imgv_iiwci_close;
        TextView tv_iiwci_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgv_iiwci_pic = itemView.findViewById(R.id.imgv_iiwci_pic);
            imgv_iiwci_close = itemView.findViewById(R.id.imgv_iiwci_close);
            tv_iiwci_count = itemView.findViewById(R.id.tv_iiwci_count);
        }
    }
}
