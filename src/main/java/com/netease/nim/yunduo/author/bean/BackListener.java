/*
 * Callback interface that passes one selected item, typed only as Object, to its listener.
 */
package com.netease.nim.yunduo.author.bean;

public  interface BackListener
{
    void onItemSelected(Object tag);
}
