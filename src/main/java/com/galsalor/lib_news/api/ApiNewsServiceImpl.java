/*
 * Gives other modules access to this news module through INewsService, so they can use it without
 * referring to its classes. It can return the news fragment, inflate an article list row, and open
 * the article-by-product screen. NewsApp.initModuleData registers an instance under INewsService
 * in JGServiceFactory.
 */
package com.galsalor.lib_news.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.ArticleByProductActivity;
import com.galsalor.lib_news.adapter.view_holder.ArticleViewHolder;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;
import com.galsalor.lib_news.fragment.NewsFragment;

/**
 * 向外提供连接
 */
public class ApiNewsServiceImpl implements INewsService {

    @Override
    public Fragment getNewsFragment() {
        // Each call returns a new fragment instance.
        return new NewsFragment();
    }

    @Override
    public BaseViewHolder getArticleViewHolder(Context context, @Nullable ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters; the caller or
        // RecyclerView attaches the view.
        ItemNewsInformationBinding itemNewsInformationBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_news_information, parent, false);

        return new ArticleViewHolder(itemNewsInformationBinding);
    }

    @Override
    public void startArticleByProductActivity(Context context, String productId, String productName) {
        // Hands off to the activity's static starter, which takes the same context, product id and
        // name.
        ArticleByProductActivity.startArticleByProductActivity(context, productId, productName);
    }
}
