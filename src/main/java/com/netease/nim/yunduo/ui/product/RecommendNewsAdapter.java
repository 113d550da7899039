/*
 * Lists news entries, one per row, each with a title, a view count and a time. Row clicks go to an
 * optional ItemClickListener along with the row's current position and its bean. The list
 * reference is held as given, and updateData replaces it and redraws all rows.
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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

@Instrumented
public class RecommendNewsAdapter extends RecyclerView.Adapter<RecommendNewsAdapter.MoreFunctionViewHolder> {

    private Context context;
    private List<NewsDetailBean> functionItemBeans;
    /**
     * May stay null, and then rows get no click handler.
     */
    private ItemClickListener itemClickListener;

    public RecommendNewsAdapter(Context context, List<NewsDetailBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    /**
     * Stores the new list without copying it and refreshes every row; a null list shows no rows.
     */
    public void updateData(List<NewsDetailBean> functionItemBeans) {
        this.functionItemBeans = functionItemBeans;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MoreFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // LayoutInflater.from never returns null, so the instanceof check is true and inflation
        // goes through XMLParseInstrumentation.inflate; with a null root, the RecyclerView
        // supplies the row's LayoutParams rather than the layout's own root attributes.
        LayoutInflater inflater = LayoutInflater.from(context);
        return new MoreFunctionViewHolder(!(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.item_top_text_bottom_text, null)
                : XMLParseInstrumentation.inflate(inflater, R.layout.item_top_text_bottom_text, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreFunctionViewHolder moreFunctionViewHolder, int i) {
        // The RecyclerView passes an index below getItemCount, so functionItemBeans is non-null
        // here.
        final NewsDetailBean data = functionItemBeans.get(i);
        moreFunctionViewHolder.tv_ittbt_text1.setText(data.getTitle());
        moreFunctionViewHolder.tv_ittbt_text2.setText(data.getViews());
        moreFunctionViewHolder.tv_ittbt_text3.setText(data.getTime());

        // A handler is attached only when a listener was set before this bind; rows bound earlier
        // gain one only when they are rebound.
        if (itemClickListener != null) {
            moreFunctionViewHolder.cl_ittbt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, RecommendNewsAdapter.class);
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at click time, so the position reflects later
                        // inserts or moves, while data is the bean captured at bind.
                        itemClickListener.onClick(moreFunctionViewHolder.getAdapterPosition(), data);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    /**
     * Looks up the container and three text views once per inflated row.
     */
    public static class MoreFunctionViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_ittbt_container;
        private TextView tv_ittbt_text1;
        private TextView tv_ittbt_text2;
        private TextView tv_ittbt_text3;

        public MoreFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_ittbt_container = itemView.findViewById(R.id.cl_ittbt_container);
            tv_ittbt_text1 = itemView.findViewById(R.id.tv_ittbt_text1);
            tv_ittbt_text2 = itemView.findViewById(R.id.tv_ittbt_text2);
            tv_ittbt_text3 = itemView.findViewById(R.id.tv_ittbt_text3);
        }
    }
}
