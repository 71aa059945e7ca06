// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: how a header or footer moves with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
