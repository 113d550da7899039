package com.netease.nim.yunduo.base;

/**
 * Groups the empty marker interfaces for the model, view and presenter layers.
 */
public class BaseInf {

    /**
     * 提供给所有 M层 的接口
     */
    public interface BaseModel {
    }

    /**
     *提供给所有 V层 的接口
     */
    public interface BaseView {}

    /**
     * 提供给所有 P层 的接口
     */
    public interface BasePresenter {
        /**
         * 在创建出p层 的时候调用
          */
        void onCreate();

        /**
         * 在销毁时调用
         */
        void onDestroy();
    }
}
