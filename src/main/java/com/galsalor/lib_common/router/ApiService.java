/*
 * Implementations are created by ServiceFactory.init, which then calls putService on them.
 */
package com.galsalor.lib_common.router;

public interface ApiService {

     void putService();
}
