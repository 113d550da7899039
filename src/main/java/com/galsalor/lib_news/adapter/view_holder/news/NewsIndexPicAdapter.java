/*
 * Shows category pictures as equally wide cells that share the screen width, with `rows` cells per
 * screen. onCreateViewHolder inflates item_index2 into an IndexViewHoler, and onInitView hands
 * each ItemBean to that holder's initView. The holder works out the cell width from the screen
 * width before any image arrives. It then fetches the picture as a Bitmap through Glide, sets the
 * height from the bitmap's aspect ratio and loads the visible image. The holder keeps its pending
 * Glide target so that a recycled holder drops its old request before it starts a new one.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_news.bean.CategoryItem;
import com.galsalor.lib_news.databinding.ItemIndex2Binding;

import org.jetbrains.annotations.NotNull;

public class NewsIndexPicAdapter extends BaseRecyclerAdapter<ItemBean> {
    private int rows;
    /**
     * rows is the divisor in the width formula and the modulus in the end-of-row check, so it must
     * be at least 1; NewsIndexViewHolder only passes values from 2 to 5.
     */
    public NewsIndexPicAdapter(Context context,int rows) {
        super(context);
        this.rows=rows;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean itemBean, int position) {

        // Every holder comes from onCreateViewHolder, so this cast holds for holders this adapter
        // creates.
        IndexViewHoler mHolder= (IndexViewHoler) baseRecyclerViewHolder;
        mHolder.initView(itemBean,position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemIndex2Binding itemBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext), com.galsalor.lib_news.R.layout.item_index2,parent,false);
        return new IndexViewHoler(itemBinding);
    }

    class IndexViewHoler extends BaseRecyclerViewHolder{
        ItemIndex2Binding mBinding;
        int margin=0;
        /**
         * Kept so that the next bind of this holder can cancel the load it started before.
         */
        SimpleTarget<Bitmap> coverTarget;

        public IndexViewHoler(ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding=(ItemIndex2Binding)dataBinding;
        }
        private void initView(ItemBean itemBean,int position){
            CategoryItem imagesBean= (CategoryItem) itemBean.getObject();
            // Picks the gap between cells in pixels by column count; for a count outside 2 to 5
            // the field keeps the value from the previous bind, which is 0 on the first bind.
            switch (rows){
                case 2:
                    margin=DensityUtil.dip2px(mContext,8);
                    break;
                case 3:
                    margin=DensityUtil.dip2px(mContext,10);
                    break;
                case 4:
                    margin=DensityUtil.dip2px(mContext,6);
                    break;
                case 5:
                    margin=DensityUtil.dip2px(mContext,4);
                    break;
            }
            // Takes the screen width minus 30dp of padding and rows-1 gaps and splits it evenly:
            // at 1080px wide and density 3 with 3 rows, (1080 - 90 - 2*30) / 3 = 310px.
            float width=(ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,30)-((rows-1)*margin))/rows;
            // Clearing the old target stops a late callback for earlier data from resizing this
            // recycled holder.
            if(coverTarget!=null)
                Glide.with(mContext).clear(coverTarget);
            coverTarget=Glide.with(mContext).asBitmap().load(imagesBean.getImgUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                    // The height follows the bitmap's width-to-height ratio: a 600x400 bitmap
                    // gives 1.5, so a 310px cell is 206px tall.
                    float radio= ((float) resource.getWidth())/resource.getHeight();

                    FrameLayout.LayoutParams frameLayout= (FrameLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                    frameLayout.width= (int) width;
                    frameLayout.height= (int) ((width)/radio);
                    // The last cell in each group of rows gets no right gap; with 3 rows,
                    // positions 2, 5 and 8 get a zero margin.
                    if(position%rows!=rows-1)
                        frameLayout.setMargins(0,0,margin,0);
                    else
                        frameLayout.setMargins(0,0,0,0);
                    mBinding.ivCover.setLayoutParams(frameLayout);
                    // The Glide bitmap is used only for measuring; the shown image is loaded again
                    // through ImageUtils with rounded corners into the view that was just sized.
                    ImageUtils.setRoundCornerImage(mContext,imagesBean.getImgUrl(),mBinding.ivCover);
                }
            });
        }

    }
}
