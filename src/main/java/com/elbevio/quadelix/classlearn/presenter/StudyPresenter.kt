/*
 * Runs the study screen's network calls and hands each result to the view. Every public method
 * first returns early for a guest user when ClConfig.isXesPhone is set. Otherwise it goes through
 * request, which makes one call via NetHelper and NetSubscriber, or through requestZip, which
 * combines two calls and checks their business codes itself. Each subscription is passed to
 * addSubscribe on the RxPresenter base. Failures reach the view as a message string, with a
 * fallback text when none is given.
 */
package com.elbevio.quadelix.classlearn.presenter

import android.text.TextUtils

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.resource.base.RxPresenter
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.ExceptionEngine
import com.elbevio.quadelix.bcmpt.net.HttpError
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.classlearn.request.ClassLearnApi

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

class StudyPresenter(
    val mView: StudyContract.View
) : RxPresenter<StudyContract.View>(mView), StudyContract.Presenter {

    /**
     * Built on first use through APIObj for ClassLearnApi at NEW_BASE_URL, then shared by every
     * request in this presenter.
     */
    private val api: ClassLearnApi by lazy {
        APIObj.getInstance(ClassLearnApi::class.java, ClConfig.NEW_BASE_URL)
    }

    override fun getLessonFlag() {

        // On early return the view gets neither a success nor a failure callback, only a log
        // warning.
        if (ClConfig.isXesPhone && LoginSpiManager.getInstance().isGuest) {
            LogUtil.w("没登录，不能掉接口")
            return
        }
        request({ api.getLessonFlag() }, { response ->
                    val lessonFlag = response.data?.lessonFlag == true
                    mView.getLessonFlagSuccess(lessonFlag)
                }, { message ->
                    mView.getLessonFlagFailure(message)
                })

    }

    override fun getCalendarDot(startDate: String, endDate: String, offsetMonth: Int) {

        if (ClConfig.isXesPhone && LoginSpiManager.getInstance().isGuest) {
            LogUtil.w("没登录，不能掉接口")
            return
        }
        request({
            api.getCalendarDot(startDate,endDate)
        },{
            // offsetMonth is not sent to the server; it goes back to the view unchanged, alongside
            // the dot data.
            mView.getCalendarDotResponse(it.data,offsetMonth)
        },{ msg ->
            mView.getResponseFailure(msg,"calendarDot")
        })

    }

    override fun getCourseAndTaskData(uid: String, calendar: String) {
        if (ClConfig.isXesPhone && LoginSpiManager.getInstance().isGuest) {
            LogUtil.w("没登录，不能掉接口")
            return
        }

        // The view receives only the data fields of both responses, and only when both pass the
        // business code check; any error triggers the failure callback once.
        requestZip({ api.getCourseData(calendar) }, { api.getTaskData(uid, calendar) }, { courseList, taskList ->
                    mView.getCourseAndTaskResponse(courseList, taskList)
                }, { message ->
                    mView.getResponseFailure(message,"getCourseAndTaskData")
                })
    }

    override fun getChangeListData(calendar: String) {
        if (ClConfig.isXesPhone && LoginSpiManager.getInstance().isGuest) {
            LogUtil.w("没登录，不能掉接口")
            return
        }
        request({ api.getChangeStudentList(calendar) }, { response ->
                    mView.getChangeListResponse(response.data)
                }, { message ->
                    mView.getResponseFailure(message,"changeList")
                })
    }

    /**
     * block runs at once to build the Flowable, and NetHelper handles scheduling and error
     * handling.
     */
    private fun <T> request(
        block: () -> Flowable<BaseResponse<T>>,
        success: (BaseResponse<T>) -> Unit,
        failure: (String) -> Unit
    ) {
        addSubscribe(NetHelper.getInstance().request(block(), object : NetSubscriber<BaseResponse<T>>() {
            override fun onSuccess(t: BaseResponse<T>?) {
                // A null response is dropped silently, so neither callback fires.
                t?.let { success(it) }
            }

            override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                // A null message is replaced by the fallback text.
                failure(message ?: "请求异常")
            }
        }))
    }

    private fun <T1, T2> requestZip(
        block1: () -> Flowable<BaseResponse<T1>>,
        block2: () -> Flowable<BaseResponse<T2>>,
        success: (T1, T2) -> Unit,
        failure: (String) -> Unit
    ) {
        // Both Flowables are built before zipping, block1 first and then block2.
        val source1 = block1()
        val source2 = block2()
        addSubscribe(Flowable.zip(source1, source2,
                        BiFunction { res1: BaseResponse<T1>, res2: BaseResponse<T2> ->
                            presenterBusinessException(res1)?.let { throw it }
                            presenterBusinessException(res2)?.let { throw it }
                            Pair(res1.data, res2.data)
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : ResourceSubscriber<Pair<T1, T2>>() {
                            override fun onNext(t: Pair<T1, T2>) {
                                success(t.first, t.second)
                            }

                            override fun onError(t: Throwable) {
                                // A ClHttpException passes through as it is; any other Throwable
                                // is converted by ExceptionEngine.
                                val ex = t as? ClHttpException ?: ExceptionEngine.handleException(t)
                                failure(ex.message ?: "请求异常")
                            }

                            // zip emits a single pair here, so all the work is done in onNext.
                            override fun onComplete() {
                            }
                        }))
    }

    /**
     * Returns null on a success code and an exception carrying the response data otherwise; a null
     * response maps to SERVER_ERROR.
     */
    private fun presenterBusinessException(response: BaseResponse<*>?): ClHttpException? {
        if (response == null) return ClHttpException(
            HttpErrorEnum.SERVER_ERROR.code,
            HttpErrorEnum.SERVER_ERROR.message,
            null
        )
        // code is used unless it is empty, then status; for example code "" with status "0" gives
        // "0", which counts as success.
        val code = if (!TextUtils.isEmpty(response.code)) response.code else response.status
        if (isPresenterResponseCodeSuccess(code)) return null
        // Message priority is showMessage, then message, then msg, then the default server error
        // text.
        val message = when {
            !TextUtils.isEmpty(response.showMessage) -> response.showMessage
            !TextUtils.isEmpty(response.message) -> response.message
            !TextUtils.isEmpty(response.msg) -> response.msg
            else -> HttpError.MESSAGE_SERVER_ERROR
        }
        return ClHttpException(code, message, response.data)
    }

    private fun isPresenterResponseCodeSuccess(code: String?): Boolean {
        // Null or empty counts as failure; matching uses exact strings, so "10000" passes but "00"
        // fails.
        val value = code ?: return false
        if (TextUtils.isEmpty(value)) return false
        return value == "0" ||
                value == "10000" ||
                value == "0000" ||
                value == "00000" ||
                value == "000000" ||
                value == "A00000"
    }
}
