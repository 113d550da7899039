/*
 * Lays out ESG carousel images in a grid of rows cells per line. Each cell is sized so a line
 * fills the screen width less 30dp, with a fixed gap set by the cell count. IndexViewHoler loads
 * each image as a bitmap with Glide and uses its aspect ratio to set the cell height. It then
 * loads a rounded-corner copy of the same image into the view.
 */
package com.galsalor.lib_news.adapter;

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
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemIndex2Binding;

import org.jetbrains.annotations.NotNull;

public class EsgIndexAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Cells per line: this sets the gap, divides the width and decides which positions end a line;
     * values 2 to 5 each have their own gap, and any other value leaves the gap at 0.
     */
    private int rows;

    public EsgIndexAdapter(Context context, int rows) {
        super(context);
        this.rows = rows;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ((IndexViewHoler) holder).initView(itemBean, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                com.galsalor.lib_news.R.layout.item_index2, parent, false);
        return new IndexViewHoler(binding);
    }

    class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndex2Binding mBinding;
        int margin = 0;
        /**
         * Bean from the most recent bind; the Glide callback compares against it, so a result that
         * arrives for an earlier bind of a recycled holder is dropped.
         */
        EsgCaraouselResult.ImagesBean boundBean;

        public IndexViewHoler(ViewDataBinding Binding) {
            super(Binding);
            mBinding = (ItemIndex2Binding) Binding;
        }

        private void initView(ItemBean data, int position) {
            // The bean's object is cast to ImagesBean, so every item given to this adapter must
            // carry one.
            EsgCaraouselResult.ImagesBean imagesBean = (EsgCaraouselResult.ImagesBean) data.getObject();
            boundBean = imagesBean;
            switch (rows) {
                case 2:
                    margin = DensityUtil.dip2px(mContext, 8);
                    break;
                case 3:
                    margin = DensityUtil.dip2px(mContext, 3);
                    break;
                case 4:
                    margin = DensityUtil.dip2px(mContext, 6);
                    break;
                case 5:
                    margin = DensityUtil.dip2px(mContext, 4);
                    break;
            }
            // The pixel arithmetic is integer, so the division truncates before the float
            // conversion; for a 1080px screen, density 3 and 3 per line: 1080 - 90 - 9 × 2 = 972,
            // then 972 / 3 = 324.
            float width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30) - margin * (rows - 1)) / rows;

            Glide.with(mContext).asBitmap().load(imagesBean.getRemotePaths()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                    if (boundBean != imagesBean) {
                        return;
                    }
                    float mRatio;
                    float bw = resource.getWidth();
                    float bh = resource.getHeight();
                    mRatio = bw / bh;//图片实际的宽高比
                    FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                    para.width = (int) width;
                    // Height keeps the bitmap's shape: a 600×400 bitmap gives a ratio of 1.5, so a
                    // 324px-wide cell is 216px high.
                    para.height = (int) (width / mRatio);
                    // Positions equal to rows - 1 modulo rows end a line; with 3 per line those
                    // are 2, 5, 8 and so on.
                    if (position % rows != rows - 1) {
                        // A recycled view that moves to the line end has its right margin cleared
                        // below.
                        para.setMargins(0, 0, margin, 0);
                    } else {
                        para.setMargins(0, 0, 0, 0);
                    }
                    mBinding.ivCover.setLayoutParams(para);
                    // The image is fetched a second time through ImageUtils for rounded corners,
                    // after the cell size is set.
                    ImageUtils.setRoundCornerImage(mContext, imagesBean.getRemotePaths(), mBinding.ivCover);
                }
            });
        }
    }
}
