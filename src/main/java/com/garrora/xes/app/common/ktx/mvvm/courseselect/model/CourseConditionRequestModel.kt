/*
 * Holds the query conditions for course selection and builds them from a map of string parameters.
 * convertMapToBean reads each key and turns comma-separated values into lists, JSON values into
 * typed lists through Gson, and numeric strings into Ints. It then copies the results onto a fresh
 * model, and the list-style filters go into a new ConditionFilterItem stored as defaultScene.
 * Parse failures become null rather than exceptions. isResultRequest is marked @Transient, so Java
 * serialization and Gson's default settings skip it. When no map is given, only gradeId is filled,
 * from a stored preference.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.utils.PreferenceUtil
import java.io.Serializable

/**
 * Description: 选课请求参数实体
 */
data class CourseConditionRequestModel(
        var query: String? = null,
        var courseStrategyStatus: Int? = null,
        var groupType: Int? = null,
        var gradeType: Int? = null,
        var promotionId: String? = null,
        var couponId: String? = null,

        var gradeId: String? = null,
        var curriculumIds: MutableList<String>? = null,

        var serviceCenters: MutableList<String>? = null,
        var years: MutableList<String>? = null,
        var defaultScene: ConditionFilterItem? = null, // 默认的选课场景

        var filterItem: ConditionFilterItem? = null,
        var isLocationOn: Int? = null,
        var iconType: String? = null,
        var type: Int = 0,
        @Transient var isResultRequest: Boolean = false,
        var lat: String? = null,
        var lng: String? = null,
        var classState: Int? = null,
        var classId: String? = null,
        var lessonId: String? = null,
        var classCapacityLabels: String? = null,
        var appPageId: String? = null,
        var cityId: String? = null,
        var studentUid: String? = null,// 学生id

        var goodsId: String? = null,// 商品id

        var productCategoryType: String? = null,

        var teacherNos: MutableList<String>? = null,
        var venueIds: MutableList<String>? = null,
        var classTimes: MutableList<TimeConditionRequestBean>? = null
) : Serializable{

        /**
         * Lets callers build the model through the class, as
         * CourseConditionRequestModel.convertMapToBean(map), without an existing instance.
         */
        companion object{
                /**
                 * Always returns a new model and does not throw for bad values: a missing key, an
                 * empty string or an unparsable value leaves the matching field null. Keys are
                 * case-sensitive, and some fields accept a second spelling that is checked only
                 * after the first. Fields this method never assigns, such as filterItem, lat, lng
                 * and type, keep their constructor defaults.
                 */
                fun convertMapToBean(hashMap:Map<String, String?>?): CourseConditionRequestModel{
                        var entity: CourseConditionRequestModel
                        if(hashMap!=null){
                                val iconType = hashMap["icon_type"]
                                val iconTitle = hashMap["icon_title"]
                                val areaCode = hashMap["area_code"]
                                val localAreaCode = hashMap["local_area_code"]
                                // 学科id
                                var subjectId = hashMap["subject_id"]
                                var subjectName = hashMap["subject_name"]
                                if(TextUtils.isEmpty(subjectId)) {
                                        subjectId = hashMap["subjectID"]
                                        subjectName = hashMap["subjectName"]
                                }
                                if(TextUtils.isEmpty(subjectId)) {
                                        subjectId = hashMap["targetSubjectID"]
                                }
                                // 年级id
                                var gradeId = hashMap["grade_id"]
                                var gradeName = hashMap["grade_name"]
                                // TextUtils.isEmpty is true for both a missing key and "", so
                                // {"grade_id": "", "gradeID": "5"} ends with gradeId "5". A
                                // non-empty grade_id always wins over gradeID.
                                if(TextUtils.isEmpty(gradeId)){
                                        gradeId = hashMap["gradeID"]
                                }
                                if(TextUtils.isEmpty(gradeName)){
                                        gradeName = hashMap["gradeName"]
                                }
                                var groupId = hashMap["group_id"]
                                var groupName = hashMap["group_name"]

                                val isShowAllSubject = hashMap["isShowAllSubject"]
                                var isShowAllSubjects = false
                                if(!TextUtils.isEmpty(isShowAllSubject)){
                                        isShowAllSubjects = isShowAllSubject == "1"
                                }

                                // These plain strings are copied exactly as given; an empty string
                                // stays "" and is not turned into null.
                                val appPageId = hashMap["appPageId"]
                                val cityId = hashMap["cityId"]
                                val studentUid = hashMap["studentUid"]
                                val goodsId = hashMap["goodsId"]
                                // 已选的老师
                                val teacherNos = hashMap["teacherNos"]?.split(",")?.toMutableList()
                                // 已选的校区
                                val venueIds = hashMap["venueIds"]?.split(",")?.toMutableList()

                                var productCategoryType = hashMap["productCategoryType"]

                                // Split values are kept as they are, with no trimming or removal
                                // of blanks. "1,2" gives ["1", "2"], "1, 2" gives ["1", " 2"],
                                // "1," gives ["1", ""] and "" gives a single empty entry. A
                                // missing key gives null. The teacherNos and venueIds lists above
                                // follow the same rule.
                                var subjects = hashMap["subjects"]?.split(",")?.toMutableList()
                                var venues = hashMap["venues"]?.split(",")?.toMutableList()
                                var teachers = hashMap["teachers"]?.split(",")?.toMutableList()
                                var teacherMaterials = hashMap["teacherMaterials"]?.split(",")?.toMutableList()
                                var schools = hashMap["schools"]?.split(",")?.toMutableList()
                                var terms = hashMap["terms"]?.split(",")?.toMutableList()
                                var classStates = hashMap["classStates"]?.split(",")?.toMutableList()
                                //课程分类
                                var curriculumIds = hashMap["curriculumIds"]?.split(",")?.toMutableList()
                                // curriculumIds, serviceCenters and years go to top-level fields
                                // of the model. subjects through classStates, and
                                // classCapacityLabels, go only into defaultScene.
                                var serviceCenters = hashMap["serviceCenters"]?.split(",")?.toMutableList()
                                var years = hashMap["years"]?.split(",")?.toMutableList()
                                var classCapacityLabels = hashMap["classCapacityLabels"]?.split(",")?.toMutableList()


                                // These two lists are also stored only on defaultScene.
                                var learningPhases = hashMap["learningPhases"]?.split(",")?.toMutableList()
                                var contentClassifys = hashMap["contentClassifys"]?.split(",")?.toMutableList()


                                // 以下为 JSON 格式的条件，解析失败时为 null
                                var classTimes = try {
                                        // A missing or empty value yields null without calling
                                        // Gson. Malformed JSON makes Gson throw, and the inner
                                        // catch turns that into null. The text "null" also parses
                                        // to null.
                                        if(TextUtils.isEmpty(hashMap["classTimes"])){
                                                null
                                        }else{
                                                val gson = Gson()
                                                val classTimesStr = hashMap["classTimes"]
                                                // The anonymous TypeToken subclass keeps the generic
                                                // list type at runtime, so Gson builds
                                                // TimeConditionRequestBean elements rather than
                                                // generic maps.
                                                val classTimeType = object : TypeToken<MutableList<TimeConditionRequestBean>>() {}.type
                                                try {
                                                        gson.fromJson<MutableList<TimeConditionRequestBean>>(classTimesStr, classTimeType)
                                                }catch (e: Exception){
                                                        null
                                                }
                                        }
                                }catch (e: Exception){
                                        null
                                }

                                // Uses the same check-then-parse pattern in one expression. A new
                                // Gson instance is created for each JSON key in this method.
                                val startEndDates = try {
                                        if (!TextUtils.isEmpty(hashMap["startEndDates"])) Gson().fromJson<MutableList<DateConditionRequestBean>>(hashMap["startEndDates"], object : TypeToken<MutableList<DateConditionRequestBean>>() {}.type) else null
                                } catch (e: Exception) {
                                        null
                                }

                                // The value under the "classDiffs" key ends up in
                                // defaultScene.classConditionDiffs. The key name and the field
                                // name differ.
                                var classConditionDiffs = try {
                                        if(!TextUtils.isEmpty(hashMap["classDiffs"])){
                                                Gson().fromJson<MutableList<DiffConditionRequestBean>>(hashMap["classDiffs"], object : TypeToken<MutableList<DiffConditionRequestBean>>() {}.type)
                                        }else{
                                                null
                                        }
                                }catch (e: Exception){
                                        null
                                }
                                var adjustClassDiffs = try {
                                        if(!TextUtils.isEmpty(hashMap["adjustClassDiffs"])){
                                                Gson().fromJson<MutableList<DiffConditionRequestBean>>(hashMap["adjustClassDiffs"], object : TypeToken<MutableList<DiffConditionRequestBean>>() {}.type)
                                        }else{
                                                null
                                        }
                                }catch (e: Exception){
                                        null
                                }
                                var transferClassDiffs = try {
                                        if(!TextUtils.isEmpty(hashMap["transferClassDiffs"])){
                                                Gson().fromJson<MutableList<DiffConditionRequestBean>>(hashMap["transferClassDiffs"], object : TypeToken<MutableList<DiffConditionRequestBean>>() {}.type)
                                        }else{
                                                null
                                        }
                                }catch (e: Exception){
                                        null
                                }
                                // Parsed into the Teacher type from the adjustcourse entities and
                                // stored on defaultScene.transferTeachers. A failure or an empty
                                // value leaves that field null.
                                var transferTeachers = try {
                                        if(!TextUtils.isEmpty(hashMap["transferTeachers"])){
                                                Gson().fromJson<MutableList<Teacher>>(hashMap["transferTeachers"], object : TypeToken<MutableList<Teacher>>() {}.type)
                                        }else{
                                                null
                                        }
                                }catch (e: Exception){
                                        null
                                }

                                // The iconType field is set from the camelCase "iconType" key.
                                val iconTypeTwo = hashMap["iconType"]
                                val query = hashMap["query"]

                                val scene = hashMap["scene"]

                                // String.toInt accepts only a plain integer: "2" gives 2, while
                                // "2.0", " 2" and "abc" throw NumberFormatException, which is
                                // caught and becomes null. A missing key returns null through the
                                // safe call without reaching toInt. groupType, gradeType,
                                // isLocationOn and classState below follow the same rule.
                                val courseStrategyStatus = try {
                                        hashMap["courseStrategyStatus"]?.toInt()
                                }catch (e: Exception){
                                        null
                                }
                                val promotionId = hashMap["promotionId"]
                                val couponId = hashMap["couponId"]
                                val groupType = try {
                                        hashMap["groupType"]?.toInt()
                                }catch (e: Exception){
                                        null
                                }
                                val gradeType = try {
                                        hashMap["gradeType"]?.toInt()
                                }catch (e: Exception){
                                        null
                                }

                                val isLocationOn = try {
                                        hashMap["isLocationOn"]?.toInt()
                                }catch (e: Exception){
                                        null
                                }
                                val classState = try {
                                        hashMap["classState"]?.toInt()
                                }catch (e: Exception){
                                        null
                                }
                                val classId = hashMap["classId"]
                                val lessonId = hashMap["lessonId"]

                                // Built with the all-default constructor, so any field not
                                // assigned below keeps its default: type stays 0 and
                                // isResultRequest stays false.
                                entity = CourseConditionRequestModel()
                                entity.courseStrategyStatus = courseStrategyStatus
                                entity.iconType = iconTypeTwo
                                entity.promotionId = promotionId
                                entity.couponId = couponId
                                entity.isLocationOn = isLocationOn
                                entity.groupType = groupType
                                entity.gradeType = gradeType
                                entity.query = query

                                entity.gradeId = gradeId
                                entity.years = years
                                entity.curriculumIds = curriculumIds
                                entity.serviceCenters = serviceCenters
                                entity.classState = classState
                                entity.classId = classId
                                entity.lessonId = lessonId
                                entity.appPageId = appPageId

                                entity.cityId = cityId
                                entity.studentUid = studentUid
                                entity.goodsId = goodsId
                                entity.teacherNos = teacherNos
                                entity.venueIds = venueIds
                                entity.productCategoryType = productCategoryType
                                // The same classTimes result is assigned again to
                                // defaultScene.classTimes below, so both fields hold the same
                                // parsed value, including null after a failure.
                                entity.classTimes = classTimes

                                // A new ConditionFilterItem is created whenever a map is given,
                                // even if every list key is missing. On this path defaultScene is
                                // never null. On the no-map path it stays at its default of null.
                                entity.defaultScene = ConditionFilterItem()
                                entity.defaultScene?.subjects = subjects
                                entity.defaultScene?.venues = venues
                                entity.defaultScene?.classConditionDiffs = classConditionDiffs
                                entity.defaultScene?.teachers = teachers
                                entity.defaultScene?.teacherMaterials = teacherMaterials
                                entity.defaultScene?.schools = schools
                                entity.defaultScene?.terms = terms
                                entity.defaultScene?.classStates = classStates
                                entity.defaultScene?.classTimes = classTimes
                                entity.defaultScene?.transferTeachers = transferTeachers
                                entity.defaultScene?.classCapacityLabels = classCapacityLabels
                                entity.defaultScene?.startEndDates = startEndDates

                                entity.defaultScene?.learningPhases = learningPhases
                                entity.defaultScene?.contentClassifys = contentClassifys

                        }else{
                                // Without a map, only gradeId is set, from the preference key
                                // "py_select_cource_grade_id". What getStr returns when nothing is
                                // stored depends on PreferenceUtil. All other fields keep their
                                // constructor defaults.
                                entity = CourseConditionRequestModel()

                                entity.gradeId=PreferenceUtil.getStr("py_select_cource_grade_id")
                        }
                        return entity
                }
        }
}
