/*
 * Defines the two-way contract for the video channel screen: the presenter interface lists the
 * data requests, and the view interface lists the callbacks that receive each parsed result list
 * or a failure message. Several view callbacks take a count that selects among parallel rows, so a
 * presenter request and the view method it ends in must stay paired when either side changes.
 */
package com.netease.nim.yunduo.ui.video.vip;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

import java.util.List;

public class VipContract {

    /**
     * Callbacks are invoked from the presenter's network handlers; getToken carries no data and
     * only signals that a token is now stored for later search requests.
     */
    public interface view extends BaseInf.BaseView{

        void getToken();

        void TopChannel(List<ChannelBean> bean);

        void bannerData(List<BannerBean.ListBean> data);

        void TopVideo(List<TopvideoBean.ListBean> data);

        void CategoryData(List<ChannelCageBean> data);

        void CategoryFilmData(List<TopvideoBean.ListBean> data);//根据类型获取电影

        void CategoryOtherFilmData(List<TopvideoBean.ListBean> data);

        void CategoryOtherFilmData2(List<TopvideoBean.ListBean> data);

        void CategoryOtherFilmData3(List<TopvideoBean.ListBean> data);

        void CategoryOtherZyData3(List<TopvideoBean.ListBean> data,int count);//根据类型获取综艺 （类型：其他）

        void CategoryOtherShaoerData(List<TopvideoBean.ListBean> data,int count);//根据类型获少儿 （类型：其他）

        void CategoryOtherMusicData(List<TopvideoBean.ListBean> data,int count);//根据类型获音乐（类型：其他）

        void HotVideo(List<TopvideoBean.ListBean> data);//热门视频

        void requestFail(String msg);
    }
    /**
     * Apart from the token and channel requests, each request takes a channel id; isRandom and
     * count choose the page number, the page size or the target callback in the implementing
     * presenter.
     */
    public interface presenter extends BaseInf.BasePresenter{

        //请求token
        void requestTokenData();

        //请求频道
        void requestChannelData();

        //请求banner数据
        void requestBannerData(String channelId);

        //请求搜索的数据
        void requestSearchData(String channelId, Boolean isRandom);

        //请求搜索的数据(根据类型）
        void requestSearchCagData(String channelId, String cateId, Boolean isRandom);

        //请求搜索的数据(热门
        void requestSearchOtherData(String channelId);

        //请求分类搜索
        void requestCateData(String channelId);

        //请求同类型的其与的数据
        void requestCateOtherData(String channelId, int cateIndex, Boolean isRandom, int count);

        void requestCateOtherData2(String channelId, String keyword, Boolean isRandom, int count);

        void requestCateOtherData3(String channelId, String cate, Boolean isRandom, int count);

        void requestCateShaoerData(String channelId, String cate, Boolean isRandom, int count);//少儿

        void requestCateMusicData(String channelId, String cate, Boolean isRandom, int count);//音乐

        void requestAreaData(String channelId, String position, Boolean isRandom, int count);

        //请求综艺
        void requestVarietyData(String channelId, String position, Boolean isRandom, int count);
    }
}
