/*
 * Makes an EmptyView visible, picks its content from a state code, then sets the click listener.
 */
package com.garrora.xes.business.atc.ext

import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView

fun EmptyView.showEmptyView(msg: String?, state: Int, listener: EmptyView.ErrorClickListener? = null) {
    this.visible()

    // Codes outside 0–2 change no content.
    when (state) {
        0 -> setNoDataView(msg, null) //无数据
        1 -> setNetUnAvailableView(msg) //设置网络出错
        2 -> {
            //设置系统错误
            getSystemErrorView()
        }
    }

    setErrorClickListener(listener)
}
