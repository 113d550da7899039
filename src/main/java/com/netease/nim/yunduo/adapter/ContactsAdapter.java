/*
 * Lists contacts by name and mobile number under sticky letter headers, with a checkbox on each
 * row. Grouping comes from the first character of each contact's letters string; getHeaderId,
 * onBindHeaderViewHolder and getPositionForSection all read it, so every contact needs a non-empty
 * letters value or charAt(0) throws. Row taps go to OnItemClickListener and user checkbox changes
 * go to OnCbItemClickListener. The handlers call both listeners directly, so both must be set
 * before the user interacts with the list.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;

import java.util.List;

@Instrumented
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder>
        implements StickyHeaderAdapter<ContactsAdapter.HeaderHolder> {

    private LayoutInflater mInflater;
    private List<UserInfoBean> namelist;
    private OnItemClickListener onItemClickListener;
    private OnCbItemClickListener onCbItemClickListener;

    public ContactsAdapter(Context context, List<UserInfoBean> list) {
        this.mInflater = LayoutInflater.from(context);
        // Kept by reference; updateList swaps in a new list.
        this.namelist = list;
    }

    public void setOnCbItemClickListener(OnCbItemClickListener listener) {
        this.onCbItemClickListener = listener;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item 点击事件
         *
         * @param v
         */
        void onItemClick(View v, Object item,int position);
    }

    /**
     * 进入列表复选框默认时   对复选框框状态的锁定被更改时触发
     */
    public interface OnCbItemClickListener {
        /**
         * item 点击事件
         *
         * @param v
         */
        void onItemClick(View v, Object item,int position);
    }

    @Override
    public ContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = XMLParseInstrumentation.inflate(mInflater, R.layout.item_clientdetection, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(namelist.get(position).getRealName());
        holder.tvPhone.setText(namelist.get(position).getMobile());
        // position and mhbBean are refreshed on every bind so the click and check handlers report
        // the row the holder currently shows.
        holder.position=position;
        holder.mhbBean=namelist.get(position);
        // Setting the checked state can fire the checkbox listener, so the holder is marked as
        // binding and the listener ignores that change.
        holder.binding = true;
        holder.cb.setChecked(namelist.get(position).isIschecked());
        holder.binding = false;


    }


    @Instrumented
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName, tvPhone;
        public int position;
        /**
         * True only while onBindViewHolder sets the checkbox state.
         */
        boolean binding;
        LinearLayout mll_parent;
        UserInfoBean mhbBean;
        CheckBox cb;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mll_parent.setOnClickListener(this);
            cb = itemView.findViewById(R.id.cb_client);

            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(binding){
                        return;
                    }
                    // Checking reports the row position and unchecking reports -1 in its place
                    // with the same bean, so a receiver can tell the two apart by the index alone.
                    if(b){
                        onCbItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    }else{
                        onCbItemClickListener.onItemClick(mll_parent,mhbBean,-1);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ContactsAdapter.class);
            int id = v.getId();
            // Only taps on the ll_parent container reach the item listener.
            if(id==R.id.ll_parent){
                onItemClickListener.onItemClick(mll_parent,mhbBean,position);
            }
            MethodInfo.onClickEventEnd();
        }

    }

    @Override
    public int getItemCount() {
        return namelist.size();
    }

    /**
     * Header ids depend only on the first letter of the contact at the position, so every contact
     * with the same letter shares one id whatever the call order.
     */
    @Override
    public long getHeaderId(int position) {
        char firstChar = namelist.get(position).getLetters().charAt(0);
        // The char widens to its character code, e.g. letters "Li" gives header id 76, the code of
        // 'L'.
        return firstChar;
    }

    public void updateList(List<UserInfoBean> list) {
        this.namelist = list;
        // Every row and header is rebuilt because the whole list reference changes.
        notifyDataSetChanged();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View root = XMLParseInstrumentation.inflate(mInflater, R.layout.item_contacts_head, parent, false);
        return new HeaderHolder(root);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {

        // The header text is the same first character its id is built from, turned into a String.
        holder.header.setText("" + namelist.get(position).getLetters().charAt(0));
    }


    static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.header = itemView.findViewById(R.id.tv_view);
        }
    }

    public int getPositionForSection(char section) {
        // Scans from the top and returns the first contact whose letters start with section, or -1
        // if none does; the match is case-sensitive, so 'a' does not find 'A'.
        for (int i = 0; i < getItemCount(); i++) {
            char c = namelist.get(i).getLetters().charAt(0);
            if (c == section) {
                return i;
            }
        }
        return -1;
    }


}
