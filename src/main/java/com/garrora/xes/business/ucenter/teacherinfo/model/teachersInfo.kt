/*
 * Holds a teacher's id, type and type name, employee number, name, account type and click switch
 * as an immutable value with generated equality and copying.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class teachersInfo(val teacherId: String,   //老师ID
                        val teacherType: Int,   // 老师类型
                        val teacherTypeName: String,   //老师类型名字
                        val teacherEmpNo: String,   // 员工号
                        val teacherName: String,   // 老师名字
                        val teacherAccountType: Int,   //老师账户类型
                        val teacherClickSwitch: Boolean   // 点击开关
)
