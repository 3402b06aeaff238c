package com.garrora.xes.app.common.ktx.update.util

/**
 * 弹窗状态
 */
class DialogStatusEvent(public var needAdd: Boolean, public var isShow: Boolean) {}
