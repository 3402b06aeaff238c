package com.garrora.xes.business.course.mvvm.home.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

/**
 * 定位成功
 */
class OnGetLocationEvent : BaseEvent()
