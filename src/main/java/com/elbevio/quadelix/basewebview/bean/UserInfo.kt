package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * 用户信息bean对象
 */
data class UserInfo(val gradeType: String,
                    val name: String,
                    val uid: String,
                    val sex: String,
                    val loginToken: String,
                    val area: String,
                    val cityCode: String,
                    val gradeName: String,
                    val birthday: String,
                    val photoUrl: String,
                    val icsToken: String,
                    val score: String,
                    val gradeId: String,
                    val studentId: String) : Serializable
