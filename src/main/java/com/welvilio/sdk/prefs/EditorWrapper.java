/*
 * Delegates to one wrapped editor and adds timing only around the two save calls. Every setter
 * returns the wrapper itself rather than the inner editor, so a chain such as putInt(...).apply()
 * still ends in the traced apply.
 */
package com.welvilio.sdk.prefs;

import android.content.SharedPreferences;

import com.welvilio.sdk.agent.engine.external.MethodInfo;

import java.util.Set;

/**
 * Editor handed out by the PreferencesWrapper proxy: every change goes to the wrapped editor, and
 * commit and apply are traced like the getters, as "tag/commit" and "tag/apply" in category 9.
 */
final class EditorWrapper implements SharedPreferences.Editor {
    private final SharedPreferences.Editor editor;
    private final String tag;

    EditorWrapper(SharedPreferences.Editor editor, String tag) {
        this.editor = editor;
        this.tag = tag;
    }

    /**
     * Returning this, not the inner editor, keeps callers on the wrapper for the rest of the
     * chain.
     */
    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        editor.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // The name is built once so that the start and end records carry the same text.
        String name = tag + "/commit";
        MethodInfo.beforeMethod(name, 9);
        // finally makes afterMethod run even when commit throws, so each start record gets its
        // matching end.
        try {
            return editor.commit();
        } finally {
            MethodInfo.afterMethod(name, 9);
        }
    }

    @Override
    public void apply() {
        String name = tag + "/apply";
        MethodInfo.beforeMethod(name, 9);
        try {
            // apply updates memory and queues the disk write before returning, so the traced span
            // does not cover the write itself.
            editor.apply();
        } finally {
            MethodInfo.afterMethod(name, 9);
        }
    }
}
