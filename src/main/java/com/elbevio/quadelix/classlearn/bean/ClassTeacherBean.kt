/*
 * Describes one teacher of a class as a Serializable data class, so equality and hashCode compare
 * all seven properties.
 */
package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

data class ClassTeacherBean(
        var id: String? = "",       //教师id
        var realName: String? = "",  //教师姓名
        var isTutor: Int? = 0,      //是否班主任
        var cityCode: String? = "",  //城市编码
        var pictureUrl: String? = "",//教师头像
        var teacherDisplayText: String? = "", //教师展示文案
        var clickStatus: Boolean? = true    //点击状态
):Serializable
