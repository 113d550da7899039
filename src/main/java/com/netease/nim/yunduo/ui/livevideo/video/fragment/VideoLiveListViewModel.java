/*
 * Activity-scoped holder through which other screens can reach a live-list tab's row list.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewModel;

import java.util.List;

public class VideoLiveListViewModel extends BaseViewModel {

    private List<ItemBean> list;

    public void setList(List<ItemBean> videoList) {
        this.list = videoList;
    }

    public List<ItemBean> getList() {
        return list;
    }
}
