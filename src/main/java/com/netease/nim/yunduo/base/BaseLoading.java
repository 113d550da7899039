/*
 * Contract for showing and hiding a loading state.
 */
package com.netease.nim.yunduo.base;

public interface BaseLoading
{
    void showLoading();

    void hideLoading();
}
