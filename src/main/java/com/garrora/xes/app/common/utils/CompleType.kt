/*
 * Pairs each kind with an Int code and a label; ALL is 0 and NONE is -1.
 */
package com.garrora.xes.app.common.utils

enum class CompleType constructor(var type: Int, var desc: String) {
    COMPLE_FOR_CITY(1, "城市"),
    COMPLE_FOR_GRADE(2, "年级"),
    ALL(0, "所有"),
    NONE(-1, "无");
}
