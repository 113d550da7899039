package com.galsalor.lib_common.permission;

/**
 * <p>
 * 权限申请回调
 */
public interface PermissionRequestCallback {

    /**
     * 请求权限成功
     */
    void permissionSuccess();

    /**
     * 请求权限失败，用户取消授权
     */
    void permissionCancled();

    /**
     * 请求权限失败,用户选择了不再提示
     */
    void permissionDenied();

}
