/*
 * Callback that receives a FlowTagLayout, the clicked child view and its position.
 */
package com.galsalor.lib_common.view.taglayout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
