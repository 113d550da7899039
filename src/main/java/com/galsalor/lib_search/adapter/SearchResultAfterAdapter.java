/*
 * Binds a mixed search-result list in which each ItemBean's item_type is also its view type: 1
 * article, 2 video, 3 image grid cell, 4 to 6 section titles, 7 to 9 "more" rows and -1 an
 * empty-result row. onCreateViewHolder inflates the holder for a code, and onInitView casts the
 * holder back by the same code and calls its init, so the two switches must stay in step. Image
 * cells share the adapter field startImagePosition to work out their column in rows of three.
 * Title rows carry the keyword as their payload, while content rows carry a search bean.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.viewholder.ItemSearchViewHolder;
import com.galsalor.lib_search.bean.ArticleSearchBean;
import com.galsalor.lib_search.bean.ImageSearchBean;
import com.galsalor.lib_search.bean.VideoArtcleSearchBean;
import com.galsalor.lib_search.bean.VideoSearchBean;
import com.galsalor.lib_search.bean.VideoSearchResult;
import com.galsalor.lib_search.databinding.ItemSearchEmptyBinding;
import com.galsalor.lib_search.databinding.ItemSearchImageBinding;
import com.galsalor.lib_search.databinding.ItemSearchInformationBinding;
import com.galsalor.lib_search.databinding.ItemSearchMoreBinding;
import com.galsalor.lib_search.databinding.ItemSearchResultTypeBinding;

public class SearchResultAfterAdapter extends BaseRecyclerAdapter<ItemBean> {

    //图片显示开始位置
    private int startImagePosition = -1;

    public SearchResultAfterAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean item, int position) {
        // Each branch casts to the holder class that onCreateViewHolder makes for the same code;
        // codes with no branch, such as 0, get no binding here.
        if (getItemViewType(position) == 4 || getItemViewType(position) == 5 || getItemViewType(position) == 6) {
            ((TypeTitleViewHolder) baseRecyclerViewHolder).init(position);
        } else if (getItemViewType(position) == 1) {
            ((ArticleViewHolder) baseRecyclerViewHolder).init(item, position);
        } else if (getItemViewType(position) == 2) {
            ((VideoViewHolder) baseRecyclerViewHolder).init(item, position);
        } else if (getItemViewType(position) == 7 || getItemViewType(position) == 8 || getItemViewType(position) == 9) {
            ((TypeMoreViewHolder) baseRecyclerViewHolder).init(position);
        } else if (getItemViewType(position) == 3) {
            ((ImageViewHolder) baseRecyclerViewHolder).init(item, position);
        } else if (getItemViewType(position) == -1) {
            ((ItemSearchViewHolder) baseRecyclerViewHolder).init(mContext, item, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder baseRecyclerViewHolder = null;
        switch (viewType) {
            case 0:
                baseRecyclerViewHolder = null;
                break;

            // Articles and videos share the item_search_information layout; they differ only in
            // their holders, and the video holder shows the play overlay.
            case 1://资讯article
                ItemSearchInformationBinding information = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_information, parent, false);
                ArticleViewHolder articleViewHolder = new ArticleViewHolder(information);
                baseRecyclerViewHolder = articleViewHolder;
                break;

            case 2://视频video
                ItemSearchInformationBinding videoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_information, parent, false);
                VideoViewHolder videoViewHolder = new VideoViewHolder(videoItemBinding);
                baseRecyclerViewHolder = videoViewHolder;
                break;

            case 3://图片
                ItemSearchImageBinding itemSearchImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_image, parent, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(itemSearchImageBinding);
                baseRecyclerViewHolder = imageViewHolder;
                break;

            case 4://资讯title
            case 5://图片title
            case 6://视频title
                // Codes 4, 5 and 6 share one title layout and holder; TypeTitleViewHolder tells
                // them apart when binding.
                ItemSearchResultTypeBinding itemSearchResultTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_result_type, parent, false);
                TypeTitleViewHolder typeTitleViewHolder = new TypeTitleViewHolder(itemSearchResultTypeBinding);
                baseRecyclerViewHolder = typeTitleViewHolder;
                break;

            case 7://资讯more
            case 8://图片more
            case 9://视频more
                // Codes 7, 8 and 9 likewise share one "more" layout and holder.
                ItemSearchMoreBinding itemSearchMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_more, parent, false);
                TypeMoreViewHolder typeMoreViewHolder = new TypeMoreViewHolder(itemSearchMoreBinding);
                baseRecyclerViewHolder = typeMoreViewHolder;
                break;
            case -1:
                // Code -1 is the empty-result row, bound by ItemSearchViewHolder, which also
                // receives the adapter's context.
                ItemSearchEmptyBinding ItemSearchEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_empty, parent, false);
                ItemSearchViewHolder itemSearchViewHolder = new ItemSearchViewHolder(ItemSearchEmptyBinding);
                baseRecyclerViewHolder = itemSearchViewHolder;
                break;
            default:
                // Codes not listed fall back to the base adapter's holder.
                baseRecyclerViewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return baseRecyclerViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's item_type as given, so whatever builds the ItemBean list
        // must use the codes handled in onCreateViewHolder.
        return getItem(position).getItem_type();
    }

    /**
     * 图片 viewholder
     */
    class ImageViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemSearchImageBinding mBinding;

        public ImageViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchImageBinding) binding;
        }

        private void init(ItemBean itemBean, int position) {
            //记录图片显示的初始位置
            if (startImagePosition == -1) {
                startImagePosition = position;
            }
            ImageSearchBean item = null;
            if (itemBean.getObject() instanceof ImageSearchBean) {
                item = (ImageSearchBean) itemBean.getObject();
            }
            // A payload that is not an ImageSearchBean still gets a load call with an empty string
            // instead of returning early, and the margins below are applied either way.
            if (item == null) {
                ImageUtils.setRoundCornerImage(mContext, "", mBinding.ivCover);
            } else {
               ImageUtils.setRoundCornerImage(mContext,String.valueOf(item.getImgUrl()), mBinding.ivCover);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
            // The column is the offset from the first image modulo 3, so each row holds three
            // cells. Column 0 gets left 15, column 1 gets left 10, and column 2 gets left 10 and
            // right 15; all get top 15, converted by DensityUtil.dip2px. With startImagePosition
            // 5, positions 5, 6 and 7 are columns 0, 1 and 2, and position 8 starts the next row
            // at column 0.
            if ((position - startImagePosition) % 3 == 0) {
                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 15);
                layoutParams.topMargin = DensityUtil.dip2px(mContext, 15);
            } else if ((position - startImagePosition) % 3 == 1) {
                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 10);
                layoutParams.topMargin = DensityUtil.dip2px(mContext, 15);
            } else if ((position - startImagePosition) % 3 == 2) {
                layoutParams.leftMargin = DensityUtil.dip2px(mContext, 10);
                layoutParams.topMargin = DensityUtil.dip2px(mContext, 15);
                layoutParams.rightMargin = DensityUtil.dip2px(mContext, 15);
            }
            // Setting the params back applies the changed margins to the cover view.
            mBinding.ivCover.setLayoutParams(layoutParams);
        }
    }

    /**
     * 视频 viewholder
     */

    class VideoViewHolder extends BaseRecyclerViewHolder {

        ItemSearchInformationBinding mBinding;

        public VideoViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchInformationBinding) binding;
        }

        /**
         * showType "1" reads the article-video object and shows its vod title and author. "2"
         * reads the short-video object and shows its title and nick name. Any other value only
         * shows the play icon.
         */
        private void init(ItemBean itemBean, int position) {
            VideoSearchResult item = null;
            if (itemBean.getObject() instanceof VideoSearchResult) {
                item = (VideoSearchResult) itemBean.getObject();
            }
            // The play overlay becomes visible before any early return, so a row whose sub-object
            // is missing still shows it.
            mBinding.ivCoverPlay.setVisibility(View.VISIBLE);
            if (item.getShowType().equals("1")) {
                VideoArtcleSearchBean videoArtcleObj = item.getArticleVideoObj();
                if (videoArtcleObj == null) {
                    return;
                }
                ImageUtils.setRoundCornerImage(mContext, videoArtcleObj.getCoverUrl(), mBinding.ivCover);
                mBinding.tvArticleTitle.setText(videoArtcleObj.getVodTitle());
                StringBuffer stringBufferTemp = new StringBuffer();
                // Builds the second line as "author | date"; StringBuffer.append writes a null
                // value as the text "null".
                stringBufferTemp.append(videoArtcleObj.getAuthor())
                        .append(" | ").append(videoArtcleObj.getPublishedDate());
                mBinding.authorAndTime.setText(stringBufferTemp.toString());
            } else if (item.getShowType().equals("2")) {
                VideoSearchBean shortVideoObj = item.getShortVideoObj();
                if (shortVideoObj == null) {
                    return;
                }
                ImageUtils.setRoundCornerImage(mContext, shortVideoObj.getCoverUrl(), mBinding.ivCover);
                mBinding.tvArticleTitle.setText(shortVideoObj.getTitle());
                StringBuffer stringBufferTemp = new StringBuffer();
                stringBufferTemp.append(shortVideoObj.getNickName())
                        .append(" | ").append(shortVideoObj.getPublishedDate());
                mBinding.authorAndTime.setText(stringBufferTemp.toString());
            }
        }
    }

    /**
     * 资讯
     */

    class ArticleViewHolder extends BaseRecyclerViewHolder {

        ItemSearchInformationBinding mBinding;

        public ArticleViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchInformationBinding) binding;
        }

        private void init(ItemBean itemBean, int position) {
            ArticleSearchBean item = null;
            if (itemBean.getObject() instanceof ArticleSearchBean) {
                item = (ArticleSearchBean) itemBean.getObject();
            }
            // Non-article payloads return before any view is touched.
            if (item == null) {
                return;
            }
            // Shows the bean's image as the cover, then the title and an "author | date" line
            // built the same way as in the video holder.
            ImageUtils.setRoundCornerImage(mContext, item.getImage(), mBinding.ivCover);
            mBinding.tvArticleTitle.setText(item.getTitle());
            StringBuffer stringBufferTemp = new StringBuffer();
            stringBufferTemp.append(item.getAuthor())
                    .append(" | ").append(item.getPublishedDate());
            mBinding.authorAndTime.setText(stringBufferTemp.toString());
        }
    }

    /**
     * 更多viewholder
     */

    class TypeMoreViewHolder extends BaseRecyclerViewHolder {
        ItemSearchMoreBinding mBinding;

        public TypeMoreViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchMoreBinding) binding;
        }

        private void init(int position) {
            // The listener is set again on every bind and looks the item up by the captured
            // position when clicked.
            itemView.setOnClickListener(v -> {
                if (getItem(position).getItem_type() != 7) {

                }
            });
        }
    }

    /**
     * 分类title viewholder
     */
    class TypeTitleViewHolder extends BaseRecyclerViewHolder {
        ItemSearchResultTypeBinding mBinding;

        public TypeTitleViewHolder(@NonNull ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchResultTypeBinding) binding;
        }

        private void init(int position) {
            // Title rows hold the keyword itself as their payload, cast to CharSequence, and the
            // label after it follows the code: 4 articles, 5 images, 6 videos.
            mBinding.tvKeyword.setText((CharSequence) getItem(position).getObject());
            switch (getItem(position).getItem_type()) {
                case 4:
                    mBinding.tvTypeName.setText("-资讯");
                    break;
                case 5:
                    mBinding.tvTypeName.setText("-图片");
                    break;
                case 6:
                    mBinding.tvTypeName.setText("-视频");
                    break;

            }
        }
    }
}
