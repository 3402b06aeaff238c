/*
 * Bound service that keeps one ConfigBean in memory and hands it to every client that binds to it
 * through a Messenger. When no config is cached, the first GET_DATA caller is answered with
 * GET_SERVICE_DATA so that it fetches the config itself; the next caller after a 20-second timeout
 * gets the same answer. Other callers wait in clientMessages. A SET_DATA message stores the new
 * config, sends it to every waiting client and then empties the queue. CLEAR_DATA drops the cache,
 * so the next GET_DATA starts a new fetch.
 */
package com.evrirex.jiuzhang.modules

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.evrirex.jiuzhang.modules.buss.domain.ConfigBean

class SdkConfigService : Service() {

    private val messenger = Messenger(IncomingHandler())
    private var lastTime = 0L
    private var config: ConfigBean? = null
    private val clientMessages = mutableSetOf<Messenger>()
    @Volatile
    private var getServiceData: Boolean = false

    override fun onBind(intent: Intent?): IBinder? {
        return messenger.binder
    }

    /**
     * 防止应为异常退出导致getServiceData为true
     */
    private fun isTimeOut(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a fetch starts at 0 s and a GET_DATA at 5 s is queued. A GET_DATA at 25 s finds
        // 25000 ms ≥ 20000 ms and is told to fetch again, while the client queued at 5 s stays
        // queued.
        val timeOut = currentTimeMillis - lastTime >= 20 * 1000
        if (timeOut) lastTime = currentTimeMillis
        return timeOut
    }

    private fun sendData(messenger: Messenger, config: ConfigBean) {
        val message = Message.obtain(null, MsgType.GET_DATA)
        val bundle = Bundle()
        bundle.putSerializable(MsgType.CONFIG_DATA_KEY, config)
        message.data = bundle
        try {
            messenger.send(message)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            val replyTo = msg.replyTo
            when (msg.what) {
                /**
                 *可以处理一部分情况但并不是完全准确
                 * 例如当客户端多次调用GET_DATA时，第一次获取到最新配置，
                 * 第二次的时候服务器重新获取数据并没有给出响应，所以无法发送数据到用户端只能
                 * 等待服务端配置被更新，然后用户绑定到这个服务端的messager接到消息
                 */
                MsgType.GET_DATA -> {
                    if (config != null) {
                        sendData(replyTo, config!!)
                    } else {
                        try {
                            if (!getServiceData || isTimeOut()) {
                                getServiceData = true
                                lastTime = System.currentTimeMillis()
                                replyTo.send(Message.obtain(null, MsgType.GET_SERVICE_DATA))
                            } else {
                                // This is a set, so a client that asks again while a fetch is
                                // running is not queued twice. The client that was told to fetch
                                // is never added here.
                                clientMessages.add(replyTo)
                            }
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
                }
                MsgType.SET_DATA -> {
                    try {
                        getServiceData = false
                        // The class loader is set so that the ConfigBean in the bundle can be
                        // deserialized. A missing or wrong value still clears getServiceData, but
                        // it leaves config null and the queue untouched.
                        msg.data.classLoader = this::class.java.classLoader
                        config =
                            msg.data.getSerializable(MsgType.CONFIG_DATA_KEY) as? ConfigBean
                        config?.run {
                            clientMessages.forEach {
                                sendData(it, this)
                            }
                            clientMessages.clear()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                MsgType.CLEAR_DATA -> config = null
                else -> super.handleMessage(msg)
            }
        }
    }
}
