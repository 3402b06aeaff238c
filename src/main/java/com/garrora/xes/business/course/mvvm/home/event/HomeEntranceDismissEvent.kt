package com.garrora.xes.business.course.mvvm.home.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

/**
 * 隐藏首页入口
 */
class HomeEntranceDismissEvent : BaseEvent()
