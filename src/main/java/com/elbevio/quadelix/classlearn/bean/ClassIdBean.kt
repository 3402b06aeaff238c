package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/** 课程id*/
class ClassIdBean(
    var xesClassId: String? = ""
) : Serializable
