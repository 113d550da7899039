/*
 * Contract for a feature module's action list: supplying a list fragment for a keyword, updating
 * the keyword on such a fragment, and starting its detail and list screens.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface IActionService {

    /**
     * 获取动态列表Fragment
     */
    Fragment getActionListFragment(String keyWord);

    /**
     * 获取动态Fragment后设置搜索关键字
     */
    void setKeyWord(Fragment fragment, String keyWord);

    /**
     * 启动动态详情
     */
    void startActionDetailActivity(Context context, String id, String tag);

    /**
     * 启动产品动态
     */
    void startActionListActivity(Context context, String title);

}
