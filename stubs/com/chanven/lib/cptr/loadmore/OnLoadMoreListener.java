// Stand-in for Chanven CommonPullToRefresh (com.chanven.lib.cptr): load-more callback.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
