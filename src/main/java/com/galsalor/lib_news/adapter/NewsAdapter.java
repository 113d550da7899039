/*
 * Feeds a feed list whose rows come in several layouts picked by each item's item_type.
 * onCreateViewHolder inflates the binding for that type and onInitView casts the holder back to
 * the same type, so both switches must stay in step with getItemViewType. Two holders live here: a
 * banner carousel built from a list of banner beans, and an index row that hosts a nested
 * IndexAdapter. The index row picks a grid or a horizontal list from how many entries it holds.
 * Other types bind through holder classes kept in their own packages.
 */
package com.galsalor.lib_news.adapter;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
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
import com.galsalor.lib_news.adapter.view_holder.NewsViewHoler;
import com.galsalor.lib_news.adapter.view_holder.news.NewsAdvertisementViewHolder;
import com.galsalor.lib_news.adapter.view_holder.news.NewsIndexViewHolder;
import com.galsalor.lib_news.adapter.view_holder.news.NewsItemObservationViewHolder;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.databinding.ItemBannerBinding;
import com.galsalor.lib_news.databinding.ItemIndexLayoutBinding;
import com.galsalor.lib_news.databinding.ItemNewsIndexBinding;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBinding;
import com.galsalor.lib_news.databinding.NewsItemObservationBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Kept apart from the base context because the type-3 holder needs the activity itself.
     */
    private FragmentActivity activity;

    public NewsAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Types 0 to 6 and -1 each cast to one holder class; a type not listed here is bound with
        // nothing.
        if(getItemViewType(position) == 0){
            ((BannerViewHoler) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == 1) {
            ((IndexViewHoler) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == 2) {
            ((ArticleViewHolder) holder).init(mContext,itemBean, position);
        }else if (getItemViewType(position) == 4) {
            ((NewsAdvertisementViewHolder) holder).init(mContext,itemBean, position);
        } else if (getItemViewType(position) == 3) {
            ((NewsViewHoler) holder).initView(mContext, itemBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == 5) {
            ((NewsItemObservationViewHolder) holder).init(mContext, itemBean, position);
        }else if (getItemViewType(position) == 6) {
            ((NewsIndexViewHolder) holder).init(mContext, itemBean, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 0:
                ItemBannerBinding binding = (ItemBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
                holder = new BannerViewHoler(binding);
                break;
            case 1:
                ItemIndexLayoutBinding indexLayoutBinding = (ItemIndexLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_index_layout, parent, false);
                holder = new IndexViewHoler(indexLayoutBinding);
                break;
            case 2:
                ItemNewsInformationBinding itemNewsInformationBinding = (ItemNewsInformationBinding) DataBindingUtil.inflate(inflater, R.layout.item_news_information, parent, false);
                holder = new ArticleViewHolder(itemNewsInformationBinding);
                break;
            case 3:
                ViewDataBinding itemNewsBinding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
                holder = new NewsViewHoler(itemNewsBinding, activity);
                break;
            case 4:
                NewsItemAdvertisementBinding newsItemAdvertisementBinding = (NewsItemAdvertisementBinding) DataBindingUtil.inflate(inflater, R.layout.news_item_advertisement, parent, false);
                holder = new NewsAdvertisementViewHolder(newsItemAdvertisementBinding);
                break;
            case 5:
                NewsItemObservationBinding newsItemObservationBinding = (NewsItemObservationBinding) DataBindingUtil.inflate(inflater, R.layout.news_item_observation, parent, false);
                holder = new NewsItemObservationViewHolder(newsItemObservationBinding);
                break;
            case 6:
                ItemNewsIndexBinding itemNewsIndexBinding = (ItemNewsIndexBinding) DataBindingUtil.inflate(inflater,R.layout.item_news_index, parent, false);
                holder = new NewsIndexViewHolder(itemNewsIndexBinding);
                break;
            default:
                // Types with no case here, including -1, fall back to the base adapter's own
                // holder.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // The item bean carries its own layout type, so the data source decides which holder each
        // row gets.
        return getItem(position).getItem_type();
    }

    class BannerViewHoler extends BaseRecyclerViewHolder {
        ItemBannerBinding mBinding;
        /**
         * Info entries handed to the carousel, rebuilt on every bind.
         */
        ArrayList banner = new ArrayList();
        List<NewBannerBean> urls;
        /**
         * Banner beans from the last bind whose object was an ArrayList; click positions index
         * into this list.
         */
        private ArrayList<NewBannerBean> homeNewNewBannerBean;

        public BannerViewHoler(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemBannerBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            // When the object is not an ArrayList the field keeps the list from an earlier bind of
            // this holder; it is null only before the first one.
            if (itemBean.getObject() instanceof ArrayList) {
                homeNewNewBannerBean = (ArrayList<NewBannerBean>) itemBean.getObject();
            }
            if (homeNewNewBannerBean == null) {
                return;
            }
            // Clearing first stops a rebound recycled holder from piling up old entries.
            banner.clear();
            Info info;
            for (int i = 0; i < homeNewNewBannerBean.size(); i++) {
                NewBannerBean newBannerBean = homeNewNewBannerBean.get(i);
                info = new Info(newBannerBean.getTitle(), newBannerBean.getImagePath());
                // Ad link type "5" marks a video banner, and status 1 later shows the play icon.
                info.setVideoStatus(newBannerBean.getAdLinkType().equals("5") ? 1 : 0);
                banner.add(info);
            }
            int bannerWidth = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.homeBanner.getLayoutParams();
            // Height is half the padded width; a 1080 px screen with 90 px padding gives 990 / 2 =
            // 495 px.
            params.height = bannerWidth / 2;
            mBinding.homeBanner.setLayoutParams(params);

            mBinding.homeBanner.setIsIndicators(true);
            mBinding.homeBanner.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
            mBinding.homeBanner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(Info info, int position, View view) {
                    // The position matches the bean list because the Info entries were added in
                    // the same order.
                    NewBannerBean item = homeNewNewBannerBean.get(position);
                    // The ad id is recorded before navigating, on both branches.
                    RecordUtils.saveAdUuid(mContext,item.getId());//首页广告记录id保存
                    //inside判断是否站内
                    if (item.getInside().equals("1")) {
                        //跳转转到指定页面中
                        JumpUtils.adJump(mContext, item.getAdLinkType(), item.getId(), item.getImagePath(), item.getTitle());
                    } else {
                        // Banners not marked inside open their image URL as a web page with an
                        // empty title.
                        JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext, item.getImageUrl(), "");
                    }
                }

                @Override
                public View getView(Info info) {
                    // A new view is inflated for each Info, with no parent, so the carousel
                    // attaches it itself.
                    RelativeLayout view = (RelativeLayout) XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.news_banner_image, null);
                    ImageView iv = new ImageView(mContext);
                    ImageUtils.setBannerImage1(mContext, R.mipmap.news_icon_translucent, iv);
                    // The overlay goes in at child index 1 and fills the parent (-1 is
                    // MATCH_PARENT), so it sits on top of the first child of the banner layout.
                    view.addView(iv, 1, new ViewGroup.LayoutParams(-1, -1));
                    ImageView cover = view.findViewById(R.id.iv_cover);
                    ImageView iv_video = view.findViewById(R.id.iv_video);
                    TextView title = view.findViewById(R.id.tv_title);
                    ImageUtils.setBannerImage(mContext, info.getUrl(), cover);
                    // Titles may hold HTML markup, which is turned into styled text.
                    title.setText(Html.fromHtml(info.getTitle()));
                    iv_video.setVisibility(info.getVideoStatus() == 1 ? View.VISIBLE : View.GONE );
                    return view;
                }
            });

        }
    }

    //首页导读
    class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndexLayoutBinding mBinding;

        public IndexViewHoler(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemIndexLayoutBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            // A null object hides the row instead of binding it.
            if (itemBean.getObject() == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // The cast is unchecked; entries are used as IndexBean by the nested adapter.
            List<IndexBean> list = (List) itemBean.getObject();
            //没有数据的时候直接隐藏
            if (list.isEmpty() || list.size() == 0) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                // Recycled holders may have been hidden by an earlier empty bind, so a row with
                // data must be shown again.
                if (itemView.getVisibility() == View.GONE) {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            // More than five entries use a vertical grid, five or fewer a single horizontal row
            // with one cell per entry.
            if (list.size() > 5) {
                int columns;
                if (list.size() <= 10) {
                    // 6 or 7 entries give 4 columns, 8 or 9 give 5, and 10 gives 6; above 10 it is
                    // capped at 5.
                    columns = (list.size() / 2) + 1;
                } else {
                    columns = 5;
                }

                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, columns);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                mBinding.rvList.setLayoutManager(gridLayoutManager);
                // The column count also goes to the nested adapter, which sizes its cells from it;
                // 6 columns leaves the cell gap at 0.
                IndexAdapter adapter = new IndexAdapter(mContext, columns);
                mBinding.rvList.setAdapter(adapter);
                adapter.setList(list);
            } else {
                // With five or fewer entries, each entry takes an equal share of the screen width.
                int columnsSize = list.size();
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.rvList.setLayoutManager(layoutManager);
                IndexAdapter adapter = new IndexAdapter(mContext, columnsSize);
                mBinding.rvList.setAdapter(adapter);
                adapter.setList(list);
            }
        }
    }
}
