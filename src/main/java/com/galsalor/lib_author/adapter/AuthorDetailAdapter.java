/*
 * Shows an author detail list made of a header row and works rows, and picks the row kind from
 * each ItemBean's item type. onCreateViewHolder inflates the matching data-bound layout and wraps
 * it in a header holder or a works holder. onInitView casts the holder back and passes it the
 * context, the item and the position. The works holder is given the activity set through
 * setBaseActivity, so that setter has to be called before the first works row is created.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.viewholder.AuthorDetailHeaderViewHolder;
import com.galsalor.lib_author.adapter.viewholder.AuthorDetailWorkViewHolder;
import com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding;
import com.galsalor.lib_author.databinding.LayoutDetailWorksBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 作者详情adapter
 */
public class AuthorDetailAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Passed into each works holder when the holder is built; a holder already built keeps the
     * reference it was given, so a later setBaseActivity call does not reach it.
     */
    private MBaseActivity baseActivity;


    public void setBaseActivity(MBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public static final int TYPE_WROKS = 0;
    public static final int TYPE_HEARDE = 1;

    public AuthorDetailAdapter( Context context) {
        super(context);

    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Only type 1 goes to the header holder; every other type is treated as a works row,
        // matching the two holder kinds built in onCreateViewHolder.
        if(getItemViewType(position) == AuthorDetailAdapter.TYPE_HEARDE){
            AuthorDetailHeaderViewHolder headerViewHolder = (AuthorDetailHeaderViewHolder) holder;
            headerViewHolder.init(mContext,itemBean,position);
        }else {
            AuthorDetailWorkViewHolder workViewHolder = (AuthorDetailWorkViewHolder) holder;
            workViewHolder.init(mContext,itemBean,position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is stored on each item; for example, an item with item_type 1 renders as
        // the header.
        return getItem(position).getItem_type();
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHodler = null;
        // Only types 0 and 1 are built here; any other view type leaves viewHodler null.
        switch (viewType) {
            case TYPE_WROKS:
                LayoutDetailWorksBinding worksBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_detail_works, parent, false);
                viewHodler = new AuthorDetailWorkViewHolder(worksBinding,baseActivity);
                break;
            case TYPE_HEARDE:
                LayoutDetailHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_detail_header, parent, false);
                viewHodler = new AuthorDetailHeaderViewHolder(headerBinding);
                break;

        }
        return viewHodler;
    }


}
