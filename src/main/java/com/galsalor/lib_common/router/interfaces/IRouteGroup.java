package com.galsalor.lib_common.router.interfaces;

/**
 * 路由组有效数据
 */
public interface IRouteGroup {
}
