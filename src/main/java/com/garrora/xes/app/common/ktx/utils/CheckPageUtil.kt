/*
 * Holds one process-wide mutable counter, isUserCenterPage, starting at 0.
 */
package com.garrora.xes.app.common.ktx.utils

object CheckPageUtil {
    var isUserCenterPage = 0
}
