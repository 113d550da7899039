package com.galsalor.lib_common.router.interfaces;

/**
 * 获取到RouteMap_group
 */
public interface IRouteRoot {
}
