/*
 * Sends feature-tagged log entries to an Aliyun Log Service project. init must run first, to
 * register and start the project. registerFeature then stores each Feature by id. report looks a
 * feature up, builds an EagleParams body and a matching metadata map, and logs both through that
 * project.
 */
package com.garrora.xes.app.common.utils

import android.content.Context
import android.util.Log
import com.garrora.aliyun.AliyunLogHelper
import com.garrora.aliyun.PYConstant
import com.garrora.aliyun.model.AliyunConfig
import com.garrora.aliyun.model.AliyunScene
import com.garrora.aliyun.utils.DeviceInfoUtility
import kotlin.jvm.JvmStatic

/**
 *  用于eagle数据上报，支持配置feature
 */
object EagleReportHelper {

    /**
     * Keyed by Feature.id, so registering the same id again replaces the earlier feature.
     */
    val features = HashMap<String, Feature>()

    @JvmStatic
    fun init(context: Context, isDebug: Boolean) {
        // The debug flag selects the environment before the config is added; the config carries
        // both the prod and the test log store names.
        PYConstant.changeEnv(isDebug)
        AliyunLogHelper.get().addProject(
            AliyunConfig(
                "https://cn-beijing.log.aliyuncs.com",
                "pysy-front-log",
                "prod-android",
                "test-android",
                DeviceInfoUtility.getProcessName(context),
                context.getExternalFilesDir(null)?.absolutePath,
                null,
                isDebug,
                AliyunScene.APP
            )
        ).init()
    }

    @JvmStatic
    fun registerFeature(feaure: Feature) {
        features.put(feaure.id, feaure)
    }

    @JvmStatic
    fun report(
        context: Context,
        featureId: String,
        message: String,
        traceId: String,
        eventId: String? = "",
        otherMessage: String? = ""
    ) {
        // An unregistered id throws instead of reporting.
        val requestFeature = features[featureId] ?: throw Exception("当前featureId没有注册，请先注册feature")
        // eventId falls back to the feature id only when it is null; the default empty string is
        // passed through unchanged.
        val params = EagleParams(
            requestFeature.appid, requestFeature.pageid, requestFeature.uid, requestFeature.sn, requestFeature.gid,
            eventid = eventId ?: requestFeature.id,
            eventname = requestFeature.name,
            customtraceid = traceId,
            desc = message,
            timestamp = System.currentTimeMillis(),
            exception = otherMessage
        )

        // Repeats the body's fields as strings for the scene parameters. The timestamp is read
        // again here, so it can differ slightly from the one in params.
        val metaData = mutableMapOf(
            "appid" to requestFeature.appid,
            "pageid" to requestFeature.pageid,
            "uid" to requestFeature.uid,
            "sn" to requestFeature.sn,
            "gid" to requestFeature.gid,
            "eventid" to (eventId ?: requestFeature.id),
            "eventname" to requestFeature.name,
            "customtraceid" to traceId,
            "desc" to message,
            "timestamp" to System.currentTimeMillis().toString(),
            "exception" to (otherMessage ?: "")
        )
        val content = JsonUtils.toJsonString(params)
        Log.i("EagleReportHelper", "[reportFullLink] content=$content")
        AliyunLogHelper.logger("pysy-front-log")
            .addContent(content)
            .setSplitContent(true)
            .addAppSceneParams(metaData)
            .log()
    }
}
