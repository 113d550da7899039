// Stand-in for Permissions4M (com.joker.api.wrapper): finds the generated $$PermissionsProxy of a host.
package com.joker.api.wrapper;

import android.content.Intent;

public class AnnotationWrapper {

    public interface PermissionsProxy<T> {
        void granted(T object, int requestCode);

        void denied(T object, int requestCode);

        void startSyncRequestPermissionsMethod(T object);

        boolean customRationale(T object, int requestCode);

        void rationale(T object, int requestCode);

        void intent(T object, int requestCode, Intent intent);
    }

    /** The proxy class the annotation processor generated for the host, or null when it has none. */
    @SuppressWarnings("unchecked")
    public static <T> PermissionsProxy<T> getProxy(Object host) {
        try {
            Class<?> c = Class.forName(host.getClass().getName() + "$$PermissionsProxy");
            return (PermissionsProxy<T>) c.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
