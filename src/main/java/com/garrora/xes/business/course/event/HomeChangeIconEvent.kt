package com.garrora.xes.business.course.event

/**
 * Description:改变title 图标
 */
class HomeChangeIconEvent(val type: Boolean) {
}
