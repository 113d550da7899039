/*
 * Shows a list of ProdDomesticPurchaseBean entries in a RecyclerView, one row per bean with two
 * text lines: the bean's name prefixed by a "・" bullet, and its content below. Each row is
 * inflated from item_top_and_bottom_text, and a null list shows no rows.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdDomesticPurchaseBean;

import java.util.List;

@Instrumented
public class ProdServiceDescHolder extends RecyclerView.Adapter<ProdServiceDescHolder.ViewHolder> {

    private List<ProdDomesticPurchaseBean> prodDomesticPurchaseBeans;
    private Context context;

    public ProdServiceDescHolder(Context context, List<ProdDomesticPurchaseBean> prodDomesticPurchaseBeans) {
        this.prodDomesticPurchaseBeans = prodDomesticPurchaseBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_top_and_bottom_text, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ProdDomesticPurchaseBean prodDomesticPurchaseBean = prodDomesticPurchaseBeans.get(i);
        // The bullet is joined directly to the name, so a name "Warranty" shows as "・Warranty".
        viewHolder.tv_itabt_text1.setText("・"+ prodDomesticPurchaseBean.getName());
        viewHolder.tv_itabt_text2.setText(prodDomesticPurchaseBean.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from a null list.
        return prodDomesticPurchaseBeans == null ? 0 : prodDomesticPurchaseBeans.size();
    }

    /**
     * Caches the row's container and its two text views, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_itabt_container;
        TextView tv_itabt_text1;
        TextView tv_itabt_text2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_itabt_container = itemView.findViewById(R.id.cl_itabt_container);
            tv_itabt_text1 = itemView.findViewById(R.id.tv_itabt_text1);
            tv_itabt_text2 = itemView.findViewById(R.id.tv_itabt_text2);
        }

    }

}
