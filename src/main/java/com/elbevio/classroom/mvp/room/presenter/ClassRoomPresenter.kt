/*
 * Serves the contract's Prenster side: each request method sends one network call through
 * NetHelper and relays the result to the attached view. Course-list, timetable and curriculum
 * loads keep their own Disposable and dispose the previous one before starting, so only the latest
 * request of each kind can answer. Unfinished-task, evaluate and top-operation calls are kept in a
 * shared CompositeDisposable instead. Responses marked isNetCache are forwarded with isCache=true
 * when the caller asked for cache, and dropped otherwise. attachView must run before requests for
 * results to arrive, and detachView both drops the view and cancels everything in flight.
 */
package com.elbevio.classroom.mvp.room.presenter

import android.text.TextUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BasePresenter
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.classroom.mvp.room.model.ClassListRequestBean
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean
import com.elbevio.classroom.mvp.room.model.EvaluateResultBean
import com.elbevio.classroom.mvp.room.model.OperationTopRequestBean
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean
import com.elbevio.classroom.mvp.schedule.model.TimetableListRequestBean
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean
import com.elbevio.classroom.net.RoomApis
import com.elbevio.classroom.net.RoomNetManager
import com.elbevio.classroom.view.model.ClassSimpleModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ClassRoomPresenter : BasePresenter<ClassRoomContract.View>,
    ClassRoomContract.Prenster {

    /**
     * These three fields each hold the in-flight request of one reloadable kind, so a repeat call
     * can cancel only its own predecessor.
     */
    private var timeTableDisposable: Disposable? = null
    private var curriculumListDisposable: Disposable? = null
    private var courseListDisposable: Disposable? = null
    private val netApi: RoomApis = RoomNetManager.getInstance().api

    /**
     * Set by attachView and nulled by detachView. Every callback reads it with a safe call, so a
     * response that arrives after detach does nothing.
     */
    private var mView: ClassRoomContract.View? = null

    /**
     * Created lazily by addSubscribe. unSubscribe uses clear(), not dispose(), so the container
     * can still accept new requests after a detach and reattach.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    private fun unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
        }
    }

    private fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    override fun getCourseListByPage(
        page: Int,
        subjectId: String?,
        productType: String?,
        needLoadCache: Boolean
    ) {
        // The old request is disposed before the new one is assigned, so a slow earlier page
        // cannot overwrite the newer result.
        disposeDisposable(courseListDisposable)
        courseListDisposable = null

        val request = ClassListRequestBean(0, subjectId, productType, page, 10)

        courseListDisposable = NetHelper.getInstance()
            .request(netApi.getClassList(request),
                object : NetSubscriber<BaseResponse<ClassRoomCourseBean>>(
                    mView,
                    4
                ) {
                    override fun onDataSuccess(response: BaseResponse<ClassRoomCourseBean>?) {
                        mView?.hideLoadingDialog()
                        // Pages 0 and 1 both count as first here. For example, with page=2 and
                        // needLoadCache=true, a cached response is dropped and the view waits for
                        // the network one.
                        if (response?.isNetCache == true) {
                            // Cached data is only shown for the first page
                            if (needLoadCache && page < 2) {
                                mView?.onCourseListResultSuccess(
                                    response.data,
                                    true
                                )
                            }
                        } else {
                            // A network response is forwarded even when its data is null, so the
                            // view must handle a null course bean.
                            mView?.onCourseListResultSuccess(
                                response?.data,
                                false
                            )
                        }
                    }

                    override fun onFailed(code: Int, message: String?) {
                        mView?.hideLoadingDialog()
                        mView?.onCourseListResultError(page, true)
                    }
                })
    }

    override fun getTimetableList(time: LongArray, needLoadCache: Boolean) {
        disposeDisposable(timeTableDisposable)
        timeTableDisposable = null

        // Without a stored student id, no request is sent and the view gets no timetable callback,
        // only the loading dialog being hidden.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mView?.hideLoadingDialog()
            return
        }

        // The stored value is a comma-separated list of uids, for example "a,b" becomes [a, b].
        // When the preference is null, studentUidList is left unset.
        val uidList: List<String>? = PreferenceUtil.getStr("schedule_student_item")?.split(",")
        val request = TimetableListRequestBean()
        request.startTime = time[0]
        request.endTime = time[1]
        if (uidList != null) {
            request.studentUidList = ArrayList(uidList)
        }

        timeTableDisposable = NetHelper.getInstance()
            .request(netApi.getTimetableList(request),
                object : NetSubscriber<BaseResponse<ArrayList<String>>>(
                    mView,
                    4
                ) {
                    override fun onDataSuccess(response: BaseResponse<ArrayList<String>>?) {
                        mView?.hideLoadingDialog()
                        if (response?.isNetCache == true) {
                            if (needLoadCache) {
                                mView?.onCalendarTimeTableResult(
                                    response.data,
                                    true
                                )
                            }
                        } else {
                            mView?.onCalendarTimeTableResult(response?.data, false)
                        }
                    }

                    // A failure only hides the dialog, and onCalendarTimeTableResult is not
                    // called.
                    override fun onFailed(code: Int, message: String?) {
                        mView?.hideLoadingDialog()
                    }
                })
    }

    override fun getCurriculumList(requestBean: CurriculumListRequestBean, needLoadCache: Boolean) {
        disposeDisposable(curriculumListDisposable)
        curriculumListDisposable = null

        // The uid list is filled in before the student-id check, so the bean echoed back to the
        // view is complete even on the early return.
        val uidList: List<String>? = PreferenceUtil.getStr("schedule_student_item")?.split(",")
        if (uidList != null) {
            requestBean.studentUidList = ArrayList(uidList)
        }
        // The caller's paging values are overwritten, so this always fetches the first 20 items.
        // The caller's own bean object is changed too.
        requestBean.pageNo = 1
        requestBean.pageSize = 20

        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            // Unlike the timetable load, a missing student still yields a callback, with a null
            // list and isCache=false.
            mView?.onCurriculumListResult(requestBean, null, false)
            return
        }

        curriculumListDisposable = NetHelper.getInstance()
            .request(netApi.getCurriculumList(requestBean),
                object : NetSubscriber<BaseResponse<ArrayList<ClassSimpleModel>>>(
                    mView,
                    4
                ) {
                    override fun onDataSuccess(response: BaseResponse<ArrayList<ClassSimpleModel>>?) {
                        super.onDataSuccess(response)
                        // The network result is always delivered, while a cached result is
                        // delivered only when needLoadCache is true.
                        if (response?.isNetCache != true) {
                            mView?.onCurriculumListResult(requestBean, response?.data, false)
                        } else if (needLoadCache) {
                            mView?.onCurriculumListResult(requestBean, response.data, true)
                        }
                    }

                    override fun onFailed(code: Int, message: String?) {
                        super.onFailed(code, message)
                        // A failure is only logged, and the view receives no curriculum callback.
                        LogUtil.e("ClassRoomPresenter getCurriculumList() fail , code = $code , message = $message")
                    }
                })
    }

    /**
     * Earlier calls are not cancelled, so several of these requests can be in flight at once, each
     * tracked in mCompositeDisposable.
     */
    override fun getUnfinishedTasks(body: UnfinishedTaskRequestBean) {
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mView?.onUnfinishedTasksResult(null)
            return
        }

        val disposable = NetHelper.getInstance()
            .request(netApi.getUnfinishedTasks(body),
                object : NetSubscriber<BaseResponse<ArrayList<UnfinishedTaskBean>>>(
                    mView,
                    4
                ) {
                    override fun onDataSuccess(response: BaseResponse<ArrayList<UnfinishedTaskBean>>?) {
                        super.onDataSuccess(response)
                        // Cached responses are ignored whatever the caller wants, so only network
                        // data reaches the view.
                        if (response?.isNetCache == true) return
                        val list: ArrayList<UnfinishedTaskBean>? = response?.data
                        // A null list produces no callback at all, as distinct from the explicit
                        // null sent when no student is stored.
                        if (list != null) {
                            mView?.onUnfinishedTasksResult(list)
                        }
                    }

                    override fun onFailed(code: Int, message: String?) {
                        super.onFailed(code, message)
                        // The original request body goes back so the view can tell which request
                        // failed.
                        mView?.onUnfinishedTasksError(body)
                        LogUtil.e("ClassRoomPresenter getUnfinishedTasks() fail , code = $code , message = $message")
                    }
                })
        addSubscribe(disposable)
    }

    override fun getEvaluateInfo() {
        // Guests get no request and no callback.
        if (LoginSpiManager.getInstance().isGuest) return
        val disposable = NetHelper.getInstance()
            .request(netApi.getEvaluateInfo("classRedesign"),
                object : NetSubscriber<BaseResponse<EvaluateResultBean>>(
                    mView,
                    4
                ) {
                    override fun onDataSuccess(response: BaseResponse<EvaluateResultBean>?) {
                        super.onDataSuccess(response)
                        if (response?.isNetCache == true) return
                        val data: EvaluateResultBean? = response?.data
                        if (data != null) {
                            mView?.onEvaluateInfoResult(data)
                        }
                    }

                    override fun onFailed(code: Int, message: String?) {
                        super.onFailed(code, message)
                        LogUtil.e("ClassRoomPresenter getEvaluateInfo() fail , code = $code , message = $message")
                    }
                })
        addSubscribe(disposable)
    }

    override fun operationTop(requestBean: OperationTopRequestBean) {
        val disposable = NetHelper.getInstance()
            .request(netApi.operationTop(requestBean),
            object : NetSubscriber<BaseResponse<String>>(
                mView,
                4
            ) {
                override fun onDataSuccess(response: BaseResponse<String>?) {
                    super.onDataSuccess(response)
                    if (response?.isNetCache == true) return
                    // Success is reported using the request's operationType, and the response body
                    // is not read.
                    mView?.onOperationTopResult(requestBean.operationType, true)
                }

                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    LogUtil.e("ClassRoomPresenter operationTop() fail , code = $code , message = $message")
                    // A failure reports false with the same operationType, so the view hears back
                    // either way.
                    mView?.onOperationTopResult(requestBean.operationType, false)
                }
            })
        addSubscribe(disposable)
    }

    override fun attachView(v: ClassRoomContract.View?) {
        mView = v
    }

    /**
     * The view is cleared first, so any callback that runs while subscriptions are torn down finds
     * null and does nothing.
     */
    override fun detachView() {
        mView = null
        unSubscribe()
        // The three per-kind disposables live outside the composite, so unSubscribe alone would
        // leave them running.
        try {
            timeTableDisposable?.dispose()
            timeTableDisposable = null
            curriculumListDisposable?.dispose()
            curriculumListDisposable = null
            courseListDisposable?.dispose()
            courseListDisposable = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions from dispose are printed and swallowed, so the calling load still goes on to
     * start its new request.
     */
    private fun disposeDisposable(disposable: Disposable?) {
        try {
            disposable?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
