/*
 * Sends the course-learning network requests. Each public method asks APIObj for a
 * HomeCourseLearnApi for the current base URL and calls one endpoint. Where the endpoint takes
 * user identity, the method fills in uid and studentId from the ClUserInfo singleton. It then
 * hands the call to NetHelper with a LoadingNetSubscriber that wraps the caller's NetCallback,
 * typed by the data inside the BaseResponse envelope. The object keeps no state of its own, and
 * results reach the caller only through that callback. Because identity is read on every call,
 * each request carries whichever user ClUserInfo holds at the moment it is made.
 */
package com.elbevio.quadelix.home.courselearn.request

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.home.courselearn.bean.ClassRoom
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBean
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBeanV0303
import com.elbevio.quadelix.home.courselearn.bean.CourseSubjectInfoBean
import com.elbevio.quadelix.home.courselearn.bean.TaskCourse
import com.elbevio.quadelix.home.coursestudy.model.OnlineParam

object HomeCourseLearnRequest {

    /**
     * This is a computed getter rather than a stored value, so ClConfig.NEW_BASE_URL is read again
     * on every request and any change to it applies to the next call.
     */
    private val baseUrl: String get() = ClConfig.NEW_BASE_URL

    /**
     * 科目信息
     */
    fun queryWordInfoByPaperId(
        classState: String,
        classId: String,
        curriculumId: String?,
        netCallback: NetCallback<CourseSubjectInfoBean>?
    ) {
        // The endpoint takes classState, classId, curriculumId, uid, studentId in that order; keep
        // it matching the interface, since swapping two String arguments still compiles. The empty
        // object body overrides nothing, so the subscriber behaves exactly as LoadingNetSubscriber
        // does with these type arguments bound.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryWordInfoByPaperId(classState, classId, curriculumId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId),
            object : LoadingNetSubscriber<BaseResponse<CourseSubjectInfoBean>, CourseSubjectInfoBean>(netCallback) {})
    }

    fun queryLessons(
        classState: String,
        classId: String,
        curriculumId: String?,
        netCallback: NetCallback<ArrayList<CourseNameBean>>?
    ) {
        // Unlike queryWordInfoByPaperId, curriculumId goes last here, after uid and studentId.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryLessons(classState, classId, ClUserInfo.getInstance().uid, ClUserInfo.getInstance().studentId, curriculumId),
            object : LoadingNetSubscriber<BaseResponse<ArrayList<CourseNameBean>>, ArrayList<CourseNameBean>>(netCallback) {})
    }

    /**
     * 查询课程视频信息
     */
    fun queryVideoInfo(
        classState: String?,
        lessonType: String?,
        classId: String?,
        classCourseId: String?,
        chapterId: String?,
        curriculumId: String?,
        changeCurriculumId: String?,
        netCallback: NetCallback<ClassRoom>?
    ) {
        // Here studentId comes before uid, the reverse of queryWordInfoByPaperId and queryLessons.
        // classState and lessonType lead and changeCurriculumId is last.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl).queryVideoInfo(
                classState, lessonType, ClUserInfo.getInstance().studentId,
                ClUserInfo.getInstance().uid, classId, classCourseId, chapterId, curriculumId, changeCurriculumId
            ), object : LoadingNetSubscriber<BaseResponse<ClassRoom>, ClassRoom>(netCallback) {}
        )
    }

    fun queryCurriculumTaskFinishInfo(
        classId: String?,
        source: String?,
        classCourseId: String?,
        lessonType: String?,
        chapterId: String?,
        curriculumId: String?,
        changeCurriculumId: String?,
        curriculumEndState: String?,
        netCallback: NetCallback<TaskCourse>?
    ) {
        // source is passed through from the caller, whereas queryCurriculumTask derives it from
        // the device flag. Both endpoints otherwise share the same ten-argument order.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryCurriculumTaskFinishInfo(
                    classId, ClUserInfo.getInstance().uid, source, classCourseId,
                    lessonType, ClUserInfo.getInstance().studentId, chapterId,
                    curriculumId, changeCurriculumId, curriculumEndState
                ),
            object : LoadingNetSubscriber<BaseResponse<TaskCourse>, TaskCourse>(netCallback) {}
        )
    }

    fun queryCurriculumTask(
        classId: String,
        classCourseId: String,
        lessonType: String,
        chapterId: String,
        curriculumId: String,
        changeCurriculumId: String,
        curriculumEndState: String,
        netCallback: NetCallback<CourseChildBean>?
    ) {
        // The device flag picks the source value: when ClConfig.isXesPhone is true the request
        // sends "2", otherwise "1".
        val source = if (ClConfig.isXesPhone) "2" else "1"
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryCurriculumTask(
                    classId, ClUserInfo.getInstance().uid, source, classCourseId,
                    lessonType, ClUserInfo.getInstance().studentId, chapterId,
                    curriculumId, changeCurriculumId, curriculumEndState
                ),
            object : LoadingNetSubscriber<BaseResponse<CourseChildBean>, CourseChildBean>(netCallback) {}
        )
    }

    /**
     * 视频播放接口
     */
    fun queryVideoPlayInfo(
        classId: String?,
        videoStatus: Int?,
        curriculumNo: String?,
        classAreaCode: String?,
        netCallback: NetCallback<OnlineParam>?
    ) {
        // This is the only request here that sends no uid or studentId. Every argument, including
        // the Int videoStatus, is forwarded unchanged, nulls included.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryVideoPlayInfo(classId, videoStatus, curriculumNo, classAreaCode),
            object : LoadingNetSubscriber<BaseResponse<OnlineParam>, OnlineParam>(netCallback) {}
        )
    }

    /**
     * 课件接口
     */
    fun queryCourseResources(
        classId: String?,
        curriculumId: String?,
        netCallback: NetCallback<List<CourseResourceItemBean>>?
    ) {
        // Identity is sent as studentId then uid, matching queryVideoInfo rather than the lesson
        // queries.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryCourseResources(classId, ClUserInfo.getInstance().studentId, ClUserInfo.getInstance().uid, curriculumId),
            object : LoadingNetSubscriber<BaseResponse<List<CourseResourceItemBean>>, List<CourseResourceItemBean>>(netCallback) {

            })
    }

    /**
     * 课件接口
     */
    fun queryCourseResourcesV0303(
        classId: String?,
        curriculumId: String?,
        netCallback: NetCallback<List<CourseResourceItemBeanV0303>>?
    ) {
        // This takes the same arguments in the same order as queryCourseResources. Only the
        // endpoint and the element type of the returned list differ, so callers choose the variant
        // by which bean shape they expect to receive.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, baseUrl)
                .queryCourseResourcesV0303(classId, ClUserInfo.getInstance().studentId, ClUserInfo.getInstance().uid, curriculumId),
            object : LoadingNetSubscriber<BaseResponse<List<CourseResourceItemBeanV0303>>, List<CourseResourceItemBeanV0303>>(netCallback) {

            })
    }

}
