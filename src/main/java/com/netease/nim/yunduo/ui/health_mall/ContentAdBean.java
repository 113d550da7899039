/*
 * Holds one word-ad line. Only its Builder can fill it, since the fields have getters but no
 * setters, and Serializable lets it be written into a Bundle or Intent.
 */
package com.netease.nim.yunduo.ui.health_mall;

import java.io.Serializable;

/**
 * One line of the health mall's word ad: its uuid, title and note.
 */
public class ContentAdBean implements Serializable {

    private String id;
    private String name;
    private String note;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public static class Builder {
        /**
         * Each builder wraps one instance, and builder() returns that same instance. Calling a
         * setter after builder() therefore changes the bean already handed out.
         */
        private final ContentAdBean bean = new ContentAdBean();

        public Builder id(String id) {
            bean.id = id;
            return this;
        }

        public Builder name(String name) {
            bean.name = name;
            return this;
        }

        public Builder note(String note) {
            bean.note = note;
            return this;
        }

        public ContentAdBean builder() {
            return bean;
        }
    }
}
