/*
 * Holds a network request's result as UI state, either set field by field with defaults or copied
 * from a BaseResponse, and turns the textual status into a number.
 */
package com.garrora.xes.app.common.ktx.base

import com.garrora.xes.app.netbusiness.model.BaseResponse

/**
 * 描述：网络请求公共的响应的ui状态
 */
open class BaseMvvmUiState<T> @JvmOverloads constructor(
    var isSuccess: Boolean = true,
    var code: String = "",
    var data: T? = null,
    var errorMsg: String? = "",
    var requestId: String? = "",
    var isNetCache: Boolean = false,
    var status: String? = null,
    var ext: Any? = null,
    var requestHeaders: String? = null
) {

    /**
     * Both code and status take getStatus(), so they start out equal; ext is left null.
     */
    constructor(response: BaseResponse<T>) : this(){
        this.isSuccess = response.isSuccess()
        this.code = response.getStatus()
        this.data = response.getData()
        this.isNetCache = response.isNetCache()
        this.errorMsg = response.getMsg()
        this.requestId = response.getRequestId()
        this.status = response.getStatus()
        this.requestHeaders = response.getRequestHeaders()
    }

    /**
     * Parses status as an Int: "200" gives 200, while null or "abc" gives -1.
     */
    fun getStatusCode(): Int {
        return try {
            status?.toInt() ?: -1
        } catch (ex: Exception) {
            -1
        }
    }
}
