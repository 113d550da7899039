/*
 * Lists family bindings. Each row shows a name, a relation and a checkbox taken from the
 * `FamilyBindInfo` in `lists`. Tapping a row, or ticking its checkbox, calls the same listener
 * with the row's bean and position. Each holder keeps the bean and position from its latest bind
 * so its callbacks report the current row. The `binding` flag stops `setChecked` during binding
 * from counting as a user tick.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

@Instrumented
public class FamilyBingListAdapter extends BaseAdapter {
    private android.content.Context mContext;
    /**
     * The caller's list, held as given. Changes to it need an adapter notification.
     */
    public List<FamilyBindInfo> lists = null;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 列表项被点击或勾选时的监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object familyBindInfo,int position);
    }

    public FamilyBingListAdapter(Context context, List<FamilyBindInfo> familyBindInfos) {
        super(context);
        this.mContext = context;
        this.lists = familyBindInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_familybind_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        try {
            MyViewHolder holder = (MyViewHolder) holders;
            holder.position = position;
            FamilyBindInfo familyBindInfo = lists.get(position);
            // Stored on the holder so the checkbox and row callbacks, which are created once per
            // holder, report whichever row it now shows.
            holder.mhbBean = familyBindInfo;
            holder.mtv_name.setText(familyBindInfo.getRealName());
            holder.mtv_relation.setText(familyBindInfo.getBindName());
            // Setting the checkbox on bind does not notify the callback, because the binding flag
            // makes the listener below ignore changes while rows rebind.
            holder.binding = true;
            holder.miv_cb.setChecked(familyBindInfo.isIschecked());
            holder.binding = false;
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
        public int position;
        RelativeLayout mll_parent;
        TextView mtv_name, mtv_relation, mtv_address;
        TextView tv_delete, tv_edit;
        CheckBox miv_cb;
        FamilyBindInfo mhbBean;
        /**
         * True only while `onBindViewHolder` sets the checkbox state, so the change listener can
         * tell a rebind from a user action.
         */
        boolean binding;

        public MyViewHolder(View view) {
            super(view);
            mll_parent = view.findViewById(R.id.ll_parent);
            mtv_relation = view.findViewById(R.id.iv_relation);
            mtv_name = view.findViewById(R.id.iv_name);
            miv_cb = view.findViewById(R.id.cb_shop);
            // Created once per holder. It reads `mhbBean` and `position` when it fires, not when
            // it is created.
            miv_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCehck) {
                    // Only a change to checked is reported. Unticking is silent. A listener must
                    // be set before the user can tick a box, because it is called without a null
                    // check.
                    if (isCehck && !binding) {
                        onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    }
                }
            });
            // A row tap sends the same arguments as a tick, including `mll_parent` as the view, so
            // the listener cannot tell the two actions apart.
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, FamilyBingListAdapter.class);
            switch (view.getId()) {
                case R.id.ll_parent:
                    onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }
}
