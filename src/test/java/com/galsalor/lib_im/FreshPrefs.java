package com.galsalor.lib_im;

import java.lang.reflect.Field;

/**
 * The app keeps its SharedPreferences helpers (and the application they come from) in static
 * fields, which outlive the application of one test in this JVM; this forgets them, so that the
 * app's SPUtils and the modules' SPUtils open the current application's files again.
 */
public final class FreshPrefs {
    private FreshPrefs() {
    }

    public static void reset() {
        try {
            clear(com.galsalor.lib_common.utils.SPUtils.class, "SP_UTILS_MAP");
            clear(com.netease.nim.yunduo.utils.SPUtils.class, "SP_UTILS_MAP");
            Field app = com.galsalor.lib_common.constants.AppGlobals.class.getDeclaredField("sApplication");
            app.setAccessible(true);
            app.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        Object map = f.get(null);
        map.getClass().getMethod("clear").invoke(map);
    }
}
