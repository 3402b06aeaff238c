/*
 * Singleton that builds the Retrofit API once and exposes the STS token query with fixed headers
 * and threading. The host is baseUrlOverride if set, otherwise it follows currentEnv, and it is
 * read when the api is first used.
 */
package com.elbevio.business.camera.net

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.netbusiness.NetBusinessHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.camera.model.BucketSTSTokenBean

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CameraPictureRequest {

    /**
     * Built lazily on first access, so the host settings must be changed before the first query;
     * later changes leave this instance as it is.
     */
    private val api: CameraPictureAPI by lazy {
        NetBusinessHelper.createRetrofit(getCurrentHost(), NetBusinessHelper.getOkHttpClient())
            .create(CameraPictureAPI::class.java)
    }

    /**
     * Selects the host: 0 is debug, 1 is simulation, and 2 or any other value is release.
     */
    var currentEnv: Int = 2

    /**
     * When set, the api is built for this host instead of the environment's (a local server).
     */
    @JvmStatic
    var baseUrlOverride: String? = null

    object EnvRelease {
        const val BASE_URL = "https://api.example"
    }

    object EnvSimulation {
        const val BASE_URL = "https://gray-api.example"
    }

    object EnvDebug {
        const val BASE_URL = "https://test-api.example"
    }

    fun queryBucketSTSToken(): Flowable<BaseResponse<BucketSTSTokenBean>> {
        val map = linkedMapOf<String, String>()
        map["area"] = "010"
        map["x-project-name"] = "appai"
        LogUtil.d("CameraPictureRequest:BASE_URL=${getCurrentHost()}")
        // Network work runs on the IO scheduler and results arrive on the Android main thread.
        return api.queryBucketSTSToken(
            map,
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun getCurrentHost() = baseUrlOverride ?: when (currentEnv) {
        0 -> EnvDebug.BASE_URL
        1 -> EnvSimulation.BASE_URL
        2 -> EnvRelease.BASE_URL
        else -> EnvRelease.BASE_URL
    }

}
