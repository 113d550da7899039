/*
 * Contract for the topic module: list fragments with or without a search keyword, updating the
 * keyword of an existing fragment, and opening a topic's detail screen.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface ITopicService {

    /**
     * 获取专题列表Fragment
     */
    Fragment getTopicListFragment();

    /**
     * 获取专题列表Fragment
     */
    Fragment getTopicListFragment(String keyWord);

    /**
     * 获取专题Fragment后设置搜索关键字
     */
    void setKeyWord(Fragment fragment, String keyWord);

    /**
     * 启动专题详情
     */
    void startTopicDetailActivity(Context context, String id, String tag);

}
