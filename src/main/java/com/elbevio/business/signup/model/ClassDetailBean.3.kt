package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Both Parcelable and Serializable, so one instance can travel in an Intent or Bundle either way.
 * Being a data class, equals and hashCode compare the constructor properties, including list
 * contents.
 */
data class ClassDetailBean(
    var feetype: Int = 0,
    var maxPersons: Int = 0,
    var year: String? = null,
    var tagId: String? = null,
    var tagName: String? = null,
    var courseLabel: String? = null,
    var courseLableType: String? = null,
    var classCapacityBtn: String? = null,
    var claId: String? = null,
    var claName: String? = null,
    var classType: String? = null,
    var claStartDate: String? = null,
    var claEndDate: String? = null,
    var classTimeDisplay: String? = null,
    var areaName: String? = null,
    var claVenueId: String? = null,
    var claVenueName: String? = null,
    var claVenueDistance: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var claPrice: Int = 0,
    var realPrice: Int = 0,
    var classCount: Int = 0,
    var remainCount: Int = 0,
    var passedCount: Int = 0,
    var registerPersons: Int = 0,
    var promotionList: List<PromotionsItem>? = null,
    var teacher: List<TeacherItem>? = null,
    var tutorTeacher: List<TeacherItem>? = null,
    var purchasePattern: PurchasePatternItem? = null,
    var courseId: String? = null,
    var levelDegreeId: String? = null,
    var starNum: Int = 0,
    var classModelLevelId: String? = null,
    var classModelLevelName: String? = null,
    var levelId: String? = null,
    var levelName: String? = null,
    var termId: String? = null,
    var termName: String? = null,
    var termType: Int = 0,
    var subjectId: String? = null,
    var subjectName: String? = null,
    var gradeId: String? = null,
    var gradeName: String? = null,
    var claBizType: String? = null,
    var cityId: String? = null,
    var remainPersons: String? = null,
    var remainPersonsDesc: String? = null,
    var classAddressDetail: String? = null,
    var depositType: Int = 0,
    var depositPrice: Int = 0,
    var features: List<FeaturesItem>? = null,
    var featureType: String? = null,
    var topImages: List<String>? = null,
    var topVideo: String? = null,
    var videoCoverImage: String? = null,
    var descImages: List<String>? = null,
    var changeTips: List<String>? = null,
    var curriculumCount: String? = null,
    var curriculumClientResList: ArrayList<CurriculumClientItem>? = null,
    var segments: ArrayList<SegmentItem>? = null,
    var defaultShowVideo: DefaultShowVideoBean? = null,
    var strategyInfo: Map<*, *>? = null,
    var changeReason: String? = null,
    var isShowTips: Int = 0,
    var buttonLeftCopyWriting: String? = null,
    var buttonRightCopyWriting: String? = null,
    var isShowShare: String? = null,
    var ifSuperviseHited: Boolean? = null,
    var coupon: Coupon? = null,
    var requestId: String? = null,
    var productType: Int = 0,
    var selectedReplayType: Int = 0,
    var hideDescArea: Int = 0
) : Parcelable, Serializable {

    // Reads fields in the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this() {
        // Each read consumes the next slot in the parcel, so reading an Int where a String was
        // written shifts every later field without any error.
        feetype = parcel.readInt()
        maxPersons = parcel.readInt()
        year = parcel.readString()
        tagId = parcel.readString()
        tagName = parcel.readString()
        courseLabel = parcel.readString()
        courseLableType = parcel.readString()
        classCapacityBtn = parcel.readString()
        claId = parcel.readString()
        claName = parcel.readString()
        classType = parcel.readString()
        claStartDate = parcel.readString()
        claEndDate = parcel.readString()
        classTimeDisplay = parcel.readString()
        areaName = parcel.readString()
        claVenueId = parcel.readString()
        claVenueName = parcel.readString()
        claVenueDistance = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        // The Ints and Strings are interleaved here. A field's reader type must match its writer
        // type: readInt for writeInt, readString for writeString.
        claPrice = parcel.readInt()
        realPrice = parcel.readInt()
        classCount = parcel.readInt()
        remainCount = parcel.readInt()
        passedCount = parcel.readInt()
        registerPersons = parcel.readInt()
        // The companion object of PromotionsItem is its Parcelable.Creator, so passing the class
        // name supplies the creator. A null list written by writeTypedList comes back as null, and
        // an empty list comes back as an empty ArrayList.
        promotionList = parcel.createTypedArrayList(PromotionsItem)
        teacher = parcel.createTypedArrayList(TeacherItem)
        tutorTeacher = parcel.createTypedArrayList(TeacherItem)
        // writeParcelable stores the class name before the contents, so a null value reads back as
        // null. The class loader is needed to resolve that stored name.
        purchasePattern = parcel.readParcelable(PurchasePatternItem::class.java.classLoader)
        courseId = parcel.readString()
        levelDegreeId = parcel.readString()
        starNum = parcel.readInt()
        classModelLevelId = parcel.readString()
        classModelLevelName = parcel.readString()
        levelId = parcel.readString()
        levelName = parcel.readString()
        termId = parcel.readString()
        termName = parcel.readString()
        termType = parcel.readInt()
        subjectId = parcel.readString()
        subjectName = parcel.readString()
        gradeId = parcel.readString()
        gradeName = parcel.readString()
        claBizType = parcel.readString()
        cityId = parcel.readString()
        remainPersons = parcel.readString()
        remainPersonsDesc = parcel.readString()
        classAddressDetail = parcel.readString()
        depositType = parcel.readInt()
        depositPrice = parcel.readInt()
        features = parcel.createTypedArrayList(FeaturesItem)
        featureType = parcel.readString()
        // Mirrors writeStringList: null stays null, and the result is always an ArrayList whatever
        // List type was written.
        topImages = parcel.createStringArrayList()
        topVideo = parcel.readString()
        videoCoverImage = parcel.readString()
        descImages = parcel.createStringArrayList()
        changeTips = parcel.createStringArrayList()
        curriculumCount = parcel.readString()
        // Declared as ArrayList, which matches what createTypedArrayList returns.
        curriculumClientResList = parcel.createTypedArrayList(CurriculumClientItem)
        segments = parcel.createTypedArrayList(SegmentItem)
        defaultShowVideo = parcel.readParcelable(DefaultShowVideoBean::class.java.classLoader)
        changeReason = parcel.readString()
        isShowTips = parcel.readInt()
        buttonLeftCopyWriting = parcel.readString()
        buttonRightCopyWriting = parcel.readString()
        isShowShare = parcel.readString()
        // writeValue records a type tag, so a null Boolean round-trips as null rather than false.
        // The safe cast keeps any other tagged value from throwing, leaving the field null
        // instead.
        ifSuperviseHited = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        coupon = parcel.readParcelable(Coupon::class.java.classLoader)
        requestId = parcel.readString()
        productType = parcel.readInt()
        selectedReplayType = parcel.readInt()
        hideDescArea = parcel.readInt()
    }

    // This write order is the parcel layout. Any field added or moved here must be added or moved
    // at the same position in the Parcel constructor.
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
        parcel.writeTypedList(promotionList)
        parcel.writeTypedList(teacher)
        parcel.writeTypedList(tutorTeacher)
        // The flags are passed on so nested parcelables see the same write context as this one.
        parcel.writeParcelable(purchasePattern, flags)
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
        parcel.writeTypedList(features)
        parcel.writeString(featureType)
        parcel.writeStringList(topImages)
        parcel.writeString(topVideo)
        parcel.writeString(videoCoverImage)
        parcel.writeStringList(descImages)
        parcel.writeStringList(changeTips)
        parcel.writeString(curriculumCount)
        parcel.writeTypedList(curriculumClientResList)
        parcel.writeTypedList(segments)
        parcel.writeParcelable(defaultShowVideo, flags)
        parcel.writeString(changeReason)
        parcel.writeInt(isShowTips)
        parcel.writeString(buttonLeftCopyWriting)
        parcel.writeString(buttonRightCopyWriting)
        parcel.writeString(isShowShare)
        parcel.writeValue(ifSuperviseHited)
        parcel.writeParcelable(coupon, flags)
        parcel.writeString(requestId)
        parcel.writeInt(productType)
        parcel.writeInt(selectedReplayType)
        parcel.writeInt(hideDescArea)
    }

    // Zero means no file descriptors are carried in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion must stay named CREATOR. Kotlin emits a static field with that name, and
    // Parcel finds the creator through that field by reflection.
    companion object CREATOR : Parcelable.Creator<ClassDetailBean> {
        override fun createFromParcel(parcel: Parcel): ClassDetailBean {
            // Delegates to the Parcel constructor, so field order is governed there and in
            // writeToParcel.
            return ClassDetailBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size. The caller fills the slots.
         */
        override fun newArray(size: Int): Array<ClassDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    // Nested parcelable element of the teacher and tutorTeacher lists. Its seven strings are
    // written and read in the same order.
    class TeacherItem() : Parcelable, Serializable {
        private var longtude: String? = null
        private var latitude: String? = null
        private var orgId: String? = null
        private var teacherId: String? = null
        private var teacherImg: String? = null
        private var teacherMark: String? = null
        private var teacherName: String? = null

        /**
         * Reads in declaration order, which is exactly the order writeToParcel uses. Nulls
         * round-trip as nulls.
         */
        constructor(parcel: Parcel) : this() {
            longtude = parcel.readString()
            latitude = parcel.readString()
            orgId = parcel.readString()
            teacherId = parcel.readString()
            teacherImg = parcel.readString()
            teacherMark = parcel.readString()
            teacherName = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(longtude)
            parcel.writeString(latitude)
            parcel.writeString(orgId)
            parcel.writeString(teacherId)
            parcel.writeString(teacherImg)
            parcel.writeString(teacherMark)
            parcel.writeString(teacherName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TeacherItem> {
            override fun createFromParcel(parcel: Parcel): TeacherItem {
                return TeacherItem(parcel)
            }

            override fun newArray(size: Int): Array<TeacherItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Held as a single nullable parcelable on the outer bean. Its four nested lists are written
    // after all the strings.
    class PurchasePatternItem() : Parcelable,Serializable {
        private var patternId: String? = null
        private var classType: String? = null
        private var typeDesc: String? = null
        private var teacherAtmosphere: String? = null
        private var learningAtmospheres: String? = null
        private var learningAtmospheresId: String? = null
        private var classMember: String? = null
        private var grade: String? = null
        private var gradeId: String? = null
        private var subjects: String? = null
        private var subjectsId: String? = null
        private var serviceEvaluation: String? = null
        private var favorableReview: String? = null
        private var claIntroduction: String? = null
        private var evaluateStatus: String? = null
        private var claCharacteristic: List<ClaCharacteristicItem>? = null
        private var claInformation: List<ClaInformationItem>? = null
        private var claAtmosphere: List<ClaAtmosphereItem>? = null
        private var claTeacherType: List<ClaTeacherTypeItem>? = null

        constructor(parcel: Parcel) : this() {
            patternId = parcel.readString()
            classType = parcel.readString()
            typeDesc = parcel.readString()
            teacherAtmosphere = parcel.readString()
            learningAtmospheres = parcel.readString()
            learningAtmospheresId = parcel.readString()
            classMember = parcel.readString()
            grade = parcel.readString()
            gradeId = parcel.readString()
            subjects = parcel.readString()
            subjectsId = parcel.readString()
            serviceEvaluation = parcel.readString()
            favorableReview = parcel.readString()
            claIntroduction = parcel.readString()
            evaluateStatus = parcel.readString()
            // Each typed list relies on its element class's companion creator. A null list stays
            // null, and an empty one stays empty.
            claCharacteristic = parcel.createTypedArrayList(ClaCharacteristicItem)
            claInformation = parcel.createTypedArrayList(ClaInformationItem)
            claAtmosphere = parcel.createTypedArrayList(ClaAtmosphereItem)
            claTeacherType = parcel.createTypedArrayList(ClaTeacherTypeItem)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(patternId)
            parcel.writeString(classType)
            parcel.writeString(typeDesc)
            parcel.writeString(teacherAtmosphere)
            parcel.writeString(learningAtmospheres)
            parcel.writeString(learningAtmospheresId)
            parcel.writeString(classMember)
            parcel.writeString(grade)
            parcel.writeString(gradeId)
            parcel.writeString(subjects)
            parcel.writeString(subjectsId)
            parcel.writeString(serviceEvaluation)
            parcel.writeString(favorableReview)
            parcel.writeString(claIntroduction)
            parcel.writeString(evaluateStatus)
            parcel.writeTypedList(claCharacteristic)
            parcel.writeTypedList(claInformation)
            parcel.writeTypedList(claAtmosphere)
            parcel.writeTypedList(claTeacherType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PurchasePatternItem> {
            override fun createFromParcel(parcel: Parcel): PurchasePatternItem {
                return PurchasePatternItem(parcel)
            }

            override fun newArray(size: Int): Array<PurchasePatternItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Element of promotionList. It holds one nested parcelable, promotionTarget, between its
    // strings.
    class PromotionsItem() : Parcelable,Serializable {
        private var promotionDesc: String? = null
        private var promotionGroupId: String? = null
        private var promotionId: String? = null
        private var promotionScheme: String? = null
        private var promotionTarget: PromotionTargetItem? = null
        private var promotionTitle: String? = null
        private var promotionType: String? = null

        constructor(parcel: Parcel) : this() {
            promotionDesc = parcel.readString()
            promotionGroupId = parcel.readString()
            promotionId = parcel.readString()
            promotionScheme = parcel.readString()
            // Read at the same position where writeToParcel writes it. Moving it on one side only
            // breaks the promotionTitle and promotionType reads.
            promotionTarget = parcel.readParcelable(PromotionTargetItem::class.java.classLoader)
            promotionTitle = parcel.readString()
            promotionType = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionDesc)
            parcel.writeString(promotionGroupId)
            parcel.writeString(promotionId)
            parcel.writeString(promotionScheme)
            // The flags are forwarded so the nested target writes under the same context.
            parcel.writeParcelable(promotionTarget, flags)
            parcel.writeString(promotionTitle)
            parcel.writeString(promotionType)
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
        }

    }

    // Element of features. It has three strings and no nested objects.
    class FeaturesItem() : Parcelable,Serializable {
        var imageUrl: String? = null
        var title: String? = null
        var titleColor: String? = null

        constructor(parcel: Parcel) : this() {
            imageUrl = parcel.readString()
            title = parcel.readString()
            titleColor = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    // Element of curriculumClientResList. All eight fields are strings, read and written in
    // declaration order.
    class CurriculumClientItem() : Parcelable,Serializable {
        var cycleNumber: String? = null
        var curriculumAuditStatus: String? = null
        var curriculumId: String? = null
        var curriculumName: String? = null
        var jumpContent: String? = null
        var jumpUrl: String? = null
        var linkType: String? = null
        var liveStartTime: String? = null

        constructor(parcel: Parcel) : this() {
            cycleNumber = parcel.readString()
            curriculumAuditStatus = parcel.readString()
            curriculumId = parcel.readString()
            curriculumName = parcel.readString()
            jumpContent = parcel.readString()
            jumpUrl = parcel.readString()
            linkType = parcel.readString()
            liveStartTime = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cycleNumber)
            parcel.writeString(curriculumAuditStatus)
            parcel.writeString(curriculumId)
            parcel.writeString(curriculumName)
            parcel.writeString(jumpContent)
            parcel.writeString(jumpUrl)
            parcel.writeString(linkType)
            parcel.writeString(liveStartTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CurriculumClientItem> {
            override fun createFromParcel(parcel: Parcel): CurriculumClientItem {
                return CurriculumClientItem(parcel)
            }

            override fun newArray(size: Int): Array<CurriculumClientItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Element of segments, holding two strings.
    class SegmentItem() : Parcelable,Serializable {
        var name: String? = null
        var type: String? = null

        constructor(parcel: Parcel) : this() {
            name = parcel.readString()
            type = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SegmentItem> {
            override fun createFromParcel(parcel: Parcel): SegmentItem {
                return SegmentItem(parcel)
            }

            override fun newArray(size: Int): Array<SegmentItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Held as a single nullable parcelable in defaultShowVideo. Its thirteen strings keep
    // declaration order on both sides.
    class DefaultShowVideoBean() : Parcelable,Serializable {
        var baseDes: String? = null
        var baseImage: String? = null
        var baseTitle: String? = null
        var baseUrl: String? = null
        var baseType: String? = null
        var headPic: String? = null
        var liveId: String? = null
        var stuPic: String? = null
        var teacherId: String? = null
        var teacherName: String? = null
        var teacherPic: String? = null
        var upName: String? = null
        var upPic: String? = null

        constructor(parcel: Parcel) : this() {
            baseDes = parcel.readString()
            baseImage = parcel.readString()
            baseTitle = parcel.readString()
            baseUrl = parcel.readString()
            baseType = parcel.readString()
            headPic = parcel.readString()
            liveId = parcel.readString()
            stuPic = parcel.readString()
            teacherId = parcel.readString()
            teacherName = parcel.readString()
            teacherPic = parcel.readString()
            upName = parcel.readString()
            upPic = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(baseDes)
            parcel.writeString(baseImage)
            parcel.writeString(baseTitle)
            parcel.writeString(baseUrl)
            parcel.writeString(baseType)
            parcel.writeString(headPic)
            parcel.writeString(liveId)
            parcel.writeString(stuPic)
            parcel.writeString(teacherId)
            parcel.writeString(teacherName)
            parcel.writeString(teacherPic)
            parcel.writeString(upName)
            parcel.writeString(upPic)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DefaultShowVideoBean> {
            override fun createFromParcel(parcel: Parcel): DefaultShowVideoBean {
                return DefaultShowVideoBean(parcel)
            }

            override fun newArray(size: Int): Array<DefaultShowVideoBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Implements Parcelable only. Unlike the other nested types, it declares equals, hashCode and
    // toString by hand.
    class Coupon() : Parcelable {
        private var title: String? = null
        private var endTime: String? = null
        /**
         * The only Int in this class. It must be read with readInt at the third position.
         */
        private var amount: Int = 0
        private var condition: String? = null

        constructor(parcel: Parcel) : this() {
            title = parcel.readString()
            endTime = parcel.readString()
            amount = parcel.readInt()
            condition = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(endTime)
            parcel.writeInt(amount)
            parcel.writeString(condition)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Value equality over all four fields, with an identity shortcut first. Instances of other
         * types are never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Coupon) return false

            if (title != other.title) return false
            if (endTime != other.endTime) return false
            if (amount != other.amount) return false
            if (condition != other.condition) return false

            return true
        }

        /**
         * Uses the same four fields as equals, so equal coupons hash equally. A null field
         * contributes 0. For example, with only amount = 5 set, the result is 0, then 0, then 5,
         * then 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (endTime?.hashCode() ?: 0)
            result = 31 * result + amount
            result = 31 * result + (condition?.hashCode() ?: 0)
            return result
        }


        /**
         * Lists all four fields, with nulls shown as "null".
         */
        override fun toString(): String {
            return "Coupon(title=$title, endTime=$endTime, amount=$amount, condition=$condition)"
        }

        companion object CREATOR : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(parcel)
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }

    }
}
