/*
 * Serializable holder of one class's display texts, its teacher list and an optional star value,
 * filled by the detail conversion helper.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model

import java.io.Serializable

class TurnClassInfoBean(
    var tagName: String? = "",
    var className: String? = "",
    var time: String? = "",
    var classNum: String? = "",
    var location: String? = "",
    var teacherList: List<TurnClassInfoTeacherBean>? = null,
    var starNum: Float?
) : Serializable {
}
