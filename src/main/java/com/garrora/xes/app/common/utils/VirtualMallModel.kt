/*
 * Holds constant type and source-name values for award point management.
 */
package com.garrora.xes.app.common.utils

object VirtualMallModel {
    const val TYPE_AWARD_POINT_MANAGE = "6"

    const val SOURCENAME_AWARD_POINT_MANAGE = "awardPointManage"
}
