/*
 * Sends JSON POST requests asynchronously through one OkHttpClient held in the companion object
 * and shared by every instance. post builds the body by parsing the JSON text in HttpRequestParams
 * and adding its body params. It sets headers from commonParams, then the request's own headers,
 * then a jwt header when SdkConfigManager holds a token. It enqueues the call with the caller's
 * HttpCallBack. commonParams is filled once, when the companion object initializes, from the
 * device's tablet check.
 */
package com.evrirex.jiuzhang.modules.http

import android.content.Context
import com.evrirex.jiuzhang.lib.framework.are.ContextManager
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.http.upload.OkHttpUtils
import com.evrirex.smart.kit_cropper.util.DebugLogUtils
import java.util.concurrent.TimeUnit
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

open class BaseHttpManager {
    protected var mContext: Context? = null

    companion object {
        val commonParams = HashMap<String, String>()
        protected var okHttpClient: OkHttpClient

        init {
            // One client for all requests: connects and writes time out after 30 seconds, reads
            // after 60.
            val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)

            okHttpClient = builder.build()
        }

        init {
            // Runs once, on the companion's first use, so the tablet check sees whatever context
            // ContextManager returns then. Tablets get appType 5 and channel tal_android_pad,
            // other devices get 4 and tal_android.
            commonParams["appType"] = if (XesScreenUtils.isTablet(ContextManager.getContext())) "5" else "4"
            commonParams["X-sdk-version"] = "2.0.8"
            commonParams["X-sdk-channel"] =
                if (XesScreenUtils.isTablet(ContextManager.getContext())) "tal_android_pad" else "tal_android";
        }
    }

    /**
     * 根据上下文 -- 构造方法
     *
     * @param context
     */
    constructor(context: Context) {
        mContext = context
    }

    fun upload() {

    }

    @Throws(JSONException::class)
    fun post(url: String?, params: HttpRequestParams, requestCallBack: HttpCallBack) {
        val builder = OkHttpUtils.createHttpUrl(url).newBuilder()
        // The request is built and sent only when the URL builder is non-null. Otherwise post
        // returns and the callback is never called.
        if (builder != null) {

            // Unparsable JSON text is printed and replaced by an empty object, so the body params
            // are still sent.
            val bodyJson = if (params.getJson() != null) {
                try {
                    JSONObject(params.getJson()!!.trimIndent())
                } catch (e: Exception) {
                    e.printStackTrace()
                    JSONObject()
                }
            } else JSONObject()
            // put overwrites existing keys, so body params win over the JSON text: {"a":1} with
            // body param a=2 sends {"a":2}.
            for (item in params.getBodyParams()) {
                bodyJson.put(item.key, item.value)
            }

            val body = RequestBody.create(
                OkHttpUtils.createMediaType("application/json; charset=utf-8"),
                bodyJson.toString()
            )

            val request = Request.Builder()
                .url(builder.build())
                .post(body)

            // addHeader appends rather than replaces, so a name present in both commonParams and
            // the request's headers is sent twice.
            for (item in commonParams) {
                request.addHeader(item.key, item.value)
            }

            for (item in params.getHeaderParams()) {
                request.addHeader(item.key, item.value)
            }
            val jwtToken = SdkConfigManager.getInstance().jwtToken
            if (jwtToken != null) {
                request.addHeader("jwt", jwtToken)
            }
            DebugLogUtils.getInstance().logd("url: $url $params")


            run {
                // This bodyJson shadows the outer one, so the log shows only the body params, not
                // the fields parsed from the JSON text.
                val bodyJson = JSONObject()
                for (item in params.getBodyParams()) {
                    bodyJson.put(item.key, item.value)
                }
                val bodystr = bodyJson.toString()
                val headerJson = JSONObject()
                for (item in params.getHeaderParams()) {
                    headerJson.put(item.key, item.value)
                }
                val headerstr = headerJson.toString()
                DebugLogUtils.getInstance().logd("url: $url $bodystr")
                DebugLogUtils.getInstance().logd("url: $url $headerstr")
            }
            // The cast throws ClassCastException unless the callback also implements
            // okhttp3.Callback. enqueue returns at once, and OkHttp calls the callback later on
            // its own thread.
            okHttpClient.newCall(request.build()).enqueue(requestCallBack as Callback)
        }
    }

}
