/*
 * Loads course goods lists, combo goods lists, one goods detail, a reservation call and a
 * shopping-cart count through the course API, and publishes each outcome on its own LiveData. The
 * paged lists keep page counters. A first load sends page 1, a "more" load sends the stored page
 * plus one, and a successful reply overwrites the counter with the page index the server returns.
 * Success and failure of a list call go to the same pair of LiveData, chosen by whether it was a
 * first load or a more load. Failure messages that are empty or longer than 100 characters are
 * replaced with a generic data-error string.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.detail.entity.ComboGoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ComboGoodsResponse
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ShortProGoodsRequestBean
import com.garrora.xes.business.course.net.CourseNetManager
import com.elbevio.business.Business

class GoodsViewModel : BaseViewModel() {

    /**
     * The API instance is taken from the network singleton once, when the view model is created.
     */
    private val api: API = CourseNetManager.instance.api

    var goodsList = MutableLiveData<BaseMvvmUiState<PageResponse<GoodsBean>>>()

    var goodsMore = MutableLiveData<BaseMvvmUiState<PageResponse<GoodsBean>>>()

    var comboGoodsList = MutableLiveData<BaseMvvmUiState<ComboGoodsResponse>>()

    var comboGoodsMore = MutableLiveData<BaseMvvmUiState<ComboGoodsResponse>>()

    var goodsDetail = MutableLiveData<BaseMvvmUiState<GoodsDetailBean>>()

    var sendReservationResult = MutableLiveData<BaseMvvmUiState<String>>()

    /**
     * Shared by getGoodsList and getShortProGoodsList. A short-pro load therefore also moves the
     * page that the next getGoodsList "more" request builds on.
     */
    var currentPage: Int = 1
    var comboCurrentPage: Int = 1

    fun getGoodsList(goodsRequestBean: GoodsRequestBean, requestMore: Boolean) {
        if (requestMore) {
            // For example, with currentPage at 2 this asks for page 3. The counter only changes on
            // success, so a failed "more" load asks for the same page again next time.
            goodsRequestBean.pageNo = currentPage + 1
        } else {
            goodsRequestBean.pageNo = 1
        }
        request({ api.getGoodsList(goodsRequestBean) }, { response ->
            val uiState = BaseMvvmUiState<PageResponse<GoodsBean>>(isSuccess = true, status = response.status)
            val result = response.data
            val pageResponse = PageResponse<GoodsBean>()
            // The server's page index becomes the base for the next "more" request.
            currentPage = result.pageIndex
            // With 45 items and pageSize 20, page 2 gives 45 <= 40, which is false, so more pages
            // remain. Page 3 gives 45 <= 60, so noMore is set.
            if (result.totalCount <= result.pageIndex * result.pageSize) {
                pageResponse.noMore = true
            }
            pageResponse.list = result.goodsList
            uiState.data = pageResponse
            // The total item count travels in ext next to the page.
            uiState.ext = result.totalCount
            // First loads and more loads land on separate LiveData, so observers can replace the
            // list or append to it.
            if (requestMore) {
                goodsMore.value = uiState
            } else {
                goodsList.value = uiState
            }
        }, { response ->
            val uiState = BaseMvvmUiState<PageResponse<GoodsBean>>(
                    isSuccess = false,
                    status = response.status,
                    errorMsg = if (TextUtils.isEmpty(response.msg) || response.msg.length > 100) Business.getInstance().application.getString(R.string.course_common_tips_data_error) else response.msg
                    )
            if (requestMore) {
                goodsMore.value = uiState
            } else {
                goodsList.value = uiState
            }
        })
    }

    fun getComboGoodsList(comboRequestBean: ComboGoodsRequestBean, requestMore: Boolean) {
        if (requestMore) {
            // The combo request takes its page number as a string, so the counter is converted
            // here.
            comboRequestBean.pageNo = (comboCurrentPage + 1).toString()
        } else {
            comboRequestBean.pageNo = "1"
        }
        request({ api.getComboGoodsList(comboRequestBean) }, { response ->
            val uiState = BaseMvvmUiState<ComboGoodsResponse>(isSuccess = true, status = response.status)
            val result = response.data
            // Unlike the goods list, no noMore flag is computed here. The whole combo response is
            // published as received.
            comboCurrentPage = result.pageIndex
            uiState.data = result
            if (requestMore) {
                comboGoodsMore.value = uiState
            } else {
                comboGoodsList.value = uiState
            }
        }, { response ->
            val uiState = BaseMvvmUiState<ComboGoodsResponse>(
                    isSuccess = false,
                    status = response.status,
                    errorMsg = if (TextUtils.isEmpty(response.msg) || response.msg.length > 100) Business.getInstance().application.getString(R.string.course_common_tips_data_error) else response.msg
                    )
            if (requestMore) {
                comboGoodsMore.value = uiState
            } else {
                comboGoodsList.value = uiState
            }
        })
    }

    fun getShortProGoodsList(shortProGoodsRequestBean: ShortProGoodsRequestBean) {
        request({ api.getShortProGoodsList(shortProGoodsRequestBean) }, { response ->
            val uiState = BaseMvvmUiState<PageResponse<GoodsBean>>(isSuccess = true, status = response.status)
            val result = response.data
            val pageResponse = PageResponse<GoodsBean>()
            // This resets the shared goods page counter and publishes to goodsList, not goodsMore.
            currentPage = result.pageIndex
            if (result.totalCount <= result.pageIndex * result.pageSize) {
                pageResponse.noMore = true
            }
            pageResponse.list = result.goodsList
            uiState.data = pageResponse
            uiState.ext = result.totalCount
            goodsList.value = uiState
        }, { response ->
            val uiState = BaseMvvmUiState<PageResponse<GoodsBean>>(
                    isSuccess = false,
                    status = response.status,
                    errorMsg = if (TextUtils.isEmpty(response.msg) || response.msg.length > 100) Business.getInstance().application.getString(R.string.course_common_tips_data_error) else response.msg
                    )
            goodsList.value = uiState
        })
    }

    fun getGoodsDetail(goodsDetailRequestBean: GoodsDetailRequestBean) {
        // The LiveData itself is handed to request, so building the UI state is left to that
        // overload.
        request({ api.getGoodsDetail(goodsDetailRequestBean) }, goodsDetail)
    }

    /**
     * 预约课程商品接口
     *
     * @param goodsId 课程id
     * @param goodsName 课程名称
     */
    fun sendReservation(goodsId: String?, goodsName: String?) {
        // Kotlin string templates turn a null goodsId or goodsName into the text "null" in the
        // map.
        request({api.sendReservation(
                mapOf("goodsId" to "$goodsId",
                        "goodsName" to "$goodsName")
        )}, sendReservationResult)
    }

    /*------------------------------ 购物车 begin ------------------------------*/
    val cartCountResult = MutableLiveData<Int>()

    fun requestCartNum() {
        // Without a stored student_id the count is reported as 0 and no network call is made.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            cartCountResult.value = 0
            return
        }
        request({api.getShoppingNum()},
            {
                // A missing data object or missing count field falls back to "0".
                cartCountResult.value = Integer.parseInt(it.data?.count ?: "0")
            },
            {
                // Any failure also reports a count of 0, so observers always receive a number.
                cartCountResult.value = 0
            })
    }
    /*------------------------------ 购物车 end -------------------------------*/

}
