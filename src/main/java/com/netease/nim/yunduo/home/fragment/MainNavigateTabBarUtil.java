/*
 * Builds the app's main bottom tab bar and keeps a parallel list of string tags, so callers can
 * map a tab position to its tag and back. initNavigation sets the bar's container and text
 * colours, then adds the fragment tabs in a fixed order, appending one tag after each addTab call.
 * The video tab is added only when the cached "video" control state is on, so the positions of all
 * later tabs shift by one with that flag. setTabSelectListener must be called before
 * initNavigation, or the listener never reaches the bar.
 */
package com.netease.nim.yunduo.home.fragment;

import android.content.Context;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFragment;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.message.MessageFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.report_new.NewReportListFragment;
import com.netease.nim.yunduo.ui.video.vip.VipvideoFragment;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import java.util.ArrayList;
import java.util.List;

//关于mainTab的辅助类
public class MainNavigateTabBarUtil {

    /**
     * Held here and handed to the bar only at the end of initNavigation.
     */
    private MainNavigateTabBar.OnTabSelectedListener mTabSelectListener;
    /**
     * Tags in the same order as the tabs added to the bar, so a tag's index is its tab's position;
     * null until initNavigation runs.
     */
    List<String> tabBarList;

    /**
     * Appends a tag without adding any tab; does nothing before initNavigation.
     */
    public  void add(String tag){
        if (tabBarList == null)return;
        tabBarList.add(tag);
    }

    /**
     * Returns "" before initNavigation; an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public String get(int index){
        if (tabBarList == null)return "";
        return tabBarList.get(index);
    }

    /**
     * Returns -1 both before initNavigation and when the tag is not in the list.
     */
    public int indexOf(String tag){
        if (tabBarList == null)return -1;
        return tabBarList.indexOf(tag);
    }



    public void setTabSelectListener(MainNavigateTabBar.OnTabSelectedListener tabSelectListener) {
        mTabSelectListener = tabSelectListener;
    }


    public void initNavigation(Context context, MainNavigateTabBar navigateTabBar) {
        // A fresh list on every call, so calling this again discards the tags recorded earlier.
        tabBarList = new ArrayList<>();
        navigateTabBar.setFrameLayoutId(R.id.main_container);
        navigateTabBar.setContext(context);
        navigateTabBar.setTabTextColor(context.getResources().getColor(R.color.tab_text_normal));
        navigateTabBar.setSelectedTabTextColor(context.getResources().getColor(R.color.appColor_blue));
        navigateTabBar.addTab(HomeFragment.class,
                        new MainNavigateTabBar.TabParam(R.mipmap.icon_home_n,
                        R.mipmap.icon_home_s,
                        R.string.homeTitle));
        tabBarList.add("home");
        // With the flag on, "news" sits at index 2 and "mine" at 6; with it off, they sit at 1 and
        // 5.
        if (LocalCacheUtils.getControlState("video")){
            navigateTabBar.addTab(VipvideoFragment.class,
                    new MainNavigateTabBar.TabParam(R.mipmap.icon_video_n,
                    R.mipmap.icon_video_s,
                            R.string.videoTitle));
            tabBarList.add("video");
        }

        navigateTabBar.addTab(HomeNewsFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.tab_headline_n,
                        R.mipmap.tab_headline_s,
                        R.string.headLine));
        tabBarList.add("news");
        navigateTabBar.addTab(NewReportListFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.icon_report_n,
                        R.mipmap.icon_report_s,
                        R.string.report));
        tabBarList.add("postkey");
        navigateTabBar.addTab(MessageFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.icon_message_n,
                        R.mipmap.icon_message_s,
                        R.string.messageTitle));
        tabBarList.add("messagekey");
        navigateTabBar.addTab(ShoppingCartFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.icon_cart_n,
                        R.mipmap.icon_cart_s,
                        R.string.shopCartTitle));
        tabBarList.add("shopcart");
        navigateTabBar.addTab(MineFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.icon_me_n,
                        R.mipmap.icon_me_s,
                        R.string.mineTitle));
        tabBarList.add("mine");
        // A listener set after this method has run is stored but never passed to the bar.
        if (mTabSelectListener != null) {
            navigateTabBar.setTabSelectListener(mTabSelectListener);
        }
    }

}
