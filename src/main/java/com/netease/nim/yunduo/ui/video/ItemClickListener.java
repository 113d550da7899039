package com.netease.nim.yunduo.ui.video;

/**
 * Click and long click on the item at a position of a list.
 */
public interface ItemClickListener<T> {
    void onClick(int position, T data);

    default void onLongClick(int position, T data) {
    }
}
