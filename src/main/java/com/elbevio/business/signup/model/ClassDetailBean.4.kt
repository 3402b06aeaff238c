package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Model for one class's detail data. It can travel as a Parcel or through Java serialization. The
 * Parcel layout is defined only by the hand-written writeToParcel and CREATOR.createFromParcel
 * below, so the two must change together.
 */
class ClassDetailBean(
    private var feetype: Int = 0,
    private var maxPersons: Int = 0,
    private var year: String? = null,
    private var tagId: String? = null,
    private var tagName: String? = null,
    private var courseLabel: String? = null,
    private var courseLableType: String? = null,
    private var classCapacityBtn: String? = null,
    private var claId: String? = null,
    private var claName: String? = null,
    private var classType: String? = null,
    private var claStartDate: String? = null,
    private var claEndDate: String? = null,
    private var classTimeDisplay: String? = null,
    private var areaName: String? = null,
    private var claVenueId: String? = null,
    private var claVenueName: String? = null,
    private var claVenueDistance: String? = null,
    private var latitude: String? = null,
    private var longitude: String? = null,
    private var claPrice: Int = 0,
    private var realPrice: Int = 0,
    private var classCount: Int = 0,
    private var remainCount: Int = 0,
    private var passedCount: Int = 0,
    private var registerPersons: Int = 0,
    private var promotionList: List<PromotionsItem>? = null,
    private var teacher: List<TeacherItem?>? = null,
    private var tutorTeacher: List<TeacherItem?>? = null,
    private var purchasePattern: PurchasePatternItem? = null,
    private var courseId: String? = null,
    private var levelDegreeId: String? = null,
    private var starNum: Int = 0,
    private var classModelLevelId: String? = null,
    private var classModelLevelName: String? = null,
    private var levelId: String? = null,
    private var levelName: String? = null,
    private var termId: String? = null,
    private var termName: String? = null,
    private var termType: Int = 0,
    private var subjectId: String? = null,
    private var subjectName: String? = null,
    private var gradeId: String? = null,
    private var gradeName: String? = null,
    private var claBizType: String? = null,
    private var cityId: String? = null,
    private var remainPersons: String? = null,
    private var remainPersonsDesc: String? = null,
    private var classAddressDetail: String? = null,
    private var depositType: Int = 0,
    private var depositPrice: Int = 0,
    private var features: List<FeaturesItem?>? = null,
    private var featureType: String? = null,
    private var topImages: List<String>? = null,
    private var topVideo: String? = null,
    private var videoCoverImage: String? = null,
    private var descImages: List<String>? = null,
    private var changeTips: List<String>? = null,
    private var curriculumCount: String? = null,
    private var curriculumClientResList: ArrayList<CurriculumClientItem?>? = null,
    private var segments: ArrayList<SegmentItem?>? = null,
    private var defaultShowVideo: DefaultShowVideoBean? = null,
    private var strategyInfo: Map<*, *>? = null,
    private var changeReason: String? = null,
    private var isShowTips: Int = 0,
    private var buttonLeftCopyWriting: String? = null,
    private var buttonRightCopyWriting: String? = null,
    private var isShowShare: String? = null,
    private var ifSuperviseHited: Boolean? = false,
    private var coupon: Coupon? = null,
    private var requestId: String? = null,
    private var productType: Int = 0,
    private var selectedReplayType: Int = 0,
    private var hideDescArea: Int = 0
) : Parcelable, Serializable {

    // One instalment of a class, carried as a nested Parcelable.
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

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the wire layout. createFromParcel reads the fields back positionally
         * in this same order.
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

        companion object CREATOR : Parcelable.Creator<StageItem> {
            override fun createFromParcel(parcel: Parcel): StageItem {
                // Arguments are passed in constructor order and must match the write order above.
                // Reordering the constructor parameters, or these reads, silently swaps values of
                // the same type.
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
             * Required by Parcelable.Creator. It returns an array whose slots are all null.
             */
            override fun newArray(size: Int): Array<StageItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in createFromParcel. A field
    // added, removed or moved on only one side shifts every later read and corrupts the rest of
    // the object.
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
        // Layout is a presence flag, then the size, then the items. Elements are typed non-null,
        // so unlike the lists below there is no per-item flag. For example, a null list writes 0,
        // an empty list writes 1, 0, and two items write 1, 2, item, item.
        if (promotionList != null) {
            parcel.writeInt(1)
            parcel.writeInt(promotionList!!.size)
            promotionList?.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Elements may be null, so each item is prefixed with its own flag. For example, [t, null]
        // writes 1, 2, 1, <t's fields>, 0.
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
        // A single nullable object gets a presence flag: 0 for null, otherwise 1 followed by the
        // object's own fields.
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
        // writeStringList records a null list distinctly from an empty one, so no separate
        // presence flag is written here.
        parcel.writeStringList(topImages)
        parcel.writeString(topVideo)
        parcel.writeString(videoCoverImage)
        parcel.writeStringList(descImages)
        parcel.writeStringList(changeTips)
        parcel.writeString(curriculumCount)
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
            // Each key is written before its value. writeValue tags each entry with its type, and
            // a key or value of a type it does not support makes this call throw.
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
        // This Boolean has three states and takes two ints. null writes 0, true writes 1, 1, and
        // false writes 1, 0.
        if (ifSuperviseHited!=null) {
            parcel.writeInt(1)
            parcel.writeInt(if(ifSuperviseHited!!) 1 else 0)
        }else{
            parcel.writeInt(0)
            }
        if (coupon != null) {
            parcel.writeInt(1)
            coupon!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // These final fields must stay last on both sides. Fields added after them must also be
        // appended at the end of createFromParcel.
        parcel.writeString(requestId)
        parcel.writeInt(productType)
        parcel.writeInt(selectedReplayType)
        parcel.writeInt(hideDescArea)
    }

    companion object CREATOR : Parcelable.Creator<ClassDetailBean> {
        /**
         * Reads proceed strictly in the order writeToParcel wrote. Each value is held in a local
         * first, because the constructor needs all of them at once.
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
            // The size is read only after a non-zero flag, matching the write side. Items are read
            // with no per-item flag.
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
            val teacher = if (parcel.readInt() != 0) { // 检查teacher是否为null
                val size = parcel.readInt()
                val list = mutableListOf<TeacherItem?>()
                repeat(size) {
                    // This per-item flag decides between reading a TeacherItem and inserting null,
                    // so null elements keep their positions.
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(TeacherItem.createFromParcel(parcel))
                    } else {
                        list.add(null)
                    }
                }
                list
            } else {
                null
            }
            val tutorTeacher = if (parcel.readInt() != 0) { // 检查tutorTeacher是否为null
                val size = parcel.readInt()
                val list = mutableListOf<TeacherItem?>()
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(TeacherItem.createFromParcel(parcel))
                    } else {
                        list.add(null)
                    }
                }
                list
            } else {
                null
            }
            val purchasePattern = if (parcel.readInt() != 0) {
                PurchasePatternItem.createFromParcel(parcel)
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
            val features = if (parcel.readInt() != 0) { // 检查features是否为null
                val size = parcel.readInt()
                val list = mutableListOf<FeaturesItem?>()
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(FeaturesItem.createFromParcel(parcel))
                    } else {
                        list.add(null)
                    }
                }
                list
            } else {
                null
            }
            val featureType = parcel.readString()
            // createStringArrayList gives back null for a list written as null, and otherwise an
            // ArrayList.
            val topImages = parcel.createStringArrayList()
            val topVideo = parcel.readString()
            val videoCoverImage = parcel.readString()
            val descImages = parcel.createStringArrayList()
            val changeTips = parcel.createStringArrayList()
            val curriculumCount = parcel.readString()
            val curriculumClientResList = if (parcel.readInt() != 0) { // 检查curriculumClientResList是否为null
                val size = parcel.readInt()
                // Allocated with the known size, since the field is declared as ArrayList rather
                // than List.
                val list = ArrayList<CurriculumClientItem?>(size)
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(CurriculumClientItem.createFromParcel(parcel))
                    } else {
                        list.add(null)
                    }
                }
                list
            } else {
                null
            }
            val segments = if (parcel.readInt() != 0) { // 检查segments是否为null
                val size = parcel.readInt()
                val list = ArrayList<SegmentItem?>(size)
                repeat(size) {
                    val isNotNullItem = parcel.readInt()
                    if (isNotNullItem != 0) {
                        list.add(SegmentItem.createFromParcel(parcel))
                    } else {
                        list.add(null)
                    }
                }
                list
            } else {
                null
            }
            val defaultShowVideo = if (parcel.readInt() != 0) { // 检查defaultShowVideo是否为null
                DefaultShowVideoBean.createFromParcel(parcel)
            } else {
                null
            }

            // 处理strategyInfo
            val strategyInfo: Map<*, *>? = if (parcel.readInt() != 0) {
                // The entry count exists on the wire only when the presence flag is non-zero.
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written, so iteration
                // order survives the round trip.
                val map = LinkedHashMap<Any?, Any?>(size)
                repeat(size) {
                    // The key is read before the value, mirroring the write loop. Each call
                    // consumes exactly one tagged value.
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
            // The second int is read only when the first is non-zero. That is how null is told
            // apart from false.
            val ifSuperviseHited = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            val coupon = if (parcel.readInt() != 0) {
                Coupon.createFromParcel(parcel)
            } else {
                null
            }
            val requestId = parcel.readString()
            val productType = parcel.readInt()
            val selectedReplayType = parcel.readInt()
            val hideDescArea = parcel.readInt()

            // Arguments are positional and must follow the constructor parameter order. Swapping
            // two parameters of the same type, such as two Strings, still compiles but assigns the
            // wrong values.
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
                hideDescArea
            )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<ClassDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
