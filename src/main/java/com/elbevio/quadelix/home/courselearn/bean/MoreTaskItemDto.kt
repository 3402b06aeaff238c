package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

/**
 * Every property is nullable and has a default, so an item missing a field holds null or that
 * default. taskType defaults to -1, which is neither Chinese nor math. Check for null before
 * reading a value.
 */
data class MoreTaskItemDto(

    //主键id
    var id: String? = "",
    //任务id
    var packageId: String? = "",
    //任务id
    var taskId: String? = "",
    //项目名
    var itemName: String? = "",
    var statusData: StatusData? = null,
    //班级
    var classId: String? = "",
    //课次
    var curriculumNo: Int? = 0,
    //排序
    var orderNum: Int? = 0,
    var createTime: Long? = 0,
    //状态 0：默认状态 1：点亮状态 3：不可点亮 2：已完成
    var status: Int? = 0,
    //奖励类型
    var awardType: Int? = 0,
    //奖励
    var awardValue: Int? = 0,
    //行为码
    var behaviorCode: Int? = 0,
    //任务图
    var taskImage: String? = "",

    var isGiveaway: String? = "",

    //1：语文，3：数学
    var taskType: Int? = -1,
    //试卷名称
    var scene: String? = "",
    //试卷id
    var id3: String? = "",
    //标记苹果实效
    var enableTime: Long? = 0,

    var isLocked: Boolean? = false,

    var lock: Int? = 0,

    //苹果箱子的信息，有的话按照苹果任务点处理
    var chestInfo: ChestInfo? = null,

) : Serializable
