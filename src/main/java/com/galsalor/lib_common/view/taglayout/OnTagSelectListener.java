/*
 * Callback that receives a FlowTagLayout and a list of Integer values for the selection.
 */
package com.galsalor.lib_common.view.taglayout;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
