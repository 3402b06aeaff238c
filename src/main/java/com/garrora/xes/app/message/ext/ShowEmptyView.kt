/*
 * Makes an EmptyView visible in a state chosen by an integer code, then attaches its click
 * listener.
 */
package com.garrora.xes.app.message.ext

import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView

fun EmptyView.showEmptyView(msg: String, state: Int, listener: EmptyView.ErrorClickListener? = null) {
    this.apply {
        visible()
        // Only codes 0 and 2 use msg; any other code just shows the view and sets the listener.
        when (state) {
        // 暂无数据
            0 -> {
                setNoDataView(msg, null)
            }
        // 无网络
            1 -> {
                getNoNetView()
            }
        // 系统异常
            2 -> {
                setSystemErrorView(msg)
            }
        }
        setErrorClickListener(listener)
    }
}
