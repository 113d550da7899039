/*
 * Callbacks that receive the bean of a self-check row being expanded or collapsed.
 */
package com.netease.nim.yunduo.ui.selfService;

public interface ItemClickListener {
    void onExpandChildren(final SelfCheckBean bean);

    void onHideChildren(final SelfCheckBean item);
}
