/*
 * Loads a paged list of evaluations for a set of teacher ids and an optional tag. initParams
 * builds one shared request object, requestFirstPage and requestNextPage choose a page number, and
 * requestEvaluateData writes the page and tag into that object before passing it to request, which
 * delivers results to evaluateData.
 */
package com.garrora.xes.business.course.mvvm.detail

import androidx.lifecycle.MutableLiveData

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.course.net.CourseNetManager

class ClassEvaluateViewModel : BaseViewModel() {

  val api: API = CourseNetManager.instance.api

  var evaluateData = MutableLiveData<BaseMvvmUiState<EvaluateBean>>()
  var requestPageNum: Int = 1
  private var requestBean: EvaluateListRequestBean? = null
  var requestTag: EvaluateBean.TagItem? = null

  companion object {
    const val LOAD_PAGE_SIZE = 20
  }

  fun initParams(teacherIds: ArrayList<String>?, tagItem: EvaluateBean.TagItem?) {
    requestPageNum = 1
    requestTag = tagItem
    requestBean = EvaluateListRequestBean(teacherIds?.toTypedArray(),
      1, LOAD_PAGE_SIZE, requestTag?.id?.toString())
  }

  fun requestFirstPage(tag: EvaluateBean.TagItem?) {
    requestEvaluateData(1, tag)
  }

  fun requestNextPage() {
    // The next page is the last one asked for plus one, so asking after page 2 fetches page 3.
    // requestPageNum changes when the call is sent, not when it returns.
    requestEvaluateData(requestPageNum + 1, requestTag)
  }

  /**
   * 请求数据
   */
  private fun requestEvaluateData(page: Int, tag: EvaluateBean.TagItem?) {
    // This fallback runs only if initParams was never called. It sends an empty teacher array at
    // page 1.
    if (requestBean == null) {
      requestBean = EvaluateListRequestBean(Array(0){""}, 1, LOAD_PAGE_SIZE)
    }
    // A page of zero or below leaves both the counter and the request's pageNum unchanged.
    if (page > 0) {
      requestPageNum = page
      requestBean?.pageNum = requestPageNum
    }
    requestTag = tag
    requestBean?.tagId = requestTag?.id?.toString() ?: ""
    requestBean?.let {
      request({ api.postEvaluateList(it) }, evaluateData)
    }
  }

}
