package com.elbevio.quadelix.subjectivequestion.photo.presenter

import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.subjectivequestion.bean.BucketSTSTokenBean
import com.elbevio.quadelix.subjectivequestion.bean.CorrectResultBean
import com.elbevio.quadelix.subjectivequestion.bean.PicSubmitBean
import com.elbevio.quadelix.subjectivequestion.presenter.BaseView

/**
 * Pairs each presenter request with a success and a fail callback on the view: OSS token query,
 * picture submit, correction result.
 */
interface PictureContract {
    interface View : BaseView {
        /**
         * 查询oss相关配置成功
         * @param response 服务器响应
         */
        fun querySuccess(response: BaseResponse<BucketSTSTokenBean>?)

        /**
         * 查询oss相关配置失败
         * @param t 错误
         * @param errorMsg 错误信息
         */
        fun queryFail(t: ClHttpException, errorMsg: String)

        /**
         * 提交图片成功
         * @param response 服务器响应
         */
        fun commitSuccess(response: BaseResponse<PicSubmitBean>?)

        /**
         * 提交图片失败
         * @param t 错误
         * @param errorMsg 错误信息
         */
        fun commitFail(t: ClHttpException, errorMsg: String)

        /**
         * 查询批改结果成功
         * @param response 服务器响应
         */
        fun resultSuccess(response: BaseResponse<CorrectResultBean>?)

        /**
         * 查询批改结果失败
         * @param t 错误
         * @param errorMsg 错误信息
         */
        fun resultFail(t: ClHttpException, errorMsg: String)
    }

    /**
     * The view reports success or failure only through the matching View callbacks, never through
     * return values.
     */
    interface Presenter {
        //获取OSS Token
        fun queryBucketSTSToken()

        //提交批改图片
        fun stuPictureSubmit(stuUrl: Array<String>)

        //查询批改结果
        fun stuPictureCorrectResult(taskId: Long)
    }
}
