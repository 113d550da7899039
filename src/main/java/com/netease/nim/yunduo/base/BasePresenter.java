/*
 * Holds a view reference of type T from onAttch until onDetach. Subclasses implement onCreate and
 * may override onDestroy.
 */
package com.netease.nim.yunduo.base;

/**
 * @description presenter基类
 **/
public abstract class BasePresenter<T> {
    /**
     * Null before onAttch and after onDetach.
     */
    protected T mView;

    /**
     * 依赖View的创建
     * (你不一定需要这个方法，当需要和View打交道时候会非常有用)
     *
     * @param view
     */
    public void onAttch(T view) {
        mView = view;
    }

    /**
     * 在这里实现Presenter的初始化操作
     */
    public abstract void onCreate();

    /**
     * 解除View依赖时候回调(可在此释放一些内存)
     */
    public void onDetach() {
        mView = null;
    }

    /**
     * 页面销毁时候回调(可在此释放一些资源,注册的对象)
     */
    public void onDestroy() {

    }
}
