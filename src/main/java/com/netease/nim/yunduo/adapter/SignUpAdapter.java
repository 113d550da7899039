/*
 * Lists SignUpCategory entries, each shown as a title and a checkbox whose state comes from the
 * entry's flag. The adapter keeps a reference to the caller's list, so later changes to that list
 * show once the adapter is notified. When the user checks a box, the holder reports its current
 * entry and position to the registered listener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;

import java.util.List;

@Instrumented
public class SignUpAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * The caller's list, held by reference; getItemCount throws NullPointerException if it is
     * null.
     */
    public List<SignUpCategory> lists;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SignUpAdapter(Context context, List<SignUpCategory> list) {
        super(context);
        mContext = context;
        lists = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signup_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is only logged, leaving the row as it was.
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Kept on the holder because its checkbox listener is created once and must report the
            // row it now shows.
            myViewHolder.position = position;
            myViewHolder.signUpCategory = lists.get(position);
            myViewHolder.name.setText(myViewHolder.signUpCategory.getTitleName());
            // Setting the checked state here can fire the listener below, so the holder is marked
            // as binding and the listener ignores that change.
            myViewHolder.binding = true;
            myViewHolder.checkBtn.setChecked(myViewHolder.signUpCategory.isIschecked());
            myViewHolder.binding = false;

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SignUpCategory signUpCategory;
        public int position;
        /**
         * True only while onBindViewHolder sets the checkbox.
         */
        boolean binding;
        LinearLayout mll_parent;
        TextView name;
        CheckBox checkBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            name = itemView.findViewById(R.id.name);
            checkBtn = itemView.findViewById(R.id.check_btn);

            // Only checking notifies; unchecking sends nothing. A listener must be set before the
            // first user check, or the call throws NullPointerException.
            checkBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && !binding) {
                    onItemClickListener.onItemClick(mll_parent, signUpCategory, position);
                }
            });
        }
    }

    /**
     * The callback mechanism of onItemClick
     */
    public interface OnItemClickListener {
        /**
         * The entry is passed as Object; the receiver has to cast it back to SignUpCategory.
         */
        void onItemClick(View view, Object signUpCategory, int position);
    }
}
