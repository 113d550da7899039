/*
 * List-editing contract: replace all items, clear, remove by index, add one item, append a list.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import java.util.List;

/**
 * 类描述：可刷新的
 */

public interface Refreshable {
    void refresh(List datas);

    void clear();

    void delete(int index);

    void add(Object data);

    void addAll(List datas);
}
