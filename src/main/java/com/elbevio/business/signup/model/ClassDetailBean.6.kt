package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import java.io.Serializable

/**
 * Describe: 课程详情的Model
 */
@Parcelize
class ClassDetailBean() : Parcelable, Serializable {

    /**
     * This Boolean is nullable, so null means no value was set. That is a third state, apart from
     * true and false.
     */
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
     * The type codes are kept as a String, so they must be compared as text. For example, "101" is
     * not the number 101.
     */
    var courseType: String? = null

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

    var availableCurrencyList: ArrayList<String>? = null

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
    var offlineLivePlace = ""  //上课地点
    var offlineWeekNumber = ""  //上课周次
    var offlineStartClassTime = ""  //剩余上课时间
    var offlineTeacherName = ""  //主讲老师
    var offlineAssistantTeacherName = ""  //助教老师
    var wechatTeacherInfo: OfflineCourseWechatTeacherStudentDto? = null  //微信讲师信息

    /*----中教点播课----*/
    /** 教材版本 */
    var textBookVersionList: ArrayList<String>? = null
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

    /**
     * 下个月上课信息
     */
    var nextMonthStudyCourseInfo: CoursePurchaseInfoDetailPartDto? = null
    //------ 软件兴趣课 end------

    //配合讲师信息
    var partnerWechatTeacherInfo: OfflineCourseWechatTeacherStudentDto? = null

    /*----外教直播课----*/
    var foreignTeacherName = ""  //外教教师
    var foreignAssistantTeacherName = ""  //外教助教
    var foreignTeacherHeadImgPath = ""  //外教头像
    var foreignLiveTime = ""  //直播时间
    var foreignBackTime = ""  //回看时间
    var foreignEvaluateStatus: String? = ""  //点评状态
    var tabList: ArrayList<ForeignTabList>? = null  //学码宝与云练习List

    /*-----AI点播课-------*/
    var restClassCount = ""
    var totalClassCount = ""
    var coursePeriod = ""
    var confirmBuyText = ""  //请确认报名方式

    /*中教直播课界面显示信息*/
    var purchaseModelBeans: ArrayList<PurchaseModel?>? = null

    /*中教/培养班----是否显示等待电脑端设置*/
    var showReviewPeiyangTab = false
    /*中教/培养班----辅导老师信息*/
    var fudaoTeacherList: ArrayList<String?>? = null
    /*中教直播课-----代打卡助教信息*/
    var assistantTeacherInfo: OfflineCourseAssistantTeacherStudentDto? = null
    /*中教直播课-----助教答疑信息*/
    var answerTeacherInfoDtos: ArrayList<OfflineCourseAnswerTeacherInfoDto?>? = null

    /** 兴趣课的中转页简要信息  */
    var priview_bean: PreviewClassBean? = null

    //中教培养班中转页UI的数据支持
    var centerCourseMonthCurriculum: CenterCourseMonthCurriculumDto? = null

    /** 拿掉限时免费4/尾周统一会放出录播课;2-需要跳转到支持 3-需要弹框提示无法复习*/
    var rpRemitFreeFlag: Int = 1

    /**
     * rpRemitFreeFlag = 2 跳转的列表支持id
     *
     */
    var ksjcCourseId: Int = 0
    var ksjcCurriculumId: Int = 0
    var ksjcPeriodId: Int = 0

    /**
     * 后台返回提示语+已退课+无可复习课程
     */
    var expireMessage: String = ""

    var growDto: BearCarGrowInfoDto? = null

    var courseCoverUrl = "" //课程封面图

    var isShanKeCurriculum = false

    var classStatus: String? = ""  //班级开课方式
    var classMajor: ArrayList<String?>? = null  //班级专业
    var openStartDatetime: String? = "" //云课堂开课时间
    var openEndDatetime: String? = ""   //云课堂结课时间

    //是否为外培课，根据 isYunKeForeignCourse == 1 判定
    var isYunKeForeignCourse: Int? = 0

    var haemSchoolStatus: Int?= 0 //0 无轮车 -3审核未通过 -2未提交 -1已提交未审核 1审核通过

    var haemSchoolMoneyUrl: String? = ""

    var haemSchoolReturnGrantUrl: String? = ""

    var showStudyReportEntry: Boolean? = false  //是否显示【学习报告】入口

    var selectedReplayType: Int = 0

    /**
     * Parcelable is written by hand here. equals and hashCode, generated by the data class,
     * compare all thirteen properties.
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
        var restCurriculumNos: ArrayList<Int>? = null
    ) : Parcelable, Serializable {

        /**
         * 0 means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // writeString stores its own null marker, so null strings need no separate flag
                // and come back as null from readString.
                writeString(description)
                writeString(surplusChapterPrice)
                writeString(allChapterPrice)
                writeString(noFinishChapters)
                writeString(allChapters)
                writeString(noFinishDescription)
                writeString(surplusChapterPriceDiscount)
                writeString(isFreePurchase)
                // A nullable Int is written as a presence flag and then the value. For example, 3
                // becomes 1, 3, and null becomes a single 0, so the reader must check the flag
                // before reading the value.
                if (null != playBackCount) {
                    writeInt(1)
                    writeInt(playBackCount!!)
                } else {
                    writeInt(0)
                }
                // A nullable list is written as a flag, then its size, then each element. For
                // example, [5, 7] becomes 1, 2, 5, 7. An empty list becomes 1, 0, which stays
                // apart from null (just 0), so an empty list comes back empty rather than null.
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
                // selectedReplayPrice is written after the selectedReplayType block, not with the
                // other strings. createFromParcel reads it at the same position.
                writeString(selectedReplayPrice)
                if (null != restCurriculumNos) {
                    writeInt(1)
                    writeInt(restCurriculumNos!!.size)
                    restCurriculumNos!!.forEach {
                        writeInt(it)
                    }
                } else {
                    writeInt(0)
                }
            }
        }

        /**
         * Reads must follow exactly the order writeToParcel writes: eight strings, the
         * playBackCount flag, the selectedCurriculm block, the selectedReplayType flag,
         * selectedReplayPrice, then the restCurriculumNos block. A new field has to go in at the
         * same spot on both sides, or every later value is read from the wrong place.
         */
        class Creator : Parcelable.Creator<PurchasePatternItem> {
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
                        var index = selectedCurriculmSize
                        // The loop counts down from the stored size and reads exactly that many
                        // ints, which keeps the parcel position right for the next field. A size
                        // of 0 gives an empty list.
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
                        restCurriculumNos
                    )
                }
            }

            /**
             * Returns an array of nulls of the requested size, which the framework fills when it
             * unparcels a typed array.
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

    /**
     * Only name and price are parceled, in that order, and both may be null.
     */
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
                // Kotlin evaluates arguments left to right, so name is read before price, matching
                // the write order. If the two reads were swapped, the values would be swapped too.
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
}
