/*
 * Holds the filter, paging and display parameters for a course-package card list request, and
 * fills them from launch Intent extras. getIntentSetParam reads the extras into a bean it is given
 * and builds the defaultScene and filterItem conditions. It then composes a title and label from
 * the display names and the strategy status, and reports a page-start tracking event with term,
 * subject and category data. writeToParcel and CREATOR.createFromParcel move the bean between
 * components, and both must walk the constructor fields in the same order. Each nullable Int or
 * FilterItem is preceded by a 1/0 presence flag.
 */
package com.garrora.xes.business.course.entity

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.mvvm.basebean.BaseRequestBean
import com.elbevio.business.abtet.ABTestConfig

/**
 * Every field is nullable and mutable. page defaults to 0 and pageSize to 20, and all other fields
 * default to null. The constructor parameter order is also the parcel order that createFromParcel
 * relies on.
 */
data class CoursePkgCardListReqBean(
    var groupType: Int? = null,
    var gradeId: String? = null, //年级id
    var defaultScene: FilterItem? = null,//默认场景参数
    var filterItem: FilterItem? = null, //用户主动选中条件数据
    var courseStrategyStatus: Int? = null,
    var page: Int? = 0,
    var pageSize: Int? = 20,
    var promotionId: String? = null, //活动id
    var stuNo: String? = null, //学员编号
    var uid: String? = null, //学员uid
    var gradeType: Int? = null, //年级段
    var scene: String? = null, //场景参数
    var iconType: String? = null,
    var couponType: String? = null,
    var couponClassType: String? = null,
    var couponId: String? = null, //优惠券ID
    var label: String? = null,
    var title: String? = null,
    var gradeName: String? = null,
    var subjectName: String? = null,
    var termName: String? = null,
    var years: List<String>? = null,
    var serviceCenters: List<String>? = null,
    var curriculumIds: List<String>? = null,
    var isLocationOn: Int? = null, // 是否获取附近的中心 0否，1是
    var appPageId: String? = null, //当前页面id
    var courseType: String? = null, //课程类型
    var classLevelName: String? = null, //教材版本
    var contentClassifys: List<String>? = null,
    var showGradeId: String? = null
) : BaseRequestBean(), Parcelable {
    /**
     * Returns 0, meaning the parcel content carries no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Writes into mCardListReqBean, not into this, and returns that same bean. With a null intent,
     * every name becomes "", every extra-backed field becomes null, and isLocationOn and the
     * tracking call still run. courseStrategyStatusInner picks the title rule, and only the exact
     * string "1" counts.
     */
    fun getIntentSetParam(
        intent: Intent?,
        context: Context, mCardListReqBean: CoursePkgCardListReqBean,
        courseStrategyStatusInner: String
    ): CoursePkgCardListReqBean {

        // Display names default to "" so that title building, the label and the tracking map never
        // receive null.
        val subjectName = intent?.getStringExtra("subject_name") ?: ""
        val gradeName = intent?.getStringExtra("grade_name") ?: ""
        val termName = intent?.getStringExtra("term_name") ?: ""
        val classStatesName =
            intent?.getStringExtra("class_states_name") ?: ""
        val freeClassName = intent?.getStringExtra("class_diffs_name") ?: ""
        val curriculumName =
            intent?.getStringExtra("curriculum_name") ?: ""

        // Becomes 1 when PreferenceUtil.getBoolTrue returns true for this key, otherwise 0. It is
        // set on every call, whatever the intent holds.
        mCardListReqBean.isLocationOn =
            if (PreferenceUtil.getBoolTrue(
                    "privacy_recommend_location"
                )
            ) 1 else 0
        mCardListReqBean.gradeId = intent?.getStringExtra("grade_id")
        // A present but non-numeric extra such as "abc" makes toInt throw NumberFormatException
        // out of this method. A missing extra gives null.
        mCardListReqBean.gradeType = intent?.getStringExtra("grade_type")
            ?.toInt()
        mCardListReqBean.groupType = intent?.getStringExtra("group_type")
            ?.toInt()
        // Prefers a string-array "year" extra. If that is absent, a single string "year" is
        // wrapped into a one-element list. If neither exists, years stays null.
        mCardListReqBean.years = intent?.getStringArrayListExtra("year")
        if (mCardListReqBean.years == null) {
            intent?.getStringExtra("year")?.let {
                mCardListReqBean.years = arrayListOf(it)
            }
        }
        mCardListReqBean.iconType = intent?.getStringExtra("icon_type")
        // defaultScene is created only when missing, so that the safe-call assignments below
        // actually land. The fields set below are overwritten even when their extras are absent.
        if (mCardListReqBean.defaultScene == null) {
            mCardListReqBean.defaultScene = FilterItem()
        }
        mCardListReqBean.defaultScene?.subjects =
            intent?.getStringArrayListExtra("subject_id")
        // termIdStr joins the term ids with commas and is used only in the tracking map. For
        // example, ["3","5"] gives "3,5", while a missing or empty list gives "".
        val termIds = intent?.getStringArrayListExtra("terms")
        var termIdStr = ""
        termIds?.forEachIndexed { index, s ->
            termIdStr += s
            if (index < termIds.size - 1) {
                termIdStr += ","
            }
        }

        mCardListReqBean.defaultScene?.terms = termIds
        // serviceCenters is replaced only when the extra exists; otherwise the bean keeps its
        // previous list.
        intent?.getStringExtra("service_center_id")?.let {
            mCardListReqBean.serviceCenters = mutableListOf(it)
        }

        mCardListReqBean.defaultScene?.teachers =
            intent?.getStringArrayListExtra("teachers")
        mCardListReqBean.defaultScene?.teacherMaterials =
            intent?.getStringArrayListExtra("teacher_materials")
        mCardListReqBean.defaultScene?.venues =
            intent?.getStringArrayListExtra("venue_ids")
        mCardListReqBean.defaultScene?.schools =
            intent?.getStringArrayListExtra("schools")
        mCardListReqBean.classLevelName = intent?.getStringExtra("bookVersionName")

        // Like defaultScene, filterItem is created only when it is missing.
        if (mCardListReqBean.filterItem == null) {
            mCardListReqBean.filterItem = FilterItem()
        }

        // Null elements are dropped and the result is copied into a mutable list. A missing extra
        // gives null.
        mCardListReqBean.filterItem?.contentClassifys =
            intent?.getStringArrayListExtra("contentClassifys")
                ?.filterNotNull()?.toMutableList()


        //contentClassifys 为空时改读 content_classifys
        if (mCardListReqBean.filterItem?.contentClassifys.isNullOrEmpty()) {
            // Falls back to the snake_case key only when the camelCase key gave null or an empty
            // list.
            mCardListReqBean.filterItem?.contentClassifys =
                intent?.getStringArrayListExtra("content_classifys")
                    ?.filterNotNull()?.toMutableList()
        }

        mCardListReqBean.defaultScene?.classCapacityLabels =
            intent?.getStringArrayListExtra("classCapacityLabelIDs")
        // classTimes is cleared before parsing. Because runCatching swallows the Gson exception, a
        // missing or malformed "times" string leaves null here rather than the previous value.
        mCardListReqBean.defaultScene?.classTimes = null
        var timesStr = intent?.getStringExtra("times")
        timesStr?.runCatching {
            mCardListReqBean.defaultScene?.classTimes =
                Gson().fromJson(this, object : TypeToken<List<TimeConditionRequestBean>>() {}.type)
        }

        mCardListReqBean.curriculumIds =
            intent?.getStringArrayListExtra("curriculum_ids")

        mCardListReqBean.showGradeId = intent?.getStringExtra("show_grade_id")

        // A "diff_json" extra takes priority over diff_id/class_diffs. If its JSON fails to parse,
        // the exception is swallowed and classConditionDiffs keeps whatever it held before,
        // because nothing resets it first.
        if (intent?.getStringExtra("diff_json") != null) {
            intent.getStringExtra("diff_json")?.runCatching {
                mCardListReqBean.defaultScene?.classConditionDiffs = Gson().fromJson(
                    this,
                    object : TypeToken<List<DiffConditionRequestBean>>() {}.type
                )
            }
        } else {
            // Without diff_json, a one-element list is always built from diff_id and class_diffs,
            // even when both are null.
            mCardListReqBean.defaultScene?.classConditionDiffs = ArrayList()
            mCardListReqBean.defaultScene?.classConditionDiffs?.add(
                DiffConditionRequestBean(
                    intent?.getStringExtra("diff_id"),
                    intent?.getStringArrayListExtra("class_diffs")
                )
            )
        }
        mCardListReqBean.defaultScene?.classStates =
            intent?.getStringArrayListExtra("class_states")


        var title = ""
        var label = ""
        // With status "1" and groupType other than 2 (a null groupType included), the title is
        // subject + grade + curriculum. For example, "Math", "G3" and "A" give "【Math】 G3A", and
        // the label is the class states name. The emptiness checks only choose between appending
        // and not appending, and appending "" changes nothing.
        if ("1".equals(courseStrategyStatusInner)) {
            if (Integer.parseInt("2") != mCardListReqBean.groupType) {
                title =
                    if (!TextUtils.isEmpty(subjectName)) "【$subjectName】 " else ""
                title =
                    if (!TextUtils.isEmpty(gradeName) || !TextUtils.isEmpty(curriculumName)) {
                        title + gradeName + curriculumName
                    } else {
                        title
                    }
                label = classStatesName.toString()
            } else {
                // With status "1" and groupType 2, the title uses termName in place of
                // curriculumName.
                title =
                    if (!TextUtils.isEmpty(subjectName)) "【$subjectName】 " else ""
                title =
                    if (!TextUtils.isEmpty(gradeName) || !TextUtils.isEmpty(termName)) {
                        title + gradeName + termName
                    } else {
                        title
                    }
                label = classStatesName.toString()
            }

        } else {
            // For any other status, groupType 2 gives subject + grade + term + free-class name
            // with an empty label. Every other groupType falls back to the subject + grade +
            // curriculum title.
            if (Integer.parseInt("2") == mCardListReqBean.groupType) {
                title =
                    if (!TextUtils.isEmpty(subjectName)) "【$subjectName】 " else ""
                title =
                    if (!TextUtils.isEmpty(gradeName) || !TextUtils.isEmpty(termName) || !TextUtils.isEmpty(
                            freeClassName
                        )
                    ) {
                        title + gradeName + termName + freeClassName
                    } else {
                        title
                    }
                label = ""
            } else {
                title =
                    if (!TextUtils.isEmpty(subjectName)) "【$subjectName】 " else ""
                title =
                    if (!TextUtils.isEmpty(gradeName) || !TextUtils.isEmpty(curriculumName)) {
                        title + gradeName + curriculumName
                    } else {
                        title
                    }
                label = classStatesName.toString()
            }
        }

        mCardListReqBean.title = title
        mCardListReqBean.label = label

        // These display names are stored as read, including "" for a missing extra.
        mCardListReqBean.gradeName = gradeName
        mCardListReqBean.subjectName = subjectName
        mCardListReqBean.termName = termName
        // courseType receives the class states name, not a separate extra.
        mCardListReqBean.courseType = classStatesName

        // The tracking payload always carries term, term_id and subject, with "" for missing
        // values.
        val param = mutableMapOf<String, String>()
        param.put("term", termName)
        param.put("term_id", termIdStr)
        param.put("subject", subjectName)
        // Depends on the global ABTestConfig status and not on courseStrategyStatusInner. "1" adds
        // course_type, "2" adds category, and any other value adds neither.
        if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS.toString() == "1") {
            param.put("course_type", freeClassName)
        } else if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS.toString() == "2") {
            param.put("category", classStatesName)
        }
        // One page-start event is sent per call, so calling this method twice for the same page
        // reports twice.
        TrackAgent.getInstance().trackPageStartWithExtraData(context, param)
        return mCardListReqBean
    }

    /**
     * The write order must match createFromParcel exactly. A nullable Int is written as flag 1
     * then its value, or as a single 0. A FilterItem is written the same way through its own
     * writeToParcel. Strings and string lists are written directly, since writeString and
     * writeStringList encode null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (groupType != null) {
            parcel.writeInt(1)
            parcel.writeInt(groupType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(gradeId)
        if (defaultScene != null) {
            parcel.writeInt(1)
            defaultScene!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (filterItem != null) {
            parcel.writeInt(1)
            filterItem!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (courseStrategyStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseStrategyStatus!!)
        } else {
            parcel.writeInt(0)
        }
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        } else {
            parcel.writeInt(0)
        }
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(promotionId)
        parcel.writeString(stuNo)
        parcel.writeString(uid)
        if (gradeType != null) {
            parcel.writeInt(1)
            parcel.writeInt(gradeType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(scene)
        parcel.writeString(iconType)
        parcel.writeString(couponType)
        parcel.writeString(couponClassType)
        parcel.writeString(couponId)
        parcel.writeString(label)
        parcel.writeString(title)
        parcel.writeString(gradeName)
        parcel.writeString(subjectName)
        parcel.writeString(termName)
        parcel.writeStringList(years)
        parcel.writeStringList(serviceCenters)
        parcel.writeStringList(curriculumIds)
        if (isLocationOn != null) {
            parcel.writeInt(1)
            parcel.writeInt(isLocationOn!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(appPageId)
        parcel.writeString(courseType)
        parcel.writeString(classLevelName)
        parcel.writeStringList(contentClassifys)
        parcel.writeString(showGradeId)
    }

    /**
     * Reads fields positionally in constructor order. A new field has to be inserted at the same
     * position in both writeToParcel and the argument list here, or every later field is misread.
     */
    companion object CREATOR : Parcelable.Creator<CoursePkgCardListReqBean> {
        override fun createFromParcel(parcel: Parcel): CoursePkgCardListReqBean {
            return CoursePkgCardListReqBean(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Delegates to FilterItem's own creator, which must consume exactly what its
                    // writeToParcel produced.
                    FilterItem.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    FilterItem.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<CoursePkgCardListReqBean?> {
            return arrayOfNulls(size)
        }
    }
}
