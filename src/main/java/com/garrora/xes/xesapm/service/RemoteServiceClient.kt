/*
 * Binds to a given service class and runs callbacks against its binder interface, keeping one
 * cached binding per client. invokeMethod runs the call on a task thread or on the caller's
 * thread. tryInvokeRemoteMethod waits for the session's future and, on any exception, unbinds,
 * drops the session and tries again with a fresh binding. Session completes that future with the
 * interface on connect, or with an exception when the bind fails, disconnects, dies or yields a
 * null binder.
 */
package com.garrora.xes.xesapm.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.task.OneTimeTaskRunnable
import com.garrora.xes.xesapm.task.TaskHelper
import com.garrora.xes.xesapm.utils.futures.SettableFuture

class RemoteServiceClient<T: IInterface>(private val serviceClass: Class<out Service>, private val asInterface: (IBinder?) -> IInterface){
    private val RETRY_INVOKE_REMOTE_COUNT = 3
    private val mLock = Any()
    private var mSession: Session<T>? = null


    fun invokeMethod(async: Boolean = true, callback: (T) -> Any?) {
        if (async) {
            TaskHelper.exec(object: OneTimeTaskRunnable() {
                override fun run() {
                    tryInvokeRemoteMethod(callback, RETRY_INVOKE_REMOTE_COUNT)
                }
            })
        } else {
            tryInvokeRemoteMethod(callback, RETRY_INVOKE_REMOTE_COUNT)
        }
    }

    /**
     * A tryCount of 3 allows up to four attempts. An exception thrown by the callback itself also
     * triggers a rebind and retry, so the callback can run more than once. The last failure is
     * swallowed, and the caller never sees an error.
     */
    private fun tryInvokeRemoteMethod(callback: (T) -> Any?, tryCount: Int) {
        try {
            // Blocks until the service connects or the session's future is failed.
            val result = getSession().get()
            callback(result)
        } catch (e: Exception) {
            clearSession()
            if (tryCount > 0) {
                tryInvokeRemoteMethod(callback, tryCount - 1)
            }
        }
    }

    private fun getSession(): SettableFuture<T> {
        // Concurrent callers share the single session, so only one bindService call is made per
        // cached session.
        synchronized(mLock) {
            if (mSession == null) {
                val session = Session<T>(asInterface)
                mSession = session
                try {
                    val intent = Intent(ApmInstance.application, serviceClass)
                    // A refused bind fails the future, so the caller's get throws and the retry
                    // path unbinds and binds again.
                    if (!ApmInstance.application.bindService(intent, session, Context.BIND_AUTO_CREATE)) {
                        session.mFuture.setException(RuntimeException("Unable to bind to service"))
                    }
                } catch (e: Throwable) {
                    session.mFuture.setException(e)
                }
            }
            // May return an already failed future. The caller then clears the session and retries.
            return mSession!!.mFuture
        }
    }

    private fun clearSession() {
        synchronized(mLock) {
            mSession?.let {
                try {
                    // unbindService throws IllegalArgumentException for a connection that was
                    // never registered, for example after a refused bind; that case is ignored
                    // here.
                    ApmInstance.application.unbindService(it)
                } catch (e: IllegalArgumentException) {
                }
            }
            mSession = null
        }
    }

    class Session<T: IInterface>(val asInterface: (IBinder?) -> IInterface): ServiceConnection {

        val mFuture = SettableFuture.create<T>()

        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            mFuture.set(asInterface(binder) as T)
            binder.linkToDeath(object : IBinder.DeathRecipient {
                override fun binderDied() {
                    mFuture.setException(RuntimeException("binder Died"))
                    binder.unlinkToDeath(this, 0)
                }
            }, 0)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            mFuture.setException(RuntimeException("Service disconnected"))
        }

        override fun onBindingDied(name: ComponentName) {
            mFuture.setException(RuntimeException("Binding died"))
        }

        override fun onNullBinding(name: ComponentName) {
            mFuture.setException(RuntimeException(String.format("Cannot bind to service %s", name)))
        }

    }
}
