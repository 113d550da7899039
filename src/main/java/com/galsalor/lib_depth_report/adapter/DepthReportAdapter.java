/*
 * Renders a RecyclerView list of depth-report items, where each ItemBean carries its own item type
 * and a payload object. getItemViewType reads the type from the item, onCreateViewHolder inflates
 * a banner or content layout for that type (any other type falls back to the base adapter), and
 * onInitView casts the holder back by the same type and lets it fill its views. The banner holder
 * turns a list of DepthBannerBean into a cycling image pager whose clicks open a details screen.
 * The content holder shows the fields of a single DepthReportBean.
 */
package com.galsalor.lib_depth_report.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.constants.AppConstant;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_depth_report.R;
import com.galsalor.lib_depth_report.bean.DepthBannerBean;
import com.galsalor.lib_depth_report.bean.DepthReportBean;
import com.galsalor.lib_depth_report.databinding.ItemDepthReportBannerBinding;
import com.galsalor.lib_depth_report.databinding.ItemDepthReportContentBinding;
import com.galsalor.lib_depth_report.utils.ImageUtil;

import java.util.ArrayList;

public class DepthReportAdapter extends BaseRecyclerAdapter<ItemBean> {

    public DepthReportAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseViewHolder, ItemBean item, int position) {
        // 0 = banner, 1 = content, -1 = empty
        if (getItemViewType(position) == AppConstant.HOME_DEPTH_BANNER) {
            BannerViewHolder viewHolder = (BannerViewHolder) baseViewHolder;
            viewHolder.initView(item, position);
        } else if (getItemViewType(position) == AppConstant.HOME_DEPTH_CONTENT) {
            ContentViewHolder viewHolder = (ContentViewHolder) baseViewHolder;
            viewHolder.initView(item, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) baseViewHolder;
            viewHolder.initView(item, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is the field inherited from BaseRecyclerAdapter, set by the constructor.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case AppConstant.HOME_DEPTH_BANNER:
                // attachToParent is false because the RecyclerView attaches item views itself.
                ViewDataBinding bannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_depth_report_banner, parent, false);
                holder = new BannerViewHolder(bannerBinding);
                break;
            case AppConstant.HOME_DEPTH_CONTENT:
                ViewDataBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.item_depth_report_content, parent, false);
                holder = new ContentViewHolder(contentBinding);
                break;
            default:
                // Any type other than banner or content, including -1, is left to the base
                // adapter.
                holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the data, so an item whose type matches none of the
        // branches in onInitView gets a base holder and is not filled in.
        return getItem(position).getItem_type();
    }

    /**
     * Holds the banner pager for one banner row and rebuilds its slides from the item's payload on
     * every bind.
     */
    class BannerViewHolder extends BaseRecyclerViewHolder {

        ItemDepthReportBannerBinding mBinding;
        /**
         * Kept between binds so the click listener can look up the bean behind a clicked slide.
         */
        private ArrayList<DepthBannerBean> depthBannerBeans;
        /**
         * Raw list of Info slides handed to the pager, one slide per DepthBannerBean.
         */
        ArrayList banner = new ArrayList();

        public BannerViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDepthReportBannerBinding) binding;
        }

        private void initView(ItemBean item, int position){
            // Only an ArrayList payload is taken; its elements are cast unchecked, so a list of
            // another type fails later, at get(i).
            if (item.getObject() instanceof ArrayList) {
                depthBannerBeans = (ArrayList<DepthBannerBean>) item.getObject();
            }
            // With no list there is nothing to show, so the pager is left as it was.
            if (depthBannerBeans == null) {
                return;
            }
            // Cleared first so a recycled holder does not append new slides after the previous
            // row's slides.
            banner.clear();
            for (int i=0;i<depthBannerBeans.size();i++){
                DepthBannerBean depthBannerBean = depthBannerBeans.get(i);
                banner.add(new Info(depthBannerBean.getTitle(),depthBannerBean.getImage()));
            }
            mBinding.homeBanner.setIsIndicators(true);
            mBinding.homeBanner.setIndicators(R.drawable.banner_selector_indicator,R.drawable.banner_unselector_indicator);
            // The click index i is used to index depthBannerBeans; this lines up because banner
            // was built from that list in the same order.
            mBinding.homeBanner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(Info info, int i, View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", depthBannerBeans.get(i).getId());
                    // The details screen is opened by class name, with the bean id passed as
                    // news_id.
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                }

                @Override
                public View getView(Info info) {
                    // Inflated with no parent; the pager decides how the returned view is
                    // attached.
                    View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.banner_image, null);
                    ImageView imageView = inflate.findViewById(R.id.iv_cover);
                    TextView textView = inflate.findViewById(R.id.tv_title);
                    ImageUtil.setBannerImage(mContext,info.getUrl(),imageView);
                    // Html.fromHtml renders markup in the title instead of showing the tags as
                    // text.
                    textView.setText(Html.fromHtml(info.getTitle()));
                    return inflate;
                }
            });
        }

    }

    class ContentViewHolder extends BaseRecyclerViewHolder {

        ItemDepthReportContentBinding mBinding;

        public ContentViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDepthReportContentBinding) binding;
        }

        /**
         * Returns early, leaving the views unchanged, unless the payload is a DepthReportBean.
         */
        private void initView(ItemBean item, int position){
            DepthReportBean dataBean = null;
            if (item.getObject() instanceof DepthReportBean){
                dataBean = (DepthReportBean) item.getObject();
            }
            if (dataBean == null) {
                return;
            }
            mBinding.tvAuthor.setText(dataBean.getAuthor());
            mBinding.tvInfo.setText(dataBean.getArticleAbstract());
            mBinding.tvTitle.setText(dataBean.getTitle());
            // The header image is loaded with rounded corners by the shared ImageUtils helper,
            // unlike the banner, which uses this module's ImageUtil.
            ImageUtils.setRoundCornerImage(mContext, dataBean.getImage(), mBinding.ivHeader);
        }

    }
}
