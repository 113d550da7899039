/*
 * Base RecyclerView adapter that keeps rows of type T in one list, builds the two shared
 * placeholder rows, and leaves the binding of each row to subclasses. RecyclerView calls
 * onCreateViewHolder for a view type and then onBindViewHolder. onBindViewHolder looks the item up
 * with getItem, hands holder, item and position to onInitView, and then attaches the optional
 * item-click listener. Subclasses build their own view types first and pass any other type to this
 * class's onCreateViewHolder. The mutator methods change mList and then send either a full refresh
 * or a precise insert, remove or change notice, so the list and the notice must agree.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.databinding.ItemNoDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {
    protected Context mContext;
    /**
     * Backing rows. This starts as an empty ArrayList, but setList stores the caller's own list
     * object, so from then on the adapter and the caller share one list and clear or remove change
     * the caller's list too.
     */
    protected List<T> mList;
    public LayoutInflater mInflater;
    /**
     * Optional; when it is null at bind time, no click handler is attached to the row.
     */
    protected OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mList = new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        // Wraps the position by the list size, so size 3 and position 4 gives index 1. An empty
        // list makes the modulo throw ArithmeticException, and a negative position stays negative,
        // so List.get throws.
        position%=mList.size();

        return mList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        // Subclass binding runs first, then the click handler is attached.
        onInitView(holder, getItem(position), position);
        if (mOnItemClickListener != null) {
            // The handler captures the position given at this bind, so a row whose position later
            // shifts keeps reporting the old value until it is bound again.
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener call is bracketed by the MethodInfo enter and end calls, in
                    // that order.
                    MethodInfo.onClickEventEnter(v, BaseRecyclerAdapter.class);
                    mOnItemClickListener.onItemClick(holder, position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }



    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        ViewDataBinding dataBinding = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only the two shared placeholder types are built here and any other view type leaves
        // holder null, so subclasses create their own types before delegating.
        switch (viewType) {
            // no-data item
            case AppConstants.NO_DATA_TYPE:
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_no_data, parent, false);
                holder = new NoDataViewHolder(dataBinding);
                break;
            // empty item
            case AppConstants.EMPTY_TYPE:
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_empty, parent, false);
                holder = new EmptyViewHolder(dataBinding);
                break;
            default:
                break;
        }

        return holder;
    }

    public interface OnItemClickListener{
        public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position);
    }

    /**
     * Holder for the no-data placeholder; its binding does nothing, so the inflated layout is
     * shown as is.
     */
    public static class NoDataViewHolder extends BaseRecyclerViewHolder{
        ItemNoDataBinding mBinding;
        public NoDataViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemNoDataBinding)dataBinding;
        }

        public void initView(ItemBean item, int position){

        }
    }

    public static class EmptyViewHolder extends BaseRecyclerViewHolder{
        ItemEmptyBinding mBinding;
        public EmptyViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemEmptyBinding)dataBinding;
        }

        public void initView(ItemBean item, int position){
            // The item's object must be a String when present, or the cast throws; null leaves the
            // tip empty.
            String showTips = "";
            if(item.getObject()!=null){
                showTips = (String)item.getObject();
            }
            mBinding.tvTips.setText(showTips);
            if(!TextUtils.isEmpty(showTips)){
                // A tip carrying the EMPTY_TYPE_DESC_ marker is shown with the marker removed and
                // the icon untouched, so "EMPTY_TYPE_DESC_abc" shows "abc".
                if(showTips.contains("EMPTY_TYPE_DESC_")){
                    showTips = showTips.replace("EMPTY_TYPE_DESC_","");
                    mBinding.tvTips.setText(showTips);
                }else {
                    // Otherwise the keywords are tested in this order and the first match picks
                    // the icon. Two keywords share icon_offline_topic. With no match the icon
                    // keeps whatever it showed before, which for a recycled holder can be an
                    // earlier row's icon.
                    if(showTips.contains("文章")){
                        mBinding.icon.setImageResource(R.mipmap.icon_offline_article);
                    }else if(showTips.contains("活动")){
                        mBinding.icon.setImageResource(R.mipmap.icon_offline_activity);
                    }else if(showTips.contains("专题")){
                        mBinding.icon.setImageResource(R.mipmap.icon_offline_topic);
                    }else if(showTips.contains("专栏")){
                        mBinding.icon.setImageResource(R.mipmap.icon_offline_topic);
                    }else if(showTips.contains("视频")){
                        mBinding.icon.setImageResource(R.mipmap.icon_offline_video);
                    }else if(showTips.contains("直播")){
                        mBinding.icon.setImageResource(R.mipmap.icon_offline_live);
                    }
                }
            }
        }
    }

    /**
     * Base holder that keeps the generated binding; the View constructor leaves dataBinding null,
     * so holders built that way must not read it.
     */
    public static class BaseRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T dataBinding;

        public BaseRecyclerViewHolder(T dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public BaseRecyclerViewHolder( View view) {
            super(view);
        }

        public View getView() {
            return itemView;
        }

        /**
         * Binds the row; holders that show data override it.
         */
        public void initView(Context context, ItemBean item, int position) {
        }
    }


    //data

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> mList) {
        // The list is stored, not copied, and a full refresh redraws every row.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list in place, which also empties a list the caller passed to setList.
        mList.clear();
        notifyDataSetChanged();
    }

    public void remove(int index) {
        // An out-of-range index is ignored, so a stale index does nothing.
        if(index<0 || mList.size()<=index){
            return;
        }
        mList.remove(index);
        notifyDataSetChanged();
    }

    public void add(T bean) {
        if (null == bean)
            return;
        mList.add(bean);
        notifyDataSetChanged();
    }

    public void add(int index,T bean) {
        if (null == bean)
            return;
        // No bounds check here: List.add throws IndexOutOfBoundsException unless 0 <= index <=
        // size.
        mList.add(index,bean);
        notifyDataSetChanged();
    }

    public void changed(int index){
        // An index at or past the end does nothing.
        if(index < mList.size()){
            notifyItemChanged(index);
        }
    }

    public void removed(int index){
        if(index < mList.size()){
            mList.remove(index);
            notifyItemRemoved(index);
            // Rows after the removed one move up a place, and the range change makes them rebind
            // so their click handlers get the new positions. With 5 items, removing index 1 leaves
            // 4 and rebinds indexes 1 to 3.
            notifyItemRangeChanged(index,mList.size()-index);
        }
    }

    public void removed(int index,int count){
        if(index < mList.size()){
            // Each removal at the same index takes the next element, since later ones shift down:
            // [a,b,c,d] with index 1 and count 2 removes b, then c. index + count must not exceed
            // the size, or List.remove throws.
            for (int i=0;i<count;i++){
                mList.remove(index);
            }
            notifyItemRangeRemoved(index,count);
        }
    }

    public void changed(int index,T data){
        if(null==data)return;
        if(index<0 || index>=mList.size())return;
        // The replacement is put back at the same index, so only that row is marked changed.
        mList.remove(index);
        mList.add(index,data);
        notifyItemChanged(index);
    }

    public void insertedOne(T data,int index){
        if(null==data)return;
        // Only indexes inside the current list are accepted, so index == size (an append) does
        // nothing; inserted(T) appends.
        if(index<mList.size() && index>=0) {
            mList.add(index,data);
            notifyItemInserted(index);
        }
    }

    public void inserted(T data){
        if(null==data)return;
        int mStart = mList.size();
        mList.add(data);
        // The second argument is a count. For example, going from 3 to 4 items reports 1 inserted
        // row starting at 3.
        notifyItemRangeInserted(mStart,1);
    }

    public void inserted(T data,int index){
        if(null==data)return;
        if(index<mList.size() && index>=0) {
            mList.add(index,data);
            notifyItemRangeInserted(index,1);
        }
    }

    public void inserted(T data,int index,int count){
        if(null==data)return;
        if(index<0 || count<=0) return;
        // The same object is inserted count times. With 2 items, index 2 and count 3, rows 2, 3
        // and 4 are appended; an index past the size does nothing.
        if(index<mList.size()) {
            for (int i=0;i<count;i++){
                mList.add(index,data);
            }
            notifyItemRangeInserted(index,count);
        }else if(index==mList.size()){
            for (int i=0;i<count;i++){
                mList.add(data);
            }
            notifyItemRangeInserted(index,count);
        }
    }

    public void setList(List<T> datas,int mStart,int size){
        if(datas!=null) {
            // Swaps in the new list but reports only an insert of size rows at mStart, so datas
            // must equal the old rows plus exactly those new rows at that place.
            mList = datas;
            notifyItemRangeInserted(mStart,size);
        }
    }

    /**
     * Same as add(T): appends with a full refresh.
     */
    public void addLast(T bean) {
        if (null == bean)
            return;
        mList.add(bean);
        notifyDataSetChanged();
    }

    public void addHead(T bean) {
        if (null == bean)
            return;
        mList.add(0,bean);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (null == list)
            return;
        // The start is read before adding, so 4 rows plus a list of 3 reports 3 rows inserted from
        // index 4; an empty list reports zero rows.
        int mStartIndex = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(mStartIndex,list.size());
    }

    public void addAll(int index,List<T> list) {
        if (null == list)
            return;
        // index must lie in 0..size, or List.addAll throws.
        mList.addAll(index,list);
        notifyItemRangeInserted(index,list.size());
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Applies to rows bound after this call; rows already on screen keep their old handler, or
        // none, until they are rebound.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Called from onBindViewHolder for every row, with the item already looked up through getItem.
     */
    public abstract void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, T t, int position);
}
