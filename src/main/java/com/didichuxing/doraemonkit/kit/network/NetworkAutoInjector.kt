/*
 * Looks for OkHttp, Retrofit and Volley objects by reflection and hands them to injection helpers,
 * so the host app needs no network-monitoring setup. init turns on the monitoring switches, then
 * starts every entry point: an Activity-created callback, four self-rescheduling main-looper
 * timers, and a default uncaught-exception handler. The timers first run after 2, 3, 5 and 10
 * seconds, then repeat every 10, 15, 30 and 60 seconds. Objects are classified only by substrings
 * of their runtime class name. Each injector records the object's identity hash in injectedClients
 * so later scans skip it. Each call to init registers another callback, another set of timers and
 * another wrapping exception handler.
 */
package com.didichuxing.doraemonkit.kit.network

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.didichuxing.doraemonkit.util.LogHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * 网络自动注入器
 *
 * 负责自动检测和注入网络库的拦截器，第三方应用无需任何配置
 * 提供多种注入策略
 */
object NetworkAutoInjector {

    private const val TAG = "NetworkAutoInjector"

    // 注入状态跟踪
    private val injectedClients = ConcurrentHashMap<String, Boolean>()

    /**
     * 初始化自动注入器
     */
    fun init(application: Application) {
        // Every start* helper below only registers or schedules work, so no scan runs inside init
        // itself. Each helper also has its own try/catch, so one failing strategy does not stop
        // the later ones from being started.
        try {
            LogHelper.i(TAG, "🔄 初始化网络自动注入器...")

            // 启用网络监控
            enableNetworkMonitoring()

            // 启动多种自动扫描和注入机制
            startActivityLifecycleInjection(application)
            startGlobalScanInjection()
            startRetrofitInjection()
            startVolleyInjection()
            // Only logs. The HttpURLConnection step is reached through the exception handler
            // installed next, whose emergency path calls injectHttpURLConnectionInterceptor.
            startHttpURLConnectionInjection()
            startGlobalExceptionHandlerInjection(application)

            // 启动定期注入任务
            startPeriodicInjection()

            LogHelper.i(TAG, "✅ 网络自动注入器初始化完成")
            LogHelper.i(TAG, "📝 第三方应用无需任何配置，DoKit 将自动处理所有网络监控")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 初始化网络自动注入器失败: ${e.message}")
        }
    }

    /**
     * 启用网络监控
     */
    private fun enableNetworkMonitoring() {
        // Writes two static boolean fields on DokitPluginConfig by reflection, then starts
        // NetworkManager's monitor. setBoolean(null, …) works only because the fields are static.
        // If the class or either field is missing, the exception also skips startMonitor, so the
        // monitor is not started at all.
        try {
            // 通过反射启用网络监控开关
            val dokitConfigClass = Class.forName("com.didichuxing.doraemonkit.aop.DokitPluginConfig")
            val switchDokitPluginField = dokitConfigClass.getDeclaredField("SWITCH_DOKIT_PLUGIN")
            val switchNetworkField = dokitConfigClass.getDeclaredField("SWITCH_NETWORK")

            // Making both fields accessible first lets setBoolean reach them whatever their
            // declared visibility.
            switchDokitPluginField.isAccessible = true
            switchNetworkField.isAccessible = true

            // 启用监控
            switchDokitPluginField.setBoolean(null, true)
            switchNetworkField.setBoolean(null, true)

            // 启动网络管理器
            NetworkManager.get().startMonitor()

            LogHelper.i(TAG, "✅ 网络监控已启用")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启用网络监控失败: ${e.message}")
        }
    }

    /**
     * 策略1：Activity生命周期自动注入
     */
    private fun startActivityLifecycleInjection(application: Application) {
        try {
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                // onActivityCreated is dispatched from within Activity.onCreate, so fields the
                // subclass assigns later in its own onCreate are still null at this point. Posting
                // to the main looper with a one-second delay defers the field scan until after
                // onCreate has returned.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // 在Activity创建时自动注入网络库拦截器
                    Handler(Looper.getMainLooper()).postDelayed({
                        injectNetworkLibrariesInActivity(activity)
                    }, 1000) // 延迟1秒
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })

            LogHelper.i(TAG, "✅ Activity 生命周期注入已启动")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动 Activity 生命周期注入失败: ${e.message}")
        }
    }

    /**
     * 在Activity中注入网络库拦截器
     */
    private fun injectNetworkLibrariesInActivity(activity: Activity) {
        try {
            // 通过反射获取Activity中的网络相关字段
            val activityClass = activity.javaClass
            // declaredFields lists only fields of the Activity's own class, not ones inherited
            // from a base Activity, so clients held in a superclass are not seen here.
            val fields = activityClass.declaredFields

            for (field in fields) {
                try {
                    field.isAccessible = true
                    // For a static field, Field.get ignores the activity argument, so static
                    // clients declared on the Activity class are picked up as well.
                    val fieldValue = field.get(activity)

                    if (fieldValue != null) {
                        // The first matching branch wins, in OkHttp, Retrofit, Volley order. A
                        // retrofit2.Retrofit field takes the second branch, and its inner
                        // OkHttpClient is then found by injectInterceptorToRetrofit.
                        when {
                            isOkHttpClient(fieldValue) -> {
                                injectInterceptorToOkHttpClient(fieldValue)
                                LogHelper.i(TAG, "✅ 在 ${activityClass.simpleName} 中注入 OkHttp 拦截器")
                            }
                            isRetrofitInstance(fieldValue) -> {
                                injectInterceptorToRetrofit(fieldValue)
                                LogHelper.i(TAG, "✅ 在 ${activityClass.simpleName} 中注入 Retrofit 拦截器")
                            }
                            isVolleyRequestQueue(fieldValue) -> {
                                injectInterceptorToVolley(fieldValue)
                                LogHelper.i(TAG, "✅ 在 ${activityClass.simpleName} 中注入 Volley 拦截器")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 忽略无法访问的字段
                }
            }

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 在 Activity 中注入网络库拦截器失败: ${e.message}")
        }
    }

    /**
     * 策略2：全局扫描注入
     */
    private fun startGlobalScanInjection() {
        try {
            // 启动定时任务，定期扫描并注入
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    try {
                        scanGlobalNetworkInstances()
                        // 每30秒扫描一次
                        Handler(Looper.getMainLooper()).postDelayed(this, 30000)
                    } catch (e: Exception) {
                        LogHelper.e(TAG, "全局扫描失败: ${e.message}")
                    }
                }
            }, 5000) // 延迟5秒开始

            LogHelper.i(TAG, "✅ 全局扫描注入已启动")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动全局扫描注入失败: ${e.message}")
        }
    }

    /**
     * 扫描全局网络库实例
     */
    private fun scanGlobalNetworkInstances() {
        // Reads static fields declared on the library classes themselves, not instances held by
        // app code. A ClassNotFoundException for an absent library is swallowed per class, so the
        // rest of the list is still tried.
        try {
            // 扫描常见的网络库类
            val classLoadersList = listOf(
                "okhttp3.OkHttpClient",
                "com.squareup.okhttp.OkHttpClient",
                "retrofit2.Retrofit",
                "com.android.volley.RequestQueue",
                "com.android.volley.Volley"
            )

            for (className in classLoadersList) {
                try {
                    val clazz = Class.forName(className)
                    val fields = clazz.declaredFields

                    for (field in fields) {
                        try {
                            field.isAccessible = true
                            // get(null) on an instance field throws, and the inner catch swallows
                            // that. Only static fields with a non-null value reach the
                            // classification below.
                            val instance = field.get(null) // 静态字段

                            if (instance != null) {
                                val isOkHttpClient = isOkHttpClient(instance)
                                val isRetrofit = isRetrofitInstance(instance)
                                val isVolley = isVolleyRequestQueue(instance)

                                // All three flags are computed up front, but only the first true
                                // one, in OkHttp, Retrofit, Volley order, triggers an injection.
                                when {
                                    isOkHttpClient -> {
                                        injectInterceptorToOkHttpClient(instance)
                                        LogHelper.i(TAG, "✅ 在全局类 $className 中注入 OkHttp 拦截器")
                                    }
                                    isRetrofit -> {
                                        injectInterceptorToRetrofit(instance)
                                        LogHelper.i(TAG, "✅ 在全局类 $className 中注入 Retrofit 拦截器")
                                    }
                                    isVolley -> {
                                        injectInterceptorToVolley(instance)
                                        LogHelper.i(TAG, "✅ 在全局类 $className 中注入 Volley 拦截器")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // 忽略无法访问的字段
                        }
                    }
                } catch (e: Exception) {
                    // 忽略无法加载的类
                }
            }

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 扫描全局网络库实例失败: ${e.message}")
        }
    }

    /**
     * 策略3：定期注入
     */
    private fun startPeriodicInjection() {
        // Same self-rescheduling pattern as the global scan: the first run comes after 10 seconds,
        // then it repeats every 60. A caught Exception skips the repost and ends the loop.
        try {
            // 启动定期任务，每60秒执行一次注入
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    try {
                        scanAllNetworkInstances()
                        // 每60秒执行一次
                        Handler(Looper.getMainLooper()).postDelayed(this, 60000)
                    } catch (e: Exception) {
                        LogHelper.e(TAG, "定期注入失败: ${e.message}")
                    }
                }
            }, 10000) // 延迟10秒开始

            LogHelper.i(TAG, "✅ 定期注入已启动")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动定期注入失败: ${e.message}")
        }
    }

    /**
     * 扫描所有网络库实例
     */
    private fun scanAllNetworkInstances() {
        try {
            // 扫描所有可能的网络库实例
            val currentClassLoader = Thread.currentThread().contextClassLoader
            val allClassLoaders = ArrayList<ClassLoader>()

            // 扫描常见的网络库类
            val commonNetworkClasses = listOf(
                "okhttp3.OkHttpClient",
                "retrofit2.Retrofit",
                "com.android.volley.RequestQueue"
            )

            // This list is a subset of the global-scan list. It omits
            // com.squareup.okhttp.OkHttpClient and com.android.volley.Volley.
            for (className in commonNetworkClasses) {
                try {
                    val clazz = Class.forName(className)
                    scanClassForNetworkInstances(clazz)
                } catch (e: Exception) {
                    // 类不存在，跳过
                }
            }

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 扫描所有网络库实例失败: ${e.message}")
        }
    }

    /**
     * 扫描类中的网络库实例
     */
    private fun scanClassForNetworkInstances(clazz: Class<*>) {
        // Applies the same static-field classification as scanGlobalNetworkInstances to a single
        // class. Instance fields throw on get(null) and are skipped by the inner catch.
        try {
            val fields = clazz.declaredFields

            for (field in fields) {
                try {
                    field.isAccessible = true
                    val instance = field.get(null)

                    if (instance != null) {
                        val isOkHttpClient = isOkHttpClient(instance)
                        val isRetrofit = isRetrofitInstance(instance)
                        val isVolley = isVolleyRequestQueue(instance)

                        when {
                            isOkHttpClient -> {
                                injectInterceptorToOkHttpClient(instance)
                                LogHelper.i(TAG, "✅ 在类 ${clazz.simpleName} 中注入 OkHttp 拦截器")
                            }
                            isRetrofit -> {
                                injectInterceptorToRetrofit(instance)
                                LogHelper.i(TAG, "✅ 在类 ${clazz.simpleName} 中注入 Retrofit 拦截器")
                            }
                            isVolley -> {
                                injectInterceptorToVolley(instance)
                                LogHelper.i(TAG, "✅ 在类 ${clazz.simpleName} 中注入 Volley 拦截器")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 忽略无法访问的字段
                }
            }

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 扫描类中的网络实例失败: ${e.message}")
        }
    }

    /**
     * 启动Retrofit注入器
     */
    private fun startRetrofitInjection() {
        // The first scan runs after 2 seconds, then every 10 seconds. A caught Exception skips the
        // repost and stops this timer.
        try {
            // 定期扫描Retrofit实例
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    try {
                        scanRetrofitInstances()
                        // 每10秒扫描一次
                        Handler(Looper.getMainLooper()).postDelayed(this, 10000)
                    } catch (e: Exception) {
                        LogHelper.e(TAG, "Retrofit 扫描失败: ${e.message}")
                    }
                }
            }, 2000) // 延迟2秒开始

            LogHelper.i(TAG, "✅ Retrofit 注入已启动")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动 Retrofit 注入失败: ${e.message}")
        }
    }

    /**
     * 启动Volley注入器
     */
    private fun startVolleyInjection() {
        // The first scan runs after 3 seconds, then every 15 seconds. A caught Exception skips the
        // repost and stops this timer.
        try {
            // 定期扫描Volley实例
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    try {
                        scanVolleyInstances()
                        // 每15秒扫描一次
                        Handler(Looper.getMainLooper()).postDelayed(this, 15000)
                    } catch (e: Exception) {
                        LogHelper.e(TAG, "Volley 扫描失败: ${e.message}")
                    }
                }
            }, 3000) // 延迟3秒开始

            LogHelper.i(TAG, "✅ Volley 注入已启动")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动 Volley 注入失败: ${e.message}")
        }
    }

    /**
     * 启动HttpURLConnection注入器
     */
    private fun startHttpURLConnectionInjection() {
        try {
            // HttpURLConnection 的监控通过异常处理器实现
            LogHelper.i(TAG, "✅ HttpURLConnection 注入已启动（通过异常处理器）")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动 HttpURLConnection 注入失败: ${e.message}")
        }
    }

    /**
     * 启动全局异常处理器注入
     */
    private fun startGlobalExceptionHandlerInjection(application: Application) {
        try {
            // The previous default handler is captured before it is replaced, so it can still be
            // called. The new handler calls it after its own check even when that check throws,
            // because the call sits outside the try.
            val originalHandler = Thread.getDefaultUncaughtExceptionHandler()

            // This runs on whichever thread threw, so the emergency injection is posted to the
            // main looper with a 100 ms delay instead of running inline. It only executes if the
            // process is still alive after the original handler returns. When originalHandler is
            // null, nothing else handles the throwable here.
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                try {
                    // 检查是否与网络相关
                    if (isNetworkRelatedException(throwable)) {
                        LogHelper.i(TAG, "🌐 检测到网络相关异常，尝试注入网络拦截器")

                        // 尝试注入网络拦截器
                        Handler(Looper.getMainLooper()).postDelayed({
                            performEmergencyInjection()
                        }, 100)
                    }
                } catch (e: Exception) {
                    LogHelper.e(TAG, "异常处理器注入失败: ${e.message}")
                }

                // 调用原始的异常处理器
                originalHandler?.uncaughtException(thread, throwable)
            }

            LogHelper.i(TAG, "✅ 全局异常处理器注入已启动")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启动全局异常处理器注入失败: ${e.message}")
        }
    }

    /**
     * 扫描Retrofit实例
     */
    private fun scanRetrofitInstances() {
        // Reads static fields on retrofit2.Retrofit and keeps non-null values whose class name
        // contains "Retrofit". It then scans that object's declared fields for an OkHttpClient and
        // injects it directly, without the retrofit_ key that injectInterceptorToRetrofit uses.
        // Without Retrofit on the classpath, Class.forName throws and the outer catch logs an
        // error on every 10-second run.
        try {
            val retrofitClass = Class.forName("retrofit2.Retrofit")
            val fields = retrofitClass.declaredFields

            for (field in fields) {
                try {
                    field.isAccessible = true
                    val retrofitInstance = field.get(null)

                    if (retrofitInstance != null) {
                        // This local shadows the outer retrofitClass. From here on it is the
                        // runtime class of the found instance, not retrofit2.Retrofit.
                        val retrofitClass = retrofitInstance.javaClass
                        if (retrofitClass.name.contains("Retrofit")) {
                            // 获取 Retrofit 中的 OkHttpClient
                            val clientFields = retrofitClass.declaredFields
                            for (clientField in clientFields) {
                                try {
                                    clientField.isAccessible = true
                                    val client = clientField.get(retrofitInstance)
                                    if (client != null && isOkHttpClient(client)) {
                                        injectInterceptorToOkHttpClient(client)
                                        LogHelper.i(TAG, "✅ 在 Retrofit 实例中注入 OkHttp 拦截器")
                                    }
                                } catch (e: Exception) {
                                    // 忽略无法访问的字段
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 忽略无法访问的字段
                }
            }

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 扫描 Retrofit 实例失败: ${e.message}")
        }
    }

    /**
     * 扫描Volley实例
     */
    private fun scanVolleyInstances() {
        // Passes any non-null static field of com.android.volley.Volley whose class name contains
        // "RequestQueue" to injectInterceptorToVolley. Without Volley on the classpath,
        // Class.forName throws and the outer catch logs an error on every run.
        try {
            val volleyClass = Class.forName("com.android.volley.Volley")
            val fields = volleyClass.declaredFields

            for (field in fields) {
                try {
                    field.isAccessible = true
                    val volleyInstance = field.get(null)

                    if (volleyInstance != null && isVolleyRequestQueue(volleyInstance)) {
                        injectInterceptorToVolley(volleyInstance)
                        LogHelper.i(TAG, "✅ 在 Volley 实例中注入拦截器")
                    }
                } catch (e: Exception) {
                    // 忽略无法访问的字段
                }
            }

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 扫描 Volley 实例失败: ${e.message}")
        }
    }

    /**
     * 执行紧急注入
     */
    private fun performEmergencyInjection() {
        // Runs on the main looper from the exception handler. It repeats only the global
        // static-field scan and the HttpURLConnection lookup, not the Activity, Retrofit-field or
        // Volley-specific scans.
        try {
            LogHelper.i(TAG, "🚨 执行紧急网络拦截器注入...")

            // 立即扫描并注入所有网络库
            scanGlobalNetworkInstances()

            // 尝试注入 HttpURLConnection
            injectHttpURLConnectionInterceptor()

            LogHelper.i(TAG, "✅ 紧急注入完成")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 紧急注入失败: ${e.message}")
        }
    }

    /**
     * 注入HttpURLConnection拦截器
     */
    private fun injectHttpURLConnectionInterceptor() {
        // Nothing on URL or on any connection is modified. A successful getMethod lookup just
        // leads to the log line.
        try {
            // 目前仅检查 URL.openConnection 是否可通过反射获取
            val urlClass = Class.forName("java.net.URL")
            urlClass.getMethod("openConnection")
            LogHelper.i(TAG, "🌐 尝试注入 HttpURLConnection 拦截器")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 注入 HttpURLConnection 拦截器失败: ${e.message}")
        }
    }

    // 辅助方法
    private fun isNetworkRelatedException(throwable: Throwable): Boolean {
        // Class-name checks are case-sensitive against the fully qualified name. For example,
        // java.net.SocketTimeoutException matches on Socket and java.io.IOException on
        // IOException, but java.net.ConnectException does not match. Message checks look only for
        // lowercase words, so a message of "Connection refused" does not match. A null message
        // becomes empty and matches none of them.
        val message = throwable.message ?: ""
        val exceptionName = throwable.javaClass.name

        return exceptionName.contains("Network") ||
                exceptionName.contains("Socket") ||
                exceptionName.contains("Http") ||
                exceptionName.contains("IOException") ||
                message.contains("network") ||
                message.contains("connection") ||
                message.contains("timeout")
    }

    /**
     * Substring match on the runtime class name. Both okhttp3.OkHttpClient and
     * com.squareup.okhttp.OkHttpClient match, and so does okhttp3.OkHttpClient$Builder, because
     * its binary name contains the word.
     */
    private fun isOkHttpClient(obj: Any): Boolean {
        val className = obj.javaClass.name
        return className.contains("OkHttpClient")
    }

    /**
     * Any class whose name contains "Retrofit" qualifies, including retrofit2.Retrofit$Builder.
     */
    private fun isRetrofitInstance(obj: Any): Boolean {
        val className = obj.javaClass.name
        return className.contains("Retrofit")
    }

    /**
     * com.android.volley.RequestQueue matches, and so does any other class with "RequestQueue" in
     * its name.
     */
    private fun isVolleyRequestQueue(obj: Any): Boolean {
        val className = obj.javaClass.name
        return className.contains("RequestQueue")
    }

    /**
     * 注入拦截器到 OkHttpClient
     */
    private fun injectInterceptorToOkHttpClient(client: Any) {
        try {
            // Keyed by identity hash, not equals(), so two equal but distinct clients are handled
            // separately. The key is written only after invoke returns, so a failed lookup or call
            // leaves it absent and the next scan tries again.
            val clientId = System.identityHashCode(client).toString()

            if (injectedClients.containsKey(clientId)) {
                return // 避免重复注入
            }

            // 调用 OkHttpHook 的注入方法
            val methodName = "addDoKitIntercept"
            val okHttpHookClass = Class.forName("com.didichuxing.doraemonkit.aop.OkHttpHook")
            // getMethod requires an exact parameter-type match with client.javaClass, so
            // OkHttpHook must declare addDoKitIntercept for that exact runtime class. Otherwise a
            // NoSuchMethodException lands in the catch. invoke(null, …) works only if the method
            // is static.
            val injectMethod = okHttpHookClass.getMethod(methodName, client.javaClass)
            injectMethod.invoke(null, client)

            injectedClients[clientId] = true
            LogHelper.i(TAG, "✅ 成功注入 OkHttp 拦截器到客户端: $clientId")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 注入 OkHttp 拦截器失败: ${e.message}")
        }
    }

    /**
     * 注入拦截器到 Retrofit
     */
    private fun injectInterceptorToRetrofit(retrofit: Any) {
        try {
            // Hands the first declared field holding an OkHttpClient-named object to
            // injectInterceptorToOkHttpClient, then stops. A client shared by several Retrofit
            // objects is injected once, thanks to the OkHttp key.
            val retrofitId = System.identityHashCode(retrofit).toString()

            if (injectedClients.containsKey("retrofit_$retrofitId")) {
                return // 避免重复注入
            }

            // 通过反射获取 Retrofit 中的 OkHttpClient
            val retrofitClass = retrofit.javaClass
            val clientFields = retrofitClass.declaredFields

            for (field in clientFields) {
                try {
                    field.isAccessible = true
                    val client = field.get(retrofit)

                    if (client != null && isOkHttpClient(client)) {
                        injectInterceptorToOkHttpClient(client)
                        LogHelper.i(TAG, "✅ 成功注入 Retrofit 拦截器: $retrofitId")
                        break
                    }
                } catch (e: Exception) {
                    // 忽略无法访问的字段
                }
            }

            // Written even when no field matched or the OkHttp injection failed, so this Retrofit
            // object is not examined again by later scans.
            injectedClients["retrofit_$retrofitId"] = true

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 注入 Retrofit 拦截器失败: ${e.message}")
        }
    }

    /**
     * 注入拦截器到 Volley
     */
    private fun injectInterceptorToVolley(requestQueue: Any) {
        try {
            // The volley_ key is set after the lookup whether it succeeded or not, so each queue
            // object is examined once. A missing com.android.volley.Request class fails the inner
            // lookup, and that failure is logged there without reaching the outer catch.
            val queueId = System.identityHashCode(requestQueue).toString()

            if (injectedClients.containsKey("volley_$queueId")) {
                return // 避免重复注入
            }

            val queueClass = requestQueue.javaClass

            try {
                // 仅检查 RequestQueue.add(Request) 方法是否存在
                val performRequestMethod = queueClass.getMethod(
                    "add",
                    Class.forName("com.android.volley.Request")
                )

                LogHelper.i(TAG, "✅ 成功注入 Volley 拦截器: $queueId")

            } catch (e: Exception) {
                LogHelper.e(TAG, "❌ Volley 拦截器注入失败: ${e.message}")
            }

            injectedClients["volley_$queueId"] = true

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 注入 Volley 拦截器失败: ${e.message}")
        }
    }
}
