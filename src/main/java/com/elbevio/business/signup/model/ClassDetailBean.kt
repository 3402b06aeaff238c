package com.elbevio.business.signup.model

import android.os.Parcelable
import java.io.Serializable

/**
 * Every constructor property takes part in equals, hashCode and copy. requestId has no default, so
 * every caller must pass it, and Kotlin generates no no-arg constructor for this class. Java
 * serialization writes the list, map and nested bean fields too, so the objects they hold must be
 * Serializable or writing fails with NotSerializableException.
 */
data class ClassDetailBean(
    var feetype: Int = 1,// 班型
    var maxPersons: Int = 0,
    var year: String? = null,//年份
    var tagId: String? = null,
    var tagName: String? = null,//班型标签
    var courseLabel:String? = null,//课程标签
    var courseLableType:String? = null,//课程标签类型
    var classCapacityBtn: String? = null,//报名按钮
    var claId: String? = null,
    var claName: String? = null,
    var classType: String? = null,
    var claStartDate: String? = null,
    var claEndDate: String? = null,
    var classTimeDisplay: String? = null,//班期描述

    var areaName: String? = null,
    var claVenueId: String? = null,
    var claVenueName: String? = null,
    var claVenueDistance: String? = null,//距离
    var latitude: String? = null,
    var longitude: String? = null,

    var claPrice: Int = 0,
    var realPrice: Int = 0,

    var classCount: Int = 0,
    var remainCount: Int = 0,
    var passedCount: Int = 0,
    var registerPersons: Int = 0,
    //优惠
    var promotionList: List<PromotionsItem>? = null,
    // 主讲老师
    var teacher: List<TeacherItem>? = null,
    // 辅导老师
    var tutorTeacher: List<TeacherItem>? = null,
    // 购买方式
    var purchasePattern: PurchasePatternItem? = null,
    var courseId: String? = null,
    var levelDegreeId: String? = null,
    // 星级
    var starNum: Int = 0,

    var classModelLevelId: String? = null,
    var classModelLevelName: String? = null,

    var levelId: String? = null,
    var levelName: String? = null,

    var termId: String? = null,
    var termName: String? = null,
    // 学期类型
    var termType: Int = 2,

    var subjectId: String? = null,
    var subjectName: String? = null,

    var gradeId: String? = null,
    var gradeName: String? = null,
    var claBizType: String? = null,

    var cityId: String? = null,
    var remainPersons: String? = null,

    var remainPersonsDesc: String? = null,//剩余名额描述
    // 上课地址详情
    var classAddressDetail: String? = null,

    var depositType: Int = 0,
    var depositPrice: Int = 0,

    var features: List<FeaturesItem>? = null,//班型特色
    var featureType: String? = null,

    var topImages: List<String>? = null,//导航栏轮播图片
    var topVideo: String? = null,//导航栏轮播视频
    var videoCoverImage: String? = null,//导航栏轮播视频封面图

    var descImages: List<String>? = null,//班型介绍图片
    var changeTips: List<String>? = null,//变更提示

    var curriculumCount: String? = null,//课时数目
    var curriculumClientResList: ArrayList<CurriculumClientItem>? = null,//章节列表

    var segments: ArrayList<SegmentItem>? = null,//章节列表

    var defaultShowVideo: DefaultShowVideoBean? = null,//默认展示视频
    var strategyInfo: Map<*, *>? = null,
    var changeReason: String? = null,//变更原因

    var isShowTips:Int = 0,//是否展示变更提示：0：不展示，1：展示
    var buttonLeftCopyWriting: String? = null,//左侧操作按钮的文案
    var buttonRightCopyWriting: String? = null ,//右侧操作按钮文案
    var isShowShare:String?= null,
    var ifSuperviseHited:Boolean? = null,
    var coupon: Coupon? = null,
    var requestId: String?,
    var productType: Int = 0,//产品类型
    var selectedReplayType:Int = 0,
    var hideDescArea:Int = 0

):Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassDetailBean> = Creator()
    }

}
