/*
 * Binds to and starts CoreService, then reports connection and server states to registered
 * listeners. startService clears any earlier run, and doRealStartService builds the start intent,
 * binds, starts the service and arms a 3 s timeout on the shared Handler. ServerConnectConnection
 * and ServerCallback react to binder and server events by cancelling or re-arming those timers.
 * They also update the state fields of the singleton sInstance that every nested class works
 * through. doDelayRunnable clears the Handler before it posts, so a new delayed step replaces
 * whatever was pending.
 */
package com.garrora.xes.app.web.server

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor is private, so the lazily created sInstance is the one object, and the nested
 * callback classes reach its private fields through it.
 */
class LocalServerManager private constructor() {
    /**
     * Handler() with no argument takes the looper of the thread that first touches sInstance, and
     * every delayed timeout and every post from ServerCallback runs on that thread.
     */
    private var mHandler = Handler()

    /**
     * Values stored here are read only when doRealStartService builds the start intent, so call
     * this before startService. If serverPortConfig is still null, the intent carries
     * ServerPort.DEFAULT.port.
     */
    fun doInit(type: Int, rootPath: String?, noticeIcon: Int, noticeTitle: String?, noticeContent: String?) {
        this.serverPortConfig = ServerPortConfig(type)
        this.rootPath = rootPath
        this.noticeIcon = noticeIcon
        this.noticeTitle = noticeTitle
        this.noticeContent = noticeContent
    }


    /**
     *  日志输出及状态返回的监听集合
     */
    private var serverListeners: MutableMap<String, ServerListener?> = ConcurrentHashMap()
    /**
     * A null listener is ignored, and a second registration under the same tag replaces the first
     * one.
     */
    fun registerListener(tag: String, listener: ServerListener?) {
        listener ?: return
        synchronized(serverListeners) {
            val put = serverListeners.put(tag, listener)
        }
        onExecLog("registerListener .")
    }

    /**
     * Finds the tag by scanning values. If the listener sits under several tags, one key wins and
     * only that one is removed. If the listener is not found, key stays null and the tag overload
     * just logs.
     */
    fun unRegisterListener(listener: ServerListener?) {
        listener ?: return

        var key: String? = null
        synchronized(serverListeners) {
            serverListeners.forEach {
                if (it.value == listener) {
                    key = it.key
                }
            }
        }

        unRegisterListener(key)
        onExecLog("registerListener .")
    }

    /**
     * A null tag is logged and ignored. Removal runs under the same lock that guards iteration
     * during notifications.
     */
    fun unRegisterListener(tag: String?) {
        tag ?: let {
            onExecLog("registerListener . remove tag is null !!!")
            return
        }
        synchronized(serverListeners) {
            serverListeners.remove(tag)
        }
        onExecLog("registerListener . remove tag = $tag")
    }

    private var noticeIcon: Int = 0
    private var noticeTitle: String? = null
    private var noticeContent: String? = null
    private var rootPath: String? = null
    private var context: Context? = null
    private var serverPortConfig : ServerPortConfig? = null
    //重试次数
    private val retryCount = AtomicInteger(0)


    /**
     * Starts disconnected. onConnectStateChanged is the one place that changes it, and
     * cacheService, retryConnect and isEnable branch on it.
     */
    private var connectState: State.Connect = State.Connect.BIND_DIS_CONNECTED
    private var serverState: State.Server = State.Server.SERVER_STOP

    /**
     * 绑定服务对象，可能绑定成功
     */
    private var serverServiceConnection: ServiceConnection? = null

    /**
     * 启动服务对象，可能服务启动成功
     */
    private var serviceStartIntent: Intent? = null

    /**
     * 服务绑定成功的对象
     */
    private var serverServiceReference: SoftReference<IService>? = null
    /**
     * Set by ServerCallback.onStarted or by the delayed poll after binding, and cleared on stop.
     * It is the URL handed to listeners in onServerStateChanged.
     */
    private var serverCacheUrl: String? = null

    /**
     * 开始服务的时间，包括startService，bindService
     */
    private var serviceStartTime: Long = 0

    /**
     * 服务开始时间
     */
    private var serverStartTime: Long = 0

    /**
     * LocalServer回调实现类，通过AIDL机制回调
     */
    private val serverCallback = ServerCallback()

    /**
     * DELAY_THRESHOLD (3000 ms) is the length of every timeout stage. The SYNCHRONIZED lazy keeps
     * concurrent first accesses from building two managers.
     */
    companion object {
        val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalServerManager() }
        private const val DELAY_THRESHOLD = 3000L
    }


    /**
     * Returns false only when no context is given and none is held; otherwise it uses the
     * application context. Example: if no connect callback arrives, BIND_TIME_OUT_1 fires at 3 s
     * and BIND_TIME_OUT_2 plus a stop at 6 s. onServiceConnected clears the Handler, which cancels
     * both stages.
     */
    fun startService(con: Context?): Boolean {
        if (con == null && context == null) {
            onExecLog("startService , context is null")
            return false
        }
        context = con?.applicationContext ?: context
        //防止多次startService 执行
        doStopService(false)
        // Resetting the counter gives each fresh start its one retry in retryConnect.
        retryCount.set(0)
        doRealStartService {
            onConnectStateChanged(
                State.Connect.BIND_TIME_OUT_1,
                "超时3s超时"
            )
            // The second stage is posted from inside the first, so it runs 3 s after
            // BIND_TIME_OUT_1, 6 s after the start.
            doDelayRunnable({
                // Converts nanoseconds to milliseconds and shows the number only when it falls in
                // 1..9999. For example, 6,000,000,000 ns gives "6000ms"; anything outside that
                // range gets the placeholder label.
                val nanosToMillis: Long = (System.nanoTime() - serviceStartTime) / 1000000
                val temp1 = if(1 <= nanosToMillis && 9999 >= nanosToMillis){"$nanosToMillis" + "ms"} else {"未知"}
                val s = "启动6s超时 END , connect interval = $temp1"
                onConnectStateChanged(
                    State.Connect.BIND_TIME_OUT_2,
                    s
                )
                // Cleared here so a late onServiceConnected computes no interval from this failed
                // attempt.
                serviceStartTime = 0
                onServerStateChanged(
                    State.Server.SERVER_STOP,
                    "service 初始化超时"
                )
                // Listeners were already told SERVER_STOP just above, so the stop runs without a
                // second round of notifications.
                doStopService(false)

                TrackAgent.getInstance().track(
                    "xes_local_service_start_timeout",
                    HashMap<String, Any?>()
                )
            }, DELAY_THRESHOLD)

        }
        return true
    }

    /**
     * Clears pending timers and creates a new connection object on each call, so a retry does not
     * reuse the old one. It binds with BIND_AUTO_CREATE and also starts the service, and it posts
     * initTimeOut last.
     */
    private fun doRealStartService(initTimeOut: () -> Unit) {
        mHandler.removeCallbacksAndMessages(null)

        // Stays null when no context is held, and the log then shows null.
        var bindServiceState: Boolean? = null
        serverServiceConnection = ServerConnectConnection()
        serviceStartIntent = Intent(context, CoreService::class.java)
            .putExtra("port", serverPortConfig?.getAvailablePort() ?: ServerPort.DEFAULT.port)
            .putExtra("rootPath", rootPath)
            .putExtra("noticeIcon", noticeIcon)
            .putExtra("noticeTitle", noticeTitle)
            .putExtra("noticeContent", noticeContent)

        context?.apply {
            bindServiceState = bindService(
                serviceStartIntent,
                serverServiceConnection!!,
                Context.BIND_AUTO_CREATE
            )
        }
        onExecLog("startService . bindServiceState = $bindServiceState")
        // On a retry, a start time that is still set is kept, so the reported interval covers
        // the whole attempt.
        if (retryCount.get() == 0 || serviceStartTime == 0.toLong()) {
            serviceStartTime = System.nanoTime()
        }
        onConnectStateChanged(
            State.Connect.BIND_START,
            "doRealStartService , reTry : ${retryCount.get()}"
        )

        try {
            // From API 26 on, the platform requires startForegroundService for this kind of start,
            // and the started service must then promote itself to the foreground within the
            // system's time limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                onExecLog("startService . sdk version = ${Build.VERSION.SDK_INT} , startForegroundService")
                context?.startForegroundService(serviceStartIntent)
            } else {
                onExecLog("startService . sdk version = ${Build.VERSION.SDK_INT} , startService")
                context?.startService(serviceStartIntent)
            }
        } catch (e: SecurityException) {
            // Only logs, so the bind result and the posted timeout still decide the reported
            // state.
            onExecLog("startService, SecurityException: ${e.message}}")
        }

        val currentThread = Thread.currentThread()
        onExecLog(
            "do startService . thread : ${currentThread.name} , pid : ${android.os.Process.myPid()}"
        )

        TrackAgent.getInstance().track(
            "xes_local_server_start",
            HashMap<String, Any?>()
        )
        // Posted after the bind and start calls, so the timeout clock begins once both requests
        // are issued.
        doDelayRunnable(initTimeOut, DELAY_THRESHOLD)

    }

    /**
     * removeCallbacksAndMessages(null) also drops the stop posted by cacheService and any
     * not-yet-run ServerCallback posts, leaving only this runnable.
     */
    internal fun doDelayRunnable(opeFun: () -> Unit, timeMillis: Long) {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(Runnable { opeFun() }, timeMillis)
    }

    /**
     * Writes to the log and fans out to every listener while holding the map's lock.
     */
    internal fun onExecLog(logMsg: String) {
        LogUtil.d("LocalServerManager : $logMsg")
        synchronized(serverListeners) {
            serverListeners.forEach {
                it.value?.onExecLog(logMsg)
            }
        }
    }

    /**
     * Repeats of the current state are dropped, except BIND_CONNECTED, which is sent again so each
     * reconnect reaches listeners.
     */
    internal fun onConnectStateChanged(state: State.Connect, msg: String) {
        if (connectState == state && connectState != State.Connect.BIND_CONNECTED) {
            return
        }
        connectState = state
        synchronized(serverListeners) {
            serverListeners.forEach {
                it.value?.onConnectStateChanged(state, msg)
            }
        }
    }

    /**
     * Server states are not deduplicated. Listeners receive the current serverCacheUrl, so callers
     * set the URL before calling, as onStarted does.
     */
    internal fun onServerStateChanged(state: State.Server, msg: String) {
        this.serverState = state
        synchronized(serverListeners) {
            serverListeners.forEach {
                it.value?.onServerStateChanged(state, serverCacheUrl, msg)
            }
        }
    }

    /**
     * 请在确认不使用服务的时候去关闭它
     */
    fun stopService() {
        // Stopping goes through cacheService, which stops immediately or after a delay depending
        // on the connection state.
        cacheService()
    }

    /**
     * 请在确认不使用服务的时候去关闭它
     */
    internal fun doStopService(needNotifyChange: Boolean) {
        mHandler.removeCallbacksAndMessages(null)
        try {
            mHandler.removeCallbacksAndMessages(null)
            serverServiceConnection?.apply {
                context?.unbindService(this)
            }
            // Nulling the connection keeps a second call from unbinding the same connection again.
            serverServiceConnection = null
            // 非启动时超时回调
            if (needNotifyChange) {
                onConnectStateChanged(
                    State.Connect.BIND_DIS_CONNECTED,
                    "停止service连接"
                )
            }

            if (null != serviceStartIntent) {
                context?.stopService(serviceStartIntent)
            }
            serviceStartIntent = null
            serverCacheUrl = null
            serverServiceReference = null
            // 非启动时超时回调
            if (needNotifyChange) {
                onServerStateChanged(
                    State.Server.SERVER_STOP,
                "停止服务"
            )}
        } catch (e: Exception) {
            // 可能会在未绑定的情况下调用unbindService
        }
    }

    fun getServerState(): State.Server {
        return serverState
    }

    fun getConnectState(): State.Connect {
        return connectState
    }

    /**
     * Asks the bound service over AIDL. It returns false when there is no binding or the
     * SoftReference has been cleared, and a RemoteException from the remote call reaches the
     * caller.
     */
    @Throws(RemoteException::class)
    fun isServerRunning(): Boolean {
        serverServiceReference?.apply {
            get()?.apply {
                return isServerRunning()
            }
        }
        return false
    }

    /**
     * True only when the connection is BIND_CONNECTED, the last reported server state is
     * SERVER_START and the live remote check also passes. The remote check can throw.
     */
    fun isEnable(): Boolean {
        val connected = connectState == State.Connect.BIND_CONNECTED
        val running = serverState == State.Server.SERVER_START &&
                serverServiceReference?.get()?.isServerRunning() == true
        return connected && running

    }

    fun getServerUrl(): String? {
        return serverCacheUrl
    }

    /**
     * Holds intents from stop requests made before the connection was established.
     */
    private var cacheTask = ArrayList<Intent>()
    /**
     * While not connected, it queues the intent and schedules a stop after 5 s. A later call after
     * connecting, with an entry still queued, clears the queue and stops at once. Connected with
     * an empty queue, or no intent at all, does nothing.
     */
    private fun cacheService() {

        if (null != serviceStartIntent && connectState == State.Connect.BIND_CONNECTED && !ListUtils.isEmpty(
                cacheTask
            )
        ) {
            cacheTask.clear()
            doStopService(true)
        }
        if (null != serviceStartIntent && connectState != State.Connect.BIND_CONNECTED) {
            cacheTask.add(serviceStartIntent!!)
            mHandler.postDelayed(Runnable { doStopService(true) }, 5000L)
        }

    }


    /**
     * A static nested class, so all of its state goes through sInstance.
     */
    private class ServerConnectConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Cancels the pending bind timeout stages, since the bind has succeeded.
            sInstance.mHandler.removeCallbacksAndMessages(null)
            // The AIDL proxy is held softly, so later get() calls can return null, and callers
            // then treat the server as not running.
            sInstance.serverServiceReference = SoftReference(IService.Stub.asInterface(service))
            sInstance.serverServiceReference?.get()?.apply {
                // The callback is registered and the death link is set only when the binder
                // reports itself alive.
                if (this.asBinder()?.isBinderAlive == true) {
                    sInstance.serverServiceReference?.get()?.setCallback(sInstance.serverCallback)
                    // Binder death notifications arrive on a binder thread, so retryConnect and
                    // its state changes run there, not on the Handler thread.
                    service.linkToDeath(object :
                        IBinder.DeathRecipient {
                        override fun binderDied() {
                            sInstance.onExecLog("ServerConnectConnection , onServiceConnected binderDied.")
                            service.unlinkToDeath(this, 0)
                            retryConnect()
                            TrackAgent.getInstance().track(
                                "xes_local_server_binder_died",
                                HashMap<String, Any?>()
                            )
                        }
                    }, 0)
                }
            }
            // The interval is computed once. Zeroing the start time means a later reconnect
            // reports no interval.
            val nanosToMillis = if (sInstance.serviceStartTime != 0.toLong()) {
                val time = (System.nanoTime() - sInstance.serviceStartTime) / 1000000
                sInstance.serviceStartTime = 0
                time
            } else {
                0.toLong()
            }

            // Both branches report BIND_CONNECTED and track the same event; only the log text
            // differs.
            if (nanosToMillis != 0.toLong()) {
                sInstance.onExecLog("ServerConnectConnection , onServiceConnected , connect interval = $nanosToMillis ms")
                sInstance.onConnectStateChanged(
                    State.Connect.BIND_CONNECTED,
                    "onServiceConnected , onServiceConnected , connect interval = $nanosToMillis ms"
                )
                TrackAgent.getInstance().track(
                    "xes_local_server_connected_success",
                    HashMap<String, Any?>()
                )
            } else {
                sInstance.onExecLog("ServerConnectConnection , onServiceConnected .")
                sInstance.onConnectStateChanged(
                    State.Connect.BIND_CONNECTED,
                    "onServiceConnected , onServiceConnected ."
                )
                TrackAgent.getInstance().track(
                    "xes_local_server_connected_success",
                    HashMap<String, Any?>()
                )
            }

            // Polls the server 3 s after binding. An onStarted, onStopped or onException callback
            // clears the Handler first and cancels this poll.
            sInstance.doDelayRunnable({
                val dealServerTime = if (sInstance.serverStartTime != 0.toLong()) {
                    val time = (System.nanoTime() - sInstance.serverStartTime) / 1000000
                    sInstance.serverStartTime = 0
                    time
                } else {
                    0.toLong()
                }

                // If the server is already running, the poll caches its URL and reports
                // SERVER_START just as onStarted would, then stops.
                sInstance.serverServiceReference?.get()?.apply {
                    if (this.isServerRunning()) {
                        sInstance.serverCacheUrl = sInstance.serverServiceReference?.get()?.getServerUrl()
                        val serverRunTime: Long = sInstance.serverServiceReference?.get()?.getServerStartInterval() ?: 0
                        sInstance.onServerStateChanged(
                            State.Server.SERVER_START,
                            "get server time out , and server start success , server start interval = $serverRunTime ms"
                        )
                        if (dealServerTime > 0) {
                            sInstance.onExecLog("waitServerStart time out , and server is running , server start interval = $serverRunTime ms , dealServerTime = $dealServerTime ms")
                        } else {
                            sInstance.onExecLog("waitServerStart time out , and server is running , server start interval = $serverRunTime ms")
                        }

                        TrackAgent.getInstance().track(
                            "xes_local_server_start_success", HashMap<String, Any?>()
                        )
                        return@doDelayRunnable
                    }
                }

                // A null intent means a stop already ran, so it only records the timeout.
                // Otherwise it restarts the service and waits 3 s more. Example: bound at t,
                // polled at t+3 s, SERVER_START_TIME_OUT at t+6 s unless a callback clears the
                // Handler first.
                if (null == sInstance.serviceStartIntent) {
                    TrackAgent.getInstance().track(
                        "xes_local_server_start_time_out",
                        HashMap<String, Any?>()
                    )
                } else {
                    //重启服务
                    sInstance.context?.startService(sInstance.serviceStartIntent)
                    sInstance.doDelayRunnable({
                        sInstance.onServerStateChanged(
                            State.Server.SERVER_START_TIME_OUT,
                            "waitServerStart time out , and server is stop ."
                        )
                        if (dealServerTime > 0) {
                            sInstance.onExecLog("waitServerStart time out , and server is stop , dealServerTime = $dealServerTime ms")
                        } else {
                            sInstance.onExecLog("waitServerStart time out , and server is stop .")
                        }
                        TrackAgent.getInstance().track(
                            "xes_local_server_start_time_out",
                            HashMap<String, Any?>()
                        )
                    }, DELAY_THRESHOLD)
                }
            }, DELAY_THRESHOLD)
        }

        /**
         * Both an unexpected disconnect and binder death end up in retryConnect.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            retryConnect()
        }

        /**
         * Retries only while still connecting (BIND_START or BIND_TIME_OUT_1) and while retryCount
         * is below 1. Example: a first disconnect moves the count from 0 to 1 and restarts; a
         * second one finds 1 and reports BIND_DIS_CONNECTED. A drop after BIND_CONNECTED is never
         * retried.
         */
        private fun retryConnect() {
            sInstance.mHandler.removeCallbacksAndMessages(null)
            sInstance.serverServiceReference = null
            // Zeroing the start time here makes doRealStartService record a fresh start time for
            // the retry.
            if (sInstance.serviceStartTime != 0.toLong()) {
                val nanosToMillis = (System.nanoTime() - sInstance.serviceStartTime) / 1000000
                sInstance.onExecLog("ServerConnectConnection , onServiceDisconnected , onServiceConnected , connect interval = $nanosToMillis ms")
                sInstance.serviceStartTime = 0
            } else {
                sInstance.onExecLog("ServerConnectConnection , onServiceDisconnected")
            }
            if ((sInstance.connectState == State.Connect.BIND_START || sInstance.connectState == State.Connect.BIND_TIME_OUT_1)
                && sInstance.retryCount.get() < 1
            ) {
                sInstance.retryCount.incrementAndGet()
                sInstance.onConnectStateChanged(
                    State.Connect.BIND_RETRY,
                    "ServerConnectConnection , onServiceDisconnected and retry"
                )
                // A retry has a single 3 s stage: if no connect arrives in time, it goes straight
                // to BIND_TIME_OUT_2 and a silent stop.
                sInstance.doRealStartService {
                    // Uses the same 1..9999 ms display range as the first start.
                    val nanosToMillis = (System.nanoTime() - sInstance.serviceStartTime) / 1000000
                    val temp1 = if(1 <= nanosToMillis && 9999 >= nanosToMillis){"$nanosToMillis" + "ms"} else {"未知"}
                    val s = "重试超时 END,connect interval = $temp1"
                    sInstance.onConnectStateChanged(
                        State.Connect.BIND_TIME_OUT_2,
                        s
                    )
                    sInstance.serviceStartTime = 0
                    sInstance.onServerStateChanged(
                        State.Server.SERVER_STOP,
                        "service 初始化超时"
                    )
                    sInstance.doStopService(false)
                }
                TrackAgent.getInstance().track(
                    "xes_local_server_disconnected_retry",
                    HashMap<String, Any?>()
                )

            } else {
                sInstance.onConnectStateChanged(
                    State.Connect.BIND_DIS_CONNECTED,
                    "ServerConnectConnection , onServiceDisconnected"
                )
                TrackAgent.getInstance().track(
                    "xes_local_server_disconnected",
                    HashMap<String, Any?>()
                )
            }
        }
    }


    /**
     * Receives server events over AIDL on binder threads. Each method takes its timing at once,
     * clears pending timers (which cancels the 3 s poll) and posts the state change, so listeners
     * hear it on the Handler's thread.
     */
    private class ServerCallback : com.garrora.xes.app.web.server.IServerConnectListener.Stub() {
        override fun onStarted(serverUrl: String?) {
            sInstance.mHandler.removeCallbacksAndMessages(null)
            val dealServerTime = if (sInstance.serverStartTime != 0.toLong()) {
                val time = (System.nanoTime() - sInstance.serverStartTime) / 1000000
                sInstance.serverStartTime = 0
                time
            } else {
                0.toLong()
            }
            // The URL is stored before onServerStateChanged so listeners receive it with
            // SERVER_START.
            sInstance.mHandler.post{
                sInstance.serverCacheUrl = serverUrl
                val serverRunTime: Long = sInstance.serverServiceReference?.get()?.getServerStartInterval() ?: 0
                sInstance.onServerStateChanged(
                    State.Server.SERVER_START,
                    "onStarted , server start interval = $serverRunTime ms"
                )
                if (dealServerTime > 0) {
                    sInstance.onExecLog("ServerCallback , onStarted serverUrl is $serverUrl , server start interval = $serverRunTime ms , dealServerTime = $dealServerTime ms")
                } else {
                    sInstance.onExecLog("ServerCallback , onStarted serverUrl is $serverUrl , server start interval = $serverRunTime ms")
                }
            }
            // Tracking runs on the binder thread right away, ahead of the posted notification.
            TrackAgent.getInstance().track(
                "xes_local_server_started_success",
                HashMap<String, Any?>()
            )
        }

        /**
         * Clears the cached URL before reporting SERVER_STOP, so listeners get a null URL.
         */
        override fun onStopped() {
            sInstance.mHandler.removeCallbacksAndMessages(null)
            val dealServerTime = if (sInstance.serverStartTime != 0.toLong()) {
                val time = (System.nanoTime() - sInstance.serverStartTime) / 1000000
                sInstance.serverStartTime = 0
                time
            } else {
                0.toLong()
            }
            sInstance.mHandler.post{
                sInstance.serverCacheUrl = null
                sInstance.onServerStateChanged(State.Server.SERVER_STOP, "onStopped")
                if (dealServerTime > 0) {
                    sInstance.onExecLog("ServerCallback , onStopped , dealServerTime = $dealServerTime ms")
                } else sInstance.onExecLog("ServerCallback , onStopped . ")
            }

            TrackAgent.getInstance().track(
                "xes_local_server_stopped",
                HashMap<String, Any?>()
            )
        }

        /**
         * Reports SERVER_ERROR and leaves serverCacheUrl as it was. The error text is also added
         * to the tracking payload.
         */
        override fun onException(errorStr: String?) {
            sInstance.mHandler.removeCallbacksAndMessages(null)
            val dealServerTime = if (sInstance.serverStartTime != 0.toLong()) {
                val time = (System.nanoTime() - sInstance.serverStartTime) / 1000000
                sInstance.serverStartTime = 0
                time
            } else {
                0.toLong()
            }
            sInstance.mHandler.post{
                sInstance.onServerStateChanged(State.Server.SERVER_ERROR, "onException : $errorStr")
                if (dealServerTime > 0) {
                    sInstance.onExecLog("ServerCallback , onException : $errorStr , dealServerTime = $dealServerTime ms")
                } else sInstance.onExecLog("ServerCallback , onException : $errorStr ")
            }

            TrackAgent.getInstance().track(
                "xes_local_server_started_error",
                HashMap<String, Any?>().apply { this["errorStr"] = errorStr }
            )
        }
    }



    /**
     * Called while the serverListeners lock is held, on whichever thread triggered the change: the
     * Handler thread, a binder thread or the caller's thread.
     */
    interface ServerListener {
        fun onExecLog(msg: String)
        fun onConnectStateChanged(state: State.Connect, msg: String)
        fun onServerStateChanged(state: State.Server, serverUrl: String?, msg: String)
    }

    /**
     * Groups the two state enums. Their numeric type values do not overlap between Connect and
     * Server.
     */
    class State {
        /**
         * 本地Service连接状态
         */
        enum class Connect(var type: Int, var desc: String) {
            BIND_START(11, "开始连接"),
            /**
             * Set 3 s after a bind starts. retryConnect still treats it as connecting, so a
             * disconnect in this state may retry.
             */
            BIND_TIME_OUT_1(12, "3s 超时"),
            /**
             * Reported when the last timeout stage ends, right before the silent stop.
             */
            BIND_TIME_OUT_2(13, "6s 超时"),
            BIND_CONNECTED(14, "连接成功"),
            /**
             *  断开连接可能是停止服务也可能是其他问题
             */
            BIND_DIS_CONNECTED(15, "断开连接"),
            /**
             * Short-lived: the retry's doRealStartService immediately reports BIND_START again.
             */
            BIND_RETRY(16, "连接重试")
        }

        enum class Server(var type: Int, var desc: String) {
            SERVER_START(21, "服务启动"),
            /**
             * Reported when the service is bound but the server is not running after the poll and
             * a second 3 s wait.
             */
            SERVER_START_TIME_OUT(25, "服务启动超时"),
            SERVER_STOP(22, "服务停止"),
            SERVER_ERROR(23, "服务出错")
        }
    }


}
