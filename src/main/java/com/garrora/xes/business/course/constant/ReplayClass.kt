/*
 * Holds SP_KEY_REPLAY_SELECT, intent extra names, and String codes passed under fromWhere to tell
 * detail, purchase and order origins apart.
 */
package com.garrora.xes.business.course.constant

object ReplayClass {
    const val SP_KEY_REPLAY_SELECT: String = "SP_KEY_REPLAY_SELECT"

    const val INTENT_VALUE_CLASS_ID = "classId"
    const val INTENT_VALUE_REGISTER_ID = "registerId"
    const val INTENT_VALUE_FROM_WHERE = "fromWhere"

    const val FROM_DETAIL = "1"
    const val FROM_PURCHASE = "2"
    const val FROM_ORDER = "3"
}
