/*
 * Declares the Retrofit service for the course module: home-page floors and banners, course and
 * package lists, class detail and its buttons, coupons, questionnaires, scan-code and exchange
 * orders, replays and physical goods. Every method maps one HTTP call to a result wrapped in
 * BaseResponse, and all but queryGetCouponReleaseList are suspend functions that return the
 * decoded body. Request data travels as typed beans, string maps or Gson JsonObjects, depending on
 * the endpoint. Several home-page calls carry a fixed Xes-Net-Cache header whose value is sent
 * verbatim. The prepare and submit order calls come in two pairs, scan-code and exchange, that
 * share PrepareOrderBean, CreateOrderResult and SubmitOrderBean.
 */
package com.garrora.xes.business.course.api

import com.google.gson.JsonObject
import com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.MsgCodeMode
import com.garrora.xes.business.course.entity.StudentListBean
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.entity.SubjectListBean
import com.garrora.xes.business.course.mvvm.coursefeature.model.FeatureCoursePageInfo
import com.garrora.xes.business.course.mvvm.coursepattern.entity.ShortListResultBean
import com.garrora.xes.business.course.mvvm.coursepre1v1.CreatePrepareOrderResult
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1PrepareOrderRequestBean
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1RequestBean
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1ResultBean
import com.garrora.xes.business.course.mvvm.courseredemption.viewmodel.CourseScanCodeBean
import com.garrora.xes.business.course.mvvm.detail.entity.ClassDetailRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ComboGoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ComboGoodsResponse
import com.garrora.xes.business.course.mvvm.detail.entity.CountBean
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.entity.DetailAttentionRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailBottomButtonBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvauationUrl
import com.garrora.xes.business.course.mvvm.detail.entity.GetOrderDetailRequest
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsResult
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeParams
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeResult
import com.garrora.xes.business.course.mvvm.detail.entity.PrepareOrderBean
import com.garrora.xes.business.course.mvvm.detail.entity.PurchaseOrderBean
import com.garrora.xes.business.course.mvvm.detail.entity.QuestionnaireDisplayBean
import com.garrora.xes.business.course.mvvm.detail.entity.ReplayClassRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ReplayClassResult
import com.garrora.xes.business.course.mvvm.detail.entity.RuleTextButtonBean
import com.garrora.xes.business.course.mvvm.detail.entity.ShortProGoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.SubmitOrderBean
import com.garrora.xes.business.course.mvvm.home.entity.BannerNewBean
import com.garrora.xes.business.course.mvvm.home.entity.CarouselListBean
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.ClassicalCourseBean
import com.garrora.xes.business.course.mvvm.home.entity.GradeGroupBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseCardListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeEntranceBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeExperienceListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorInfoBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorParam
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeLongFloorParam
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectParamBean
import com.garrora.xes.business.course.mvvm.home.entity.LiveBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplayListRequest
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplayListResp
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplaySelectRequest
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplaySelectResp
import com.garrora.xes.business.course.mvvm.shortvideo.entity.HomeShortVideoBean
import com.garrora.xes.business.course.mvvm.shortvideo.entity.HomeShortVideoParamBean
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ShortVideoThumbParamBean
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ShortVideoThumbResultBean
import com.garrora.xes.business.course.widget.screening.ClassFilterModel
import com.elbevio.business.signup.model.ClassDetailBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface API {
    /**
     * 云课堂分页列表
     */
    @POST("/backstage/xes/course/1v1/preClass/queryList/v2")
    suspend fun get1v1ProList(@Body bean: PreClass1v1RequestBean): BaseResponse<PreClass1v1ResultBean>
    /**
     * 获取开播浮标
     */
    @POST("/backstage/xes/homepage/v1/broadcast/liveFloatWindow")
    suspend fun getLiveFloat(): BaseResponse<LiveBean>

    /**
     * Returns the city list. The scene default lives only on the Kotlin signature, and Retrofit
     * sees whatever value arrives. Because the type is non-null, the scene query is always
     * present, with an empty value when the caller omits the argument. The cache header here is a
     * fixed string attached to this GET, distinct from the floorId value used by the floor calls
     * below.
     */
    @GET("/backstage/xes/common/v1/baseData/cityList")
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    suspend fun queryCityList(
        @Query("scene") scene: String = ""
    ): BaseResponse<List<CityBean>>

    /**
     * 获取年级列表
     */
    @GET("/backstage/xes/common/v1/baseData/gradeList")
    suspend fun queryGradeList(
        @Query("areaCode") areaCode: String
    ): BaseResponse<List<GradeGroupBean>>

    /**
     * 上报启动页弹框的点击数据
     */
    @POST("/v1/start_up_page/popupClick")
    suspend fun reportPopupClick(
        @Body param: Map<String, String>
    ): BaseResponse<Void>

    /**
     * 获取首页入口配置
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v3/icon/list")
    suspend fun queryHomeEntrance3(@Body map: Map<String, String>): BaseResponse<HomeEntranceBean>

    /**
     * 根据学科查询高中模式列表数据
     */
    @POST("/backstage/xes/course/v4/modeFirstGroupList")
    suspend fun queryHomeModeFirstListV3(@Body body: SubjectDataParamBean): BaseResponse<HomeSubjectModeBean>

    /**
     * 获取首页Banner（自由选择）
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v3/banner/getBannerList")
    suspend fun getBannerFloor(@Body param: HomeFloorParam): BaseResponse<BannerNewBean>

    /**
     * 获取首页Banner
     */
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    @POST("/backstage/xes/homepage/v2/banner/getBannerList")
    suspend fun queryBanner2(@Body body: JsonObject): BaseResponse<BannerNewBean>

    /**
     * 获取首页公告
     */
    @POST("/backstage/xes/homepage/v1/getCarouselList")
    suspend fun getCarouselFloor(@Body param: HomeFloorParam): BaseResponse<CarouselListBean>

    /**
     * 首页获取楼层信息（自由选择）
     */
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    @POST("/backstage/xes/homepage/v1/floorInfo")
    suspend fun getFloorInfo(@Body param: HomeFloorParamBean): BaseResponse<HomeFloorInfoBean>

    /**
     * 首页楼层课程卡片列表
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v1/floorCardList")
    suspend fun getHomeCourseFloorList(@Body param: HomeCourseFloorParamBean): BaseResponse<HomeCourseCardListBean>

    /**
     * 获取首页公开体验课
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v2/experienceClassList")
    suspend fun getHomeExperienceFloor(@Body param: HomeFloorParam): BaseResponse<HomeExperienceListBean>

    /**
     * 首页长期班列表获取（自由选择）
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v1/longTerm/courseGroupList")
    suspend fun getLongCourseGroupList(@Body param: HomeLongFloorParam): BaseResponse<HomeCourseBean>

    /**
     * 首页短期班列表获取（自由选择）
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v1/shortTerm/courseGroupList")
    suspend fun getShortCourseGroupList(@Body param: HomeShortFloorParamBean): BaseResponse<HomeCourseBean>

    /**
     * Takes a Gson JsonObject, so the field names and values come entirely from the caller and
     * nothing here checks them. It posts to the v1 experienceClassList path and decodes into
     * ClassicalCourseBean, whereas getHomeExperienceFloor uses the v2 path with a typed
     * HomeFloorParam, a floorId cache header and HomeExperienceListBean; changing one does not
     * affect the other.
     */
    @POST("/backstage/xes/homepage/v1/experienceClassList")
    suspend fun queryClassicalCourse(@Body body: JsonObject): BaseResponse<ClassicalCourseBean>

    @POST("/backstage/xes/homepage/v2/courseGroupList")
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS", "Xes-Cache-Ext:gradeId,area")
    suspend fun queryHomeCourseGroup(@Body body: JsonObject): BaseResponse<HomeCourseBean>

    /**
     * 首页获取学科（自由选择）
     */
    @Headers("Xes-Net-Cache:CACHE_ALL_PARAMS")
    @POST("/backstage/xes/homepage/v1/subjectList")
    suspend fun querySubjectList(@Body body: HomeSubjectParamBean): BaseResponse<List<SubjectBean>>

    /**
     * 首页获取学科
     */
    @Headers("Xes-Net-Cache:CACHE_ALL_PARAMS")
    @POST("/backstage/xes/homepage/v2/subjectList")
    suspend fun querySubjectListNew(@Body body: HomeSubjectParamBean): BaseResponse<List<SubjectBean>>

    /**
     * 新短期班课程组合接口
     */
    @POST("/backstage/xes/course/v2/shortTermCards")
    suspend fun queryShortClassList(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ShortListResultBean>

    /**
     * 短期班导航信息（长期按钮，已购课程，筛选）
     */
    @POST("/backstage/xes/course/v2/shortTermNavigation")
    suspend fun queryFilterList(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ClassFilterModel>

    /**
     * 模式-课程列表
     */
    @POST("/backstage/xes/course/v2/modeFirstGroupList")
    suspend fun querySecondModeFirstList(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HomeSubjectModeBean>

    /**
     * 首页短课列表获取（自由选择）
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/getShortSlotList")
    suspend fun getShortPreCourseGroupList(@Body param: HomeShortPreFloorParamBean):
            BaseResponse<List<HomeShortPreSlotBean>>

    /**
     * 首页短视频列表获取（自由选择）
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v1/shortVideo/list")
    suspend fun getHomeVideoFloorList(@Body params: HomeShortVideoParamBean): BaseResponse<HomeShortVideoBean>

    /**
     * 查询视频列表
     */
    @POST("/backstage/xes/homepage/v1/shortVideo/list")
    suspend fun getTwoVideoList(@Body params: HomeShortVideoParamBean): BaseResponse<HomeShortVideoBean>

    /**
     * 更新小视频点赞状态
     */
    @POST("/backstage/xes/homepage/v1/shortVideo/likes/update")
    suspend fun updateThumbStatus(@Body params: ShortVideoThumbParamBean): BaseResponse<ShortVideoThumbResultBean>

    /**
     * 首页实体列表获取（自由选择）
     */
    @Headers("Xes-Net-Cache:floorId")
    @POST("/backstage/xes/homepage/v1/goodsList")
    suspend fun getHomePhysicalGoodsList(@Body param: HomePhysicalParamBean): BaseResponse<HomePhysicalListBean>

    /**
     * 获取推荐首页课程组合列表
     */
    @POST("/backstage/xes/curriculum/v2/class/condition/list")
    suspend fun getPkgCourseList(@Body body: CoursePkgCardListReqBean): BaseResponse<CoursePkgCardListBean>

    /**
     * 带图课程列表
     */
    @POST("/backstage/xes/curriculum/v1/class/appPage/list")
    suspend fun getFeatureCourseList(@Body body: CoursePkgCardListReqBean): BaseResponse<CoursePkgCardListBean>

    /**
     * 带图课程页面信息
     */
    @GET("/backstage/xes/curriculum/v1/pageInfo")
    suspend fun getFeatureCoursePageInfo(
        @Query("appPageId") appPageId: String
    ): BaseResponse<FeatureCoursePageInfo>

    /**
     * 获取页面头部诊断信息
     */
    @POST("/backstage/xes/course/v1/diagnosis/levelDegrees")
    suspend fun getPkgHeaderInfo(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<CoursePkgHeaderBean>

    /**
     * 获取折扣课程组合列表
     */
    @POST("/backstage/xes/curriculum/v2/class/promotion/list")
    suspend fun getPkgDiscountCourseList(@Body body: CoursePkgCardListReqBean): BaseResponse<CoursePkgCardListBean>

    /**
     * 获取折扣课程组合列表tab
     */
    @POST("/backstage/xes/curriculum/v1/search/promotion/subjectList")
    suspend fun getPkgDiscountTabList(@Body body: CoursePkgCardListReqBean): BaseResponse<SubjectListBean>

    /**
     * 多账号查询
     */
    @POST("/backstage/xes/user/v2/multi/queryByCityOrder")
    suspend fun getMultAccount(@Body params: Map<String, String>): BaseResponse<StudentListBean>

    /**
     * 获取分享短期课信息(优惠信息)
     */
    @POST("/backstage/xes/coupon/v1/queryBuyClassGetCouponReleaseList")
    fun queryGetCouponReleaseList(@Body params: HashMap<String, ArrayList<String>>): Flowable<BaseResponse<List<CouponReleaseBean?>>>

    /**
     * Posts a SendCouponRelease bean as the body and decodes a list of SendCouponReleaseResponse,
     * declared mutable so callers may edit it in place. Unlike queryGetCouponReleaseList above,
     * which returns a Flowable to subscribe to, this call suspends and must be made from a
     * coroutine or another suspend function. A failed HTTP status surfaces as a thrown exception
     * rather than an onError signal.
     */
    @POST("/backstage/xes/coupon/v1/sendCoupon")
    suspend fun sendCoupon(@Body sendCouponRelease: SendCouponRelease): BaseResponse<MutableList<SendCouponReleaseResponse>>

    /**
     * 扫描解析二维码
     */
    @POST("/backstage/xes/common/v1/qr/identifyQRCode")
    suspend fun identifyQRCode(@Body map: Map<String, String>): BaseResponse<CourseScanCodeBean>

    /**
     * 查询报名数量
     */
    @GET("/backstage/xes/regist/v1/regist/num")
    suspend fun getRegistNum(): BaseResponse<Map<String, Int>>

    /**
     * 获取考点圈url
     */
    @GET("/v1/py/diagnose/state")
    suspend fun getEvaluationUrl(@QueryMap params: Map<String, String?>): BaseResponse<EvauationUrl>

    /**
     * 获取填写问卷列表
     */
    @GET("/backstage/xes/common/v1/questionnaire/display")
    suspend fun getQuestionnaireDisplay(@Query("type") type: String): BaseResponse<QuestionnaireDisplayBean>

    /**
     * 开班提醒
     */
    @POST("/v1/py/pre/add")
    suspend fun postPreAdd(@Body params: Map<String, String?>): BaseResponse<MsgCodeMode>

    /**
     * 获取班级权益区间内剩余金额
     */
    @GET("/backstage/xes/common/v1/couponRegion/timeLimitActivity/getRemainPrice")
    suspend fun getRemainPrice(@Query("classId") classId: String): BaseResponse<String>

    /**
     * 课程body信息接口
     */
    @POST("/backstage/xes/course/v2/class/detail")
    suspend fun postClassDetail(@Body body: ClassDetailRequestBean): BaseResponse<ClassDetailBean>

    /**
     * 列表底部按钮
     */
    @GET("/backstage/xes/regist/v1/button/signUpButton")
    suspend fun getDetailButton(
        @Query("cityCode") cityCode: String,
        @Query("classId") classId: String,
        @Query("couponCode") couponCode: String
    ): BaseResponse<DetailBottomButtonBean>

    /**
     * 底部按钮多个
     */
    @POST("/backstage/xes/regist/v2/button/signUpButton")
    suspend fun getDetailButtons(@Body body: ClassDetailRequestBean): BaseResponse<MutableList<DetailBottomButtonBean>>

    /**
     * 获取底部弹层文案
     */
    @GET("/backstage/xes/regist/v1/button/getRuleText")
    suspend fun getBtnRuleText(@Query("classId") classId : String?): BaseResponse<RuleTextButtonBean>

    /**
     * 切换课程前的预览订单创建
     */
    @POST("/backstage/xes/order/v1/order/prepareOrder")
    suspend fun createPrepareOrder(@Body bean: PreClass1v1PrepareOrderRequestBean): BaseResponse<CreatePrepareOrderResult>

    /**
     * 获取评价列表
     */
    @POST("/backstage/xes/course/v1/evaluate/getEvaluateList")
    suspend fun postEvaluateList(@Body body: EvaluateListRequestBean): BaseResponse<EvaluateBean>

    /**
     * 课程详情取消点赞
     */
    @POST("v1/py/attention/cancel")
    suspend fun postAttentionCancel(@Body params: Map<String, String?>): BaseResponse<MsgCodeMode>

    /**
     * 课程详情点赞
     */
    @POST("/backstage/xes/course/v1/attention/add")
    suspend fun postAttentionAdd(@Body body: DetailAttentionRequestBean): BaseResponse<MsgCodeMode>

    /**
     * 课程详情分享
     */
    @POST("/backstage/xes/course/v1/class/share")
    suspend fun postClassShare(@Body body: DetailShareRequestBean): BaseResponse<DetailShareResultBean>

    @POST("/v1/py/student/pres")
    suspend fun getMyYuxuanNumber(): BaseResponse<CountBean>

    /**
     * 查询交易信息
     */
    @POST("/v1/py/futurePay/doTrade")
    suspend fun postDoTrade(@Body body: PayTradeParams): BaseResponse<PayTradeResult>

    /**
     * A GET with no parameters that decodes into CountBean. getRegistNum, by contrast, returns a
     * Map from String to Int, so the two counts arrive in different shapes even though both calls
     * take no arguments.
     */
    @GET("/v1/py/policy/regist/num")
    suspend fun getShoppingNum(): BaseResponse<CountBean>

    /**
     * Both query values are non-null Strings, so each call appends orderToken and isPromptlyApply
     * in that order, URL-encoded by Retrofit. isPromptlyApply is passed as text rather than as a
     * Boolean, so the caller chooses its exact spelling and the server receives that string
     * unchanged. Like the scan-code prepare and submit calls below, the path has no /backstage
     * prefix, but those calls return CreateOrderResult and GetOrderDetailRequest rather than
     * PurchaseOrderBean.
     */
    @GET("/v1/exchangeCode/orderRes")
    suspend fun getOrderRes(
        @Query("orderToken") orderToken: String,
        @Query("isPromptlyApply") isPromptlyApply: String
    ): BaseResponse<PurchaseOrderBean>

    /**
     * 扫码购
     * 创建准备订单（生成订单分布）
     */
    @POST("/v1/exchangeCode/prepareOrder")
    suspend fun postPrepareOrder(@Body body: PrepareOrderBean): BaseResponse<CreateOrderResult>

    /**
     * 扫码购
     * 生成订单分布
     */
    @POST("/v1/exchangeCode/submitOrder")
    suspend fun postSubmitOrder(@Body body: SubmitOrderBean): BaseResponse<GetOrderDetailRequest>


    /**
     * 课程兑换
     * 创建准备订单（生成订单分布）
     */
    @POST("/backstage/xes/order/v1/order/exchange/prepareOrder")
    suspend fun postExchangeOrder(@Body body: PrepareOrderBean): BaseResponse<CreateOrderResult>

    /**
     * 课程兑换
     * 生成订单分布
     */
    @POST("/backstage/xes/order/v1/order/exchange/submitOrder")
    suspend fun postExchangeSubmitOrder(@Body body: SubmitOrderBean): BaseResponse<GetOrderDetailRequest>

    /**
     * Posts a ReplaySelectRequest to the selectReplay path under the order service and decodes
     * ReplaySelectResp. getReplayClassList and getReplayClassPrice below use course paths instead,
     * so the three replay calls share no path prefix and each has its own request and response
     * types.
     */
    @POST("/backstage/xes/order/v1/order/selectReplay")
    suspend fun getSelectReplay(@Body param: ReplaySelectRequest): BaseResponse<ReplaySelectResp>

    /**
     * Fetches playback entries with a ReplayListRequest body under the course v1 playback path and
     * decodes ReplayListResp. Its types are separate from the ReplaySelect pair above, so changing
     * one bean leaves the other call unaffected.
     */
    @POST("/backstage/xes/course/v1/playback/list")
    suspend fun getReplayClassList(@Body param: ReplayListRequest): BaseResponse<ReplayListResp>

    /**
     * 课程详情接口 - 查询回放课购买价格
     */
    @POST("/backstage/xes/course/getNewPrice")
    suspend fun getReplayClassPrice(@Body bean: ReplayClassRequestBean): BaseResponse<ReplayClassResult>

    /**
     * 查询实体商品信息
     */
    @POST("/backstage/xes/course/v1/goods/detail")
    suspend fun getGoodsDetail(@Body bean: GoodsDetailRequestBean): BaseResponse<GoodsDetailBean>

    /**
     * 查询实体商品的资源包列表
     */
    @POST("/backstage/xes/course/v1/goods/condition/list")
    suspend fun getGoodsList(@Body bean: GoodsRequestBean): BaseResponse<GoodsResult>

    /**
     * 查询实体商品的预约信息-发送预约
     */
    @POST("/backstage/xes/course/v1/goods/reservation")
    suspend fun sendReservation(@Body param: Map<String, String>): BaseResponse<String>


    /**
     *获得小课列表
     */
    @POST("/backstage/xes/course/goods/list")
    suspend fun getShortProGoodsList(@Body bean: ShortProGoodsRequestBean): BaseResponse<GoodsResult>

    /**
     * Posts a ComboGoodsRequestBean and decodes ComboGoodsResponse, a response type of its own,
     * whereas getGoodsList and getShortProGoodsList both decode GoodsResult. Like the getNewPrice
     * and goods/list paths, this path has no version segment.
     */
    @POST("/backstage/xes/course/combo/goodsDetails")
    suspend fun getComboGoodsList(@Body bean: ComboGoodsRequestBean): BaseResponse<ComboGoodsResponse>
}
