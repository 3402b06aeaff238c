package com.garrora.xes.business.vip.purchase

/**
 * ViewHolder 数据抽象类
 */
abstract class ViewData(val type: Int)
