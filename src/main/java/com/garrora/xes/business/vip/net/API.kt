/*
 * Declares the membership and xpp endpoints as a Retrofit interface. VipNetManager builds the
 * implementation with retrofit.create, and VipBaseViewModel hands it to view models. Every call is
 * a suspend function returning a BaseResponse wrapper around its payload, so it must run inside a
 * coroutine. Request bodies are beans or maps that are serialized by the converter configured on
 * the inherited retrofit.
 */
package com.garrora.xes.business.vip.net

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.vip.entity.RenewCardReqBean
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.entity.VipConditionsResponseBean
import com.garrora.xes.business.vip.entity.VipEquityResponseBean
import com.garrora.xes.business.vip.entity.VipHomeCardBean
import com.garrora.xes.business.vip.purchase.entity.PurchaseButtonInfoRequestBean
import com.garrora.xes.business.vip.purchase.entity.PurchaseButtonResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipAdvisorInfoRequestBean
import com.garrora.xes.business.vip.purchase.entity.VipAdvisorInfoResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipCardInfoRequstBean
import com.garrora.xes.business.vip.purchase.entity.VipCardInfoResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipOrderRequestBean
import com.garrora.xes.business.vip.purchase.entity.VipOrderResponseBean
import com.garrora.xes.business.vip.xpp.bean.AnswerVideoResponse
import com.garrora.xes.business.vip.xpp.bean.VideoRequestParam
import com.garrora.xes.business.vip.xpp.bean.XppVideoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 会员相关接口声明
 */
interface API {


    /**
     * Every entry in the map is sent as a query parameter, so an empty map sends none.
     */
    @GET("/backstage/xes/membership/v1/equityContents")
    suspend fun getEquityContents(@QueryMap map: Map<String, String>): BaseResponse<VipEquityResponseBean>

    /**
     * Takes a single equityNameId query parameter and returns a list of conditions for it.
     */
    @GET("/backstage/xes/membership/v1/equityContentConditions")
    suspend fun getContentConditions(@Query("equityNameId") equityNameId: String): BaseResponse<List<VipConditionsResponseBean>>

    /** 首页(我的)卡信息 */
    @GET("/backstage/xes/membership/v1/validCardAndEquity")
    suspend fun getHomeCardMsg(): BaseResponse<VipHomeCardBean>

    /** 开通购买优惠券弹框 */
    @POST("/backstage/xes/membership/button")
    suspend fun getPurchaseButtonInfo(@Body body: PurchaseButtonInfoRequestBean): BaseResponse<PurchaseButtonResponseBean>

    /*****************************************************开通购买页面接口********************************************************/
    @POST("/backstage/xes/membership/cardInfo")
    suspend fun getCardInfo(@Body body: VipCardInfoRequstBean): BaseResponse<VipCardInfoResponseBean>

    /**
     * Its response becomes VipAdvisorViewData, whose url VipAdvisorViewHolder opens on tap.
     */
    @POST("/backstage/xes/advisor/activity")
    suspend fun getAdvisorInfo(@Body body: VipAdvisorInfoRequestBean): BaseResponse<VipAdvisorInfoResponseBean>

    /** 下单接口 */
    @POST("/backstage/xes/membership/order/prepareOrder")
    suspend fun prepareVipOrder(@Body body: VipOrderRequestBean): BaseResponse<VipOrderResponseBean>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("backstage/xes/xpp/v1/features")
    suspend fun getSubjectList(): BaseResponse<List<SubjectRespBean>>

    /**
     * This is the only endpoint that declares its own Content-Type header.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/backstage/xes/xpp/v1/jf/search")
    suspend fun getAnswerVideoList(@Body param: VideoRequestParam): BaseResponse<AnswerVideoResponse>

    /**
     * The body is an untyped map, so callers choose the keys, and its values may be null.
     */
    @POST("/backstage/xes/xpp/v1/video/auth")
    suspend fun getVideoDetail(@Body param: Map<String, String?>): BaseResponse<XppVideoResponse>

    /**
     * The payload comes back as a plain string-to-string HashMap rather than a dedicated bean.
     */
    @POST("/backstage/xes/membership/renewCardInfo")
    suspend fun getRenewCardInfo(@Body body : RenewCardReqBean): BaseResponse<HashMap<String,String>>
}
