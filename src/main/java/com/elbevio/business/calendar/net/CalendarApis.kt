package com.elbevio.business.calendar.net

import com.google.gson.JsonObject
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.calendar.bean.CalendarResultBean
import com.elbevio.business.model.ModuleTurnInBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Description：课表信息接口
 *
 */
interface CalendarApis {
    /**
     * 获取课表数据
     */
    @POST("backstage/xes/study/v1/timetable/list")
    fun getCalendarTimetableList(@Body requestBean: Any): Flowable<BaseResponse<CalendarResultBean>>


    /**
     * 获取课表数据
     */
    @POST("backstage/xes/study/v1/timetable/curriculums")
    fun getCalendarTimeTableCurriculums(@Body requestBean: Any): Flowable<BaseResponse<CalendarResultBean>>

    /**
     * 进入应用（日历）
     */
    @POST("/v1/scene/turn_in")
    fun moduleTurnIn(@Body body: JsonObject): Flowable<BaseResponse<ModuleTurnInBean>>


    /**
     * 离开应用（日历）
     */
    @POST("/v1/scene/turn_out")
    fun moduleTurnOut(@Body body: JsonObject): Flowable<BaseResponse<Boolean>>
}
