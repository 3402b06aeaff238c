package com.garrora.xes.app.common.utils.performance.funs

/**
 *  @description 监控系统性能的工具
 */
interface IPerformanceApmManager : IPerformanceBaseManager {

}
