/*
 * Fetches the rule text and button data for a class and exposes the result as LiveData. The single
 * call goes through request, which posts its state into payAfterSatisfyData for observers obtained
 * via getPayAfterSatisfyData.
 */
package com.garrora.xes.business.course.mvvm.detail

import androidx.lifecycle.MutableLiveData

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.RuleTextButtonBean
import com.garrora.xes.business.course.net.CourseNetManager

class PayAfterSatisfyViewModel : BaseViewModel() {
  private val api: API = CourseNetManager.instance.api

  private val payAfterSatisfyData = MutableLiveData<BaseMvvmUiState<RuleTextButtonBean>>()
  fun getPayAfterSatisfyData() = payAfterSatisfyData

  /**
   * classId is passed through unchanged, including null. Each call reuses the same LiveData, so
   * observers receive every result.
   */
  fun getPayAfterSatisfy(classId: String?) {
    request({ api.getBtnRuleText(classId) }, payAfterSatisfyData)
  }


}
