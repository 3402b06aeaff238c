/*
 * Declares a Retrofit service with two suspend POST endpoints; each sends a string map as the
 * request body and returns TeacherInfo wrapped in BaseResponse.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.netbusiness.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface API {
    @POST("/v1/py/teacher/info")
    suspend fun getTeacherInfo(@Body params: Map<String, String?>): BaseResponse<TeacherInfo>

    /**
     * 查询老师具体信息
     */
    @POST("/v1/py/teacher/tutorTeacherInfo")
    suspend fun getTutorTeacherInfo(@Body params: Map<String, String?>): BaseResponse<TeacherInfo>
}
