// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): a load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Returns true when the footer shows the "no more data" state. */
    boolean setNoMoreData(boolean noMoreData);
}
