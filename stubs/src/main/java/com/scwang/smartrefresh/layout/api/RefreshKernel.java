// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves: the handle a header or footer is given in onInitialized (the callers use none of its members).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
