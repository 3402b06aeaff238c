/*
 * Wraps suspend network calls for view models: each request variant launches in viewModelScope,
 * runs the block on the IO dispatcher and hands the BaseResponse back on Main, either to callbacks
 * or as a BaseMvvmUiState posted to a MutableLiveData. Thrown exceptions are turned by
 * ExceptionEngine into a failed response that carries its code and message. The public LiveData
 * overloads all lead to one private request that adds an optional start delay and a filter-driven
 * retry schedule. A response flagged isNetCache is delivered and then requested again. Reflection
 * and ViewModelProvider helpers resolve view model classes and instances.
 */
package com.garrora.xes.app.common.ktx.ext

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.Business
import com.elbevio.jazhanghui.activity.common.http.exception.ExceptionEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

//泛型ViewModelClazz
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    // Reads the second type argument of the direct generic superclass; for a class extending
    // Base<A, B>, it returns B. It throws ClassCastException if the superclass is not
    // parameterized.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as VM
}

/**
 * Same as getVmClazz but returns the first type argument, A in Base<A, B>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getFirstVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

fun <T : ViewModel> AppCompatActivity.getViewModel(clazz: Class<T>): T {
    // The provider is scoped to this activity, so repeated calls with the same class return the
    // same instance while the activity's store lives.
    return ViewModelProvider(this).get(clazz)
}

fun <T : ViewModel> Fragment.getViewModel(clazz: Class<T>): T {
    return ViewModelProvider(this).get(clazz)
}


fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (BaseResponse<T>) -> Unit,
    fail: (BaseResponse<T>) -> Unit = {}
): Job {
    // The block runs on IO; success and fail always run on Main, because the coroutine resumes
    // there after withContext.
    return viewModelScope.launch(Dispatchers.Main) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }
        // A response that returns normally goes to success or fail by its isSuccess flag, and a
        // non-success response never reaches onFailure.
        result.onSuccess { response ->
            if (response.isSuccess)
                success(response)
            else
                fail(response)

            // A cached response is delivered first, then the same block is launched again in
            // viewModelScope. That re-request is a separate coroutine, so cancelling the returned
            // Job does not stop it.
            if(response.isNetCache){
                request(block,success,fail)
            }
        }
        // Only exceptions thrown by the block land here; the synthetic response has a status but
        // no data.
        result.onFailure {
            val e = ExceptionEngine.handleException(it)
            val response = BaseResponse<T>()
            response.status = e.code.toString()
            response.msg = e.showMsg
            fail(response)
        }

    }
}

/**
 * Differs from the three-callback form only in routing thrown exceptions to netFail, keeping them
 * apart from server-side failures in dataFail.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    dataSuccess: (BaseResponse<T>) -> Unit,
    dataFail: (BaseResponse<T>) -> Unit,
    netFail: (BaseResponse<T>) -> Unit
): Job {
    return viewModelScope.launch(Dispatchers.Main) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }
        result.onSuccess { response ->
            if (response.isSuccess)
                dataSuccess(response)
            else
                dataFail(response)
            if (response.isNetCache) {
                request(block, dataSuccess, dataFail, netFail)
            }
        }
        result.onFailure {
            val e = ExceptionEngine.handleException(it)
            val response = BaseResponse<T>()
            response.status = e.code.toString()
            response.msg = e.showMsg
            netFail(response)
        }

    }
}


fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<BaseMvvmUiState<T>>
): Job {
    // With no retry list or filter, the response is delivered once with no retry.
    return request(block, liveData, null, null)
}


fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<BaseMvvmUiState<T>>, delayTime:Long
): Job {
    return request(block, liveData, null, null,delayTime)
}

/**
 * 请求方法
 *
 * @param block 真正的执行请求方法
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<BaseMvvmUiState<T>>,
    retrySpace: MutableList<Long>?,
    filter: MutableMap<String, String>?
): Job = request(block, liveData, retrySpace, filter,0L,{})

/**
 * The retry list is consumed in place: each retry removes its first entry, so the caller's list
 * shrinks and the retries stop when it is empty.
 */
private fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<BaseMvvmUiState<T>>,
    retrySpace: MutableList<Long>?,
    filter: MutableMap<String, String>?,
    delayTime:Long=0,//多少时间之后再请求
    delayListener: () -> Unit = {}
): Job {
    return viewModelScope.launch(Dispatchers.Main) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // The delay and delayListener run on the IO dispatcher, before block. Retries pass
                // 0, so this happens only on the first attempt.
                if(delayTime>0){
                    delay(delayTime)
                    delayListener()
                }
                block()
            }
        }
        result.onSuccess { response ->
            if (!response.isSuccess) {

                // A message of 1 to 100 characters is shown as is; an empty message or one of 150
                // characters is replaced by the generic data-error string.
                val msg: String = if (!TextUtils.isEmpty(response.msg) && response.msg.length <= 100) {
                    response.msg
                }else{
                    Business.getInstance().application.getString(
                        R.string.course_common_tips_data_error
                    )
                }
                liveData.value = BaseMvvmUiState(
                    isSuccess = false,
                    status = response.status,
                    data = response.data,
                    errorMsg = msg,
                    requestId = response.requestId,
                    isNetCache = response.isNetCache
                )
            } else {
                var notMatch = true//是否不符合条件
                // The check runs only when both collections are non-empty and data is non-null;
                // otherwise notMatch stays true and the result is delivered.
                if (retrySpace != null && retrySpace.isNotEmpty() && filter != null && filter.isNotEmpty() && response.data != null) {
                    var data: Any? = response.data
                    // Top-level fields of data are compared as strings, so data must serialize to
                    // a JSON object.
                    val jsonObject = Gson().toJsonTree(data).asJsonObject
                    for (key in filter.keys) {
                        // A missing or JSON-null field yields null, which never equals a filter
                        // value, so that response is delivered.
                        notMatch = !TextUtils.equals(jsonObject[key]?.takeIf { !it.isJsonNull }?.asString, filter[key])

                        if (notMatch)
                            break
                    }
                }

                // 全部符合过滤条件时按重试间隔重新请求，否则直接下发结果
                if (notMatch) {
                    liveData.value = BaseMvvmUiState(
                        isSuccess = true,
                        data = response.data,
                        errorMsg = response.msg,
                        requestId = response.requestId,
                        isNetCache = response.isNetCache
                    )
                    if(response.isNetCache){
                      // The cached-then-fresh re-request drops the retry list and filter.
                      request(block,liveData)
                    }
                } else {
                    // Example: the filter is status="0" and the list is [500, 1000]. A response
                    // with status "0" waits 500 ms and leaves [1000]. If the status is still "0",
                    // it waits 1000 ms and leaves []. The third response is delivered whatever its
                    // content.
                    val time = retrySpace?.get(0) ?: 0L
                    retrySpace?.removeAt(0)
                    if (time > 0) {
                        delay(time)
                    }
                    request(block, liveData, retrySpace, filter,0,delayListener)
                }

            }
        }
        result.onFailure {
            val e = ExceptionEngine.handleException(it)
            // Failures from exceptions carry no data or requestId.
            liveData.value = BaseMvvmUiState(
                isSuccess = false,
                status = e.code.toString(),
                errorMsg = e.showMsg
            )
        }

    }
}

fun <T> BaseViewModel.requestAndCallback(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<BaseMvvmUiState<T>>,
    callback: (uiState: BaseMvvmUiState<T>) -> Unit
): Job {
    // Attaches the callback only if nothing observes the LiveData yet. Repeated calls therefore do
    // not stack observers, but a LiveData already observed elsewhere never gets this callback.
    if (!liveData.hasObservers()) {
        liveData.observe(owner, Observer {
            it?.let(callback)
        })
    }
    return request(block, liveData)
}

fun <T> BaseViewModel.requestAndCallback(
    block: suspend () -> BaseResponse<T>,
    callback: (uiState: BaseMvvmUiState<T>) -> Unit
): Job {
    // A fresh LiveData and observer are created on each call, so each request has its own
    // callback.
    val liveData = MutableLiveData<BaseMvvmUiState<T>>()
    liveData.observe(owner, Observer {
        it?.let(callback)
    })
    return request(block, liveData)
}

/**
 * The same requests with the ViewModel passed first, the form the view models call them in.
 */
@JvmName("requestWith")
fun <T> request(
    useViewModel: BaseViewModel,
    apiCall: suspend () -> BaseResponse<T>,
    onSuccess: (BaseResponse<T>) -> Unit,
    onFailed: (BaseResponse<T>) -> Unit = {}
): Job = useViewModel.request(apiCall, onSuccess, onFailed)

/**
 * Passes the uiState LiveData on to the single-attempt request, with no retry or filter.
 */
@JvmName("requestWith")
fun <T> request(
    useViewModel: BaseViewModel,
    apiCall: suspend () -> BaseResponse<T>,
    uiState: MutableLiveData<BaseMvvmUiState<T>>
): Job = useViewModel.request(apiCall, uiState)

/**
 * Same as the extension form, so the has-observers check applies here too.
 */
@JvmName("requestAndCallbackWith")
fun <T> requestAndCallback(
    useViewModel: BaseViewModel,
    apiCall: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<BaseMvvmUiState<T>>,
    callback: (uiState: BaseMvvmUiState<T>) -> Unit
): Job = useViewModel.requestAndCallback(apiCall, liveData, callback)
