/*
 * Client side of SdkConfigService. bindService records the caller's callback and binds to the
 * service in the given package; when already connected, it just asks again for data. Once
 * connected, it links a death recipient, keeps the service Messenger and sends GET_DATA with its
 * own clientMessenger as replyTo. ClientHandler turns the replies into callback calls: a null
 * value means the service has no config and this client should obtain one and pass it to setData,
 * while a ConfigBean is the cached or newly shared config. serviceMessenger is cleared on
 * disconnect or binder death, after which sends are skipped.
 */
package com.evrirex.jiuzhang.modules

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.evrirex.jiuzhang.lib.log.Loger
import com.evrirex.jiuzhang.modules.buss.domain.ConfigBean

class SdkInitHelper {
    private var mUserId: String? = null
    private var mAppId: String? = null
    private var mPackageName: String? = null
    /**
     * Replaced on each bindService call, so only the latest caller receives replies.
     */
    private var serviceData: ((ConfigBean?) -> Unit)? = null
    internal var serviceMessenger: Messenger? = null

    /**
     * Created once and reused as replyTo for every GET_DATA. Its handler uses the looper of the
     * thread where it is first created.
     */
    private val clientMessenger: Messenger  by lazy {
        Messenger(ClientHandler())
    }

    private val serviceConnect: ServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
                iBinder?.run {
                    try {
                        iBinder.linkToDeath(mDeathRecipient, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    serviceMessenger = Messenger(iBinder)
                    // This empty message has what 0, which the service's handler passes to its
                    // default handling.
                    serviceMessenger?.send(Message.obtain())
                    sendGetDataMsg()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                Loger.i(TAG, "Service onServiceConnected")
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
                try {
                    serviceMessenger?.binder?.unlinkToDeath(mDeathRecipient, 0)
                    serviceMessenger = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Loger.i(TAG, "Service onServiceDisconnected")
            }
        }
    }

    internal val mDeathRecipient: IBinder.DeathRecipient by lazy {
        object : IBinder.DeathRecipient {
            override fun binderDied() {
                serviceMessenger = null
                Loger.i(TAG, "Service binderDied")
            }
        }
    }

    inner class ClientHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MsgType.GET_SERVICE_DATA -> {
                    try {
                        // A null config tells the caller to load the config and call setData. That
                        // call also answers any clients the service has queued.
                        serviceData?.invoke(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                MsgType.GET_DATA -> {
                    try {
                        msg.data.classLoader = this::class.java.classLoader
                        val config =
                            msg.data.getSerializable(MsgType.CONFIG_DATA_KEY) as? ConfigBean
                        config?.run {
                            serviceData?.invoke(config)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    internal fun sendGetDataMsg() {
        val obtain = Message.obtain(null, MsgType.GET_DATA)
        obtain.replyTo = clientMessenger
        try {
            this.serviceMessenger?.send(obtain)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Null data is also sent. The service then clears its pending-fetch flag, but it keeps config
     * null and its waiting clients queued.
     */
    fun setData(data: ConfigBean?) {
        val obtain = Message.obtain(null, MsgType.SET_DATA)
        val bundle = Bundle()
        bundle.putSerializable(MsgType.CONFIG_DATA_KEY, data)
        obtain.data = bundle
        try {
            this.serviceMessenger?.send(obtain)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun bindService(
        application: Application,
        userId: String,
        appId: String,
        packageName: String,
        serviceData: (ConfigBean?) -> Unit
    ) {
        mUserId = userId
        mAppId = appId
        mPackageName = packageName
        if (serviceMessenger != null) {
            sendGetDataMsg()
        } else {
            val intent = Intent()
            intent.component =
                ComponentName(packageName, SdkConfigService::class.java.name)
            application.bindService(
                intent,
                serviceConnect,
                Context.BIND_AUTO_CREATE
            )
        }
        // Replies are handled later through ClientHandler's message queue. So when bindService
        // runs on that handler's thread, the callback set here is in place before any reply is
        // handled.
        this.serviceData = serviceData
    }

    companion object {
        val TAG = SdkInitHelper::class.java.simpleName
    }
}
