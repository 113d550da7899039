/*
 * Shows self-check entries as one flat RecyclerView list in which type 0 beans are parent rows and
 * type 1 beans are child rows. Expanding a parent inserts a child copy of it directly after the
 * parent, and hiding removes the row after the parent. Parent rows receive the adapter's internal
 * click listener; child rows receive the html flag. Both expand and hide report row positions to
 * an optional OnScrollListener so the host can scroll the list.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.List;

@Instrumented
public class SelfCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SelfCheckBean> dataBeanList;
    private Context context;
    /**
     * Only child rows use this flag; it is handed to ChildViewHolder on every bind.
     */
    private boolean isHtml;

    public SelfCheckAdapter(final Context context, List<SelfCheckBean> dataBeanList, boolean ishtml) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        mInflater = LayoutInflater.from(context);
        this.isHtml = ishtml;
    }

    /**
     * The adapter does not notify the RecyclerView here, so the caller must do it after swapping
     * lists.
     */
    public void setDataBeanList(List<SelfCheckBean> dataBeanList) {
        // The old list is emptied only when it is a different object, so passing the current list
        // back keeps its data. Any other code still holding the old list sees it cleared.
        if (this.dataBeanList != null && this.dataBeanList != dataBeanList) {
            this.dataBeanList.clear();
        }
        this.dataBeanList = dataBeanList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is the bean's type.
        switch (viewType) {
            case 0:
                return new ParentViewHolder(context, XMLParseInstrumentation.inflate(mInflater, R.layout.recycleview_item_parent, parent, false));

            case 1:
                return new ChildViewHolder(context, XMLParseInstrumentation.inflate(mInflater, R.layout.recycleview_item_child, parent, false));
        }
        // Any type other than 0 or 1 still gets a parent layout, but onBindViewHolder binds
        // nothing into it.
        return new ParentViewHolder(context, XMLParseInstrumentation.inflate(mInflater, R.layout.recycleview_item_parent, parent, false));

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // 先判断再强转
        switch (getItemViewType(position)) {
            case 0:
                ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
                parentViewHolder.bindView(dataBeanList.get(position), position, itemClickListener);
                break;
            case 1:
                ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                childViewHolder.bindView(dataBeanList.get(position), position, isHtml);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the RecyclerView asks for its size.
        return dataBeanList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each bean's type chooses both the layout and the holder cast, so it must be 0 or 1.
        return dataBeanList.get(position).getType();
    }


    /*----------------------------------------处理数据的点击事件------------------------------------*/

    /**
     * 给子 item 指定数据
     *
     * @param subItem
     */
    public void add(SelfCheckBean subItem, int index) {
        // index may be at most the list size; List.add throws past that.
        dataBeanList.add(index, subItem);
        notifyItemInserted(index);
    }

    /**
     * 隐藏子 item 数据
     */
    protected void remove(int position) {
        dataBeanList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the first row whose ID matches ignoring case, or -1 when none does. id must be
     * non-null because it is the receiver of equalsIgnoreCase.
     */
    protected int getCurrentPosition(String id) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (id.equalsIgnoreCase(dataBeanList.get(i).getID())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a new type 1 bean that carries the parent's four text fields and nested bean, so the
     * child row shows the same data as its parent.
     */
    private SelfCheckBean getChildDataBean(SelfCheckBean familyMultiItem) {
        SelfCheckBean selfCheckBean = new SelfCheckBean();
        selfCheckBean.setType(1);
        selfCheckBean.setParentLeftTxt(familyMultiItem.getParentLeftTxt());
        selfCheckBean.setParentRightTxt(familyMultiItem.getParentRightTxt());
        selfCheckBean.setChildLeftTxt(familyMultiItem.getChildLeftTxt());
        selfCheckBean.setChildRightTxt(familyMultiItem.getChildRightTxt());
        selfCheckBean.setSelfCheckBean(familyMultiItem.getSelfCheckBean());
        return selfCheckBean;
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onExpandChildren(SelfCheckBean familyMultiItem) {
            int parentIndex = getCurrentPosition(familyMultiItem.getID());
            SelfCheckBean childBean = getChildDataBean(familyMultiItem);
            if (childBean == null) return;
            add(childBean, parentIndex + 1);
            // The check runs after the insert, so the list has already grown by one. For example,
            // with 4 rows, expanding row 3 gives 5 rows and 3 == 5 - 2. The new child is then the
            // last row, so the list scrolls to index 4 to bring it into view.
            if (parentIndex == (dataBeanList.size() - 2)) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.scrollTo(parentIndex + 1);
                }
            }
        }

        @Override
        public void onHideChildren(SelfCheckBean familyMultiItem) {
            // Hiding assumes the expanded child sits directly after its parent, the position where
            // onExpandChildren inserted it.
            int parentIndex = getCurrentPosition(familyMultiItem.getID());
            if (familyMultiItem.getChildBean() == null) return;
            remove(parentIndex + 1);
            if (mOnScrollListener != null) {
                mOnScrollListener.scrollTo(parentIndex);
            }
        }
    };

    /*-------------------------------------设置监听事件---------------------------------------------*/

    private OnScrollListener mOnScrollListener;

    /**
     * Implemented by the host so that the adapter can ask for a scroll without holding the
     * RecyclerView.
     */
    public interface OnScrollListener {
        void scrollTo(int position);
    }

    public void setOnScrollListener(OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }

}
