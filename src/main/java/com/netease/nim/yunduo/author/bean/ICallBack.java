package com.netease.nim.yunduo.author.bean;

/**
 * Two-method callback, each passing a string; implementers must handle both call and callStop.
 */
public interface ICallBack {
    void call(String s);
    void callStop(String s);
}
