/*
 * Lets a dialog report which of its two buttons was pressed.
 */
package com.netease.nim.yunduo.ui.mine.permission;

public interface PermissionCallback {
    void handleComEventOk();

    void handleComEventCancel();
}
