// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): what a header or footer shows.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** Shows one of the layout's states: 0 idle/pulling, 1 release, 2 working, 3 finished, 4 failed, 5 nothing more. */
    void onStateChanged(RefreshLayout layout, int state);

    void setPrimaryColors(int... colors);
}
