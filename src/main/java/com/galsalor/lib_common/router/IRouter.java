/*
 * Declares a single no-argument putActivity callback with no return value.
 */
package com.galsalor.lib_common.router;

public interface IRouter {

    void putActivity();
}
