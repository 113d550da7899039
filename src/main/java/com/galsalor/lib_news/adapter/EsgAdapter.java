/*
 * Builds a mixed ESG feed in a RecyclerView, where each ItemBean's item_type picks both the layout
 * to create and the holder that binds it. getItemViewType reads that type, onCreateViewHolder maps
 * it to a binding and a holder, and onInitView casts the holder back by the same type before
 * calling its init. Type 0 is a banner carousel handled by the inner BannerViewHoler. It turns a
 * list of NewBannerBean into carousel entries, sizes the carousel to half its width, and sends
 * taps either to an in-app ad jump or to an H5 page.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.ArticleViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgCoverViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgIndexViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgMenuViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgSDGsViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgTableJumpViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgTableViewHolder;
import com.galsalor.lib_news.adapter.view_holder.esg.EsgWebViewHolder;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.databinding.ItemBannerBinding;
import com.galsalor.lib_news.databinding.ItemEsgCoverBinding;
import com.galsalor.lib_news.databinding.ItemEsgIndexBinding;
import com.galsalor.lib_news.databinding.ItemEsgMenuBinding;
import com.galsalor.lib_news.databinding.ItemEsgSdgsBinding;
import com.galsalor.lib_news.databinding.ItemEsgTableBinding;
import com.galsalor.lib_news.databinding.ItemEsgTableJumpBinding;
import com.galsalor.lib_news.databinding.ItemEsgWebBinding;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EsgAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Passed only to EsgTableViewHolder for type 3 rows; every other holder works from the
     * adapter's context instead.
     */
    private MBaseActivity activity;

    /**
     * mContext feeds the base adapter for inflation and binding, while the activity is kept apart
     * for the table holder.
     */
    public EsgAdapter(Context mContext, MBaseActivity context) {
        super(mContext);
        activity = context;
    }

    /**
     * Leaves activity null, so a type 3 table row created by an adapter built this way receives a
     * null activity.
     */
    public EsgAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Each branch casts to the holder that onCreateViewHolder makes for the same type, so any
        // change to the mapping there must be mirrored here or the cast throws a
        // ClassCastException.
        if (getItemViewType(position) == 0) {
            ((BannerViewHoler) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == 3) {
            ((EsgTableViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 8) {
            ((EsgTableJumpViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 5) {
            ((EsgSDGsViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 2) {
            ((EsgIndexViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 6) {
            ((EsgMenuViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 1) {
            ((EsgCoverViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 7) {
            ((ArticleViewHolder) holder).init(mContext, itemBean, position);
        }

    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Type numbers map to layouts as 0 banner, 1 cover, 2 index, 3 table, 4 web, 5 SDGs, 6
        // menu, 7 news article and 8 table with jump.
        switch (viewType) {
            case 3:
                ItemEsgTableBinding itemEsgTableBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_table, parent, false);
                // The table holder is the only one given the hosting activity.
                holder = new EsgTableViewHolder(itemEsgTableBinding, activity);
                break;
            case 8:
                ItemEsgTableJumpBinding itemEsgTableJumpBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_table_jump, parent, false);
                holder = new EsgTableJumpViewHolder(itemEsgTableJumpBinding);
                break;
            case 5:
                ItemEsgSdgsBinding sdgsBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_sdgs, parent, false);
                holder = new EsgSDGsViewHolder(sdgsBinding);
                break;
            case 2:
                ItemEsgIndexBinding indexBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_index, parent, false);
                holder = new EsgIndexViewHolder(indexBinding);
                break;
            case 6:
                ItemEsgMenuBinding menuBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_menu, parent, false);
                holder = new EsgMenuViewHolder(menuBinding);
                break;
            case 1:
                ItemEsgCoverBinding coverBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_cover, parent, false);
                holder = new EsgCoverViewHolder(coverBinding);
                break;
            case 4:
                ItemEsgWebBinding webBinding = DataBindingUtil.inflate(inflater, R.layout.item_esg_web, parent, false);
                holder = new EsgWebViewHolder(webBinding);
                break;
            case 7:
                ItemNewsInformationBinding infoBinding = DataBindingUtil.inflate(inflater, R.layout.item_news_information, parent, false);
                holder = new ArticleViewHolder(infoBinding);
                break;
            case 0:
                ItemBannerBinding bannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
                holder = new BannerViewHoler(bannerBinding);
                break;
        }
        return holder;
    }

    class BannerViewHoler extends BaseRecyclerViewHolder {
        /**
         * Carousel entries are rebuilt on each bind, one Info per banner in the same order, so a
         * carousel position indexes homeNewNewBannerBean directly.
         */
        ArrayList banner = new ArrayList<>();
        List<NewBannerBean> urls;
        /**
         * Source list from the last bind; it is kept when a later bean's object is not an
         * ArrayList.
         */
        private ArrayList<NewBannerBean> homeNewNewBannerBean;
        ItemBannerBinding mBinding;

        public BannerViewHoler(ViewDataBinding mBinding) {
            super(mBinding);
            this.mBinding = (ItemBannerBinding) mBinding;
        }

        private void initView(ItemBean data, int position) {
            // Unchecked cast: the elements are assumed to be NewBannerBean. When the object is not
            // an ArrayList, the previous list stays; on a fresh holder it is still null, so
            // binding stops at the next check.
            if (data.getObject() instanceof ArrayList) {
                homeNewNewBannerBean = (ArrayList) data.getObject();
            }
            if (homeNewNewBannerBean == null) {
                return;
            }
            // Clearing first stops entries from an earlier bind of a recycled holder from piling
            // up in the carousel.
            banner.clear();
            for (int i = 0; i < homeNewNewBannerBean.size(); i++) {
                final NewBannerBean bannerBean = homeNewNewBannerBean.get(i);
                banner.add(new Info(bannerBean.getTitle(), bannerBean.getImagePath()));
            }
            // The height is half the carousel width, taken as the screen width less 30dp; a 1080px
            // screen at density 3 gives 1080 - 90 = 990px wide and 495px high.
            int itemWidth = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            // The cast assumes homeBanner sits in a LinearLayout in item_banner.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.homeBanner.getLayoutParams();
            params.height = itemWidth / 2;
            mBinding.homeBanner.setLayoutParams(params);
            // Exactly one banner turns off the indicators and the wheel setting; zero, or two and
            // more, keep both on.
            mBinding.homeBanner.setIsIndicators(banner.size() != 1);
            mBinding.homeBanner.setWheel(banner.size() != 1);
            mBinding.homeBanner.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
            mBinding.homeBanner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(Info info, int position, View imageView) {
                    // The position follows the same ordering as banner, so it selects the source
                    // bean behind the tapped entry.
                    NewBannerBean bean = homeNewNewBannerBean.get(position);
                    // The ad id is recorded before navigating, whichever route is taken.
                    RecordUtils.saveAdUuid(mContext, bean.getId());
                    // An inside value of "1" goes through the in-app ad jump with link type, id,
                    // image and title; any other value opens the bean's imageUrl as an H5 page
                    // through the main service.
                    if (bean.getInside().equals("1")) {
                        JumpUtils.adJump(mContext, bean.getAdLinkType(), bean.getId(), bean.getImagePath(), bean.getTitle());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext, bean.getImageUrl(), "");
                    }
                }

                @Override
                public View getView(Info info) {
                    // Inflated with no parent; the carousel attaches the returned view itself.
                    RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.news_banner_image, null);
                    ImageView mask = new ImageView(mContext);//透明蒙层
                    ImageUtils.setBannerImage1(mContext, R.mipmap.news_icon_translucent, mask);
                    // Index 1 puts the full-size mask right after the layout's first child, so it
                    // draws over that child and under any later ones.
                    view.addView(mask, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ImageView cover = (ImageView) view.findViewById(R.id.iv_cover);
                    TextView title = (TextView) view.findViewById(R.id.tv_title);
                    ImageUtils.setBannerImage1(mContext, info.getUrl(), cover);
                    // Titles may carry HTML markup, which fromHtml turns into styled text.
                    title.setText(Html.fromHtml(info.getTitle()));
                    return view;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }
}
