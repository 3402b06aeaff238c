package com.elbevio.business.signup.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize writes every primary-constructor property, so the private coupon still travels through
 * a Parcel. List elements are nullable, so readers must skip null entries.
 */
@Parcelize
data class ClassDetailBean(
        val curriculumClientList: List<CurriculumClientItem?>? = null,
        private var coupon: Coupon? = null,
        val segmentList: List<SegmentItem?>? = null //报名流程中的阶段列表
) : Parcelable, Serializable {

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
            var classHourRules: List<ClassHourRules?>? = null
    ) : Parcelable, Serializable


    @Parcelize
    data class SegmentItem(
            var segmentName: String? = null,
            var segmentTime: Long = 0
    ) : Parcelable, Serializable


    /**
     * Not a data class, so equals and hashCode compare identity, not teacherImg and
     * teacherVideoUrl.
     */
    @Parcelize
    class DefaultShowVideoBean(var teacherImg: String? = null,
                               var teacherVideoUrl: String? = null
    ) : Parcelable, Serializable


    @Parcelize
    data class ClassHourRules(var ruleTime: String? = null,
                              var ruleRemark: String? = null,
                              var ruleType: Int = 0
    ) : Parcelable, Serializable

    @Parcelize
    data class Coupon(
            var tagText: String? = null
            , var priceTagText: String? = null
            , var unclaimedCount: Int? = null
    ) : Parcelable
}
