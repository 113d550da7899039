package com.galsalor.lib_common.adapter.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of a multi-type list: its view type (item_type; -1 empty tip, -2 no more data, the
 * adapters' own types from 0) and the object it shows, plus named extra values.
 */
public class ItemBean<T> implements Serializable {
    private int item_type;
    private T object;
    private Map<String, Object> values;

    public ItemBean() {
    }

    public ItemBean(int item_type) {
        this.item_type = item_type;
    }

    public ItemBean(int item_type, T object) {
        this.item_type = item_type;
        this.object = object;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /** The extra value stored under the key, or null. */
    public Object getValue(String key) {
        return values == null ? null : values.get(key);
    }

    public void setValue(String key, Object value) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(key, value);
    }
}
