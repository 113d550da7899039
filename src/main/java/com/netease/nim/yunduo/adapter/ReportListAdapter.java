/*
 * Shows report categories as report_gridview cells, each with a name, a Glide-loaded image and a
 * count badge. Badge counts are kept apart from the category list, in an eight-slot array that
 * setCount writes and onBindViewHolder reads by position. setBadge shows a count only when it
 * parses to a number above zero, and slots never written stay null and hide the badge. A tap on a
 * cell's R.id.ll_parent view passes the cell view, its ReportCatesBean and its position to the
 * registered OnItemClickListener. setCount does not refresh the list, so a new count appears only
 * when its cell is bound again.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

@Instrumented
public class ReportListAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    public List<ReportCatesBean> lists;
    private Context mContext;
    /**
     * 接收到的数字
     */
    private String[] counts = new String[8];
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    public ReportListAdapter(Context mContext, List<ReportCatesBean> list) {
        super(mContext);
        this.mContext = mContext;
        this.lists = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.report_gridview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exceptions during binding are printed, and the cell keeps the state it had. A count that
        // is not a number makes parseInt in setBadge throw, and that exception ends up here.
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.position = position;
            viewHolder.mhbBean = lists.get(position);
            viewHolder.mtv_name.setText(viewHolder.mhbBean.getCategoryName());

            String imgUrl = viewHolder.mhbBean.getImgUrl();
            if(!TextUtils.isEmpty(imgUrl)){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_home_loading)//加载成功之前占位图
                        .error(R.mipmap.icon_logo)//加载错误之后的错误图
                        .fallback(R.mipmap.icon_logo);//url为空的时候,显示的图片
                Glide.with(mContext).load(imgUrl).apply(options).into(viewHolder.miv_img);
            }
            // For example, after setCount(2, "5") the cell at position 2 shows a badge reading 5.
            // A count of "0", or an empty one, hides the badge.
            setBadge(viewHolder,counts[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ReportCatesBean mhbBean;
        public int position;
        View mll_parent;
        TextView mtv_name, mtv_address, tv_edit, tv_delete,mtv_hint;
        ImageView miv_img;
        private final TextView rl_message;

        public MyViewHolder(View view) {
            super(view);
            miv_img = view.findViewById(R.id.iv_img);
            mll_parent = view.findViewById(R.id.ll_parent);
            mtv_name = view.findViewById(R.id.tv_title);
            rl_message = view.findViewById(R.id.rl_message);
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ReportListAdapter.class);
            switch (v.getId()) {
                case R.id.ll_parent:
                    // onItemClickListener is read at tap time, so a listener registered after
                    // binding still receives the tap with the cell view, its category and its
                    // position.
                    onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, Object object, int position);
    }

    /**
     * 设置刷新数字
     *
     * @param index     位置，0到7
     * @param newsCount 数量
     */
    public void setCount(int index, String newsCount) {
        // Slot i holds the badge count for the cell at position i. Indexes outside 0 to 7 are
        // dropped without notice.
        if (index >= 0 && index < 8) {
            counts[index] = newsCount;
        }
    }

    /**
     * 更新界面小气泡上的数量显示
     *
     * @param newdata
     */
    private void setBadge(MyViewHolder holder, String newdata) {
        if (!TextUtils.isEmpty(newdata)) {
            // For example, "3" shows the badge with text 3, while "0" or "-1" hides it. INVISIBLE
            // keeps the badge's space in the layout.
            if (Integer.parseInt(newdata) > 0) {
                holder.rl_message.setText(String.valueOf(newdata));
                holder.rl_message.setVisibility(View.VISIBLE);
            } else {
                holder.rl_message.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.rl_message.setVisibility(View.INVISIBLE);
        }
    }


}
