/*
 * Adds nothing beyond the base Application and debug-flag initialization contract.
 */
package com.garrora.xes.business.ucenter.utils

interface IPerformanceApmManager : IPerformanceBaseManager {
}
