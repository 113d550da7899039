/*
 * Treats the user as a guest when the customer UUID saved in the "sp_user" preferences contains
 * "tourists"; it then opens the login flow through the main service and returns true, otherwise
 * false.
 */
package com.galsalor.lib_common.utils;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;

public class SystemCheckUtils {

    public SystemCheckUtils() {

    }

    public static boolean checkUserIsTourists() {
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
            service.goUserLogin();
            return true;
        }
        return false;
    }

}
