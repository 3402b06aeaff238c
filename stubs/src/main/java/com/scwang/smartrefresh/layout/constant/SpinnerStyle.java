// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves: how a header or footer moves as it opens.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, FixedBehind
}
