/*
 * Serializable chest record with id, state, coin reward and type, all nullable, defaulting to
 * empty or zero.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

data class ChestInfo(
	var chestId: String? = "",//宝箱id
	var chestState: Int? = 0,//状态
	var chestPoint: Int? = 0,//领取宝箱可获取的学习币
	var chestType: Int? = 0, //宝箱类型
) :Serializable
