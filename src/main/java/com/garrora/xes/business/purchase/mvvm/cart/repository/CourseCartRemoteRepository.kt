/*
 * Issues the cart screen's network calls through the owning view model's request helper and
 * publishes each outcome in its own LiveData for observers. requestCartAmount filters the selected
 * amount items, announces them through amountChangeListener, requests settlement and then reuses
 * the same selection for a class conflict check. requestPrepareOrder joins the view model's
 * amountInfo with the displayed order list, builds one promotion item per matched class, posts
 * them and copies goods type and stock ids back onto the returned classes. It also reports the
 * start, success and failure of order creation to SignUpPayBusinessTrack. Several requests send
 * nothing when the stored student_id preference is empty.
 */
package com.garrora.xes.business.purchase.mvvm.cart.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.purchase.api.API
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountResultBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOldClassBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOriginClassBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartPrepareOrderRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartPrepareOrderResponseBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ClassConflictBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ClassConflictRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.FutureClassInfo
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboGoodsRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboGoodsResponseBean
import com.garrora.xes.business.purchase.mvvm.cart.viewmodel.CourseCartViewModel
import com.garrora.xes.business.purchase.net.CartNetManager
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

class CourseCartRemoteRepository(private val viewModel: CourseCartViewModel) {

    /**
     * Taken once from the CartNetManager singleton when the repository is built, so every request
     * here goes through the same API object.
     */
    private val netApi: API = CartNetManager.instance.api

    val orderListResult = MutableLiveData<BaseMvvmUiState<List<CartOrderListItemBean>?>>()
    //注销
    val registCancelResult = MutableLiveData<BaseMvvmUiState<Any>>()
    //多笔注销
    val registMultiCancelResult = MutableLiveData<Pair<Boolean,String>>()
    val orderCartSettleResult = MutableLiveData<BaseMvvmUiState<CartAmountResultBean>>()

    val classConflictResult = MutableLiveData<BaseMvvmUiState<ClassConflictBean?>>()
    //原班信息查询
    val classOldClassResult = MutableLiveData<BaseMvvmUiState<CartOldClassBean>>()

    val couponReleaseListResult = MutableLiveData<BaseMvvmUiState<List<CouponReleaseBean>>>()

    /**
     * Carries the filtered amount request plus whether any unclaimed coupon ids were passed; it is
     * set synchronously before the settle request is sent.
     */
    val amountChangeListener = MutableLiveData<Pair<CartAmountRequestBean,Boolean>>()

    val sendCouponReleaseResult = MutableLiveData<BaseMvvmUiState<List<SendCouponReleaseResponse>?>>()

    //优惠券虚拟核销撤销
    val postCouponVirtualCancelResult = MutableLiveData<BaseMvvmUiState<String>>()
    //获取班级联动信息
    val cartUniteInfoResult = MutableLiveData<BaseMvvmUiState<List<CartOrderListItemBean.OrderGroupDataItem>>>()

    //生成结算
    val cartPrepareOrderResult = MutableLiveData<BaseMvvmUiState<CartPrepareOrderResponseBean?>>()

    //商端加入组合商品
    val joinComboGoodsResult = MutableLiveData<BaseMvvmUiState<JoinComboGoodsResponseBean>>()

    /**
     * Keyed by registration id and filled by requestPrepareOrder with each selected class's
     * intentions; entries are only added or overwritten here, never removed.
     */
    var registIdIntentionsMap = HashMap<String, CartOrderListItemBean.Intentions>()
    private var multiRegistCancelCount = AtomicInteger(0)


    /**
     * The view model's request helper runs the call and posts the result into orderListResult.
     */
    fun requestOrderList(){
        viewModel.request({ netApi.postOrderList() },orderListResult)
    }

    fun requestCartAmount(amountInfo: HashMap<String,CartAmountRequestBean.AmountItem> , amountUnclaimedCouponIds :  HashSet<String>){
        // Without a stored student id nothing happens: no amount change event, no settle request
        // and no conflict check.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            return
        }
        // Filtering happens once, so the settle request, the amount change event and the conflict
        // check all see the same selection.
        val requestBean = CartAmountRequestBean(amountInfo).filterUnableItem()
        // The flag is true when at least one unclaimed coupon id was passed, e.g. a set of 2 ids
        // gives true and an empty set gives false.
        amountChangeListener.value =  Pair(requestBean , amountUnclaimedCouponIds.size > 0)
        viewModel.request({ netApi.postOrderCartSettle(requestBean)},orderCartSettleResult)

        val requestBean2 = ClassConflictRequestBean()
        val list = ArrayList<FutureClassInfo.SelectedClassBean>()
        // One SelectedClassBean is built per selected class. If selectedClass is null, the
        // conflict check is still sent with an empty class list.
        requestBean.selectedClass?.let {
            it.map {
                val selectedClassBean = FutureClassInfo.SelectedClassBean()
                selectedClassBean.classId = it.classId
                val stageNums = ArrayList<Int>()
                // Stage numbers that do not parse as Int are skipped, e.g. stageNum values "3" and
                // "x" give stageNums [3].
                it.stageInfos?.map {
                    it.stageNum.toIntOrNull()
                        ?.let {it1->
                            stageNums.add(it1)
                        }
                }
                selectedClassBean.stageNums = stageNums
                selectedClassBean.goodsType = it.goodsType
                selectedClassBean.registerId = it.registId
                selectedClassBean.totalCurriculumCount = it.totalCurriculumCount
                list.add(selectedClassBean)
            }
        }
        requestBean2.classInfo = list
        requestClassConflict(requestBean2)
    }

    private fun requestClassConflict(classConflictRequestBean: ClassConflictRequestBean){
        // Repeats the caller's student id check, so a missing id also stops a direct call.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            return
        }
        viewModel.request({netApi.getClassConflictInfo(classConflictRequestBean)},classConflictResult)
    }
    fun requestJoinComboGoods(requestBean:JoinComboGoodsRequestBean){
        // Skipped when no student id is stored; otherwise the result lands in
        // joinComboGoodsResult.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            return
        }
        viewModel.request({netApi.postJoinComboGoods(requestBean)},joinComboGoodsResult)
    }

    fun requestClassOldClass(cartOldOriginClassBean: CartOriginClassBean) {
        // Unlike the amount and conflict requests, this call does not check for a stored student
        // id.
        viewModel.request({netApi.getClassOldClassinfo(cartOldOriginClassBean)},classOldClassResult)

    }

    //注销
    fun requestRegistCancel(registId: String?) {
        // The single id is sent as-is under the same registIds key that the multi-cancel uses, and
        // the result goes to the same LiveData.
        val paramMap = HashMap<String, String?>()
        paramMap["registIds"] = registId
        viewModel.request({netApi.postRegistCancel(paramMap)},registCancelResult)
    }
    /**
     * Joins the ids with commas, e.g. ["a","b","c"] gives "a,b,c" and ["a"] gives "a". Callers
     * must pass at least one id, because the single-element branch reads registIds[0].
     */
    fun requestMultiRegistCancel(registIds:List<String>){
        val sb = StringBuffer()
        if (registIds.size > 1) {
            registIds.mapIndexed { index, s ->
                if (index == 0) {
                    sb.append(s)
                } else {
                    sb.append("," + s)
                }
            }
        }else{
            sb.append(registIds[0])
        }
        val paramMap = HashMap<String, String?>()
        paramMap["registIds"] = sb.toString()
        viewModel.request({netApi.postRegistCancel(paramMap)},registCancelResult)
    }
    fun requestCouponReleaseList(claId: String) {
        // The single class id is wrapped in a one-element list under classIdList.
        val paramMap = HashMap<String?, ArrayList<String>>()
        val ids = arrayListOf(claId)
        paramMap["classIdList"] = ids
        viewModel.request({netApi.postCouponReleaseList(paramMap)},couponReleaseListResult)
    }

    fun requestSendCouponRelease(claIds: List<String>) {
        viewModel.request({netApi.sendCoupon(SendCouponRelease(claIds))},sendCouponReleaseResult)
    }
    /**
     * 优惠券虚拟核销撤销
     *
     * @param claId 班级Id
     */
    fun postCouponVirtualCancel(claId: String?) {
        // A null class id sends no request and leaves postCouponVirtualCancelResult unchanged.
        claId?.let {
            val paramMap = HashMap<String, String?>()
            paramMap["classId"] = claId
            viewModel.request({netApi.postCouponVirtualCancel(paramMap)},postCouponVirtualCancelResult)
        }
    }
    
    fun requestCartUniteInfo(){
        viewModel.request({netApi.getClassUniteInfo()},cartUniteInfoResult)
    }

    fun requestPrepareOrder( listSourceData : List<CartOrderListItemBean>?, cancelFunc: ()-> Unit){
        this.postCouponVirtualCancel(null)
        val bean = CartPrepareOrderRequestBean()
        val promotionsBeanList = ArrayList<CartPrepareOrderRequestBean.ClassPromotionsItem>()
        // The map is null when no selected item has stages or when none of them matches a class in
        // the list; cancelFunc is then called and no order is created.
        val infoMap = getDetailedSelectedInfo(listSourceData)
        if (infoMap.isNullOrEmpty()) {
            cancelFunc()
            return
        }
        // Each key is the selected amount item and each value is the matching class from the
        // displayed list, so selection data such as stages and list data such as stock and
        // intentions are combined here.
        for (entry in infoMap) {
            val item = CartPrepareOrderRequestBean.ClassPromotionsItem()
            item.classId = entry.value.classId
            item.registerId = entry.value.registId
            // sectionNoList converts stage numbers with toInt, so here they must be numeric
            // strings, unlike requestCartAmount, which skips values that do not parse.
            entry.key.stageInfos?.let {stageInfos ->
                val stageNums = stageInfos.map { it.stageNum }
                item.stockId = getStockIds(stageNums, entry.value.stages).toMutableList()
                item.sectionNoList = stageNums.map { it.toInt() }.toIntArray()
            }
            item.bookStockId = entry.value.bookDetail?.stockId
            item.goodsType = entry.value.goodsType.toString()
            item.totalCurriculumCount = entry.value.intentions?.totalCurriculumCount
            item.ruleType = entry.value.intentions?.ruleType
            item.venueId = entry.value.intentions?.venueId
            item.timeTypeName = entry.value.intentions?.timeTypeName
            item.teacherId = entry.value.intentions?.teacherId
            item.times = entry.value.intentions?.times
            promotionsBeanList.add(item)
            // Entries that carry intentions are stored by registId, so such a class is expected to
            // have a non-null registId.
            entry.value.intentions?.let {
                registIdIntentionsMap[entry.value.registId!!] = it
            }
        }

        if (ListUtils.isEmpty(promotionsBeanList)) {
            cancelFunc()
            return
        }

        // Marks the start of order creation with the selected class ids joined by commas.
        SignUpPayBusinessTrack.setEventType("1")
        SignUpPayBusinessTrack.track("4-1", "购课单页面去结算创建订单", getClassId(promotionsBeanList), "", "", "start", "", "0", "")

        bean.classPromotions = promotionsBeanList
        // Order creation is requested with automatic coupon selection.
        bean.autoSelectCoupon = 1
        viewModel.request({netApi.postOrderPrepareOrder(bean)},
            success = {
                //将请求中的商品信息带入到返回的班级信息中
                bean.classPromotions?.run {
                    // Every returned class whose classId equals a request item's classId gets that
                    // item's goodsType, stockId and bookStockId. If two request items share a
                    // classId, the later one wins.
                    for (item in this) {
                        it.data?.run {
                            promotGroups?.run {
                                for (promot in this) {
                                    promot.classes?.run {
                                        for (classInfo in this) {
                                            if (item.classId == classInfo.classId) {
                                                classInfo.goodsType = item.goodsType
                                                classInfo.stockId = item.stockId
                                                classInfo.bookStockId = item.bookStockId
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                cartPrepareOrderResult.setValue(
                    BaseMvvmUiState(true, "${it.statusCode}",
                        it.data, it.msg, it.requestId, status =  it.status))

                SignUpPayBusinessTrack.track("4-2", "购课单页面-去结算-创建订单成功进入确认订单页面",
                    getClassId(promotionsBeanList),
                    "",
                    it.requestId,
                    "process",
                    it.data?.orderNo,
                    "0", "")

            },
            fail = {viewSource->
                cartPrepareOrderResult.setValue(
                    BaseMvvmUiState(false, "${viewSource.statusCode}",
                    null, viewSource.msg, viewSource.requestId, status =  viewSource.status))

                SignUpPayBusinessTrack.setCartCreateOrderRequestFailed(viewSource.requestHeaders,
                    viewSource.requestId,
                    GsonUtil.gson().toJson(bean),
                    "/backstage/xes/order/v1/order/prepareOrder",
                    viewSource.msg,
                    viewSource.status, getClassId(promotionsBeanList))

            }
        )

    }

    /**
     * Walks the class's stages in their own order and keeps those whose stagesNum appears in
     * stageNums. A stage with an empty stockId contributes "". For example, stages 1:"s1", 2:null
     * and 3:"s3" with stageNums ["1","2"] give ["s1",""]; null stages give an empty list.
     */
    private fun getStockIds(
        stageNums: List<String>,
        stages1: List<CartOrderListItemBean.StageItem>?
    ): List<String> {
        val stockIds = ArrayList<String>()
        stages1?.let {
            for (stage in it) {
                if (stageNums.contains(stage.stagesNum.toString())) {
                    stockIds.add(if (TextUtils.isEmpty(stage.stockId)) "" else stage.stockId!!)
                }
            }
        }
        return stockIds
    }


    /**
     * Keeps only the view model's amountInfo entries that have stages. These entries are keyed as
     * classId_registId, e.g. "c1_r9". The method then scans every group item of the list for the
     * same key and pairs the selection with that class. It returns null when nothing is selected
     * or nothing matches.
     */
    private fun getDetailedSelectedInfo(
        listSourceData : List<CartOrderListItemBean>?
    ): java.util.HashMap<com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountRequestBean.AmountItem, com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean.OrderClassItem>? {
        val selectedMap = HashMap<String, CartAmountRequestBean.AmountItem>()
        for (entry in viewModel.amountInfo) {
            if (!ListUtils.isEmpty(entry.value.stageInfos)) {
                selectedMap[entry.key] = entry.value
            }
        }

        if (selectedMap.isEmpty()) {
            return null
        }

        val selectedKeys = selectedMap.keys

        val detailedSelectedInfo = HashMap<CartAmountRequestBean.AmountItem,
                CartOrderListItemBean.OrderClassItem>()

        listSourceData?.run {
            for (bean in this){
                bean.orderGroupData?.forEach {gData->
                    gData.items?.forEach {classItem->
                        val itemKey = classItem.classId + "_" + classItem.registId
                        if (selectedKeys.contains(itemKey)) {
                            selectedMap[itemKey]?.run {
                                detailedSelectedInfo[this] = classItem
                            }
                        }
                    }
                }
            }
        }


        return if (detailedSelectedInfo.isEmpty()) null else detailedSelectedInfo
    }
    /**
     * Joins each item's classId followed by a comma and then drops the last comma, e.g. ids 101
     * and 102 give "101,102"; an empty list gives "".
     */
    fun getClassId(promotionsBeanList: ArrayList<CartPrepareOrderRequestBean.ClassPromotionsItem>): String {
        var result: String = ""
        var classesId: String = ""
        val pointIndex: Int
        if (promotionsBeanList.size > 0) {
            for (i in 0 until promotionsBeanList.size) {
                classesId += promotionsBeanList[i].classId.toString() + ","
            }
        }
        if (!TextUtils.isEmpty(classesId)) {
            pointIndex = classesId.length - 1
            result = classesId.substring(0, pointIndex)
        }
        return result
    }
}
