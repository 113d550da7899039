/*
 * Lists UserInfoBean entries, each row showing a real name and a mobile number, and lets an index
 * bar jump to a letter. getSectionForPosition and getPositionForSection map between row indexes
 * and the character codes of each entry's first letter. updateList swaps in a new list and redraws
 * every row.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;

import java.util.List;

@Instrumented
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private List<UserInfoBean> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public SortAdapter(Context context, List<UserInfoBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both text views are looked up once here and kept in the holder, so binding does not
        // repeat findViewById.
        View view = XMLParseInstrumentation.inflate(mInflater, R.layout.item_clientdetection, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvName = (TextView) view.findViewById(R.id.tv_name);
        holder.tvPhone = (TextView) view.findViewById(R.id.tv_phone);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The row click handler is attached at bind time and only if a listener already exists.
        // Calling setOnItemClickListener before the first bind is therefore needed for rows to
        // respond.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SortAdapter.class);
                    // Reports the position captured when the row was bound, not the one looked up
                    // at tap time.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        holder.tvName.setText(mData.get(position).getRealName());
        holder.tvPhone.setText(mData.get(position).getMobile());

        // A tap on the name shows that entry's real name in a short toast, separate from the
        // whole-row listener.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SortAdapter.class);
                Toast.makeText(mContext, mData.get(position).getRealName(), Toast.LENGTH_SHORT).show();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces the list reference rather than copying its entries, then rebinds every row.
     */
    public void updateList(List<UserInfoBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    //返回该位置首字母的字符值
    public int getSectionForPosition(int position) {
        // Returns the first letter as a character code, for example 'A' gives 65. An empty letters
        // string throws StringIndexOutOfBoundsException.
        return mData.get(position).getLetters().charAt(0);
    }

    //返回首字母（大写）等于 section 的第一个位置，没有则返回 -1
    public int getPositionForSection(int section) {
        // A linear scan that upper-cases each first letter before comparing. For example, letters
        // "bob" gives 'B' (66), so section 66 matches that row.
        for (int i = 0; i < getItemCount(); i++) {
            if (mData.get(i).getLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
