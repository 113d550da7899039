package com.galsalor.lib_common.router.bean;

import java.lang.reflect.Method;

/**
 * A method a service class offers through the router, with the instance it is called on.
 */
public class MethodBean {
    private Method method;
    private Object object;

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
