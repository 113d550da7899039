/*
 * Shows up to four selected DialogListBean entries, plus a trailing placeholder slot while fewer
 * than four are selected. setModel appends an entry at the end or replaces an existing one.
 * Tapping an entry reports it through changeAddress, then drops that entry and every entry after
 * it. Tapping the placeholder reports addAddress. Both callbacks receive the entry just before the
 * tapped slot, or null for the first slot, together with the tapped position.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class SelectAddressTopAdapter extends RecyclerView.Adapter {

    /**
     * Selected entries use TYPE_CONTENT and the trailing placeholder uses TYPE_EMPTY.
     * getItemViewType returns only these two values.
     */
    private final int TYPE_CONTENT = 0;
    private final int TYPE_EMPTY = 1;

    private OnAddressItemClickListener listener;
    /**
     * Used by EmptyViewHolder to read the placeholder's text color, so it must not be null.
     */
    private Context context;

    /**
     * Selected entries in order. A content tap replaces this list with a new, shorter one.
     */
    private ArrayList<DialogListBean> models = new ArrayList<>();

    public SelectAddressTopAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Both types inflate the same layout. Only the holder differs, and with it the text and
        // the click callback.
        switch (viewType) {
            case TYPE_CONTENT:
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                if(!(mInflater instanceof LayoutInflater)){
                    view = mInflater.inflate(R.layout.item_select_address, parent, false);
                }else{
                    view = XMLParseInstrumentation.inflate(mInflater, R.layout.item_select_address, parent, false);
                }

                viewHolder = new ContentViewHolder(view);
                break;
            case TYPE_EMPTY:
                LayoutInflater mInflater1 = LayoutInflater.from(parent.getContext());
                if(!(mInflater1 instanceof LayoutInflater)){
                    view = mInflater1.inflate(R.layout.item_select_address, parent, false);
                }else{
                    view = XMLParseInstrumentation.inflate(mInflater1, R.layout.item_select_address, parent, false);
                }
                viewHolder = new EmptyViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder's text and color are set in its constructor, so only content rows are
        // bound here.
        if (getItemViewType(position) == TYPE_CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            String address = models.get(position).getName();
            contentViewHolder.textView.setText(address);
        }
    }

    /**
     * 根据models的数据量返回长度
     *
     * @return 数组尺寸小于 4 时返回数组尺寸+1，否则返回 4
     */
    @Override
    public int getItemCount() {
        // With 2 entries the count is 3: positions 0 and 1 show entries and position 2 is the
        // placeholder. With 4 entries the count is 4 and no placeholder is shown.
        return models.size() < 4 ? models.size() + 1 : 4;
    }

    /**
     * 位置不小于数组长度时返回空布局，否则返回内容布局
     */
    @Override
    public int getItemViewType(int position) {
        return position >= models.size() ? TYPE_EMPTY : TYPE_CONTENT;
    }

    /**
     * 位置等于当前数据量时追加数据并刷新，小于时替换该位置的数据
     */
    public void setModel(@NonNull DialogListBean model, @IntRange(from = 0, to = 3) int pos) {
        // Example with 2 entries: pos 2 appends and refreshes every row. pos 1 replaces the second
        // entry without notifying, so its shown text stays old until the next refresh. pos 3
        // changes nothing.
        if (models.size() == pos) {
            models.add(model);
            notifyDataSetChanged();
        } else if (models.size() > pos) {
            models.set(pos, model);
        }
    }

    public ArrayList<DialogListBean> getSelectAddress() {
        // Returns the live list, not a copy. A content tap swaps in a new list, so a reference
        // obtained earlier stops tracking the adapter after that tap.
        return models;
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener listener) {
        this.listener = listener;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_item);
            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SelectAddressTopAdapter.class);
                    if (listener != null) {
                        // The listener runs before truncation, so it still sees the full list.
                        // Tapping position 1 of 3 entries passes entry 0 and 1. Afterwards only
                        // entry 0 remains and the count becomes 2, with the placeholder at
                        // position 1.
                        listener.changeAddress(
                                getLayoutPosition() > 0 ? models.get(getLayoutPosition() - 1) : null,
                                getLayoutPosition());
                    }

                    // 折叠设置的数据
                    List<DialogListBean> subList = models.subList(0, getLayoutPosition());
                    // subList is a view backed by the old list, so it is copied into a new
                    // ArrayList before the old list is dropped.
                    models = new ArrayList<>(subList);
                    notifyDataSetChanged();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_item);
            // Text and color are fixed once here, because onBindViewHolder never binds the
            // placeholder type.
            this.textView.setText("请选择");
            this.textView.setTextColor(context.getResources().getColor(R.color.blue_1));

            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SelectAddressTopAdapter.class);
                    if (listener != null) {
                        // The placeholder always sits at position models.size(), so position - 1
                        // is the last selected entry. With no entries the placeholder is at
                        // position 0 and null is passed.
                        listener.addAddress(
                                getLayoutPosition() > 0 ? models.get(getLayoutPosition() - 1) : null,
                                getLayoutPosition()
                        );
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }


    public interface OnAddressItemClickListener {

        void changeAddress(DialogListBean item, int pos);  // 选择后展开地址

        void addAddress(DialogListBean item, int pos);  // 为选择,需要添加地址
    }

}
