// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: what the layout lets its header and footer do.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel requestRemeasureHeightFor(RefreshInternal internal);
}
