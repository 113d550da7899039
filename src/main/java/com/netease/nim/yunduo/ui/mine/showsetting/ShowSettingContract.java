/*
 * Pairs the view and presenter interfaces of the account setting screen. The presenter fetches the
 * list and saves one change, and the view receives the parsed list, the raw save result or a
 * failure.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;

import java.util.Map;

public class ShowSettingContract {

    /**
     * Callbacks the presenter makes after its requests finish.
     */
    public interface view extends BaseInf.BaseView {
        // 请求成功回调设置账户列表数据
        public void accountSettingData(SettingList settingList);

        // 保存账户设置数据
        public void accountSettingSave(String result);

        // 错误提示
        void requestFail(String message, String data);
    }


    /**
     * Requests the activity starts; onCreate from the base presenter must run before them.
     */
    public interface presenter extends BaseInf.BasePresenter {
        // 请求设置账户数据
        public void accountSettingRequest();

        // 保存修改设置账户数据
        public void accountSettingSaveRequest(Map<String, Object> params);
    }


}
