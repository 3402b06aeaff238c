package com.elbevio.quadelix.classlearn.bean

/**
 * 是否折叠
 */
class EventBusFold(val checkSection: Int)
