/*
 * Renders one author's works list in one of four modes chosen by the key: live sessions, videos,
 * articles or recommended products. onCreateViewHolder picks a layout from the key and view type
 * 0: it uses this file's holders for live, video and recommended rows and an article holder from
 * INewsService. Every non-zero view type goes to the base adapter. onInitView casts each holder
 * back by the same key and type and binds the object the item wraps. The key has to be set before
 * the first holder is created and kept while holders exist, because a holder built for one mode
 * would otherwise be cast to another mode's class.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.LiveWorksBean;
import com.galsalor.lib_author.bean.RecommendedWorkBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.databinding.AuthorWorksItemLiveBinding;
import com.galsalor.lib_author.databinding.ItemRecommendBinding;
import com.galsalor.lib_author.databinding.ItemVideoBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * Items are ItemBean wrappers whose getObject holds the bean for the row, and that bean's class
 * has to match the key; for example, a LiveWorksBean under "live".
 */
public class ChildWorksListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Compared by value with the key names, so a key restored from arguments matches too. Any
     * other key leaves onCreateViewHolder returning null.
     */
    private String key;//用来区分那个viewholder

    /**
     * Call this before the list creates any holder; both dispatch methods read the key again on
     * every call.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public ChildWorksListAdapter(Context context) {
        super(context);

    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Each content branch requires both the key and view type 0, so a type-0 row under an
        // unknown key is not bound. Type -1 rows are bound as an EmptyViewHolder whatever the key,
        // and any other non-zero type is not bound here.
        if ("live".equals(key) && getItemViewType(position) == 0) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            liveViewHolder.init(itemBean, position);
        } else if ("vdo".equals(key) && getItemViewType(position) == 0) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.init(itemBean, position);
        } else if ("article".equals(key) && getItemViewType(position) == 0) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            baseViewHolder.init(mContext, itemBean, position);
        } else if ("recommended".equals(key) && getItemViewType(position) == 0) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            recommendViewHolder.init(itemBean);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(itemBean, position);
        }
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHodler = null;

        if ("live".equals(key)) {
            switch (viewType) {
                case 0:
                    AuthorWorksItemLiveBinding itemLiveBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.author_works_item_live, parent, false);
                    viewHodler = new LiveViewHolder(itemLiveBinding);
                    break;
                // Non-zero types, such as -1 for the empty row, are created by the base adapter;
                // the other modes below use the same fallback.
                default:
                    viewHodler = super.onCreateViewHolder(parent, viewType);
            }
        } else if ("vdo".equals(key)) {
            switch (viewType) {
                case 0:
                    ItemVideoBinding videoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video, parent, false);
                    viewHodler = new VideoViewHolder(videoBinding);
                    break;
                default:
                    viewHodler = super.onCreateViewHolder(parent, viewType);
            }
        } else if ("article".equals(key)) {
            switch (viewType) {
                case 0:
                    // The article layout and holder come from the news module through the service
                    // lookup, not from this module's layouts.
                    viewHodler = JGServiceFactory.getInstance().getService(INewsService.class).getArticleViewHolder(mContext, parent);
                    break;
                default:
                    viewHodler = super.onCreateViewHolder(parent, viewType);
            }
        } else if ("recommended".equals(key)) {
            switch (viewType) {
                case 0:
                    ItemRecommendBinding recommendBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommend, parent, false);
                    viewHodler = new RecommendViewHolder(recommendBinding);
                    break;
                default:
                    viewHodler = super.onCreateViewHolder(parent, viewType);
            }
        }
        return viewHodler;
    }

    class RecommendViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ItemRecommendBinding binding;

        public RecommendViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemRecommendBinding) binding;
        }

        /**
         * Reads a RecommendedWorkBean from the item and returns without touching the views when it
         * is null, so a recycled holder keeps what it showed before.
         */
        private void init(ItemBean itemBean) {
            RecommendedWorkBean recommendedWorkBean = (RecommendedWorkBean) itemBean.getObject();
            if (recommendedWorkBean == null) {
                return;
            }
            binding.tvTitle.setText(recommendedWorkBean.getProductName());
            binding.tvNarrate.setText(recommendedWorkBean.getDescription());
            // A non-empty member price shows only the VIP row; otherwise only the retail row is
            // shown. In both cases the show_pirce_prefix control state decides whether the price
            // prefix label is visible.
            if (!TextUtils.isEmpty(recommendedWorkBean.getMemberPrice())) {
                binding.retailPriceLl.setVisibility(View.GONE);
                binding.vipPriceLl.setVisibility(View.VISIBLE);
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    //VIP 前缀
                    binding.vipPriceText.setVisibility(View.VISIBLE);
                } else {
                    binding.vipPriceText.setVisibility(View.GONE);
                }
                //Vip价格
                binding.tvVipPrice.setText(recommendedWorkBean.getMemberPrice());
            } else {
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    //标价 价格前缀
                    binding.tvLable.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLable.setVisibility(View.GONE);
                }
                //零售价
                binding.retailPriceLl.setVisibility(View.VISIBLE);
                binding.vipPriceLl.setVisibility(View.GONE);
                //去掉下划线
                binding.tvRetailPrice.getPaint().setFlags(0);
                binding.tvRetailPrice.setTextColor(mContext.getResources().getColor(R.color.color_author_work_recommended_vip_price));
                binding.tvLable.setTextColor(mContext.getResources().getColor(R.color.color_author_work_recommended_vip_price));
                // A null retail price shows "¥0.0"; an empty price that is not null is shown as
                // empty text.
                binding.tvRetailPrice.setText(recommendedWorkBean.getUnityPrice() == null ? "\u00a50.0"
                        : recommendedWorkBean.getUnityPrice());
            }
            // The voucher row appears only when the voucher price is not empty; its label is the
            // special price mark, or 代金券可再省 when that mark is empty.
            if (!TextUtils.isEmpty(recommendedWorkBean.getVoucherPrice())) {
                String priceType = TextUtils.isEmpty(recommendedWorkBean.getSpecialPriceMark()) ? "代金券可再省" : recommendedWorkBean.getSpecialPriceMark();
                binding.tvPriceType.setText(priceType);
                binding.tvVouchers.setText(recommendedWorkBean.getVoucherPrice());
                binding.llType.setVisibility(View.VISIBLE);
            } else {
                binding.llType.setVisibility(View.GONE);
            }
            ImageUtils.setRoundCornerImage(mContext, recommendedWorkBean.getProductImg(), binding.ivCover);
        }
    }

    class VideoViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ItemVideoBinding binding;

        public VideoViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemVideoBinding) binding;
        }

        private void init(ItemBean itemBean, int position) {
            // Item height is half of the screen width minus 40dp. On a 1080px screen at density 3,
            // 40dp is 120px, so the height is (1080 - 120) / 2 = 480px.
            int width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;
            binding.rlRoot.getLayoutParams().height = width;
            // Even positions get 10dp of left padding and odd positions get 10dp of right padding;
            // for example, position 3 is padded on the right.
            if (position % 2 == 0) {
                binding.rlRoot.setPadding(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            } else {
                binding.rlRoot.setPadding(0, 0, DensityUtil.dip2px(mContext, 10), 0);
            }
            // Each type-0 item in "vdo" mode has to wrap a VdoWorksBean for this cast and for the
            // reads that follow.
            VdoWorksBean vdoWorksBean = (VdoWorksBean) itemBean.getObject();
            binding.tvName.setText(vdoWorksBean.getTitle());
            // A null duration displays as 00:00.
            binding.tvTime.setText(vdoWorksBean.getDuration() == null ? "00:00" : vdoWorksBean.getDuration());
            // The play count is formatted by RelativeNumberFormatTool with the "PY" option, and "
            // 次播放" is appended.
            binding.tvWatchCount.setText(RelativeNumberFormatTool.relativeNumberFormat(vdoWorksBean.getPlayAmount(), "PY") + " 次播放");
            ImageUtils.setRoundCorner8Image(mContext, vdoWorksBean.getCoverUrl(), binding.ivCover);
        }
    }

    class LiveViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        private AuthorWorksItemLiveBinding itemLiveBinding;

        public LiveViewHolder(ViewDataBinding binding) {
            super(binding);
            itemLiveBinding = (AuthorWorksItemLiveBinding) binding;
        }

        private void init(ItemBean itemBean, int position) {
            LiveWorksBean liveWorksBean = (LiveWorksBean) itemBean.getObject();
            // When the LiveWorksBean is missing, the method returns before sizing, so the row
            // keeps its previous height and content.
            if (liveWorksBean == null) {
                return;
            }
            // Uses the same height formula and alternating padding as VideoViewHolder.
            int width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;
            itemLiveBinding.rlRoot.getLayoutParams().height = width;
            if (position % 2 == 0) {
                itemLiveBinding.rlRoot.setPadding(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            } else {
                itemLiveBinding.rlRoot.setPadding(0, 0, DensityUtil.dip2px(mContext, 10), 0);
            }
            // State "1" is a live session with an audience count, "2" a playback with a play count
            // and part name, and "3" a reservation with the count hidden. Each of these sets the
            // badge colour, icon and status text. Any other state leaves those views as the
            // previous bind set them, and getVideoState has to be non-null for these comparisons.
            if (liveWorksBean.getVideoState().equals("1")) {
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                itemLiveBinding.tvWatchCount.setText(String.format("%s人观看",
                        RelativeNumberFormatTool.relativeNumberFormat(liveWorksBean.getAudienceAmount(), "PY")));
                itemLiveBinding.tvWatchCount.setVisibility(View.VISIBLE);
                itemLiveBinding.tvStatus.setVisibility(View.VISIBLE);
                itemLiveBinding.tvStatus.setText("直播中");
                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.GONE);
            } else if (liveWorksBean.getVideoState().equals("2")) {
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                itemLiveBinding.tvWatchCount.setText(String.format("%s人观看",
                        RelativeNumberFormatTool.relativeNumberFormat(liveWorksBean.getPlayAmount(), "PY")));
                itemLiveBinding.tvWatchCount.setVisibility(View.VISIBLE);
                itemLiveBinding.tvStatus.setVisibility(View.VISIBLE);
                itemLiveBinding.tvStatus.setText("回放");
                ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.VISIBLE);
                // A null or empty part name shows as empty text.
                itemLiveBinding.partNameText.setText(TextUtils.isEmpty(liveWorksBean.getPartName()) ? "" : liveWorksBean.getPartName());
            } else if (liveWorksBean.getVideoState().equals("3")) {
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                itemLiveBinding.tvWatchCount.setVisibility(View.GONE);
                itemLiveBinding.tvStatus.setText("预约");
                ImageUtils.setImage(mContext, R.mipmap.icon_live_order, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.GONE);
            }
            // The title and cover are set for every non-null bean, whatever its state.
            itemLiveBinding.tvTitle.setText(liveWorksBean.getTitle());
            ImageUtils.setRoundCorner8Image(mContext, liveWorksBean.getCoverUrl(), itemLiveBinding.ivCover);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own item_type: 0 for content rows and -1 for the empty row,
        // as the dispatch above uses them.
        return getItem(position).getItem_type();
    }

}
