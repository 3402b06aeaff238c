/*
 * Extends the base initializer with a nullable user identifier setter.
 */
package com.garrora.xes.app.common.utils.performance.funs

/**
 *  @description 监控其他性能的工具
 */
interface IPerformanceOthersManager : IPerformanceBaseManager {

    fun setUserIdentifier(userIdentifier: String?)
}
