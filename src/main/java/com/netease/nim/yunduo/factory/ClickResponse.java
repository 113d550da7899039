/*
 * An untyped callback that ModuleFactory passes through to views and dialogs built by the
 * interposer.
 */
package com.netease.nim.yunduo.factory;

public interface ClickResponse {
    void click(Object object);
}
