/*
 * Wraps a SharedPreferences instance in a dynamic proxy that traces every getter through
 * MethodInfo and hands out wrapped editors. All other calls pass straight through. The static wrap
 * method builds the proxy, and PrefsInvocationHandler then routes each call by its method name.
 * The instance's record map and modified flag are not touched by that path; they change only
 * through their own accessors.
 */
package com.welvilio.sdk.prefs;

import android.content.SharedPreferences;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.network.TimedRecord;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Wraps SharedPreferences in a proxy that traces getter calls and wraps editors.
 */
public class PreferencesWrapper {
    private Map<Long, TimedRecord> cache;
    private boolean modified;

    public PreferencesWrapper() {
    }

    public PreferencesWrapper(Map<Long, TimedRecord> cache) {
        this.modified = false;
        this.cache = cache;
    }

    public static SharedPreferences wrap(SharedPreferences prefs, String prefsTag) {
        try {
            // The proxy implements only the interfaces the concrete class declares directly. If
            // building or casting the proxy throws, the catch returns the original prefs
            // unwrapped.
            return (SharedPreferences) Proxy.newProxyInstance(prefs.getClass()
                            .getClassLoader(), prefs.getClass().getInterfaces(),
                    new PrefsInvocationHandler(prefs, prefsTag));
        } catch (Throwable t) {
            return prefs;
        }
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = true;
    }

    public Map<Long, TimedRecord> getCache() {
        return cache;
    }

    public void setCache(Map<Long, TimedRecord> cache) {
        this.cache = cache;
    }

    static final class PrefsInvocationHandler implements InvocationHandler {
        private final SharedPreferences prefs;
        private final String tag;

        public PrefsInvocationHandler(SharedPreferences prefs, String tag) {
            this.prefs = prefs;
            this.tag = tag;
        }


        @Override
        public final Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
            final String methodName = method.getName();
            // Any name starting with get, such as getString or getAll, is traced. endTrace sits in
            // finally, so the trace is closed even when the call throws.
            if (methodName.startsWith("get")) {
                String trackMethodName = buildTraceName(methodName, args);
                beginTrace(trackMethodName);
                try {

                    return method.invoke(prefs, args);
                } finally {
                    endTrace(trackMethodName);
                }
            } else if (methodName.equals("edit")) {
                // The editor is taken from the real prefs, not from the proxy, and is wrapped with
                // the same tag.
                final SharedPreferences.Editor editor = prefs.edit();
                return new EditorWrapper(editor, tag);
            }
            return method.invoke(prefs, args);
        }

        private String buildTraceName(String key, Object[] args) {
            try {
                // With no arguments and tag user, getAll yields user/getAll. Otherwise the first
                // argument is the key: getString with key a_very_long_preference_key_name yields
                // user/getString(a_very_long_preferen).
                if (null == args || args.length <= 0) {
                    return String.format("%s/%s", tag, key);
                }
                String tkey = (String) args[0];
                // 太长的简单截取
                final int maxTraceKeyLength = 20;
                if (tkey.length() > maxTraceKeyLength) {
                    tkey = tkey.substring(0, maxTraceKeyLength);
                }
                return String.format("%s/%s(%s)", tag, key, tkey);
            } catch (Exception e) {
                // A first argument that is not a String fails the cast and falls back to the form
                // without a key.
                return String.format("%s/%s", tag, key);
            }
        }

        private static void beginTrace(String key) {
            MethodInfo.beforeMethod(key, 9);
        }


        private static void endTrace(String key) {
            MethodInfo.afterMethod(key, 9);
        }

    }
}
