package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

/**
 * desc : 课堂
 */
data class ClassRoom(
	var classCourseId: String? = "",// 课节id
	var classId: String? = "",// 班级id
	var chapterId: String? = "",// 章节id
	var curriculumStatus: Int? = 0,// 上课状态
	var curriculumStatusDesc: String? = "",// 上课状态描述
	var curriculumTimeName: String? = "",// 课节名称
	var curriculumEndState: Int? = 0,// 课程结束状态
	var curriculumNo: Int? = 0,// 课程编号
	var evaluateStatus: Int? = 0,// 	评价状态
	var videoStatus: Int? = 0,// 	中间内容展示状态
	var showStartTime: String? = "",// 倒计时开始展示时间
	var showEndTime: String? = "",// 倒计时结束展示时间
	var videoDisplayText: String? = "",// 视频描述的文案
) :Serializable
