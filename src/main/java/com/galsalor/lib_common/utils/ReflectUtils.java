package com.galsalor.lib_common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Reaches the members of beans and adapters of other modules by name. The shared instance works on
 * the one object given to init; the static calls work on the object passed in.
 */
public class ReflectUtils {
    private static final ReflectUtils INSTANCE = new ReflectUtils();
    private Object target;

    public static ReflectUtils getInstance() {
        return INSTANCE;
    }

    /** Points the shared instance at the object that invokeGet and invokeSet act on. */
    public void init(Object target) {
        this.target = target;
    }

    /** Calls the target's method of that name that takes no argument; null when it can't. */
    public Object invokeGet(String methodName) {
        if (target == null) {
            return null;
        }
        try {
            Method m = findMethod(target.getClass(), methodName, 0, null);
            return m == null ? null : m.invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Calls the target's one-argument method of that name with the value. */
    public void invokeSet(String methodName, Object value) {
        if (target == null) {
            return;
        }
        try {
            Method m = findMethod(target.getClass(), methodName, 1, value);
            if (m != null) {
                m.invoke(target, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The bean's fields (its class and superclasses, static ones left out) by name, with their values. */
    public static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || map.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    map.put(f.getName(), f.get(bean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    /**
     * Calls the bean's setter with the value and records it in the map under the field name
     * ("setAuthorId" writes "authorId"). A setter that is missing or refuses the value leaves both
     * unchanged.
     */
    public static void invoke(String setterName, Map<String, Object> map, Object bean, Object value) {
        if (bean == null) {
            return;
        }
        try {
            Method m = findMethod(bean.getClass(), setterName, 1, value);
            if (m == null) {
                return;
            }
            m.invoke(bean, value);
            if (map != null && setterName.startsWith("set") && setterName.length() > 3) {
                String field = Character.toLowerCase(setterName.charAt(3)) + setterName.substring(4);
                map.put(field, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Method findMethod(Class<?> c, String name, int argCount, Object arg) {
        for (Method m : c.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != argCount) {
                continue;
            }
            if (argCount == 0 || arg == null || box(m.getParameterTypes()[0]).isInstance(arg)) {
                return m;
            }
        }
        return null;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }
}
