package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/**
 * @功能简介: 课程包
 */
class CourseLessonDetailBean(
    var type: Int? = 0,
    var name: String? = "",
    var sceneObject: Any? = null
) : Serializable
