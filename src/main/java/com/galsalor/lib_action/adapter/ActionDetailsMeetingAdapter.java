/*
 * Lists the child rows of one agenda section. Only view type 0 gets its own layout and holder, and
 * every other type is built by the base adapter. onInitView binds type 0 rows alone, passing the
 * context, the bean and the position to DetailsChildMeetingViewHolder.init.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsChildMeetingViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsChildMeetingBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

/**
 * 议程详情Adapter
 */
public class ActionDetailsMeetingAdapter extends BaseRecyclerAdapter<ItemBean> {


    public ActionDetailsMeetingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // getItemViewType is not overridden here, so the type comes from the base class; rows of
        // any other type are left as the base adapter built them.
        if (getItemViewType(position) == 0){
            DetailsChildMeetingViewHolder viewHolder = (DetailsChildMeetingViewHolder) holder;
            viewHolder.init(mContext,data,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        switch (viewType){
            case 0:
                ItemActionDetailsChildMeetingBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_action_details_child_meeting,parent,false);
                holder=new DetailsChildMeetingViewHolder(mBinding);
                break;
            default:
                // Any type other than 0 gets whatever holder the base adapter builds.
                holder = super.onCreateViewHolder(parent, viewType);

        }
        return holder;
    }
}
