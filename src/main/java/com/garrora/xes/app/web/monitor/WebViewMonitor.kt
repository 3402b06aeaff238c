/*
 * Watches a WebView page load for white-screen failures and reports them. Page lifecycle callbacks
 * (start, finish, error, SSL error, JS error) set the shared isPageLoaded and isLoadFailed flags
 * and arm or cancel a main-thread timeout. Finishing, errors and the timeout all lead into
 * checkWebViewContent, which runs a DOM script, a screenshot analysis through WhiteScreenDetector,
 * or both, depending on config. A positive result goes to reportWhiteScreen, which debounces a
 * screenshot save to an IO thread and, subject to sampling, builds a report for
 * OfflineLoadCollector. startMonitoring should come before the page callbacks, and stopMonitoring
 * drops every pending main-thread task and the WebView reference.
 */
package com.garrora.xes.app.web.monitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.view.ViewTreeObserver
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.web.OfflineLoadCollector
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class WebViewMonitor(
    private val webView: WebView,
    private val config: WebViewMonitorConfig
) {
    private val TAG = "WebViewMonitor"
    /**
     * Runnables and listeners read the view through this weak reference, so once stopMonitoring
     * clears it they return early instead of touching the view.
     */
    private val webViewRef = WeakReference(webView)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first use from the WebView passed to the constructor; every detection path
     * reaches it through getDetector.
     */
    private val detector: WhiteScreenDetector by lazy { WhiteScreenDetector(webView, config) }

    // 状态管理
    private val isPageLoaded = AtomicBoolean(false)
    /**
     * Set by resource and SSL errors and reset by onPageStarted; together with isPageLoaded it
     * decides whether the timeout still triggers a check.
     */
    private val isLoadFailed = AtomicBoolean(false)
    private val isMonitoring = AtomicBoolean(false)

    /**
     * Holds the monitor weakly, so a timeout still queued on the main looper does not keep the
     * monitor reachable. It runs a "timeout" check only when the page has neither finished nor
     * failed, passing a null view so checkWebViewContent uses the stored reference.
     */
    private class WeakTimeoutRunnable(monitor: WebViewMonitor) : Runnable {
        private val monitorRef = WeakReference(monitor)
        override fun run() {
            val m = monitorRef.get() ?: return
            if (!m.isPageLoaded.get() && !m.isLoadFailed.get()) {
                LogUtil.d("WebViewMonitor", "超时检测：页面加载超时${m.config.pageLoadTimeoutMs}ms")
                m.checkWebViewContent(null, "timeout")
            }
        }
    }

    /**
     * One shared instance, so removeCallbacks can cancel it by identity wherever it was posted.
     */
    private val timeoutRunnable = WeakTimeoutRunnable(this)

    private var currentUrl: String = ""
    private var pageStartTime: Long = 0
    /**
     * Copied into each white-screen report; it stays 0 until onPageFinished runs.
     */
    private var pageLoadDuration: Long = 0

    // 延迟执行专用的独立线程（仅用于截图IO，避免主线程阻塞）
    private var ioThread: HandlerThread? = null
    /**
     * Created together with ioThread on the first screenshot save and nulled by stopMonitoring, so
     * a later save builds a fresh thread.
     */
    private var ioHandler: Handler? = null

    // 截图防抖：配置的延迟内多次触发只保留最后一次
    private var pendingScreenshotSource: String = ""
    /**
     * Reads pendingScreenshotSource when it runs, not when it was posted, so only the source of
     * the last trigger inside the delay is used.
     */
    private val screenshotDebounceRunnable = Runnable {
        // 必须在 runnable 内重新获取 webView，防止外部清空 webViewRef
        val targetWebView = webViewRef.get() ?: return@Runnable
        doSaveWhiteScreenCapture(pendingScreenshotSource, targetWebView)
    }

    /**
     * 启动监控
     * 最好在onPageStart中调用，确保所有回调都包含进来
     */
    fun startMonitoring(url: String) {
        // Repeat calls while monitoring do nothing, so this posts the timeout once per start.
        if (isMonitoring.get()) return
        isMonitoring.set(true)
        currentUrl = url
        logD( "开始监控webView白屏")
        startLoadTimeoutCheck()
    }

    /**
     * 页面开始加载回调
     */
    fun onPageStarted(view: WebView?, url: String, startTime: Long) {
        isPageLoaded.set(false)
        isLoadFailed.set(false)
        logD( "webView 页面开始加载回调：$url")
        currentUrl = url
        pageStartTime = startTime
        // Dropping the pending timeout first means a new navigation restarts the countdown from
        // zero rather than keeping the previous page's deadline.
        mainHandler.removeCallbacks(timeoutRunnable)
        // 启动超时检测（即使截图关闭也保留超时告警）
        mainHandler.postDelayed(timeoutRunnable, config.pageLoadTimeoutMs)
    }

    /**
     * 页面加载完成回调
     */
    fun onPageFinished(view: WebView?, url: String, loadDuration: Long) {
        isPageLoaded.set(true)
        pageLoadDuration = loadDuration
        logD( "webView 页面加载完成回调：$url，加载耗时：${loadDuration} ms")
        // A finished page no longer needs the timeout; the white-screen check then runs 1200 ms
        // later with source "pageLoaded".
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.postDelayed({
            logD( "webView 页面加载完成回调：$url，加载耗时：${loadDuration} ms，开始检测白屏")
            checkWebViewContent(view, "pageLoaded")
        }, 1200)
    }

    /**
     * 资源加载错误回调（onReceivedError/onReceivedSslError 等）
     */
    fun onResourceLoadError(view: WebView?, url: String, errorMsg: String) {
        // Marking failure stops the timeout runnable and the draw listener from running their own
        // checks for this page until the next onPageStarted.
        isLoadFailed.set(true)
        mainHandler.removeCallbacks(timeoutRunnable)

        reportError("资源加载错误", errorMsg)
        // 验证白屏状态
        checkWebViewContent(view, "resourceError")
    }

    /**
     * SSL 证书错误回调
     */
    fun onSslError(view: WebView?, url: String, errorMsg: String) {
        isLoadFailed.set(true)
        mainHandler.removeCallbacks(timeoutRunnable)
        reportError("SSL证书错误", errorMsg)
        // 验证白屏状态
        checkWebViewContent(view, "sslError")
    }

    /**
     * JavaScript 执行异常回调
     */
    fun onJavascriptError(view: WebView?, errorMsg: String) {
        // The JS error is always logged, but a check runs only after onPageFinished has marked the
        // page loaded.
        reportError("JS执行错误", errorMsg)
        // 辅助验证白屏状态
        if (isPageLoaded.get()) checkWebViewContent(view, "jsError")
    }

    /**
     * 页面加载进度变化回调
     */
    fun onPageProgressChanged(view: WebView?, progress: Int) {
        // Example: with pageLoadTimeoutMs 10000 the threshold is 5000 ms, so progress 40 reported
        // 6000 ms after pageStartTime triggers the warning, while progress 0 or 100 never does.
        if (progress in 1..99 && System.currentTimeMillis() - pageStartTime > config.pageLoadTimeoutMs / 2) {
            reportWarning("页面加载阻塞", "进度停留在${progress}%，已超时${config.pageLoadTimeoutMs / 2}ms")
        }
    }

    /**
     * URL重定向回调
     */
    fun onUrlRedirect(view: WebView?, originalUrl: String, targetUrl: String?) {
        // TextUtils.equals accepts a null argument, so a null targetUrl against a non-null
        // originalUrl counts as a redirect.
        if (!TextUtils.equals(originalUrl, targetUrl)) {
            reportWarning("页面重定向", "原URL：$originalUrl，目标URL：$targetUrl")
        }
    }

    /**
     * 停止监控（页面销毁时调用）
     */
    fun stopMonitoring() {
        if (!isMonitoring.get()) return
        isMonitoring.set(false)
        // Passing null removes every callback and message on the main handler: the timeout, DOM
        // fallbacks, periodic checks and any debounced screenshot.
        mainHandler.removeCallbacksAndMessages(null)
        // quitSafely lets messages already due on the IO looper finish, so a screenshot write that
        // was already posted still completes.
        ioThread?.quitSafely()
        ioThread = null
        ioHandler = null
        // After this, every runnable or listener that reads webViewRef returns early.
        webViewRef.clear()
    }

    /**
     * 注册ViewTreeObserver的onDraw回调
     */
    private fun registerDrawListener() {
        val targetWebView = webViewRef.get() ?: return
        targetWebView.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
            override fun onDraw() {
                logD("webView 视图树即将绘制时调用")
                // 避免重复检测（仅页面加载完成后检测）
                if (isPageLoaded.get() && !isLoadFailed.get()) {
                    logD("webView 进行白屏检测")
                    mainHandler.post {
                        val isScreenshotWhiteScreen = getDetector().captureAndAnalyze()
                        if (isScreenshotWhiteScreen) {
                            reportWhiteScreen("渲染层检测：截图为白屏", "drawListener")
                        }
                    }
                }
            }
        })
    }

    /**
     * 解注册ViewTreeObserver监听器
     */
    private fun unregisterDrawListener() {
        val targetWebView = webViewRef.get() ?: return
        val observer = targetWebView.viewTreeObserver
        if (observer.isAlive) {
            targetWebView.viewTreeObserver.removeOnDrawListener(ViewTreeObserver.OnDrawListener { })
        }
    }

    /**
     * 启动周期性检测（用于捕获首屏渲染层异常）
     */
    private fun startPeriodicCheck() {
        // 截图功能关闭时不启动周期性截图检测
        if (!config.enableScreenshotDetect) return

        val periodicCheckRunnable = object : Runnable {
            override fun run() {
                // The runnable reposts itself every checkIntervalMs until monitoring stops or the
                // view is gone; a hidden or zero-sized view skips the capture but keeps the loop
                // running.
                if (!isMonitoring.get()) return
                val targetWebView = webViewRef.get() ?: return

                // 仅可见时检测
                if (targetWebView.isShown && targetWebView.width > 0 && targetWebView.height > 0) {
                    // 渲染层截图检测
                    logD( "webView 周期性检测：截图")
                    val isScreenshotWhiteScreen = getDetector().captureAndAnalyze()
                    if (isScreenshotWhiteScreen) {
                        reportWhiteScreen("周期性检测：截图为白屏", "periodicCheck")
                    }
                }

                // 循环执行（直至停止监控）
                mainHandler.postDelayed(this, config.checkIntervalMs)
            }
        }
        mainHandler.postDelayed(periodicCheckRunnable, config.checkIntervalMs)
    }

    /**
     * 启动加载超时检测
     */
    private fun startLoadTimeoutCheck() {
        mainHandler.postDelayed(timeoutRunnable, config.pageLoadTimeoutMs)
    }

    /**
     * 检查WebView内容（核心逻辑）
     * 根据配置进行 DOM 检测和/或渲染层截图检测
     */
    private fun checkWebViewContent(targetView: WebView?, source: String) {
        // The live weak reference wins; the passed view is used only when the reference is gone,
        // and with neither the check is skipped.
        val targetWebView = targetView ?: webViewRef.get() ?: return
        val realTargetWebView = webViewRef.get() ?: targetWebView
        val context = realTargetWebView.context
        // Every check, whatever the config, first calls OfflineLoadCollector.reportWhiteScreen
        // with the label "checkWebViewContent" before any detection runs.
        OfflineLoadCollector.reportWhiteScreen(context, "checkWebViewContent")
        // DOM + 截图双重校验，DOM 回调超时则降级为截图检测
        if (config.enableDomCheck && config.enableScreenshotDetect) {
            // The flag makes the DOM callback and the 3000 ms fallback exclusive: whichever wins
            // compareAndSet acts, and the other does nothing, so a callback arriving after the
            // fallback is ignored.
            val callbackFired = AtomicBoolean(false)
            val fallbackRunnable = Runnable {
                if (callbackFired.compareAndSet(false, true)) {
                    logD( "DOM 回调超时，降级截图检测 source=$source")
                    val isWhite = getDetector().captureAndAnalyze()
                    if (isWhite) reportWhiteScreen("截图检测到白屏（DOM超时降级）", source)
                }
            }
            mainHandler.postDelayed(fallbackRunnable, 3000)
            realTargetWebView.evaluateJavascript(DomCheckScriptProvider.getDomCheckScript()) { result ->
                if (callbackFired.compareAndSet(false, true)) {
                    mainHandler.removeCallbacks(fallbackRunnable)
                    // A white DOM result is only a suspicion and the screenshot must agree before
                    // reporting; a non-white DOM result ends the check with no screenshot.
                    val isDomWhite = isDomCheckWhiteScreen(result)
                    if (isDomWhite) {
                        mainHandler.post {
                            val isWhite = getDetector().captureAndAnalyze()
                            if (isWhite) reportWhiteScreen("DOM+截图双重确认白屏", source)
                        }
                    }
                }
            }
            return
        }

        // 仅 DOM 检测，带超时降级
        if (config.enableDomCheck) {
            val callbackFired = AtomicBoolean(false)
            // With screenshot detection off there is nothing to fall back to, so a timed-out DOM
            // callback only logs.
            val fallbackRunnable = Runnable {
                if (callbackFired.compareAndSet(false, true)) {
                    logD( "DOM 回调超时，跳过检测 source=$source")
                }
            }
            mainHandler.postDelayed(fallbackRunnable, 3000)
            realTargetWebView.evaluateJavascript(DomCheckScriptProvider.getDomCheckScript()) { result ->
                if (callbackFired.compareAndSet(false, true)) {
                    mainHandler.removeCallbacks(fallbackRunnable)
                    analyzeDomCheckResult(result, source)
                }
            }
            return
        }

        // 仅截图检测
        if (config.enableScreenshotDetect) {
            // Posted to the main handler so the capture runs on the main thread even when this
            // check came from a callback.
            mainHandler.post {
                val isScreenshotWhiteScreen = getDetector().captureAndAnalyze()
                if (isScreenshotWhiteScreen) {
                    reportWhiteScreen("截图检测：白屏", source)
                }
            }
        }
    }

    /**
     * DOM JS 检测是否白屏
     * 空值或无可视内容返回 true，触发截图二次确认；脚本异常返回 false
     */
    internal fun isDomCheckWhiteScreen(result: String?): Boolean {
        // Example: a quoted "false" is cleaned to false and returns true; "exception:..." returns
        // false; "true" or any other text returns false; null or blank returns true.
        val cleaned = parseDomResult(result)
        return when {
            // 空值 -> 交给截图二次确认再决策
            cleaned == null -> true
            cleaned.startsWith("exception:") -> false
            // 无可视内容
            cleaned == "false" -> true
            else -> false
        }
    }

    /**
     * 解析 evaluateJavascript 返回结果，返回清理后的字符串，空值返回 null
     */
    private fun parseDomResult(result: String?): String? {
        // Null, blank text and the literal null all yield null; otherwise the text is trimmed and
        // one pair of surrounding double quotes is stripped, only when both are present.
        val cleaned = result?.trim() ?: return null
        if (cleaned.isEmpty() || cleaned == "null") return null
        return cleaned.removeSurrounding("\"")
    }

    /**
     * 分析 DOM JS 检测结果并上报（供无截图检测时使用）
     * - 空值 -> 上报白屏
     * - 异常 -> 上报脚本异常
     * - "false" -> 无可视内容，上报白屏
     */
    private fun analyzeDomCheckResult(result: String?, source: String) {
        // Unlike isDomCheckWhiteScreen, a null result is reported at once here, and any value
        // other than an exception or "false" reports nothing.
        when (val cleaned = parseDomResult(result)) {
            null -> reportWhiteScreen("DOM检测：返回结果为空", source)
            else -> {
                when {
                    cleaned.startsWith("exception:") -> {
                        reportError("DOM检测脚本异常", cleaned.substringAfter("exception:"))
                    }

                    cleaned == "false" -> {
                        reportWhiteScreen("DOM检测：无可视内容", source)
                    }
                }
            }
        }
    }


    /**
     * 上报白屏（带上下文）
     */
    internal fun reportWhiteScreen(reason: String, source: String) {
        // Without a live view, nothing is saved or reported.
        val webView = webViewRef.get() ?: return
        // 截图防抖保存
        saveWhiteScreenCapture(source, webView)

        // Sampling comes after the screenshot is scheduled, so every call saves a capture but only
        // some are reported: with sampleRate 0.2, Math.random() in [0,1) passes roughly one call
        // in five, and 1.0 passes all.
        if (Math.random() > config.sampleRate) return

        val timeStamp = System.currentTimeMillis()
        val url = currentUrl
        val customViewDuration = pageLoadDuration

        // 补充 WebView 基础信息
        val tbsCode = QbSdk.getTbsSdkVersion()
        // A non-positive SDK version is reported as the fixed unknown-version label.
        val tbsVersion = if (tbsCode > 0) tbsCode.toString() else "未知版本"
        val containerWidth = webView.width
        val containerHeight = webView.height
        val isHardwareAccelerated = webView.isHardwareAccelerated
        val userAgent = webView.settings.userAgentString

        val webViewInfo = DeviceInfoProvider.WebViewInfo(
            tbsVersion,
            containerWidth,
            containerHeight,
            isHardwareAccelerated,
            reason,
            userAgent
        )
        val context = webView.context
        val deviceInfo = DeviceInfoProvider.getDeviceInfo(context)
        val webviewType = webView::class.java.simpleName
        val sampleRate = config.sampleRate
        val whiteScreenReport = DeviceInfoProvider.WhiteScreenReport(
            timeStamp,
            url,
            customViewDuration,
            webViewInfo,
            deviceInfo,
            webviewType,
            reason,
            source,
            sampleRate
        )
        OfflineLoadCollector.reportWhiteScreen(context, whiteScreenReport)
    }

    /**
     * 上报错误
     */
    private fun reportError(errorType: String, errorMsg: String) {
        logD( "webView 上报错误：$errorType，$errorMsg")
    }

    /**
     * 上报警告
     */
    private fun reportWarning(warnType: String, warnMsg: String) {

    }

    /**
     * 截图防抖入口：配置的延迟内多次触发只保留最后一次
     */
    private fun saveWhiteScreenCapture(source: String, webView: WebView) {
        // Example: three calls within screenshotDelay leave one pending runnable, which saves once
        // using the third call's source.
        pendingScreenshotSource = source
        mainHandler.removeCallbacks(screenshotDebounceRunnable)
        mainHandler.postDelayed(screenshotDebounceRunnable, config.screenshotDelay)
    }

    /**
     * 保存白屏状态下的WebView截图（在调用线程同步生成位图，IO线程异步写入）
     * 目录：/sdcard/XesWhiteScreen/{packageName}/
     * 自动清理过期截图
     */
    private fun doSaveWhiteScreenCapture(source: String, webView: WebView) {
        // Hidden or zero-sized views are skipped, since a zero dimension cannot produce a bitmap.
        if (!webView.isShown || webView.width <= 0 || webView.height <= 0) return

        // 当前线程同步生成位图（WebView.draw 必须在主线程）
        val bitmap = try {
            val maxWidth = 1080f
            // Example: width 1440 and height 2560 give scale 0.75 and a 1080x1920 bitmap; width
            // 720 keeps scale 1.
            val scale = if (webView.width > maxWidth) maxWidth / webView.width else 1f
            val scaledWidth = (webView.width * scale).toInt()
            val scaledHeight = (webView.height * scale).toInt()
            Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888).also { bmp ->
                Canvas(bmp).apply {
                    // Scaling the canvas by the same factor makes the full-size draw fit the
                    // smaller bitmap.
                    scale(scale, scale)
                    webView.draw(this)
                }
            }
        } catch (e: Exception) {
            logD( "白屏截图捕获失败：${e.message}")
            return
        }

        // 初始化IO线程
        if (ioThread == null) {
            // The thread is created lazily on the first save and reused until stopMonitoring quits
            // it.
            ioThread = HandlerThread("WebViewMonitor-IO").apply {
                start()
                ioHandler = Handler(looper)
            }
        }

        val appContext = webView.context.applicationContext
        val packageName = appContext.packageName
        // Only the file work runs on the IO thread; the bitmap is recycled there in finally
        // whether the write succeeds or fails, so nothing may use it after this post.
        ioHandler!!.post {
            try {
                val saveDir =
                    File(Environment.getExternalStorageDirectory(), "XesWhiteScreen/$packageName")
                if (!saveDir.exists()) saveDir.mkdirs()

                // Expired captures are deleted before each new write, so the folder is pruned only
                // when a white screen is saved.
                cleanupOldCaptures(saveDir)

                val timestamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
                // Names use the source plus a timestamp with one-second resolution, so two saves
                // for the same source in the same second share a name and the later replaces the
                // earlier.
                val file = File(saveDir, "${source}_${timestamp}.png")

                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 55, out)
                }
                logD( "白屏截图已保存：${file.absolutePath}")
            } catch (e: Exception) {
                logD( "白屏截图写入失败：${e.message}")
            } finally {
                bitmap.recycle()
            }
        }
    }

    /**
     * 清理保存 days 天前的截图
     */
    private fun cleanupOldCaptures(dir: File) {
        // Example: screenshotValidDay 7 gives 7 × 86,400,000 = 604,800,000 ms, so files last
        // modified more than seven days ago are deleted.
        val cutoffTime = System.currentTimeMillis() - config.screenshotValidDay * 24 * 60 * 60 * 1000L
        // listFiles returns null when the directory cannot be read, and then nothing is deleted.
        dir.listFiles()?.forEach { file ->
            if (file.isFile && file.lastModified() < cutoffTime) {
                file.delete()
            }
        }
    }

    /**
     * 日志打印
     */
    internal fun logD(msg: String) {
        LogUtil.d(TAG, msg)
    }
    /**
     * Single access point to the lazily created detector, shared by the draw listener, the
     * periodic check and checkWebViewContent.
     */
    internal fun getDetector(): WhiteScreenDetector = detector
}
