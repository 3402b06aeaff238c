package com.garrora.xes.business.course.mvvm.home.adapter

/**
 * 子view点击事件
 */
val HomeAdapterItemClick: (String) -> Unit = {

}
