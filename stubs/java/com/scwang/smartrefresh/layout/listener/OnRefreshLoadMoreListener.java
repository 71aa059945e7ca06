// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: refresh and load-more listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
