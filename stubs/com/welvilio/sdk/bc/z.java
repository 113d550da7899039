// Stand-in for the outside monitoring agent's reflection helper: reads a field by name.
package com.welvilio.sdk.bc;

import java.lang.reflect.Field;

public final class z {
    private z() {
    }

    /**
     * Value of the named field of obj, looked up through its class and superclasses; null when obj
     * is null or has no such field.
     */
    public static Object a(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
