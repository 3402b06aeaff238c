/*
 * Single-method callback that the NPS full-screen dialog calls just before it dismisses itself.
 */
package com.garrora.xes.app.common.ktx.mvvm.nps.constant

/**
 * NPS 弹窗关闭时的回调
 */
interface DialogCallBack {
    fun callBack()
}
