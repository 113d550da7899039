/*
 * Lists FunctionItemBean entries as tiles with an icon, a name and an optional count badge. Each
 * tile's click reports the current adapter position and its bean to the ItemClickListener. The
 * listener must be set before rows are bound, because onBindViewHolder attaches a click handler
 * only when one is present at bind time. A null list shows no rows.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.FunctionItemBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

@Instrumented
public class MoreFunctionAdapter extends RecyclerView.Adapter<MoreFunctionAdapter.MoreFunctionViewHolder> {

    private Context context;
    private List<FunctionItemBean> functionItemBeans;
    private ItemClickListener itemClickListener;

    public MoreFunctionAdapter(Context context, List<FunctionItemBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MoreFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each tile is inflated from item_top_imgv_bottom_text_gray_bg without a parent ViewGroup.
        return new MoreFunctionViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_top_imgv_bottom_text_gray_bg, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MoreFunctionViewHolder moreFunctionViewHolder, int i) {
        final FunctionItemBean functionItemBean = functionItemBeans.get(i);
        //绑定数据
        moreFunctionViewHolder.imgv_itibtgb_top_icon.setBackground(context.getResources().getDrawable(functionItemBean.getIconRes()));

        // Counts of zero or less hide the badge; 1 to 99 show the number, and anything above shows
        // "99+", so 99 shows "99" and 150 shows "99+".
        if (functionItemBean.getMessageCount() > 0) {
            String messageCountText = String.valueOf(functionItemBean.getMessageCount());
            if (functionItemBean.getMessageCount() > 99) {
                messageCountText = "99+";
            }
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setText(messageCountText);
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setVisibility(View.VISIBLE);
        } else {
            moreFunctionViewHolder.tv_itibtgb_top_right_text.setVisibility(View.GONE);
        }
        moreFunctionViewHolder.tv_itibtgb_bottom_text.setText(functionItemBean.getName());



        // The field is checked again inside onClick because it can be replaced after the row was
        // bound.
        if (itemClickListener != null) {
            moreFunctionViewHolder.cl_itibtgb_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, MoreFunctionAdapter.class);
                    if (itemClickListener != null) {
                        // getAdapterPosition gives the row's current place, which can differ from
                        // the bind-time index i after items move.
                        itemClickListener.onClick(moreFunctionViewHolder.getAdapterPosition(), functionItemBean);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    /**
     * Holds the four views of one tile, looked up once per inflated item so binding does no
     * further lookups.
     */
    public static class MoreFunctionViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgv_itibtgb_top_icon;
        private TextView tv_itibtgb_top_right_text;
        private TextView tv_itibtgb_bottom_text;
        private ConstraintLayout cl_itibtgb_container;

        public MoreFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            imgv_itibtgb_top_icon = itemView.findViewById(R.id.imgv_itibtgb_top_icon);
            tv_itibtgb_bottom_text = itemView.findViewById(R.id.tv_itibtgb_bottom_text);
            cl_itibtgb_container = itemView.findViewById(R.id.cl_itibtgb_container);
            tv_itibtgb_top_right_text = itemView.findViewById(R.id.tv_itibtgb_top_right_text);
        }

    }

}
