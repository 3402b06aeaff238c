/*
 * Declares the plugin backend's Retrofit service: each method binds one HTTP path and returns an
 * RxJava Flowable of the shared ZKBaseResponse wrapper, typed with that endpoint's bean. GET
 * methods send their arguments as query parameters. The POST methods (course list, clue intention,
 * booking submit and cancel) take a caller-built okhttp RequestBody, so the caller decides the
 * body's encoding. Because every path starts with "/", Retrofit resolves it against the host root
 * of the base URL. No request is sent until the Flowable is subscribed.
 */
package com.garrora.xes.plugin.zhikang.api;

import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCluIntentionBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKLiveResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKSchoolListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKSubjectListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKTabResponseBean;
import com.garrora.xes.plugin.zhikang.view.main.model.ZKMainResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKCancelOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKOrderedListResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKUserInfoResponseBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKABTestBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime, and query values are sent as given, with a
 * null String argument leaving that parameter out of the URL. The ints type, offset and pageSize
 * are always sent, while latitude and longitude travel as strings. getOrderedList pages by offset
 * plus pageSize, and both popup calls decode into ZKHomePopBean.
 */
public interface ZhiKangApi {
  /**
   * 获取ab测试信息
   */
  @GET("/xes/abtest/getHomePage")
  Flowable<ZKBaseResponse<ZKABTestBean>> getABTestInfo(@Query("gradeId") String gradeId,
      @Query("channelId") String channelId);

  /**
   * 获取首页数据
   */
  @GET("/xes/home/getHomeInfo")
  Flowable<ZKBaseResponse<ZKMainResponseBean>> getMainData();

  /**
   * 获取首页弹窗
   */
  @GET("/xes/popup/canPopup")
  Flowable<ZKBaseResponse<ZKHomePopBean>> getHomePop(@Query("gradeId") String grade, @Query("type") int type);

  /**
   * 记录首页弹窗
   */
  @GET("/xes/popup/popupRecord")
  Flowable<ZKBaseResponse<ZKHomePopBean>> getHomePopupRecord(@Query("popupId") String popupId);
  /**
   * 课程页tab
   */
  @GET("/xes/course/getHomePageSet")
  Flowable<ZKBaseResponse<ZKTabResponseBean>> getTab(@Query("gradeId") String gradeId);

  /**
   * 获取课程筛选信息
   */
  @GET("/xes/course/getFilterList")
  Flowable<ZKBaseResponse<ZKFilterResponseBean>> getFilter(@Query("pageType") String pageType,
      @Query("gradeId") String gradeId);

  /**
   * 课程列表
   */
  @POST("/xes/course/getCourseList")
  Flowable<ZKBaseResponse<ZKCourseListResponseBean>> getCourseList(@Body RequestBody requestBody);

  /**
   * 获取年级科目tab信息
   */
  @GET("/xes/course/getSubjectList")
  Flowable<ZKBaseResponse<ZKSubjectListResponseBean>> getSubjectListByGrade(@Query("gradeId") String grade,
      @Query("pageType") String pageType);

  /**
   * 获取直播信息
   */
  @GET("/xes/course/getLiveBroadcast")
  Flowable<ZKBaseResponse<ZKLiveResponseBean>> getLiveInfo(@Query("gradeId") String gradeId);

  /**
   * 获取用户信息
   */
  @GET("/xes/user/info")
  Flowable<ZKBaseResponse<ZKUserInfoResponseBean>> getUserInfo();

  /**
   * 获取已预约列表
   */
  @GET("/xes/subscribe/list")
  Flowable<ZKBaseResponse<ZKOrderedListResponseBean>> getOrderedList(@Query("offset") int offset,
      @Query("pageSize") int pageSize);

  /**
   * 获取学校列表
   */
  @GET("/xes/school/list")
  Flowable<ZKBaseResponse<ZKSchoolListResponseBean>> getSchoolList(@Query("type") String type,
      @Query("latitude") String latitude,
      @Query("longitude") String longitude);

  /**
   * 获取线索意向
   */
  @POST("/xes/subscribe/clueIntention")
  Flowable<ZKBaseResponse<ZKCluIntentionBean>> getCluIntention(@Body RequestBody requestBody);

  /**
   * 提交预约
   */
  @POST("/xes/subscribe/submit")
  Flowable<ZKBaseResponse<ZKOrderResponseBean>> orderSubmit(@Body RequestBody requestBody);

  /**
   * 取消预约
   */
  @POST("/xes/subscribe/cancel")
  Flowable<ZKBaseResponse<ZKCancelOrderResponseBean>> cancelOrder(@Body RequestBody requestBody);
}
