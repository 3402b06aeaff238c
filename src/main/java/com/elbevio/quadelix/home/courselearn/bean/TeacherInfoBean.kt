/*
 * Serializable data class of a teacher's account details; all six properties are non-null, so each
 * must be given at construction.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

data class TeacherInfoBean(
        var accountType: String,
        var id: String,
        var isTutor: Int,
        var pictureUrl: String,
        var realName: String,
        var wxNumber: String
): Serializable {
    /**
     * Prints all six properties in declaration order.
     */
    override fun toString(): String {
        return "TeacherInfoBean(accountType=$accountType, id=$id, isTutor=$isTutor, pictureUrl=$pictureUrl, realName=$realName, wxNumber=$wxNumber)"
    }
}
