package com.garrora.xes.business.course.mvvm.home.event

/**
 * 首页刷新视图数据
 */
class HomeRefreshNewEvent
