package com.elbevio.business.signup.model

import android.graphics.Bitmap
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassDetailBean(
    var classTypeNo: String? = null,// 课程编号
    var className: String? = null,  // 课程名称
    var classStartDate: String? = null, // 开始日期
    var classTime: String? = null,  // 上课时间
    var classTimeInfo: String? = null, // 上课时间详情
    var particleSize: Int = 0, // 最多听课人数
    var changGroupFlag: String? = null, // 换组标识
    var hasVideo: String? = null, // 当前班级是否有视频
    var videoTeacherIds: String? = null, // 有视频的班级老师ID列表
    var total: Int = 0, // 录播课时
    var classType: String? = null,  // 班型
    var subjectName: String? = null,    // 科目名称
    var openDay: String? = null,    // 开班日期
    var noVideoMark: Int = 0,
    var sourceFlag: Int? = null,   // 线上/线下 (11线下班，其他线上班）
    var classPriceList: MutableList<SignUpCLassViewBean.ClassFeesItem> = mutableListOf(),   // 班费
    var classTeachers: MutableList<TeacherItem> = mutableListOf(),  // 老师
    var classRoomInfo: ClassroomItem? = null,   // 教室
    var classShiftList: MutableList<ClassArrangementItem> = mutableListOf(),    // 班次排版
    var consultantId: String? = null,   // 顾问ID
    var consultantPic: Bitmap? = null,  // 顾问头像
    var consultantName: String? = null, // 顾问姓名
    var consultantPhoneNum: String? = null,  // 正式班报名使用字段
    var classCapacityInfo: ClassSizeInfo? = null,   // 班级容量信息

    var openClassDate: String? = null,  // 开课日期
    var classExpireDate: String? = null,    // 订单有效期

    var hasReceiptDetail: Boolean = false,  //是否有回执单剩余课时
    var classReceiptRedundancy: String? = null, //回执单剩余课时
    var classSelected: Boolean = false,
    var switchFlag: Boolean = false,    // 是否可转班
    var courseLineTitle: String? = null, // 课程名称
    var isShowLive: Boolean = false,   // 是否可在线直播
    var courseType: String? = null,  // 课程类型（SmallClass:小班, BigClass:大班, LongClass:长期班）
    var onlineRepairType: String? = null,
    var classStageType: String? = null,     // 班级所属阶段
    var selectTimes: Int? = null,     //选中次数
    var timeGapTips: String? = null,
    var extraCharge: List<ExtraCharge>? = null,     //额外收费
    var classForm: String? = null,     //班级上课方式
    var classFormName: String? = null,     //班级上课方式名称
    var classFormSwitch: Boolean = false,
) : Parcelable, Serializable {

    // Needs its own @Parcelize because the outer class parcels it through classTeachers.
    // teacherClickSwitch is a nullable Boolean that defaults to true, so null differs from false.
    // businessBelongs and teacherCityCode default to an empty string rather than null.
    @Parcelize
    data class TeacherItem(
        var classSize: Int = 0, // 班级人数
        var videoUrl: String? = null, // 视频路径
        var teacherId: String? = null,  // 老师ID
        var teacherNo: String? = null,
        var name: String? = null,   // 老师称呼
        var pictureUrl: String? = null, // 老师图片
        var schoolDegreeName: String? = null,  // 院校 学历
        var teaAge: Int = 0,   // 老师教龄
        var graduationSchool: String? = null,   // 毕业院校
        var isShowGraduation: String? = null,
        var teacherType: String? = null,
        var accountType: Int = 0,   // 账户类型
        var tutorDesc: String? = null, // 导师风格
        var teacherTypeName: String? = null,   // 老师所教年级科目
        var isTeacherListData: Boolean = true,
        var teacherClickSwitch: Boolean? = true,     //是否可点击进入老师的班级列表
        var teacherReputationScore: String? = null,     //老师口碑分
        var teacherReputationShowSwitch: Boolean = false,     //是否可展示老师口碑分
        var businessBelongs: String? = "",     //老师归属公司可空
        var teacherCityCode: String? = "",     //老师归属城市可空
    ) : Parcelable, Serializable

}
