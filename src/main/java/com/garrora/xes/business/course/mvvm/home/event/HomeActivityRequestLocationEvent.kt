package com.garrora.xes.business.course.mvvm.home.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

/**
 * 首页某一Activity 请求定位
 */
class HomeActivityRequestLocationEvent : BaseEvent()
