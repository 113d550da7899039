/*
 * Maps each detail row's item_type to a view holder and binds it, so a topic detail screen can mix
 * header, title, banner, category, article and news-flash rows in one list. getItemViewType reads
 * the type straight from the ItemBean. onCreateViewHolder builds the matching holder, and
 * onInitView casts the holder back by the same type and calls its init. The two methods must stay
 * in step: a type added to one but not the other either gets the base adapter's holder or is never
 * bound.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.NewsFlashViewHolder;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.viewholder.TopicClassesViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicImageBannerViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicTypeHeaderViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicTypeTitleViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicVideoBannerViewHolder;
import com.galsalor.lib_topic.databinding.ItemTopicClassesBinding;
import com.galsalor.lib_topic.databinding.ItemTopicMoreBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeTitleBinding;
import com.galsalor.lib_topic.databinding.ItemTopicUpBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 名称：专题 - 详情数据适配
 */
public class TopicDetailsAdapter extends BaseRecyclerAdapter<ItemBean> {

    public TopicDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Each branch casts to the holder that onCreateViewHolder built for the same type. Types
        // -2 and 11 have no branch because their rows are static layouts with nothing to bind.
        // Type 5 is cast to BaseViewHolder because its holder comes from the news service, not
        // from this adapter.
        if (getItemViewType(position) == 1){
            //专题头部
            ((TopicTypeHeaderViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == 5){
            //带图新闻
            ((BaseViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == 7){
            //专题分类
            ((TopicClassesViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == 4){
            //专题文字标题
            ((TopicTypeTitleViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == 8){
            //专题-图片样式
            ((TopicImageBannerViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == 9){
            //专题-视频样式
            ((TopicVideoBannerViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == 10) {
            //新闻快讯
            ((NewsFlashViewHolder) holder).init(mContext, bean, position);
        }else if (getItemViewType(position) == -1){
            //暂无数据
            ((BaseRecyclerAdapter.EmptyViewHolder) holder).initView(bean,position);
        }
    }

    /**
     * Example: a bean with item_type 9 inflates item_topic_type_banner and gets a
     * TopicVideoBannerViewHolder. Type 8 uses the same layout but a TopicImageBannerViewHolder, so
     * the two differ only in how they bind.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {


        LayoutInflater inflater = LayoutInflater.from(mContext);


        BaseRecyclerViewHolder holder;
        switch (viewType){
            case 1:
                //专题头部
                ItemTopicTypeHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_type_header, parent, false);
                holder = new TopicTypeHeaderViewHolder(headerBinding);
                break;
            case 4:
                //专题名称 - 文字样式
                ItemTopicTypeTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_type_title, parent, false);
                holder = new TopicTypeTitleViewHolder(titleBinding);
                break;
            case 5:
                //带图新闻
                holder = JGServiceFactory.getInstance().getService(INewsService.class).getArticleViewHolder(mContext,parent);
                break;
            case 7:
                //专题分类
                ItemTopicClassesBinding classesBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_classes, parent, false);
                holder = new TopicClassesViewHolder(classesBinding);
                break;
            case 8:
                //专题-图片样式
                ItemTopicTypeBannerBinding imageBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_type_banner, parent, false);
                holder = new TopicImageBannerViewHolder(imageBannerBinding);
                break;
            case 9:
                //专题-视频样式
                ItemTopicTypeBannerBinding videoBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_type_banner, parent, false);
                holder = new TopicVideoBannerViewHolder(videoBannerBinding);
                break;
            case 10:
                //新闻快讯
                ItemNewsFlashDetailsBinding flashDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.item_news_flash_details, parent,false);
                holder = new NewsFlashViewHolder(flashDetailsBinding);
                break;
            case -2:
                //查看更多
                ItemTopicMoreBinding moreBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_more, parent, false);
                // A plain BaseRecyclerViewHolder is enough here because onInitView never binds
                // type -2 or type 11.
                holder = new BaseRecyclerViewHolder<>(moreBinding.getRoot());
                break;
            case 11:
                //专题-顶部阅读数
                ItemTopicUpBinding upBinding = DataBindingUtil.inflate(inflater, R.layout.item_topic_up, parent, false);
                holder = new BaseRecyclerViewHolder<>(upBinding.getRoot());
                break;
            default:
                holder = null;
                break;
        }
        // Any other type, including -1, falls back to the base adapter's holder. onInitView
        // expects that holder to be an EmptyViewHolder for -1.
        if (holder == null){
            return super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every ItemBean must carry one of the types handled above. An unknown type renders with
        // the base holder and is never bound here.
        return getItem(position).getItem_type();
    }
}
