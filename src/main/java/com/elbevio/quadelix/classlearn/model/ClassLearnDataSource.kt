/*
 * Fetches the classroom page's data by wrapping ClassLearnRequest queries. Each method passes its
 * arguments to one request and supplies an anonymous NetDialogCallback. That callback converts the
 * network result into a ClassLearnDataCallback call. A non-null response body goes to
 * onDataGetSuccess, and any network error becomes onDataGetFailed. A null body reaches neither
 * method. Calls are independent and need no order, though the class id from getClassId is what the
 * other queries take as classId.
 */
package com.elbevio.quadelix.classlearn.model

import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.request.ClassLearnRequest

/**
 * @description: 教室页面数据统一获取类
 */
class ClassLearnDataSource {

    /**
     * 获取当前班级id
     */
    fun getClassId(registId: String, callback: ClassLearnDataCallback<ClassIdBean>){
        // Looks up the class by registration id alone; unlike the other queries, no registration
        // type is sent.
        ClassLearnRequest.queryClassIdByRegistId(registId, object : NetDialogCallback<ClassIdBean>() {
            override fun onSuccess(t: ClassIdBean?) {
                // Runs only when the body is non-null; on null, the caller receives neither
                // success nor failure.
                t?.run {
                    callback.onDataGetSuccess(t)
                }
            }

            // Both the exception and the failure text are dropped, so callers learn only that the
            // request failed.
            override fun onError(clHttpException: ClHttpException?, failureString: String?) {
                callback.onDataGetFailed()
            }
        })
    }

    /**
     * 获取班级信息
     * @param classId 班级id
     * @param useCache 是否使用缓存
     * @param registType 注册类型
     * @param callback 数据获取回调
     */
    fun getClassInfo(
        classId: String,
        useCache: Boolean,
        registType: String,
        callback: ClassLearnDataCallback<ClassInfoBean>
    ){
        // Sends classId and registType and forwards the parsed ClassInfoBean as the request
        // returned it.
        ClassLearnRequest.queryClassInfo(classId, registType, object : NetDialogCallback<ClassInfoBean>(){
            override fun onSuccess(t: ClassInfoBean?) {
                t?.run {
                    callback.onDataGetSuccess(this)
                }
            }

            override fun onError(clHttpException: ClHttpException?, failureString: String?) {
                callback.onDataGetFailed()
            }
        })
    }

    /**
     * 获取多课程信息
     * @param classId 班级id
     * @param useCache 是否使用缓存
     * @param registType 注册类型
     * @param callback 数据获取回调
     */
    fun getCourseList(
        classId: String,
        useCache: Boolean,
        registType: String,
        callback: ClassLearnDataCallback<List<CourseCardBean>>
                        ){
        // The response is parsed as an ArrayList and handed to callers as a read-only List.
        ClassLearnRequest.queryLessons(classId, registType, object : NetDialogCallback<ArrayList<CourseCardBean>>(){
            override fun onSuccess(t: ArrayList<CourseCardBean>?) {
                t?.run {
                    callback.onDataGetSuccess(this)
                }
            }

            override fun onError(clHttpException: ClHttpException?, failureString: String?) {
                callback.onDataGetFailed()
            }
        })
    }

   /**
     * 获取任务类别列表
     * @param studentId 学生id
     * @param curriculumId 课程id
     * @param curriculumNo 课程编号
     * @param registId 注册id
     * @param source 资源来源
     * @param studentUid 学生uid
     * @param classId 班级id
     * @param lessonType 课程类型
     * @param useCache 是否使用缓存
     * @param registType 注册类型
     * @param callback 数据获取回调
     */
    fun getTaskCategoryList(
        studentId: String,
        curriculumId: String,
        curriculumNo: String,
        registId: String,
        source: Int,
        studentUid: String,
        classId: String,
        lessonType: String,
        useCache: Boolean,
        registType: String,
        callback: ClassLearnDataCallback<ArrayList<CourseLessonDetailBean>>
    ) {
        // Arguments are positional, and all but source are Strings, so this order must match
        // queryLessonDetail's parameters exactly; swapping two of them still compiles but sends
        // wrong values.
        ClassLearnRequest.queryLessonDetail(
            studentId,
            curriculumId,
            curriculumNo,
            registId,
            source,
            studentUid,
            classId,
            lessonType,
            registType,
            object: NetDialogCallback<ArrayList<CourseLessonDetailBean>>() {
                override fun onSuccess(t: ArrayList<CourseLessonDetailBean>?) {
                    // As in the other queries, a null list produces no callback at all; an empty
                    // list still counts as success.
                    t?.run {
                        callback.onDataGetSuccess(this)
                    }
                }

                // A failed lesson-detail request is reported without its cause, the same as every
                // other query here.
                override fun onError(clHttpException: ClHttpException?, failureString: String?) {
                    callback.onDataGetFailed()
                }

            }
        )
    }
}
