/*
 * App-wide operations: startup setup, login flows, session timeout, leaving the app and
 * third-party sign-in.
 */
package com.netease.nim.yunduo.base;

public interface BaseService
{
    void initApp();

    /**
     * 初始化网路请求
     */
    void initOkhttp();

    /**
     * 初始化字体
     */
    void initFont();

    void autoLogin();


    void toMy();

    void quitApp();
    void timeOut2Login(boolean kick, boolean delay);

    void umOutAccount();

    void wxLogin();

    void qqLogin();
}
