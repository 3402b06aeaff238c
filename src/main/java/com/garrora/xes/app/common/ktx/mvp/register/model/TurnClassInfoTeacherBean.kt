/*
 * Serializable display entry for one teacher or tutor, holding a picture, a name, a numeric type,
 * a type label and a main-teacher flag.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model

import java.io.Serializable

class TurnClassInfoTeacherBean(
    var teacherImg: String? = "",
    var teacherName: String? = "",
    var teacherType: Int = 0,
    var teacherTypeName: String? = "",
    var isMainTeacher: Boolean = true
) : Serializable {
}
