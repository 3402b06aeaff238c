/*
 * Builds the request maps for two course API calls, the short-term class list and its filter
 * options, and passes each call to request together with a LiveData that receives the resulting UI
 * state. Both methods send the same term, location and grouping values. Only the list query adds
 * paging and a nested filterItem map built from the subject, class mode and classify lists.
 * Entries that are null or an empty string are dropped before sending, and no state is kept
 * between calls.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.mvvm.coursepattern.entity.ShortListResultBean
import com.garrora.xes.business.course.widget.screening.ClassFilterModel

class ShortTermClassSecondViewModel : CourseViewModel() {
    /**
     * 获取短期班列表
     */
    fun queryShortClassList(
        termId: String?,
        iconType: String?,
        serviceCenterId: String?,
        groupId: String?,
        gradeId: String?,
        pageSource: String?,
        page: Int? = 1,
        pageSize: Int? = 10,
        subjectId: String?,
        subjects: List<String>?,
        classModes: List<String>?,
        classifies: List<String>?,
        scene: String?,
        classModeIds: List<String>?,
        lat: String?,
        lng: String?,
        viewData: MutableLiveData<BaseMvvmUiState<ShortListResultBean>>
    ) {
        // Empty strings are removed from each filter list, so a list holding only "" counts as
        // empty below; for example, subjects ["", "3"] becomes ["3"] and [""] becomes [].
        val subject = subjects?.filter { t -> t != "" }
        val classModes1 = classModes?.filter { t -> t != "" }
        val ciassifies = classifies?.filter { t -> t != "" }
        val filterItem = mapOf(
            "subjects" to subject,
            "classModes" to classModes1,
            "contentClassifys" to ciassifies
        ).filter {
            // Only non-empty lists are kept. For example, subjects ["3"], classModes [] and
            // classifies null give {"subjects": ["3"]}. Classifies are sent under the key
            // "contentClassifys".
            it.value != null && it.value is List<*> && (it.value as List<*>).isNotEmpty()
        }
        request({
            api.queryShortClassList(
                mapOf(
                    "termId" to termId,
                    "iconType" to iconType,
                    "serviceCenterId" to serviceCenterId,
                    "groupId" to groupId,
                    "gradeId" to gradeId,
                    "pageSource" to pageSource,
                    "page" to page?.toString(),
                    "filterItem" to filterItem.ifEmpty {
                        // When no filter list survives, filterItem becomes null, so the outer
                        // filter drops the key instead of sending an empty map.
                        null
                    },
                    "pageSize" to pageSize?.toString(),
                    "scene" to scene,
                    "classModeIds" to classModeIds,
                    "subjectId" to subjectId,
                    "lat" to lat,
                    "lng" to lng
                ).filter {
                    // Null and empty-string values are pruned. page and pageSize are sent as
                    // strings, "1" and "10" by default, and passing null omits them. List values
                    // such as classModeIds pass even when empty.
                    it.value != null && it.value != ""
                }
            )
        }, viewData
        )
    }

    fun queryFilterList(
        termId: String?,
        iconType: String?,
        serviceCenterId: String?,
        groupId: String?,
        gradeId: String?,
        pageSource: String?,
        subjectId: String?,
        classModeIds: List<String>?,
        lat: String?,
        lng: String?,
        viewData: MutableLiveData<BaseMvvmUiState<ClassFilterModel>>
    ) {
        request({
            api.queryFilterList(
                mapOf(
                    "termId" to termId,
                    "iconType" to iconType,
                    "serviceCenterId" to serviceCenterId,
                    "groupId" to groupId,
                    "gradeId" to gradeId,
                    "pageSource" to pageSource,
                    "subjectId" to subjectId,
                    "classModeIds" to classModeIds,
                    "lat" to lat,
                    "lng" to lng
                ).filter {
                    // The same pruning as the list query applies here. classModeIds is not
                    // cleaned, so an empty list or one holding "" is still sent.
                    it.value != null && it.value != ""
                }
            )
        }, viewData
        )
    }
}
