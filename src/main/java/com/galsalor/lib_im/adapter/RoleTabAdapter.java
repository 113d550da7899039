package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.widget.BadgeView;

@Instrumented
public class RoleTabAdapter extends BaseRecyclerAdapter<ItemBean> {
    private int setSeletor = 0 ,type = 0;
    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }
    public RoleTabAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public RoleTabAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ItemTitleViewHolder viewHolder = (ItemTitleViewHolder)holder;
        RoleTabBean roleTabBean = (RoleTabBean) itemBean.getObject();
        if (position == setSeletor) {
            viewHolder.tvTitle.setTextSize(16);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            itemWidth = viewHolder.itemView.getWidth();
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.grey_231815));
            viewHolder.tvTitle.setTextSize(16);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        viewHolder.tvTitle.setText(roleTabBean.getName());

        viewHolder.redFlag.setVisibility(roleTabBean.getUnRead() == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.redFlag.setBadgeCount(roleTabBean.getUnRead());
    }


    private int itemWidth;

    public int getWidth(){
        return itemWidth;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext),type == 0 ? R.layout.item_role_tab :  R.layout.item_select_tab, parent, false);
        return new ItemTitleViewHolder(view);
    }


    class ItemTitleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.red_flag)
        BadgeView redFlag;


        public ItemTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
