/*
 * Wraps each class-learning endpoint in a one-call helper. Every method asks APIObj for a
 * ClassLearnApi bound to baseUrl and calls one interface method with its arguments. It passes the
 * result to NetHelper together with a LoadingNetSubscriber typed as BaseResponse of T over T,
 * which carries the caller's callback. The methods keep no state between calls, so they can be
 * called in any order. Only queryClassInfo and queryLessons fill in the user's uid and studentId
 * from ClUserInfo; the others take every identifier from the caller.
 */
package com.elbevio.quadelix.classlearn.request

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassResourceDataBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.bean.CurriculumSegmentBean
import com.elbevio.quadelix.classlearn.bean.EnterpriseWechatBean
import com.elbevio.quadelix.classlearn.bean.OnlineParam
import com.elbevio.quadelix.classlearn.bean.Query1v1JumpUrlBean

import java.util.ArrayList

/**
 * A stateless singleton, so each method is independent and builds a fresh request and subscriber
 * every time it runs.
 */
object ClassLearnRequest {
    /**
     * A getter rather than a stored value, so ClConfig.NEW_BASE_URL is read again on every request
     * instead of being captured once when the object is first used.
     */
    private val baseUrl: String
        get() = ClConfig.NEW_BASE_URL

    /**
     * 班级详情(班级信息)
     */
    fun queryClassInfo(
        classId: String,
        registType: String,
        netCallback: NetCallback<ClassInfoBean>?
    ) {
        // uid and studentId come from the ClUserInfo singleton at call time, so the user must be
        // set before this runs. The arguments are positional and must stay in the order
        // queryClassInfoById declares. The callback may be null; it is handed straight to the
        // subscriber.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryClassInfoById(
                classId,
                ClUserInfo.getInstance().uid,
                ClUserInfo.getInstance().studentId,
                registType
            ), object : LoadingNetSubscriber<BaseResponse<ClassInfoBean>, ClassInfoBean>(netCallback) {}
        )
    }

    /**
     * 班级课程
     */
    fun queryLessons(
        classId: String,
        registType: String,
        netCallback: NetCallback<ArrayList<CourseCardBean>>?
    ) {
        // Same flow as queryClassInfo with the same ClUserInfo lookup. The subscriber's second
        // type argument is ArrayList of CourseCardBean, so the callback receives the whole list at
        // once.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryLessons(
                classId,
                ClUserInfo.getInstance().uid,
                ClUserInfo.getInstance().studentId,
                registType
            ),
            object : LoadingNetSubscriber<BaseResponse<ArrayList<CourseCardBean>>, ArrayList<CourseCardBean>>(
                netCallback
            ) {}
        )
    }

    /**
     * 课程详情（小节信息）
     */
    fun queryLessonDetail(
        studentId: String,
        curriculumId: String,
        curriculumNo: String,
        registId: String,
        source: Int,
        studentUid: String,
        classId: String,
        lessonType: String,
        registType: String,
        netCallback: NetDialogCallback<ArrayList<CourseLessonDetailBean>>
    ) {
        // Unlike the two methods above, studentId and studentUid are supplied by the caller, not
        // read from ClUserInfo. All nine values are forwarded positionally, so swapping two
        // same-typed String arguments would compile but send the wrong fields. The callback here
        // is a non-null NetDialogCallback.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryLessonDetail(
                studentId,
                curriculumId,
                curriculumNo,
                registId,
                source,
                studentUid,
                classId,
                lessonType,
                registType
            ),
            object : LoadingNetSubscriber<BaseResponse<ArrayList<CourseLessonDetailBean>>, ArrayList<CourseLessonDetailBean>>(
                netCallback
            ) {}
        )
    }

    /**
     * 班级id
     */
    fun queryClassIdByRegistId(registId: String, netCallback: NetDialogCallback<ClassIdBean>) {
        // Sends only registId. Its non-null NetDialogCallback receives the ClassIdBean that is
        // unwrapped from the BaseResponse.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryClassIdByRegistId(registId),
            object : LoadingNetSubscriber<BaseResponse<ClassIdBean>, ClassIdBean>(netCallback) {}
        )
    }

    /**
     * 小节直播回放地址
     */
    fun queryVideoPlayInfo(
        classId: String?,
        videoStatus: Int?,
        curriculumNo: String?,
        classAreaCode: String?,
        netCallback: NetCallback<OnlineParam>?
    ) {
        // Every argument is nullable and is forwarded without checks, so null values reach
        // queryVideoPlayInfo unchanged.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryVideoPlayInfo(
                classId,
                videoStatus,
                curriculumNo,
                classAreaCode
            ),
            object : LoadingNetSubscriber<BaseResponse<OnlineParam>, OnlineParam>(netCallback) {}
        )
    }
    /**
     * 1v1跳转链接
     */
    fun query1v1JumpUrl(
        studentId: String,
        studentUid: String,
        classId: String,
        curriculumId: String,
        netCallback: NetCallback<Query1v1JumpUrlBean>?
    ) {
        // Student identifiers are explicit parameters here as well, and they are passed in the
        // order the interface method declares.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).query1v1JumpUrl(
                studentId,
                studentUid,
                classId,
                curriculumId
            ),
            object : LoadingNetSubscriber<BaseResponse<Query1v1JumpUrlBean>, Query1v1JumpUrlBean>(netCallback) {}
        )
    }

    /**
     * 班级资料
     */
    fun queryClassResources(
        classId: String,
        netCallback: NetCallback<ClassResourceDataBean>?
    ) {
        // Keyed only by classId; no user identity is attached to this request.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryClassResources(
                classId
            ),
            object : LoadingNetSubscriber<BaseResponse<ClassResourceDataBean>, ClassResourceDataBean>(
                netCallback
            ) {}
        )
    }

    /**
     * 企业微信
     */
    fun queryEnterpriseWechat(
        classId: String,
        netCallback: NetCallback<EnterpriseWechatBean>?
    ) {
        // Same single-classId pattern as queryClassResources, with an EnterpriseWechatBean
        // payload.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryEnterpriseWechat(
                classId
            ),
            object : LoadingNetSubscriber<BaseResponse<EnterpriseWechatBean>, EnterpriseWechatBean>(
                netCallback
            ) {}
        )
    }

    /**
     * 阶段考试链接
     */
    fun queryCurriculumSegment(
        curriculumId: String,
        netCallback: NetCallback<CurriculumSegmentBean>?
    ) {
        // Keyed by curriculumId alone, and the callback receives the unwrapped
        // CurriculumSegmentBean.
        NetHelper.getInstance().request(
            APIObj.getInstance(ClassLearnApi::class.java, baseUrl).queryCurriculumSegment(
                curriculumId
            ),
            object : LoadingNetSubscriber<BaseResponse<CurriculumSegmentBean>, CurriculumSegmentBean>(
                netCallback
            ) {}
        )
    }
}
