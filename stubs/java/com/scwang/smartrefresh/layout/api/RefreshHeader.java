// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: a refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
