package com.garrora.xes.app.common.ktx.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

/**
 * 描述：首页AI学习刷新tab事件
 */
class HomeRefreshAiTabEvent(var isChecked: Boolean) : BaseEvent()
