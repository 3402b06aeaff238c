package com.elbevio.business.signup.model

import android.annotation.SuppressLint
import android.os.Parcelable
import java.io.Serializable

/**
 * Lint's ParcelCreator check wants a Parcelable class to declare a CREATOR field. This class
 * declares none, so the check is suppressed here. Constructor fields without defaults must be
 * passed on every construction. Only the list, video, map, coupon and ifSuperviseHited fields
 * default to null, so readers must handle null for those.
 */
@SuppressLint("ParcelCreator")
data class ClassDetailBean (
    var feetype: Int,//线上支付方式
    var maxPersons: Int,//最大可报人数
    var year: String,//年度
    var tagId: String,//标签id
    var tagName: String,//标签名称
    var courseLabel: String,//课程标签
    var courseLableType: String,//标签类型
    var classCapacityBtn: String,//前端展示的可报状态
    var claId: String,//班级Id 【必要】
    var claName: String,//班级名称 【必要】
    var classType: String,//班级类型 【必要】
    var claStartDate: String,//开班日期 【必要】
    var claEndDate: String,//结班日期 【必要】
    var classTimeDisplay: String,//上课时间前端直接展示
    var areaName: String,//区域名 【必要】
    var claVenueId: String,//场地id 【必要】
    var claVenueName: String,//场地名称
    var claVenueDistance: String,//场地距离
    var latitude: String,//场地纬度
    var longitude: String,//场地经度
    var claPrice: Int,//班级价格 【必要】
    var realPrice: Int,//实际价格
    var classCount: Int,//课次 【必要】
    var remainCount: Int,//剩余课次
    var passedCount: Int,//已上课次
    var registerPersons: Int,//报名学生人数
    var promotionList: List<PromotionsItem>? = null,//促销数组
    var teacher: List<TeacherItem>? = null,//老师数组
    var tutorTeacher: List<TeacherItem>? = null,//班主任数组
    var purchasePattern: PurchasePatternItem,//购买模式基础项目信息
    var courseId: String,//课程id 【必要】
    var levelDegreeId: String,//层级 【必要】
    var starNum: Int,//难度星级 【必要】
    var classModelLevelId: String,//模式级别(fk) 【必要】
    var classModelLevelName: String,//模式级别名称 【必要】
    var levelId: String,//分层级别id 【必要】
    var levelName: String,//分层级别名称 【必要】
    var termId: String,//学期id 【必要】
    var termName: String,//学期名称 【必要】
    var termType: Int,//学期类型 【必要】
    var subjectId: String,//科目id 【必要】
    var subjectName: String,//科目名称 【必要】
    var gradeId: String,//年级id 【必要】
    var gradeName: String,//年级名称 【必要】
    var claBizType: String,//业务类型 【必要】
    var cityId: String,//市id
    var remainPersons: String,//剩余人数【必要】
    var remainPersonsDesc: String,//剩余人数描述
    var classAddressDetail: String,//班级上课地点详情
    var depositType: Int,//定金类型
    var depositPrice: Int,//定金金额
    var features: List<FeaturesItem>? = null,//产品特性
    var featureType: String,//产品特性类型
    var topImages: List<String>? = null,//头部轮播图数组
    var topVideo: String,//视频地址
    var videoCoverImage: String,//视频封面图
    var descImages: List<String>? = null,//描述图片
    var changeTips: List<String>? = null,//变更提示
    var curriculumCount: String,//课程次数
    var curriculumClientResList : ArrayList<CurriculumClientItem>? = null,
    var segments: ArrayList<SegmentItem>? = null,//分段列表
    var defaultShowVideo: DefaultShowVideoBean? = null,//头部默认展示视频
    /**转化率策略信息*/
    var strategyInfo: Map<*, *>? = null,
    var changeReason: String,
    var  isShowTips: Int, //是否展示提示
    var buttonLeftCopyWriting: String, //按钮左边文案
    var buttonRightCopyWriting: String, //按钮右边文案
    var  isShowShare: String,//分享是否展示
    var ifSuperviseHited: Boolean? = null,//是否命中监督班
    var coupon: Coupon? = null,//优惠券信息
    var requestId: String,//请求ID
    var productType : Int, //产品类型
    var selectedReplayType : Int, //默认选中的回放类型
    var hideDescArea:Int,//是否隐藏描述区域
) : Parcelable,Serializable
{
    // Zero means the parceled contents hold no file descriptors. Set the CONTENTS_FILE_DESCRIPTOR
    // bit instead if a field ever carries one.
    override fun describeContents(): Int {
        return 0
    }
}
