// Stand-in for SmartRefreshLayout 1.x's listener.OnLoadMoreListener (not served by any registry here): called when loading the next page starts.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
