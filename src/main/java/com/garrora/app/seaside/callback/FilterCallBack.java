/*
 * Single-method listener that reports a string key together with a FilterItemBean value.
 */
package com.garrora.app.seaside.callback;

import com.garrora.app.seaside.bean.course.FilterItemBean;

public interface FilterCallBack {
    void callBack(String key, FilterItemBean value);
}
