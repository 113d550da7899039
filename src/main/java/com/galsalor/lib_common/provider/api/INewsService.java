/*
 * Contract for the news module: opening the article list for a product, supplying a
 * latest-articles fragment, and supplying a BaseViewHolder for one article, where the parent
 * ViewGroup may be null.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.base.BaseViewHolder;

public interface INewsService {

    /**
     * 跳转到文章详情
     */
    public void startArticleByProductActivity(Context context, String productId, String productName);

    /**
     * 获取最新文章的ViewHolder
     */
    BaseViewHolder getArticleViewHolder(Context context, @Nullable ViewGroup parent);

    /**
     * 获取最新文章
     */
    Fragment getNewsFragment();
}
