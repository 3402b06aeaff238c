/*
 * Holds one class's detail data, with nested teacher, promotion, purchase, curriculum, segment and
 * coupon item types, and moves it between Android components as a Parcel or through Java
 * serialization. ClassDetailBean.writeToParcel writes its primary-constructor properties in one
 * fixed sequence, and CREATOR.createFromParcel reads that same sequence into locals before
 * building a new instance. Each nested object is handed to its own writer and reader. Nullable
 * objects and lists are preceded by an int flag, 1 when present and 0 when null, and lists also
 * carry a size, so the reader knows whether values follow and how many. Types marked @Parcelize
 * get generated Parcel code, while the others pair a hand-written writeToParcel with a creator
 * that must be edited alongside it.
 */
package com.elbevio.business.signup.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

/**
 * Describe: 课程详情的Model
 *
 * Model for one class's detail data. It can travel as a Parcel or through Java serialization, so
 * one instance can go in an Intent or Bundle either way. The Parcel layout is defined only by the
 * hand-written writeToParcel and CREATOR.createFromParcel below, so the two must change together.
 *
 * Every constructor property takes part in equals, hashCode and copy. Every property has a
 * default, so Kotlin generates a no-arg constructor for this class. Java serialization writes the
 * list, map and nested bean fields too, so the objects they hold must be Serializable or writing
 * fails with NotSerializableException.
 */
data class ClassDetailBean(
    var feetype: Int = 1,//班型; 线上支付方式
    var maxPersons: Int = 0,//最大可报人数
    var year: String? = null,//年份; 年度
    var tagId: String? = null,//标签id
    var tagName: String? = null,//班型标签; 标签名称
    var courseLabel:String? = null,//课程标签
    var courseLableType:String? = null,//课程标签类型
    var classCapacityBtn: String? = null,//报名按钮; 前端展示的可报状态
    var claId: String? = null,//班级Id 【必要】
    var claName: String? = null,//班级名称 【必要】
    var classType: String? = null,//班级类型 【必要】
    var claStartDate: String? = null,//开班日期 【必要】
    var claEndDate: String? = null,//结班日期 【必要】
    var classTimeDisplay: String? = null,//班期描述; 上课时间前端直接展示

    var areaName: String? = null,//区域名 【必要】
    var claVenueId: String? = null,//场地id 【必要】
    var claVenueName: String? = null,//场地名称
    var claVenueDistance: String? = null,//距离; 场地距离
    var latitude: String? = null,//场地纬度
    var longitude: String? = null,//场地经度

    var claPrice: Int = 0,//班级价格 【必要】
    var realPrice: Int = 0,//实际价格

    var classCount: Int = 0,//课次 【必要】
    var remainCount: Int = 0,//剩余课次
    var passedCount: Int = 0,//已上课次
    var registerPersons: Int = 0,//报名学生人数
    //优惠
    var promotionList: List<PromotionsItem>? = null,//促销数组
    // 主讲老师
    var teacher: List<TeacherItem>? = null,//老师数组
    // 辅导老师
    var tutorTeacher: List<TeacherItem>? = null,//班主任数组
    // 购买方式
    var purchasePattern: PurchasePatternItem? = null,//购买模式基础项目信息
    var courseId: String? = null,//课程id 【必要】
    var levelDegreeId: String? = null,//层级 【必要】
    // 星级
    var starNum: Int = 0,//难度星级 【必要】

    var classModelLevelId: String? = null,//模式级别(fk) 【必要】
    var classModelLevelName: String? = null,//模式级别名称 【必要】

    var levelId: String? = null,//分层级别id 【必要】
    var levelName: String? = null,//分层级别名称 【必要】

    var termId: String? = null,//学期id 【必要】
    var termName: String? = null,//学期名称 【必要】
    // 学期类型
    var termType: Int = 2,//学期类型 【必要】

    var subjectId: String? = null,//科目id 【必要】
    var subjectName: String? = null,//科目名称 【必要】

    var gradeId: String? = null,//年级id 【必要】
    var gradeName: String? = null,//年级名称 【必要】
    var claBizType: String? = null,//业务类型 【必要】

    var cityId: String? = null,//市id
    var remainPersons: String? = null,//剩余人数【必要】

    var remainPersonsDesc: String? = null,//剩余名额描述; 剩余人数描述
    // 上课地址详情
    var classAddressDetail: String? = null,//班级上课地点详情

    var depositType: Int = 0,//定金类型
    var depositPrice: Int = 0,//定金金额

    var features: List<FeaturesItem>? = null,//班型特色; 产品特性
    var featureType: String? = null,//产品特性类型

    var topImages: List<String>? = null,//导航栏轮播图片; 头部轮播图数组
    var topVideo: String? = null,//导航栏轮播视频; 视频地址
    var videoCoverImage: String? = null,//导航栏轮播视频封面图

    var descImages: List<String>? = null,//班型介绍图片; 描述图片
    var changeTips: List<String>? = null,//变更提示

    var curriculumCount: String? = null,//课时数目; 课程次数
    var curriculumClientResList: ArrayList<CurriculumClientItem>? = null,//章节列表

    var segments: ArrayList<SegmentItem>? = null,//章节列表; 分段列表

    var defaultShowVideo: DefaultShowVideoBean? = null,//默认展示视频; 头部默认展示视频
    /**转化率策略信息*/
    var strategyInfo: Map<*, *>? = null,
    var changeReason: String? = null,//变更原因

    var isShowTips:Int = 0,//是否展示变更提示：0：不展示，1：展示; 是否展示提示
    var buttonLeftCopyWriting: String? = null,//左侧操作按钮的文案; 按钮左边文案
    var buttonRightCopyWriting: String? = null ,//右侧操作按钮文案; 按钮右边文案
    var isShowShare:String?= null,//分享是否展示
    var ifSuperviseHited:Boolean? = null,//是否命中监督班
    var coupon: Coupon? = null,//优惠券信息
    var requestId: String? = null,//请求ID
    var productType: Int = 0,//产品类型
    var selectedReplayType:Int = 0,//默认选中的回放类型
    var hideDescArea:Int = 0,//是否隐藏描述区域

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
    var openDay: String? = null,    // 开班日期
    var noVideoMark: Int = 0,
    var sourceFlag: Int? = null,   // 线上/线下 (11线下班，其他线上班）
    var classTeachers: MutableList<TeacherItem> = mutableListOf(),  // 老师
    var consultantId: String? = null,   // 顾问ID
    @Transient var consultantPic: Bitmap? = null,  // 顾问头像
    var consultantName: String? = null, // 顾问姓名
    var consultantPhoneNum: String? = null,  // 正式班报名使用字段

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
    var classForm: String? = null,     //班级上课方式
    var classFormName: String? = null,     //班级上课方式名称
    var classFormSwitch: Boolean = false,
    // List elements are nullable, so readers must skip null entries.
    val curriculumClientList: List<CurriculumClientItem?>? = null,
    val segmentList: List<SegmentItem?>? = null //报名流程中的阶段列表
) : Parcelable, Serializable {

    // isSignUp and the other properties declared in this body sit outside the primary constructor.
    // The generated equals, hashCode, toString and copy ignore them, and writeToParcel never
    // writes them. A copy or a Parcel round trip therefore resets them to the defaults shown here.
    // Java serialization does keep them, because it writes every non-transient field of a
    // Serializable object.
    var isSignUp: Boolean? = null

    //评鉴开关
    var isEvaluation: Boolean? = null

    /**
     * courseType (number, optional): 课程类型:1：中教 2：外教 3：AI点播课 4：信息课 5：乐家长俱乐部 ,
     * studentClassInfo (StudentClassDetailAuthDto, optional): 学生班级信息 ,
     * courseInfo (CoursePurchaseInfoDetailDto, optional): 购课信息
     */
    //课程类型:1：中教 101: 中教直播 2：外教 3：AI点播课 4：信息课 5：乐家长俱乐部 6：爸妈学院 7:微课
    /**
     * 当是中教，AI，外教 该字段是true
     * 返回false 代表是中教直播
     */
    var isOfflineCourse: Boolean? = false

    /**
     * 只有课程类型为信息课,俱乐部 才有课程类
     * 1直播，2点播，3 回看
     */
    var courseTypeSub: Int? = null

    //中教直播，中教点播需要对应的兴趣课
    var hasInterestCourse: Boolean? = false

    /**
     * 上课城市
     */
    var cityName: String? = ""

    /**
     * 课程等级
     */
    var classLevelName: String? = ""

    // Java serialization writes this list with the bean, and a null list stays null. It is not
    // part of the Parcel layout, so a parceled copy gets null here whatever the sender held.
    var availableCurrencyList: ArrayList<String>? = null

    // BookFeeItem is Serializable, so Java serialization of the bean can write this list element
    // by element. Like the other body properties, it is dropped by writeToParcel, so a copy
    // rebuilt from a Parcel gets null.
    var bookFeeList: ArrayList<BookFeeItem>? = null

    /**
     * 是否是爸妈学院课程
     */
    var isSpecialCourse: Boolean = false

    /**
     * 是否是特殊的直播课 0 是 否 1 是 iscommonbearcar：常规爸妈学院课程为大熊轮车，点击进入轮车详情。
     */
    var iscommonbearcar: Int = 0

    /** 大熊轮车问题提交的url */
    var bearcarQuestionUrl: String = ""

    /** 代打卡按钮显示开关 0关 1开 */
    var hidehelp: Int = 0

    /** 老朋友折扣支付url */
    var oldfriendspayurl: String = ""

    //	是否讲堂课程
    var isXjt: Boolean = false

    /*----中教直播课----*/
    var offlineStartEndTime = ""  //开课时间
    // These live-course strings default to empty rather than null, so callers can read and compare
    // them without null checks. As body properties, none of them is written to the Parcel.
    var offlineLivePlace = ""  //上课地点
    var offlineWeekNumber = ""  //上课周次
    var offlineStartClassTime = ""  //剩余上课时间
    var offlineTeacherName = ""  //主讲老师
    var offlineAssistantTeacherName = ""  //助教老师

    /*----中教点播课----*/
    /** 教材版本 */
    var textBookVersionList: ArrayList<String>? = null
    // The selected-version fields are nullable but start as an empty string. They hold null only
    // after an explicit assignment, so a test for "nothing chosen" has to treat both null and
    // empty as unset.
    var offlineSelectedTextBookVersion: String? = ""
    var offlineSelectedTextBookVersionId: String? = ""
    /** 可选节数 */
    var offlineKeXuanJieShu: ArrayList<String>? = null
    var offlineSelectedOfflineKeXuanJieShu: String? = ""

    /**
     * 爸妈讲堂或培养班课程基本信息
     * 公开讲堂字段
     */
    /** 上课时间 */
    var pmSecondLectureStartTimeFmt = ""
    /** 上课时间 */
    var pmSecondLectureEndTimeFmt = ""
    /** 上课状态(用于公开讲堂) */
    var pmSecondLectureStatus = 0
    /** 动态课程信息 */
    var pmSecondLectureDynamicInfo = ""

    /** 智选课程ID */
    var fastChoiceId: Int = 0

    /*-----信息课/兴趣课-------*/
    var courseTypeName = ""  //课程类型
    var hasUsable: String? = ""  //有效
    // Plain Boolean defaulting to false, so an instance built without setting it reads as false
    // rather than as unknown.
    var waitComment: Boolean = false //是否是待点评/待点评的课程，信息课不能联读
    /**
     * 可上课时间节数
     */
    var couldStudyLessonNum: Int? = 0

    //------ 软件兴趣课 start------
    /**
     * isTrial 0 体验 1是正式
     * 体验操作此页面需判断此字段
     */
    var isTrial: Int = 1
    var productTypeIcon = ""
    var currentMonth = ""
    var nextMonth = ""
    /*-----线下课-------*/
    /** 可补课数 */
    var replayNum: Int = 0
    /*----中教信息课----*/
    /** 学码宝和学码包剩余时间 */
    var mysysremainingtime: String = ""
    /*----中教点播课----*/
    /** 想学套数,选择的节数，还有待确认 */
    var offlineSelectedCourseNum: String = ""
    /** 编辑教材版本 */
    var textBookVersionMap: HashMap<String, String> = HashMap()
    /** 选择课程类别 */
    var offlineSelectedCourseType: String? = ""
    // The list of choices and the selected name and id beside it are independent fields. Setting
    // the selection does not check that it is in this list, and the list stays null until
    // assigned.
    var offlineCourseTypeList: ArrayList<String>? = null
    /** 选择课程类别ID */
    var offlineSelectedCourseTypeId: String? = ""
    /**
     * 微课标题
     */
    var microClassTitle: String = ""

    /**
     * 可选课程类型列表*/
    var classCurrentMonthAndNextList: ArrayList<String>? = null

    //------ 软件兴趣课 end------

    /*----外教直播课----*/
    var foreignTeacherName = ""  //外教教师
    var foreignAssistantTeacherName = ""  //外教助教
    var foreignTeacherHeadImgPath = ""  //外教头像
    var foreignLiveTime = ""  //直播时间
    var foreignBackTime = ""  //回看时间
    var foreignEvaluateStatus: String? = ""  //点评状态

    /*-----AI点播课-------*/
    var restClassCount = ""
    // These counts are held as strings defaulting to empty. Arithmetic on them needs parsing
    // first, and toInt on the empty default throws NumberFormatException.
    var totalClassCount = ""
    var coursePeriod = ""
    var confirmBuyText = ""  //请确认报名方式

    /*中教/培养班----是否显示等待电脑端设置*/
    var showReviewPeiyangTab = false
    /*中教/培养班----辅导老师信息*/
    var fudaoTeacherList: ArrayList<String?>? = null

    /** 拿掉限时免费4/尾周统一会放出录播课;2-需要跳转到支持 3-需要弹框提示无法复习*/
    var rpRemitFreeFlag: Int = 1

    /**
     * rpRemitFreeFlag = 2 跳转的列表支持id
     *
     */
    var ksjcCourseId: Int = 0
    // All three ksjc ids default to 0, so a value of 0 cannot be told apart from an id that was
    // never set.
    var ksjcCurriculumId: Int = 0
    var ksjcPeriodId: Int = 0

    /**
     * 后台返回提示语+已退课+无可复习课程
     */
    var expireMessage: String = ""

    var courseCoverUrl = "" //课程封面图

    var isShanKeCurriculum = false

    var classStatus: String? = ""  //班级开课方式
    var classMajor: ArrayList<String?>? = null  //班级专业
    // Both open times are kept as strings as received, with empty as the default. Nothing in this
    // class parses or orders them.
    var openStartDatetime: String? = "" //云课堂开课时间
    var openEndDatetime: String? = ""   //云课堂结课时间

    //是否为外培课，根据 isYunKeForeignCourse == 1 判定
    var isYunKeForeignCourse: Int? = 0

    // Nullable with a default of 0, so null appears only after an explicit assignment, and 0 is a
    // status of its own in the listed codes.
    var haemSchoolStatus: Int?= 0 //0 无轮车 -3审核未通过 -2未提交 -1已提交未审核 1审核通过

    var haemSchoolMoneyUrl: String? = ""

    var haemSchoolReturnGrantUrl: String? = ""

    var showStudyReportEntry: Boolean? = false  //是否显示【学习报告】入口

    // The Parcel layout follows the constructor order: status, stageNum, stageName, cucId,
    // startDate, endDate, originPrice, price. Strings and ints alternate in a fixed pattern. The
    // type is also Serializable, and as a data class every property takes part in equals and copy.
    data class StageItem(
            var status: String? = null, // 状态
            var stageNum: Int = 0, // 分期期数
            var stageName: String? = null, // 分期名称
            var cucId: String? = null, // 分期id
            var startDate: String? = null, // 开始上课日期
            var endDate: String? = null, // 上课截止日期
            var originPrice: Int = 0, // 原价
            var price: Int = 0 // 实际价格
    ) : Serializable, Parcelable {

        /**
         * Returns 0 because only strings and ints are written, and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null and readString gives null back, so nullable strings survive the
         * round trip. The Int properties have no null form and are written as they are.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeInt(stageNum)
            parcel.writeString(stageName)
            parcel.writeString(cucId)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeInt(originPrice)
            parcel.writeInt(price)
        }

        /**
         * Naming the companion object CREATOR makes Kotlin expose it as a static field called
         * CREATOR on StageItem. Android's Parcel looks up a Parcelable's creator through that
         * static field.
         */
        companion object CREATOR : Parcelable.Creator<StageItem> {
            /**
             * Arguments are read in writeToParcel's order and passed positionally, so each maps to
             * its constructor parameter one to one. Swapping two writes of the same type, such as
             * originPrice and price, would swap the values without any error.
             */
            override fun createFromParcel(parcel: Parcel): StageItem {
                return StageItem(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt()
                )
            }

            /**
             * Parcel calls this when it builds a typed array. It returns size null slots, which
             * the caller fills.
             */
            override fun newArray(size: Int): Array<StageItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    // A nullable nested bean is written as a flag and then its body. For example, a null
    // purchasePattern writes only 0, while a present one writes 1 followed by the pattern's own
    // fields. createFromParcel must consume the flags and values in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feetype)
        parcel.writeInt(maxPersons)
        parcel.writeString(year)
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        parcel.writeString(courseLabel)
        parcel.writeString(courseLableType)
        parcel.writeString(classCapacityBtn)
        parcel.writeString(claId)
        parcel.writeString(claName)
        parcel.writeString(classType)
        parcel.writeString(claStartDate)
        parcel.writeString(claEndDate)
        parcel.writeString(classTimeDisplay)
        parcel.writeString(areaName)
        parcel.writeString(claVenueId)
        parcel.writeString(claVenueName)
        parcel.writeString(claVenueDistance)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(claPrice)
        parcel.writeInt(realPrice)
        parcel.writeInt(classCount)
        parcel.writeInt(remainCount)
        parcel.writeInt(passedCount)
        parcel.writeInt(registerPersons)
        // PromotionsItem elements carry no per-item flag. The reader calls
        // PromotionsItem.createFromParcel once per counted element, so a list of two promotions
        // writes 1, 2, and then both items back to back.
        if (promotionList != null) {
            parcel.writeInt(1)
            parcel.writeInt(promotionList!!.size)
            promotionList?.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Each teacher is preceded by its own 1 flag. Three teachers write 1, 3, and then three
        // flag-plus-item groups, while a null list is the single int 0. An empty list writes 1, 0
        // and comes back as an empty list, not null.
        if (teacher != null) {
            parcel.writeInt(1)
            parcel.writeInt(teacher!!.size)
            teacher?.forEach { item ->
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (tutorTeacher != null) {
            parcel.writeInt(1)
            parcel.writeInt(tutorTeacher!!.size)
            tutorTeacher?.forEach { item ->
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // PurchasePatternItem writes its own fields after the flag. createFromParcel reads them
        // with PurchasePatternItem.CREATOR right after reading that flag.
        if (purchasePattern != null) {
            parcel.writeInt(1)
            purchasePattern!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(courseId)
        parcel.writeString(levelDegreeId)
        parcel.writeInt(starNum)
        parcel.writeString(classModelLevelId)
        parcel.writeString(classModelLevelName)
        parcel.writeString(levelId)
        parcel.writeString(levelName)
        parcel.writeString(termId)
        parcel.writeString(termName)
        parcel.writeInt(termType)
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(gradeId)
        parcel.writeString(gradeName)
        parcel.writeString(claBizType)
        parcel.writeString(cityId)
        parcel.writeString(remainPersons)
        parcel.writeString(remainPersonsDesc)
        parcel.writeString(classAddressDetail)
        parcel.writeInt(depositType)
        parcel.writeInt(depositPrice)
        // Features use the same framing as the teacher list: a flag, the size, then a per-item
        // flag before each FeaturesItem.
        if (features != null) {
            parcel.writeInt(1)
            parcel.writeInt(features!!.size)
            features?.forEach { item ->
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(featureType)
        // writeStringList writes -1 for a null list, and createStringArrayList returns null for
        // it. A non-null list comes back as an ArrayList of the same strings in the same order.
        parcel.writeStringList(topImages)
        parcel.writeString(topVideo)
        parcel.writeString(videoCoverImage)
        parcel.writeStringList(descImages)
        parcel.writeStringList(changeTips)
        parcel.writeString(curriculumCount)
        // CurriculumClientItem and SegmentItem are @Parcelize types, so item.writeToParcel here
        // runs the generated code. The reader calls parcelableCreator for the matching class.
        if (curriculumClientResList != null) {
            parcel.writeInt(1)
            parcel.writeInt(curriculumClientResList!!.size)
            curriculumClientResList?.forEach { item ->
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (segments != null) {
            parcel.writeInt(1)
            parcel.writeInt(segments!!.size)
            segments?.forEach { item ->
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // Written as a flag and then the generated DefaultShowVideoBean fields. createFromParcel
        // reads it back through parcelableCreator<DefaultShowVideoBean>().
        if (defaultShowVideo != null) {
            parcel.writeInt(1)
            defaultShowVideo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // 处理strategyInfo
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo!!.size)
            // writeValue tags each key and value with its type before writing the data, which lets
            // the reader rebuild values of mixed types. A key or value of a type writeValue cannot
            // handle throws a RuntimeException and aborts the whole write. A two-entry map writes
            // 1, 2, then key, value, key, value.
            for ((key, value) in strategyInfo!!) {
                parcel.writeValue(key)
                parcel.writeValue(value)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(changeReason)
        parcel.writeInt(isShowTips)
        parcel.writeString(buttonLeftCopyWriting)
        parcel.writeString(buttonRightCopyWriting)
        parcel.writeString(isShowShare)
        // A Boolean? takes two ints when set and one when null. True writes 1, 1, false writes 1,
        // 0, and null writes 0. createFromParcel undoes this at the matching spot, so the
        // tri-state value survives.
        if (ifSuperviseHited!=null) {
            parcel.writeInt(1)
            parcel.writeInt(if(ifSuperviseHited!!) 1 else 0)
        }else{
            parcel.writeInt(0)
            }
        // Coupon is @Parcelize, so after the 1 flag its generated writeToParcel writes all its
        // constructor properties, private ones included.
        if (coupon != null) {
            parcel.writeInt(1)
            coupon!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(requestId)
        parcel.writeInt(productType)
        parcel.writeInt(selectedReplayType)
        parcel.writeInt(hideDescArea)

        // The fields below come after hideDescArea, read back in the same order at the end of
        // createFromParcel.
        parcel.writeString(classTypeNo)
        parcel.writeString(className)
        parcel.writeString(classStartDate)
        parcel.writeString(classTime)
        parcel.writeString(classTimeInfo)
        parcel.writeInt(particleSize)
        parcel.writeString(changGroupFlag)
        parcel.writeString(hasVideo)
        parcel.writeString(videoTeacherIds)
        parcel.writeInt(total)
        parcel.writeString(openDay)
        parcel.writeInt(noVideoMark)
        // writeValue keeps null apart from a number. A null Int? is written as a null tag and
        // readValue returns null, which the reader's as? Int keeps as null. A value such as 11 is
        // written with an Integer tag.
        parcel.writeValue(sourceFlag)
        // writeTypedList writes the count and then, for each element, a presence int followed by
        // the element's fields. createTypedArrayList in the reader expects exactly that framing.
        // An empty classTeachers writes only a count of 0.
        parcel.writeTypedList(classTeachers)
        parcel.writeString(consultantId)
        // writeParcelable writes the Bitmap's class name before its data, or a null marker when
        // there is no picture. readParcelable reads it back with Bitmap's class loader. The
        // backing field is @Transient, so Java serialization skips the picture, since Bitmap is
        // not Serializable, while a Parcel still carries it.
        parcel.writeParcelable(consultantPic, flags)
        parcel.writeString(consultantName)
        parcel.writeString(consultantPhoneNum)
        parcel.writeString(openClassDate)
        parcel.writeString(classExpireDate)
        // Non-null Booleans are written as a single int, 1 or 0. The reader turns them back with
        // != 0, so any nonzero value reads as true.
        parcel.writeInt(if (hasReceiptDetail) 1 else 0)
        parcel.writeString(classReceiptRedundancy)
        parcel.writeInt(if (classSelected) 1 else 0)
        parcel.writeInt(if (switchFlag) 1 else 0)
        parcel.writeString(courseLineTitle)
        parcel.writeInt(if (isShowLive) 1 else 0)
        parcel.writeString(courseType)
        parcel.writeString(onlineRepairType)
        parcel.writeString(classStageType)
        parcel.writeValue(selectTimes)
        parcel.writeString(timeGapTips)
        parcel.writeString(classForm)
        parcel.writeString(classFormName)
        parcel.writeInt(if (classFormSwitch) 1 else 0)
        // The element type is nullable here. writeTypedList writes a 0 marker for a null element,
        // and createTypedArrayList puts null back in that slot, so positions and list length are
        // kept.
        parcel.writeTypedList(curriculumClientList)
        parcel.writeTypedList(segmentList)
    }

    // This companion is ClassDetailBean's static CREATOR, the entry point Android uses when an
    // Intent or Bundle unparcels this bean.
    companion object CREATOR : Parcelable.Creator<ClassDetailBean> {
        /**
         * Each value is read into a local, in write order, before the constructor is called. Every
         * read advances the parcel's position, so one missing or extra read shifts every later
         * field onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): ClassDetailBean {
            val feetype =parcel.readInt()
            val maxPersons = parcel.readInt()
            val year = parcel.readString()
            val tagId = parcel.readString()
            val tagName = parcel.readString()
            val courseLabel = parcel.readString()
            val courseLableType = parcel.readString()
            val classCapacityBtn = parcel.readString()
            val claId = parcel.readString()
            val claName = parcel.readString()
            val classType = parcel.readString()
            val claStartDate = parcel.readString()
            val claEndDate = parcel.readString()
            val classTimeDisplay = parcel.readString()
            val areaName = parcel.readString()
            val claVenueId = parcel.readString()
            val claVenueName = parcel.readString()
            val claVenueDistance = parcel.readString()
            val latitude = parcel.readString()
            val longitude = parcel.readString()
            val claPrice = parcel.readInt()
            val realPrice = parcel.readInt()
            val classCount = parcel.readInt()
            val remainCount = parcel.readInt()
            val passedCount = parcel.readInt()
            val registerPersons = parcel.readInt()
            // Reads the presence int, then the size, then calls PromotionsItem.createFromParcel
            // that many times with no per-item flag. This matches the writer.
            val promotionList = if (parcel.readInt() != 0) { // 检查promotionList是否为null
                val size = parcel.readInt()
                val list = mutableListOf<PromotionsItem>()
                repeat(size) {
                    list.add(PromotionsItem.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            // A flag of 1 followed by a size of 0 yields an empty list, which stays distinct from
            // the null produced by a flag of 0.
            val teacher = if (parcel.readInt() != 0) { // 检查teacher是否为null
                val size = parcel.readInt()
                val list = mutableListOf<TeacherItem>()
                repeat(size) {
                    // This per-item flag tells whether a TeacherItem follows. The list type holds no
                    // nulls, so a zero flag adds nothing.
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(parcelableCreator<TeacherItem>().createFromParcel(parcel))
                    }
                }
                list
            } else {
                null
            }
            // Uses the same framing as teacher: the list flag, the size, then a per-item flag
            // before each TeacherItem.
            val tutorTeacher = if (parcel.readInt() != 0) { // 检查tutorTeacher是否为null
                val size = parcel.readInt()
                val list = mutableListOf<TeacherItem>()
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(parcelableCreator<TeacherItem>().createFromParcel(parcel))
                    }
                }
                list
            } else {
                null
            }
            // PurchasePatternItem.CREATOR is the @JvmField companion property, an instance of the
            // nested Creator class, whose createFromParcel reads the pattern's fields in writer
            // order.
            val purchasePattern = if (parcel.readInt() != 0) {
                PurchasePatternItem.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val courseId = parcel.readString()
            val levelDegreeId = parcel.readString()
            val starNum = parcel.readInt()
            val classModelLevelId = parcel.readString()
            val classModelLevelName = parcel.readString()
            val levelId = parcel.readString()
            val levelName = parcel.readString()
            val termId = parcel.readString()
            val termName = parcel.readString()
            val termType = parcel.readInt()
            val subjectId = parcel.readString()
            val subjectName = parcel.readString()
            val gradeId = parcel.readString()
            val gradeName = parcel.readString()
            val claBizType = parcel.readString()
            val cityId = parcel.readString()
            val remainPersons = parcel.readString()
            val remainPersonsDesc = parcel.readString()
            val classAddressDetail = parcel.readString()
            val depositType = parcel.readInt()
            val depositPrice = parcel.readInt()
            // FeaturesItem's companion object is itself named CREATOR, so
            // FeaturesItem.createFromParcel calls the creator directly.
            val features = if (parcel.readInt() != 0) { // 检查features是否为null
                val size = parcel.readInt()
                val list = mutableListOf<FeaturesItem>()
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(FeaturesItem.createFromParcel(parcel))
                    }
                }
                list
            } else {
                null
            }
            val featureType = parcel.readString()
            // Returns null when the writer wrote -1 for a null list. Otherwise it returns a new
            // ArrayList of the strings.
            val topImages = parcel.createStringArrayList()
            val topVideo = parcel.readString()
            val videoCoverImage = parcel.readString()
            val descImages = parcel.createStringArrayList()
            val changeTips = parcel.createStringArrayList()
            val curriculumCount = parcel.readString()
            val curriculumClientResList = if (parcel.readInt() != 0) { // 检查curriculumClientResList是否为null
                val size = parcel.readInt()
                // Preallocates capacity for size elements. Slots whose flag is 0 add nothing, so
                // the final list can be shorter than size.
                val list = ArrayList<CurriculumClientItem>(size)
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(parcelableCreator<CurriculumClientItem>().createFromParcel(parcel))
                    }
                }
                list
            } else {
                null
            }
            val segments = if (parcel.readInt() != 0) { // 检查segments是否为null
                val size = parcel.readInt()
                val list = ArrayList<SegmentItem>(size)
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(parcelableCreator<SegmentItem>().createFromParcel(parcel))
                    }
                }
                list
            } else {
                null
            }
            val defaultShowVideo = if (parcel.readInt() != 0) { // 检查defaultShowVideo是否为null
                // parcelableCreator fetches the CREATOR that @Parcelize generates for
                // DefaultShowVideoBean, which then reads the bean's fields from the current
                // position.
                parcelableCreator<DefaultShowVideoBean>().createFromParcel(parcel)
            } else {
                null
            }

            // 处理strategyInfo
            val strategyInfo: Map<*, *>? = if (parcel.readInt() != 0) {
                // Entries go into a LinkedHashMap, which keeps them in the order they were
                // written. readValue rebuilds each key and value from its type tag. A repeated key
                // would overwrite the earlier entry, but a map written by writeToParcel holds
                // none.
                val size = parcel.readInt()
                val map = LinkedHashMap<Any?, Any?>(size)
                repeat(size) {
                    val key = parcel.readValue(Any::class.java.classLoader)
                    val value = parcel.readValue(Any::class.java.classLoader)
                    map[key] = value
                }
                map
            } else {
                null
            }
            val changeReason = parcel.readString()
            val isShowTips = parcel.readInt()
            val buttonLeftCopyWriting = parcel.readString()
            val buttonRightCopyWriting = parcel.readString()
            val isShowShare = parcel.readString()
            // The outer int says whether a value follows, and the inner int gives that value. A
            // parcel holding 1, 0 yields false, and 0 alone yields null.
            val ifSuperviseHited = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            // Reads Coupon after its flag through the @Parcelize-generated creator, with private
            // properties restored too.
            val coupon = if (parcel.readInt() != 0) {
                parcelableCreator<Coupon>().createFromParcel(parcel)
            } else {
                null
            }
            val requestId = parcel.readString()
            val productType = parcel.readInt()
            val selectedReplayType = parcel.readInt()
            val hideDescArea = parcel.readInt()

            // Read in the order writeToParcel appends them after hideDescArea.
            val classTypeNo = parcel.readString()
            val className = parcel.readString()
            val classStartDate = parcel.readString()
            val classTime = parcel.readString()
            val classTimeInfo = parcel.readString()
            val particleSize = parcel.readInt()
            val changGroupFlag = parcel.readString()
            val hasVideo = parcel.readString()
            val videoTeacherIds = parcel.readString()
            val total = parcel.readInt()
            val openDay = parcel.readString()
            val noVideoMark = parcel.readInt()
            // as? Int turns a null, or any value that is not an Int, into null instead of throwing
            // ClassCastException.
            val sourceFlag = parcel.readValue(Int::class.java.classLoader) as? Int
            // createTypedArrayList's result is nullable in Kotlin's view. The ?: mutableListOf()
            // gives the non-null property an empty list in that case, so classTeachers is never
            // null.
            val classTeachers: MutableList<TeacherItem> = parcel.createTypedArrayList(parcelableCreator<TeacherItem>()) ?: mutableListOf()
            val consultantId = parcel.readString()
            // Returns null when the writer wrote a null marker for a missing picture. Otherwise it
            // rebuilds the Bitmap from the parcel.
            val consultantPic = parcel.readParcelable<Bitmap>(Bitmap::class.java.classLoader)
            val consultantName = parcel.readString()
            val consultantPhoneNum = parcel.readString()
            val openClassDate = parcel.readString()
            val classExpireDate = parcel.readString()
            val hasReceiptDetail = parcel.readInt() != 0
            val classReceiptRedundancy = parcel.readString()
            val classSelected = parcel.readInt() != 0
            val switchFlag = parcel.readInt() != 0
            val courseLineTitle = parcel.readString()
            val isShowLive = parcel.readInt() != 0
            val courseType = parcel.readString()
            val onlineRepairType = parcel.readString()
            val classStageType = parcel.readString()
            val selectTimes = parcel.readValue(Int::class.java.classLoader) as? Int
            val timeGapTips = parcel.readString()
            val classForm = parcel.readString()
            val classFormName = parcel.readString()
            val classFormSwitch = parcel.readInt() != 0
            // Null elements written as 0 markers come back as null entries, so callers iterating
            // this list must handle null items.
            val curriculumClientList = parcel.createTypedArrayList(parcelableCreator<CurriculumClientItem>())
            val segmentList = parcel.createTypedArrayList(parcelableCreator<SegmentItem>())

            // The arguments up to hideDescArea are positional, so they must stay in the
            // constructor's declaration order. Adding a property among them shifts every later
            // positional argument. The arguments from classTypeNo on are named and bind by name.
            return ClassDetailBean(
                feetype,
                maxPersons,
                year,
                tagId,
                tagName,
                courseLabel,
                courseLableType,
                classCapacityBtn,
                claId,
                claName,
                classType,
                claStartDate,
                claEndDate,
                classTimeDisplay,
                areaName,
                claVenueId,
                claVenueName,
                claVenueDistance,
                latitude,
                longitude,
                claPrice,
                realPrice,
                classCount,
                remainCount,
                passedCount,
                registerPersons,
                promotionList,
                teacher,
                tutorTeacher,
                purchasePattern,
                courseId,
                levelDegreeId,
                starNum,
                classModelLevelId,
                classModelLevelName,
                levelId,
                levelName,
                termId,
                termName,
                termType,
                subjectId,
                subjectName,
                gradeId,
                gradeName,
                claBizType,
                cityId,
                remainPersons,
                remainPersonsDesc,
                classAddressDetail,
                depositType,
                depositPrice,
                features,
                featureType,
                topImages,
                topVideo,
                videoCoverImage,
                descImages,
                changeTips,
                curriculumCount,
                curriculumClientResList,
                segments,
                defaultShowVideo,
                strategyInfo,
                changeReason,
                isShowTips,
                buttonLeftCopyWriting,
                buttonRightCopyWriting,
                isShowShare,
                ifSuperviseHited,
                coupon,
                requestId,
                productType,
                selectedReplayType,
                hideDescArea,
                classTypeNo = classTypeNo,
                className = className,
                classStartDate = classStartDate,
                classTime = classTime,
                classTimeInfo = classTimeInfo,
                particleSize = particleSize,
                changGroupFlag = changGroupFlag,
                hasVideo = hasVideo,
                videoTeacherIds = videoTeacherIds,
                total = total,
                openDay = openDay,
                noVideoMark = noVideoMark,
                sourceFlag = sourceFlag,
                classTeachers = classTeachers,
                consultantId = consultantId,
                consultantPic = consultantPic,
                consultantName = consultantName,
                consultantPhoneNum = consultantPhoneNum,
                openClassDate = openClassDate,
                classExpireDate = classExpireDate,
                hasReceiptDetail = hasReceiptDetail,
                classReceiptRedundancy = classReceiptRedundancy,
                classSelected = classSelected,
                switchFlag = switchFlag,
                courseLineTitle = courseLineTitle,
                isShowLive = isShowLive,
                courseType = courseType,
                onlineRepairType = onlineRepairType,
                classStageType = classStageType,
                selectTimes = selectTimes,
                timeGapTips = timeGapTips,
                classForm = classForm,
                classFormName = classFormName,
                classFormSwitch = classFormSwitch,
                curriculumClientList = curriculumClientList,
                segmentList = segmentList
            )
        }

        /**
         * Returns size null slots, which Parcel fills when it builds an array of these beans.
         */
        override fun newArray(size: Int): Array<ClassDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    // @Parcelize generates writeToParcel and CREATOR from all primary-constructor properties, the
    // private ones included, so adding or reordering properties changes both sides of the layout
    // at once. Java serialization writes the private fields as well. teacherClickSwitch is
    // nullable but defaults to true.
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
        private var longtude: String? = null,
        private var latitude: String? = null,
        private var orgId: String? = null,
        private var teacherImg: String? = null,
        private var teacherMark: String? = null,
        private var teacherName: String? = null,
    ) : Parcelable, Serializable

    /**
     * Parcelable is written by hand here. equals and hashCode, generated by the data class,
     * compare all its properties.
     */
    data class PurchasePatternItem(
        var description: String? = null,
        var surplusChapterPrice: String? = null,
        var allChapterPrice: String? = null,
        var noFinishChapters: String? = null,
        var allChapters: String? = null,
        var noFinishDescription: String? = null,
        var surplusChapterPriceDiscount: String? = null,
        var isFreePurchase: String? = null,
        var playBackCount: Int? = null,
        var selectedCurriculm: ArrayList<Int>? = null,
        var selectedReplayType: Int? = null,
        var selectedReplayPrice: String? = null,
        var restCurriculumNos: ArrayList<Int>? = null,
        var patternId: String? = null,
        var classType: String? = null,
        var typeDesc: String? = null,
        var teacherAtmosphere: String? = null,
        var learningAtmospheres: String? = null,
        var learningAtmospheresId: String? = null,
        var classMember: String? = null,
        var grade: String? = null,
        var gradeId: String? = null,
        var subjects: String? = null,
        var subjectsId: String? = null,
        var serviceEvaluation: String? = null,
        var favorableReview: String? = null,
        var claIntroduction: String? = null,
        var evaluateStatus: String? = null
    ) : Parcelable, Serializable {

        /**
         * Returns 0 because only strings and ints are written, and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(description)
                writeString(surplusChapterPrice)
                writeString(allChapterPrice)
                writeString(noFinishChapters)
                writeString(allChapters)
                writeString(noFinishDescription)
                writeString(surplusChapterPriceDiscount)
                writeString(isFreePurchase)
                // An Int? is written as a flag plus its value. For example, 5 writes 1, 5 and null
                // writes 0. with(dest) routes each unqualified write call to dest.
                if (null != playBackCount) {
                    writeInt(1)
                    writeInt(playBackCount!!)
                } else {
                    writeInt(0)
                }
                // The list is written as 1, then the size, then each Int, so [3, 7] becomes 1, 2,
                // 3, 7. A null list writes just 0, and an empty one writes 1, 0.
                if (null != selectedCurriculm) {
                    writeInt(1)
                    writeInt(selectedCurriculm!!.size)
                    selectedCurriculm!!.forEach {
                        writeInt(it)
                    }
                } else {
                    writeInt(0)
                }
                if (null != selectedReplayType) {
                    writeInt(1)
                    writeInt(selectedReplayType!!)
                } else {
                    writeInt(0)
                }
                writeString(selectedReplayPrice)
                // restCurriculumNos uses the same flag, size and values layout as
                // selectedCurriculm.
                if (null != restCurriculumNos) {
                    writeInt(1)
                    writeInt(restCurriculumNos!!.size)
                    restCurriculumNos!!.forEach {
                        writeInt(it)
                    }
                } else {
                    writeInt(0)
                }
                // The pattern's descriptive strings follow the restCurriculumNos block.
                writeString(patternId)
                writeString(classType)
                writeString(typeDesc)
                writeString(teacherAtmosphere)
                writeString(learningAtmospheres)
                writeString(learningAtmospheresId)
                writeString(classMember)
                writeString(grade)
                writeString(gradeId)
                writeString(subjects)
                writeString(subjectsId)
                writeString(serviceEvaluation)
                writeString(favorableReview)
                writeString(claIntroduction)
                writeString(evaluateStatus)
            }
        }

        /**
         * Reads must follow exactly the order writeToParcel writes: eight strings, the
         * playBackCount flag, the selectedCurriculm block, the selectedReplayType flag,
         * selectedReplayPrice, the restCurriculumNos block, then the descriptive strings from patternId
         * to evaluateStatus. A new field has to go in at the
         * same spot on both sides, or every later value is read from the wrong place.
         */
        class Creator : Parcelable.Creator<PurchasePatternItem> {
            /**
             * Each flag is read before the value it guards. A 0 flag leaves the local null and
             * consumes nothing more, which keeps the following strings aligned.
             */
            override fun createFromParcel(source: Parcel): PurchasePatternItem {
                with(source) {
                    var description = readString()
                    var surplusChapterPrice = readString()
                    var allChapterPrice = readString()
                    var noFinishChapters = readString()
                    var allChapters = readString()
                    var noFinishDescription = readString()
                    var surplusChapterPriceDiscount = readString()
                    var isFreePurchase = readString()
                    var playBackCount: Int? = null
                    if (readInt() != 0) {
                        playBackCount = readInt()
                    }
                    var selectedCurriculm: ArrayList<Int>? = null
                    if (readInt() != 0) {
                        val selectedCurriculmSize = readInt()
                        selectedCurriculm = ArrayList(selectedCurriculmSize)
                        // Counts index down from the size, so exactly that many ints are read. A
                        // size of 0 skips the loop and leaves an empty list rather than null.
                        var index = selectedCurriculmSize
                        while (index != 0) {
                            selectedCurriculm.add(readInt())
                            index--
                        }
                    }
                    var selectedReplayType: Int? = null
                    if (readInt() != 0) {
                        selectedReplayType = readInt()
                    }
                    var selectedReplayPrice = readString()
                    var restCurriculumNos: ArrayList<Int>? = null
                    if (readInt() != 0) {
                        val restCurriculumNosSize = readInt()
                        restCurriculumNos = ArrayList(restCurriculumNosSize)
                        var index = restCurriculumNosSize
                        while (index != 0) {
                            restCurriculumNos.add(readInt())
                            index--
                        }
                    }
                    val patternId = readString()
                    val classType = readString()
                    val typeDesc = readString()
                    val teacherAtmosphere = readString()
                    val learningAtmospheres = readString()
                    val learningAtmospheresId = readString()
                    val classMember = readString()
                    val grade = readString()
                    val gradeId = readString()
                    val subjects = readString()
                    val subjectsId = readString()
                    val serviceEvaluation = readString()
                    val favorableReview = readString()
                    val claIntroduction = readString()
                    val evaluateStatus = readString()
                    // The arguments are positional and follow the constructor's declaration order,
                    // which is also the write order, so a change to the constructor order has to
                    // be matched here.
                    return PurchasePatternItem(
                        description,
                        surplusChapterPrice,
                        allChapterPrice,
                        noFinishChapters,
                        allChapters,
                        noFinishDescription,
                        surplusChapterPriceDiscount,
                        isFreePurchase,
                        playBackCount,
                        selectedCurriculm,
                        selectedReplayType,
                        selectedReplayPrice,
                        restCurriculumNos,
                        patternId,
                        classType,
                        typeDesc,
                        teacherAtmosphere,
                        learningAtmospheres,
                        learningAtmospheresId,
                        classMember,
                        grade,
                        gradeId,
                        subjects,
                        subjectsId,
                        serviceEvaluation,
                        favorableReview,
                        claIntroduction,
                        evaluateStatus
                    )
                }
            }

            /**
             * Returns size null slots for Parcel to fill.
             */
            override fun newArray(size: Int): Array<PurchasePatternItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PurchasePatternItem> = Creator()
        }
    }

    // The layout is two nullable strings, name then price, in the same order on both sides. Both
    // values stay text, so price is not parsed.
    data class BookFeeItem(
        var name: String? = null,
        var price: String? = null
    ) : Parcelable, Serializable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(name)
                writeString(price)
            }
        }

        class Creator : Parcelable.Creator<BookFeeItem> {
            override fun createFromParcel(source: Parcel): BookFeeItem {
                // Kotlin evaluates arguments left to right, so the first readString fills name and
                // the second fills price, matching writeToParcel.
                return BookFeeItem(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<BookFeeItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookFeeItem> = Creator()
        }
    }

    // The string fields default to empty, but a null string written to a Parcel comes back null. A
    // round-tripped item can therefore hold null where a fresh one holds an empty string.
    data class ExtendFieldsItem(
        var fieldValue: String? = "",
        var fieldId: String? = "",
        var fieldName: String? = "",
        var canEdit: Int = 0,
        var canShow: Int = 0,
        var fieldType: Int = 0,
        var order: Int = 0
    ) : Parcelable, Serializable {
        /**
         * Reads three strings and then four ints, the order writeToParcel writes them, and passes
         * them positionally to the primary constructor.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fieldValue)
            parcel.writeString(fieldId)
            parcel.writeString(fieldName)
            parcel.writeInt(canEdit)
            parcel.writeInt(canShow)
            parcel.writeInt(fieldType)
            parcel.writeInt(order)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Delegates to the Parcel constructor, which does the actual reads.
         */
        companion object CREATOR : Parcelable.Creator<ExtendFieldsItem> {
            override fun createFromParcel(parcel: Parcel): ExtendFieldsItem {
                return ExtendFieldsItem(parcel)
            }

            override fun newArray(size: Int): Array<ExtendFieldsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // startTime and endTime are Longs written with writeLong, while the prices split between Ints
    // and strings. ruleDetails is the only field with its own framing.
    data class PromotionsItem(
        var promotionId: String? = null,
        var promotionName: String? = null,
        var originPrice: Int = 0,
        var actualPrice: Int = 0,
        var promotionType: Int = 0,
        var promotionTypeName: String? = null,
        var promotionPrice: String? = null,
        var startTime: Long = 0L,
        var endTime: Long = 0L,
        var remainPrice: String? = null,
        var ruleDetails: List<PromotionRuleDetail?>? = null,
        var entranceDesc: String? = null,
        var promotionDesc: String? = null,
        var promotionGroupId: String? = null,
        var promotionScheme: String? = null,
        var promotionTitle: String? = null
    ) : Parcelable, Serializable {
        /**
         * readRuleDetails runs in the argument list between remainPrice and entranceDesc, the
         * point where writeToParcel writes the ruleDetails block. It returns an ArrayList whatever
         * List type was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            readRuleDetails(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            parcel.writeString(promotionName)
            parcel.writeInt(originPrice)
            parcel.writeInt(actualPrice)
            parcel.writeInt(promotionType)
            parcel.writeString(promotionTypeName)
            parcel.writeString(promotionPrice)
            parcel.writeLong(startTime)
            parcel.writeLong(endTime)
            parcel.writeString(remainPrice)
            // Copies the property to a local so the null check and the loop see the same list. For
            // [d1, null] the output is 1, 2, 1, d1's five fields, then 0. A null list writes just
            // 0.
            val details = ruleDetails
            if (details != null) {
                parcel.writeInt(1)
                parcel.writeInt(details.size)
                for (detail in details) {
                    if (detail != null) {
                        parcel.writeInt(1)
                        detail.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(entranceDesc)
            parcel.writeString(promotionDesc)
            parcel.writeString(promotionGroupId)
            parcel.writeString(promotionScheme)
            parcel.writeString(promotionTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromotionsItem> {
            override fun createFromParcel(parcel: Parcel): PromotionsItem {
                return PromotionsItem(parcel)
            }

            override fun newArray(size: Int): Array<PromotionsItem?> {
                return arrayOfNulls(size)
            }

            // A leading flag marks a null list; each element carries its own null flag.
            private fun readRuleDetails(parcel: Parcel): ArrayList<PromotionRuleDetail?>? {
                if (parcel.readInt() == 0) {
                    return null
                }
                var count = parcel.readInt()
                val list = ArrayList<PromotionRuleDetail?>(count)
                // Null slots are kept. A 0 flag adds null at that position, so the list comes back
                // with its original length and order.
                while (count != 0) {
                    val detail = if (parcel.readInt() != 0) {
                        PromotionRuleDetail.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    list.add(detail)
                    count--
                }
                return list
            }
        }
    }

    // The layout is int, int, string, int, string, in constructor order on both sides.
    data class PromotionRuleDetail(
        var countType: Int = 0,
        var cutAmount: Int = 0,
        var discount: String? = null,
        var buyCount: Int = 0,
        var description: String? = null
    ) : Parcelable, Serializable {
        /**
         * Reads countType, cutAmount, discount, buyCount and description in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(countType)
            parcel.writeInt(cutAmount)
            parcel.writeString(discount)
            parcel.writeInt(buyCount)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromotionRuleDetail> {
            override fun createFromParcel(parcel: Parcel): PromotionRuleDetail {
                return PromotionRuleDetail(parcel)
            }

            override fun newArray(size: Int): Array<PromotionRuleDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The layout starts with value as an int, then three strings, orderWeight as an int, and three
    // more strings. The Parcel constructor reads them in that order.
    data class FeaturesItem(
        var value: Int = 0,
        var label: String? = null,
        var description: String? = null,
        var icon: String? = null,
        var orderWeight: Int = 0,
        var imageUrl: String? = null,
        var title: String? = null,
        var titleColor: String? = null
    ) : Parcelable, Serializable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
            parcel.writeString(label)
            parcel.writeString(description)
            parcel.writeString(icon)
            parcel.writeInt(orderWeight)
            parcel.writeString(imageUrl)
            parcel.writeString(title)
            parcel.writeString(titleColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FeaturesItem> {
            override fun createFromParcel(parcel: Parcel): FeaturesItem {
                return FeaturesItem(parcel)
            }

            override fun newArray(size: Int): Array<FeaturesItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The generated Parcel code covers classHourRules too, because ClassHourRules is itself
    // @Parcelize. For Java serialization its elements are Serializable, so the whole list can be
    // written.
    @Parcelize
    data class CurriculumClientItem(
            var explain: String? = null,
            var classNum: Int = 0,
            var curriculumName: String? = null,
            var label: String? = null,
            var labelType: String? = null,
            var classDisplayTime: String? = null,
            var tearchNames: String? = null,
            var status: Int = 0,
            var classHourRules: List<ClassHourRules?>? = null,
            var cycleNumber: String? = null,
            var curriculumAuditStatus: String? = null,
            var curriculumId: String? = null,
            var jumpContent: String? = null,
            var jumpUrl: String? = null,
            var linkType: String? = null,
            var liveStartTime: String? = null
    ) : Parcelable, Serializable

    // segmentTime is a Long, written and read as one by the generated code. The other properties
    // are nullable strings.
    @Parcelize
    data class SegmentItem(
            var segmentName: String? = null,
            var segmentTime: Long = 0,
            var name: String? = null,
            var type: String? = null
    ) : Parcelable, Serializable

    // This is not a data class, so equals compares identity. Two beans with equal values are
    // unequal, which also makes ClassDetailBean's generated equals differ whenever their
    // defaultShowVideo instances are different objects.
    @Parcelize
    class DefaultShowVideoBean(var teacherImg: String? = null,
                               var teacherVideoUrl: String? = null,
                               var baseDes: String? = null,
                               var baseImage: String? = null,
                               var baseTitle: String? = null,
                               var baseUrl: String? = null,
                               var baseType: String? = null,
                               var headPic: String? = null,
                               var liveId: String? = null,
                               var stuPic: String? = null,
                               var teacherId: String? = null,
                               var teacherName: String? = null,
                               var teacherPic: String? = null,
                               var upName: String? = null,
                               var upPic: String? = null
    ) : Parcelable, Serializable

    // The generated Parcel code writes ruleTime, ruleRemark and ruleType in constructor order.
    @Parcelize
    data class ClassHourRules(var ruleTime: String? = null,
                              var ruleRemark: String? = null,
                              var ruleType: Int = 0
    ) : Parcelable, Serializable

    // The private properties still belong to the primary constructor, so they are part of the
    // generated Parcel layout, Java serialization, and the data class's equals and hashCode.
    @Parcelize
    data class Coupon(
            var tagText: String? = null
            , var priceTagText: String? = null
            , var unclaimedCount: Int? = null
            , private var title: String? = null
            , private var endTime: String? = null
            /**
             * The only Int of the older coupon fields.
             */
            , private var amount: Int = 0
            , private var condition: String? = null
    ) : Parcelable, Serializable
}
