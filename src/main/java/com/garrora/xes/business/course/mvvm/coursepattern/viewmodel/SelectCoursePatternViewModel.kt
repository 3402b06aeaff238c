/*
 * Loads the course-package screen: getPkgHeaderInfo builds a sparse parameter map from a
 * CoursePkgCardListReqBean and hands the header result to coursePkgHeaderBean. getPkgCardListInfo
 * writes paging and scene fields onto the request bean and sends each response to
 * coursePkgCourseBean and to a title LiveData held in the companion object. That title holder is
 * shared by every instance and only gets values between createTitleLiveData and
 * removeTitleLiveData.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.elbevio.business.abtet.ABTestConfig
import com.elbevio.business.util.SceneStackManager

class SelectCoursePatternViewModel : CourseViewModel() {

    companion object {
         /**
          * Static, so one title holder serves every instance; while it is null, list results
          * update no title.
          */
         var titleLiveData: MutableLiveData<BaseMvvmUiState<String>>? = null

         /**
          * Each call replaces the previous holder, so observers of an earlier returned LiveData no
          * longer get titles.
          */
         fun createTitleLiveData(): MutableLiveData<BaseMvvmUiState<String>> {
            titleLiveData = MutableLiveData()
            return titleLiveData!!
        }

         fun removeTitleLiveData() {
            titleLiveData = null
        }
    }

    val coursePkgHeaderBean = MutableLiveData<BaseMvvmUiState<CoursePkgHeaderBean>>()
    val coursePkgCourseBean = MutableLiveData<BaseMvvmUiState<CoursePkgCardListBean>>()


    fun getPkgHeaderInfo(bean: CoursePkgCardListReqBean) {
        showLoading("")
        // Keys are added only for non-null fields, so a bean with no default scene, year, grade or
        // filter sends just clientConfig and gradeType.
        val params = mutableMapOf<String, Any>()

        bean.defaultScene?.let {
            it.subjects?.let {
                params["subjectId"] = it
            }
        }
        params["clientConfig"] = "1"
        bean.defaultScene?.let {
            it.terms?.let {
                params["termId"] = it
            }
        }
        bean.years?.let {
            params["year"] = it
        }
        bean.defaultScene?.let {
            it.classConditionDiffs?.let {
                // Only the first class-condition entry is used, and an empty list adds no
                // classModelLevelId.
                it.firstOrNull()?.let {
                    it.classModelLevelId?.let {
                        params["classModelLevelId"] = it
                    }
                }
            }
        }
        bean.defaultScene?.let {
            it.classStates?.let {
                params["classModeId"] = it
            }
        }
        // "${1}" evaluates to the string "1", so gradeType is sent as text here, unlike the Int 1
        // set as a default in getPkgCardListInfo.
        params["gradeType"] = "${1}"
        bean.gradeId?.let {
            params["gradeId"] = it
        }

        bean.filterItem?.let {
            it?.contentClassifys?.let {
                params["contentClassifys"] = it
            }
        }

        request(
            useViewModel = this,
            apiCall = {
                api.getPkgHeaderInfo(params)
            },
            uiState = coursePkgHeaderBean,
        )
    }

    fun getPkgCardListInfo(
        context: Context?,
        currentPage: Int,
        coursePkgCardListReqBean: CoursePkgCardListReqBean?,
        showLoading: Boolean = false,
    ) {
        if (showLoading) {
            // Uses the literal fallback text when the context or its resources are null.
            val loadingText = context?.resources?.getString(R.string.common_ktx_loading) ?: "加载中"
            showLoading(loadingText)
        }
        if (coursePkgCardListReqBean == null)
            return
        // These assignments change the caller's own bean, which afterwards holds the requested
        // page, the fixed page size of 20 and the current scene; a gradeType already set is kept,
        // and only null becomes 1.
        coursePkgCardListReqBean.apply {
            page = currentPage
            pageSize = 20
            courseStrategyStatus = ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS
            if (gradeType == null)
                gradeType = 1
            scene = SceneStackManager.string()
        }
        request(
            useViewModel = this,
            apiCall = {
                api.getPkgCourseList(coursePkgCardListReqBean)
            },
            onSuccess = {

                //设置标题
                BaseMvvmUiState<String>().apply {
                    // The title is taken from the response data, and titleLiveData?. skips the
                    // update when no holder exists.
                    isSuccess = it.isSuccess
                    data = it.data?.title
                    titleLiveData?.value = this
                }
                BaseMvvmUiState<CoursePkgCardListBean>().apply {
                    isSuccess = it.isSuccess
                    data = it.data
                    coursePkgCourseBean.value = this
                }
            },
            onFailed = {

                BaseMvvmUiState<String>().apply {
                    // On failure the title is cleared to null, while the list LiveData still gets
                    // whatever data the failed response carries.
                    isSuccess = it.isSuccess
                    data = null
                    titleLiveData?.value = this
                }
                BaseMvvmUiState<CoursePkgCardListBean>().apply {
                    isSuccess = it.isSuccess
                    data = it.data
                    coursePkgCourseBean.value = this
                }
            },
        )
    }


}
