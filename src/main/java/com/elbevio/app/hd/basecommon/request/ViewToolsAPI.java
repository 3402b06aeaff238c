/*
 * Retrofit service interface whose methods APIObj turns into calls against the base URL supplied
 * by each request class. Each method returns a Flowable of BaseResponse for NetHelper to subscribe
 * to. The three GET methods send their map as query parameters, and the POST method sends it as
 * the request body.
 */
package com.elbevio.app.hd.basecommon.request;

import com.elbevio.quadelix.viewtools.bean.SchoolReportBean;
import com.elbevio.app.hd.basecommon.bean.StudentInfoWithHonorBean;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ViewToolsAPI {
    /**
     * 检查成绩请求
     */
    @GET("plannerApp/queryReportPageV2")
    Flowable<BaseResponse<SchoolReportBean>> getSchoolReportRequest(@QueryMap Map<String, String> body);

    /**
     * 搜索资料 荣耀头像信息
     */
    @POST("honorApp/studentInfoNoHonor")
    Flowable<BaseResponse<StudentInfoWithHonorBean>> classmateHonorAvatarSingelRequest(@Body Map<String, String> body);

    /**
     * 添加分享成功
     */
    @GET("honorApp/shareBonus")
    Flowable<BaseResponse<Object>> shareBonusScoreRequest(@QueryMap Map<String, String> body);

    /**
     * 添加奖励积分
     */
    @GET("honorApp/addBonusScore")
    Flowable<BaseResponse<Integer>> addBonusScoreRequest(@QueryMap Map<String, String> body);
}
