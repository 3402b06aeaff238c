/*
 * Declares Retrofit HTTP endpoints for the message feature: recent contact lists, unread-count
 * clearing, message cards and card groups, and lesson or venue appraisals. There are two calling
 * styles. Suspend functions return BaseResponse directly and must be called from a coroutine. The
 * others return an RxJava Flowable that sends nothing until subscribed. @Path arguments replace
 * the braced URL segments, and @Query arguments are appended as query parameters.
 */
package com.garrora.xes.app.message.api

import com.garrora.xes.app.common.ktx.entity.CardNotices
import com.garrora.xes.app.message.model.CardGroup
import com.garrora.xes.app.message.model.RecentContactBean
import com.garrora.xes.app.message.mvp.model.AppraiseBean
import com.garrora.xes.app.message.mvp.model.AppraiseClassInfoBean
import com.garrora.xes.app.message.mvp.model.AppraiseTagInfoBean
import com.garrora.xes.app.message.mvp.model.EvaluateBean
import com.garrora.xes.app.message.mvp.model.VenueAppraiseBean
import com.garrora.xes.app.message.mvp.model.VenueServiceModel
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo
import com.garrora.xes.app.netbusiness.model.BaseResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface API{

    /**
     * As a suspend call, HTTP or parsing failures are thrown into the calling coroutine rather
     * than returned.
     */
    @POST("/backstage/sharks/v1/im/chat/msg/delete")
    suspend fun delContact(@Body params: Map<String, String?>): BaseResponse<String>

    /**
     * Same path as clearUnreadCount below; this Rx form requires non-null map values, while the
     * suspend form accepts nulls.
     */
    @POST("/backstage/sharks/v1/im/chat/msg/unreadStatusChange")
    fun clearUnReadCount(@Body params: Map<String, String>): Flowable<BaseResponse<String>>

    @POST("/backstage/sharks/v1/im/chat/msg/list")
    suspend fun getRecentContactList(@Body params: Map<String, String?>): BaseResponse<List<RecentContactBean>>

    @POST("/backstage/sharks/v1/im/chat/msg/unreadStatusChange")
    suspend fun clearUnreadCount(@Body params: Map<String, String?>): BaseResponse<String>

    /**
     * The headers map is sent with this request only, and both path segments come from the
     * arguments.
     */
    @POST("/v1/im/users/{tal_id}/cards/{card_id}/action")
    fun sendAction(@HeaderMap headerInfos: MutableMap<String, String>, @Path("tal_id") talId: String,
                   @Path("card_id") cardId: String, @Body cardAction: CardNotices.Actions): Flowable<BaseResponse<CardNotices>>

    @GET("/v1/im/users/{stuId}/cards/{cardId}")
    fun getAppraiseCardData(@HeaderMap headerInfos: MutableMap<String, String>, @Path("stuId") stuId: String,
                            @Path("cardId") cardId: String): Flowable<BaseResponse<CardNotices>>

    /**
     * The type goes into the path and classType into the query, e.g. type 1 and classType 2 give
     * getEvaluateTabs/1?classType=2.
     */
    @GET("/v1/api/evaluate/getEvaluateTabs/{type}")
    fun getAppraiseTag(@HeaderMap headerInfos: MutableMap<String, String>, @Path("type") tagType: String
                       , @Query("classType") classType: String): Flowable<BaseResponse<AppraiseTagInfoBean>>

    @POST("/backstage/xes/teacher/v1/user/comment")
    fun lessonAppraise(@Body bean: AppraiseBean): Flowable<BaseResponse<Any>>

    @POST("/v1/order/comment")
    fun lessonAppraiseOld(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("/v1/evaluation/index")
    fun getEvaluationInfo(): Flowable<BaseResponse<EvauationInfo>>

    /**
     * Paging values are passed as strings while tagId is an Int; all four become query parameters.
     */
    @GET("v1/teachpoint/evaluate/list")
    fun getEvaluateList(@Query("serviceCenterId") serviceCenterId:String,
                        @Query("pageNum") pageNum:String,
                        @Query("pageSize")pageSize:String,
                        @Query("tagId") tagId:Int): Flowable<BaseResponse<EvaluateBean>>

    @POST("/backstage/sharks/im/v1/card/list")
    fun getCardList(@Body params: Map<String, String>): Flowable<BaseResponse<Cards>>

    @POST("/backstage/sharks/im/v1/card/cardGroupList")
    suspend fun getCardGroupList(@Body params: Map<String, String>): BaseResponse<List<CardGroup>>

    /**
     * Both this and queryAppraiseClassInfo send a VenueServiceModel as the body.
     */
    @POST("/v1/py/eval/venueList")
    fun queryAppraiseVenueList(@Body mParams: VenueServiceModel): Flowable<BaseResponse<List<AppraiseVenueListBean>>>

    @POST("/v1/py/eval/curriculumInfo")
    fun queryAppraiseClassInfo(@Body mParams: VenueServiceModel): Flowable<BaseResponse<AppraiseClassInfoBean>>

    @POST("/backstage/xes/teachpoint/v1/evaluate/save")
    fun submitVenueAppraise(@Body mParams: VenueAppraiseBean): Flowable<BaseResponse<String>>
}
