/*
 * Adapter for ItemBean picture rows, typed by each bean's item_type. ACTION_TYPE_PICTURE_LIST rows
 * use an inner holder whose binding does nothing, ACTION_TYPE_PICTURE_LIST_IMG rows use
 * PictureListImgViewHolder, and other types fall back to the base placeholder rows. For image
 * rows, onInitView attaches a listener on each bind that relays the holder's click to the delete
 * listener set through setOnItemDeleteClickListener.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.PictureListImgViewHolder;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.databinding.ItemPictureBinding;
import com.galsalor.lib_common.databinding.ItemPictureImgBinding;

public class PictureListAdapter extends BaseRecyclerAdapter<ItemBean>  {

    /**
     * Receives clicks relayed from image rows. It is read without a null check, so it must be set
     * before an image row's holder reports a click.
     */
    private OnItemDeleteClickListener mListener;

    public PictureListAdapter(Context mContext) {
        super(mContext);
    }

    public interface OnItemDeleteClickListener{
        public void onItemClick(int position);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, ItemBean item, int position) {
        if(getItemViewType(position)==AppConstants.ACTION_TYPE_PICTURE_LIST){
            PictureListViewHolder mHolder = (PictureListViewHolder)baseHolder;
            mHolder.init(mContext,item,position);
        }else if(getItemViewType(position)==AppConstants.ACTION_TYPE_PICTURE_LIST_IMG){
            PictureListImgViewHolder mHolder = (PictureListImgViewHolder)baseHolder;
            mHolder.init(mContext,item,position);
            // A new listener is attached on every bind, replacing the one from the holder's
            // previous row; it passes on the position the image holder reports rather than this
            // bind's position.
            mHolder.setOnItemClickListener(new PictureListImgViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    mListener.onItemClick(position);
                }
            });
        }else if(getItemViewType(position)==AppConstants.EMPTY_TYPE){
            EmptyViewHolder mHolder = (EmptyViewHolder)baseHolder;
            mHolder.initView(item,position);
        }else if(getItemViewType(position)==position){
            NoDataViewHolder mHolder = (NoDataViewHolder)baseHolder;
            mHolder.initView(item,position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder mHolder = null;
        // Picture types are built here; anything else goes to the base, which knows only
        // EMPTY_TYPE and NO_DATA_TYPE.
        if(viewType == AppConstants.ACTION_TYPE_PICTURE_LIST){
            ItemPictureBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_picture,parent,false);
            mHolder = new PictureListViewHolder(mBinding);
        }else if(viewType == AppConstants.ACTION_TYPE_PICTURE_LIST_IMG){
            ItemPictureImgBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_picture_img,parent,false);
            mHolder = new PictureListImgViewHolder(mBinding);
        }else{
            mHolder = super.onCreateViewHolder(parent,viewType);
        }
        return mHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Non-static inner class, so each instance holds a reference to the adapter; its init leaves
     * the item_picture layout as inflated.
     */
    class PictureListViewHolder extends BaseViewHolder<ItemPictureBinding>{

        public PictureListViewHolder(ItemPictureBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {

        }
    }
}
