package com.elbevio.business.speech.asr.net

import android.text.TextUtils
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.net.ICacheUserId
import com.garrora.xes.app.net.NetOptions
import com.garrora.xes.app.netbusiness.NetBusinessHelper
import com.garrora.xes.app.netbusiness.dns.OkHttpDns
import com.elbevio.business.Business
import com.elbevio.business.speech.asr.model.TencentASRRequest
import com.elbevio.business.speech.asr.model.TencentASRResponse
import com.elbevio.business.websocket.WsConfig
import com.elbevio.business.websocket.util.WsSignInterceptor
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 录音URL识别-腾讯ASR API 客户端
 * 提供调用录音URL识别的方法
 *
 * 封装了网络请求的通用逻辑，包括：
 * - 构建请求参数（自动从 PreferenceUtil 获取 uid）
 * - [建连时序] UID 校验失败返回携带 IllegalArgumentException 的错误流
 * - 记录请求日志
 * - RxJava2 线程切换
 *
 * 注意：调用前请确保 [PreferenceUtil] 中已存在 "uid"
 *
 * 使用示例:
 * ```
 * TencentASRApiClient.recognize(
 *     environment = TencentASRApiClient.Environment.TEST,
 *     audioUrl = "https://example.com/audio.wav",
 *     fileType = "wav",
 *     audioFileDuration = 120,
 *     fileSize = 12345678,
 *     functionType = 2,
 *     config = config
 * ).subscribe { response ->
 *     // 处理响应
 * }
 * ```
 */
object TencentASRApiClient {
    private const val TAG = "TencentASRApiClient"

    /**
     * When set, getApi sends every environment's requests to this host instead (a local server).
     */
    @JvmStatic
    var baseUrlOverride: String? = null

    /**
     * 环境枚举
     */
    enum class Environment {
        TEST {
            override val baseUrl: String
                get() = "https://test.asr-api.example"
        },
        GRAY {
            override val baseUrl: String
                get() = "https://gray.asr-api.example"
        },
        PRODUCTION {
            override val baseUrl: String
                get() = "https://asr-api.example"
        };

        /**
         * Each environment supplies its own host, and getApi reads it on every call.
         */
        abstract val baseUrl: String
    }

    /**
     * 获取 API 实例
     * 这里也可以优化为单例或缓存，避免重复创建 Retrofit
     * @return [TencentASRAPI] 腾讯音频识别 API
     */
    private fun getApi(environment: Environment, config: WsConfig): TencentASRAPI {
        // A new client and Retrofit instance are built on every call, so each request uses the
        // environment and the accessId/accessKey of the config passed in at that moment.
        val baseUrl = baseUrlOverride ?: environment.baseUrl
        
        val netOptions = NetOptions().apply {
            setUseEncrypt(false)
            setDns(
                OkHttpDns(Business.getInstance().application),
                true
            )
            // Connect, read and write each time out after 5000 ms, that is 5 seconds.
            setConnectTimeout(5000)
            setReadTimeout(5000)
            setWriteTimeout(5000)
            setNetCacheWhiteList(arrayListOf("lat", "lng"))
            setNetCacheFilter(hashMapOf<String, Any>("status" to "0"))
            // SSL is turned on only in non-debug builds.
            setSslOpen(!Business.getInstance().isDebug)
            // Every request on this client is signed with this config's accessId and accessKey.
            addInterceptor(WsSignInterceptor(config.accessId, config.accessKey))
            setUserId(object : ICacheUserId {
                override fun cacheUserId(): String {
                    // This reads "student_id", not the "uid" that recognize checks. When it is
                    // empty, the value from xesAppOnlyDv is used instead.
                    val studentId = PreferenceUtil.getStr("student_id")
                    return if (TextUtils.isEmpty(studentId)) {
                        XesSafeSystemUtils.xesAppOnlyDv(Business.getInstance().application)
                    } else {
                        studentId
                    }
                }
            })
        }

        val client = NetBusinessHelper.createClient(
            Business.getInstance().application,
            netOptions,
            Business.getInstance().isDebug
        )

        // The paths in TencentASRAPI start with "/", so Retrofit resolves them against the host
        // root of baseUrl and drops any path part of baseUrl.
        return NetBusinessHelper.createRetrofit(baseUrl, client)
            .create(TencentASRAPI::class.java)
    }

    /**
     * 提交录音URL识别任务
     *
     * 注意：UID 将自动从 PreferenceUtil 获取，不需要外部传入。
     * 如果 PreferenceUtil 中没有 "uid"，将返回携带 [IllegalArgumentException] 的错误流。
     *
     * @param environment 环境（测试/灰度/生产）
     * @param audioUrl 录音文件URL
     * @param fileType 录音文件类型，支持：mp3/m4a/wav/pcm/ogg-opus/flac
     * @param audioFileDuration 录音时长（秒）
     * @param fileSize 录音大小（字节）
     * @param functionType 识别接口类型，默认2。2: 录音识别(服务端合成)
     * @param config 设备配置（accessId/accessKey等）
     * @return Flowable<TencentASRResponse> 识别结果流
     */
    fun recognize(
        environment: Environment,
        audioUrl: String,
        fileType: String,
        audioFileDuration: Int,
        fileSize: Long,
        functionType: Int = 2,
        config: WsConfig
    ): Flowable<TencentASRResponse> {
        // [建连时序] 1. 尝试获取 UID
        val uid: String = PreferenceUtil.getStr("uid")
        // The UID check runs before any client is built, and the failure comes back as an error
        // stream rather than a throw, so callers get it in onError. An empty stored value counts
        // as missing.
        if (uid.isEmpty()) {
            val msg = "用户 UID 无效"
            LogUtil.e(TAG, "[异常] $msg")
            return Flowable.error(IllegalArgumentException(msg))
        }

        // 获取版本名
        val appVersion = AppUtils.getAppVersionName(Business.getInstance().application)

        // 2. 构造请求体
        val request = TencentASRRequest(
            uid = uid,
            audioUrl = audioUrl,
            fileType = fileType,
            audioFileDuration = audioFileDuration.toString(),
            fileSize = fileSize.toString(),
            functionType = functionType.toString(),
            clientType = AppUtils.getAppClientType(),
            v = appVersion
        )

        // 3. 记录请求详情
        LogUtil.d(TAG, "[请求详情] Request: $request")

        // 4. 执行网络请求并返回 Flowable
        return getApi(environment, config).recognize(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
