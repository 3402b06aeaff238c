package com.garrora.xes.business.ucenter.teacherinfo.model

/**
 * Only strategyInfo is mutable and has a default: an empty map, though null is also allowed. It
 * takes part in the generated equals and hashCode, so reassigning it changes both. teachers and
 * labels may be null and have no default.
 */
data class CourseInfo(
    val titleCategoryType: String,//类型标签：课程标签-1 标签：课程；3，班级标签：班级 2
    val titleCategoryName: String,//课程类型
    val classCapacityLabel: String,//状态名
    val classCapacityLabelName: String?,//状态tag值-1时需展示
    val classId: String, //展示编号
    val className: String, //班级名称
    val schoolRate: String?,//课通率
    val classTimeDisplay: String?,//开课时间
    val quotaType: Int, //配额类型
    val quotaStatus: String,//剩余名额
    val classCount: Int,//课节信息
    val finalPrice: String,//售价
    val venue: String?,//返回课程上课时间以及地点信息
    val distance: String,//距离
    val categoryType: String,//类型
    val originCategoryType: String, //类别
    val categoryName: String, //年级名称
    val isSchooltest: Int, //是否可以课通率 0不展示 1展示
    val schoolTestText: String?,//这个是课通率提示文案
    val termId: String,//学期ID
    val subjectId: String,//年级id
    val coupon: String,//赠送：如"免费领取VIP资格，免费领取VIP资格"
    val courseLabel: String,//课程标签：“限时特惠，99元抢”
    val classCapacityBtn: String?,//班级容量，如“已售罄”
    val backPlayValidity: Int,//正价重播字段，如“6月”
    val arrangeType: Int, //是否直播1，不是 无 2 ，3是直播
    val teachers: List<teachersInfo>?,// 老师列表
    var strategyInfo: Map<Any, Any>? = emptyMap(),
    val labels: List<String>?,//标签列表

)
