// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: a load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows that nothing more will load; returns whether the footer shows that state. */
    boolean setNoMoreData(boolean noMoreData);
}
