/*
 * Builds an answer bean from the caller's fields and sends it through the CorrectApis endpoint
 * using NetHelper. The outcome comes back through two optional callbacks. Success passes the whole
 * response, while failure passes only the message after the code has been logged.
 */
package com.elbevio.business.practice.correct.request

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.practice.correct.model.AnswerRequestBean
import com.elbevio.business.practice.correct.net.CorrectApis
import com.elbevio.business.practice.correct.net.CorrectNetManager

object CorrectRequest {
    private val TAG = javaClass.simpleName
    /**
     * This is resolved once, when the object is first accessed, and every call then shares this
     * api instance.
     */
    private val netApi: CorrectApis = CorrectNetManager.getInstance().api

    /**
     * 上传答题信息接口
     * */
    fun postStudentAnswer(
        studentId: String?,
        uid: String?,
        classId: String?,
        taskType: Int?,
        curriculumNo: Int?,
        answerPictures: ArrayList<String>?,
        taskName: String?,
        taskId: String?,
        successResult: ((BaseResponse<Any>?) -> Unit)?,
        failResult: ((String?) -> Unit)?
    ) {
        val requestBean = AnswerRequestBean().apply {
            this.studentId = studentId
            this.uid = uid
            this.classId = classId
            this.taskType = taskType
            this.curriculumNo = curriculumNo
            this.answerPictures = answerPictures
            this.taskName = taskName
            this.taskId = taskId
        }
        // The subscriber is built with null, and success is handled in onDataWithoutView. Either
        // callback may be null, in which case that outcome is only logged.
        NetHelper.getInstance().request(netApi.postStudentAnswer(requestBean), object : NetSubscriber<BaseResponse<Any>>(null) {
            override fun onDataWithoutView(response: BaseResponse<Any>?) {
                LogUtil.d("$TAG:上传答题信息接口返回数据成功=onDataSuccess:response=${response?.data}")
                successResult?.invoke(response)
            }

            override fun onFailed(code: Int, message: String?) {
                // The base handling runs first, then the failure is logged. Only the message
                // reaches failResult, so a caller cannot see the numeric code.
                super.onFailed(code, message)
                LogUtil.e("$TAG:上传答题信息接口返回数据失败=onFailed:code=$code,message=$message")
                failResult?.invoke(message)
            }
        })
    }
}
