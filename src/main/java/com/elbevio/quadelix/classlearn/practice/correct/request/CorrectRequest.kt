/*
 * Uploads one student's answer to a picture-upload task. The method copies its arguments into an
 * AnswerRequestBean, gets a CorrectApis proxy for ClConfig.NEW_BASE_URL through APIObj, and hands
 * the resulting Flowable to NetHelper with a NetSubscriber. The outcome reaches the caller only
 * through the two optional callbacks, so callers must react inside them.
 */
package com.elbevio.quadelix.classlearn.practice.correct.request

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.practice.correct.model.AnswerRequestBean
import com.elbevio.quadelix.classlearn.practice.correct.net.CorrectApis

object CorrectRequest {
    /**
     * Resolves to the object's own class name, so every log line here starts with
     * "CorrectRequest:".
     */
    private val TAG = javaClass.simpleName

    /**
     * 上传答题信息接口
     * @param studentId String? 学生id
     * @param uid String? 学生登录id
     * @param classId String? 班级id
     * @param taskType Int? 任务类型
     * @param curriculumNo Int? 课节序号
     * @param answerPictures ArrayList<String>? 题目答案图片
     * @param taskName String? 任务名称
     * @param taskId String? 答题任务id
     * @param successResult Function1<BaseResponse<Any>?, Unit>? 上传成功回调
     * @param failResult Function1<String?, Unit>? 上传失败原因回调
     */
    fun postStudentAnswer(
            studentId: String?, uid: String?,
            classId: String?,
            taskType: Int?,
            curriculumNo: Int?,
            answerPictures: ArrayList<String>?,
            taskName: String?,
            taskId: String?,
            successResult: ((BaseResponse<Any>?) -> Unit)?,
            failResult: ((String?) -> Unit)?
    ) {
        // Each argument is copied as given, nulls included; no field is checked here.
        val bean = AnswerRequestBean()
        bean.studentId = studentId
        bean.uid = uid
        bean.classId = classId
        bean.taskType = taskType
        bean.curriculumNo = curriculumNo
        bean.answerPictures = answerPictures
        bean.taskName = taskName
        bean.taskId = taskId

        // Building the call only describes the request; the network work starts once NetHelper
        // subscribes to the Flowable.
        val postAnswerCall = APIObj.getInstance(
                CorrectApis::class.java,
                ClConfig.NEW_BASE_URL
        )
                .postStudentAnswer(bean)
        NetHelper.getInstance()
                .request(postAnswerCall, object : NetSubscriber<BaseResponse<Any>>() {
                    // The caller's callback runs before the log line, and a null response is
                    // passed on to it unchanged.
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        successResult?.invoke(response)
                        LogUtil.d(TAG + ":上传答题信息接口返回数据成功=onDataSuccess:response=${response?.data}")
                    }

                    // Only the message is handed to the caller; the exception is not forwarded.
                    override fun onFailed(exception: ClHttpException?, message: String?) {
                        LogUtil.e(TAG + ":上传答题信息接口返回数据失败=onFailed:message=$message")
                        failResult?.invoke(message)
                    }
                })
    }

}
