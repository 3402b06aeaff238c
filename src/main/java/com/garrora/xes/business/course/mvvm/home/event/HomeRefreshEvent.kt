package com.garrora.xes.business.course.mvvm.home.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

/**
 * 刷新首页全部数据
 */
class HomeRefreshEvent : BaseEvent()
