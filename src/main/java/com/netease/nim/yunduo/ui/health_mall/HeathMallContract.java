/*
 * Defines the health mall MVP interfaces: a presenter with three requests and a model that parses
 * one mall response into categories, hot items, banners, a word ad and medicine groups. It also
 * has a main view for shop categories, banners and notices, and a search view that takes medicines
 * plus a list of strings.
 */
package com.netease.nim.yunduo.ui.health_mall;

import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class HeathMallContract {
    public interface presenter extends BaseInf.BasePresenter{
        void requestHealthMall();
        void requestYao();
        void getForum(String dataKey, String cutPaceName);
    }

    public interface model extends BaseInf.BaseModel{
        void setHealthMallData(String data);
        List<ShopBean> getTypeData();
        List<HealthMallBean> getHotData();
        List<String> getBannerData();
        WordAdBeanBean getWordAd();
        List<MedicineBean> getMedicineList();

    }

    public interface view extends BaseInf.BaseView{
        void resultHealth(List<ShopBean> shopList);
        void resultHealthFail(String msg);
        void resultBanner(List<String> bannerList);
        void resultNotice(List<ReportHealthTopBean> noticeList);
    }
    public interface view_search extends BaseInf.BaseView{
        void resultMedicine(List<MedicineBean> shopList,List<String> hotList);
    }
}
