/*
 * Demonstrates how coroutine builders schedule work by logging thread names and ids around delays.
 * testSuspend and testAsync share the getToken and getUserInfo suspend functions and pass their
 * results to setUserInfo, which contrasts sequential calls (about 7000 ms) with overlapping async
 * calls (about 4000 ms). Launched work belongs to viewModelScope, so clearing the view model
 * cancels it.
 */
package com.garrora.xes.app.common.ktx.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CoroutineScopeDemo: BaseViewModel() {

    /**
     * runBlocking会阻塞当前线程，直到内部的协程执行完毕
     */
    fun testRunBlocking() {
        Log.e("lsw", "主线程开始：" + Thread.currentThread())
        // Five iterations of 1000 ms keep the caller's thread blocked for about five seconds,
        // which freezes the UI if called on the main thread.
        runBlocking {
            for (i in 0 until 5) {
                Log.e("lsw", "协程执行$i 线程id：" + Thread.currentThread().id)
                delay(1000)
            }
        }
        Log.e("lsw", "执行结束")
    }

    /**
     * launch,开启一个作用域实例，并且这个实例会开启一个协程
     * 默认都是在主线程中的
     */
    fun testLaunch() {
        Log.e("lsw", "主线程开始：" + Thread.currentThread())
        // viewModelScope dispatches on the main thread immediately, so from the main thread the
        // first iteration logs before launch returns and the rest follow after "执行结束".
        viewModelScope.launch {
            for (i in 0 until 5) {
                Log.e("lsw", "协程执行$i 线程id：" + Thread.currentThread().id)
                delay(1000)
            }
        }
        Log.e("lsw", "执行结束")
    }

    /**
     * 在一个协程中开启n个挂起函数，所有的挂起函数都会按照调用顺序串行执行
     * 所以，多个挂起函数会造成串行执行，且只有在所有的挂起函数执行完，提交协程才能继续往下执行
     */
    fun testSuspend() {

        viewModelScope.launch {
            Log.e("lsw", "协程开始 + ${Thread.currentThread().name}")
            // The delays add up, 3000 ms then 4000 ms, so setUserInfo runs about 7000 ms after the
            // coroutine starts.
            val token = getToken()
            getUserInfo()
            setUserInfo(token)
            Log.e("lsw", "协程结束：suspend调用后" + "+ ${Thread.currentThread().name}\"")
        }
        // This loop runs once the coroutine suspends in getToken's delay.
        for (i in 0 until 5) {
            Log.e("lsw", "主线程执行$i" + "+ ${Thread.currentThread().name}\"")
        }
        Log.e("lsw", "执行结束")
    }

    /**
     * 得到async 对应的返回对象Deferred后，调用对应的await可以获取协程结果
     * 会等待协程执行完毕并且产生结果
     */
    fun testAsync() {
        viewModelScope.launch {
            Log.e("lsw", "协程开始 + ${Thread.currentThread().name}")
            //async内部会启动一个协程,并且调用后会立刻开始执行，不等待await的时机就会开始执行这个协程
            //方法会返回一个Deferred对象，调用这个对象的await会获取处理结果
            val asyn1 = async {
                // getToken's delay and log run on an IO worker thread, so its logged thread name
                // differs from the launching coroutine's.
                withContext(Dispatchers.IO) {
                    getToken()
                }
            }
            val asyn2 = async {
                withContext(Dispatchers.IO) {
                    getUserInfo()
                }
            }
            Log.e("lsw", "协程中间：async调用后" + "+ ${Thread.currentThread().name}\"")
            // Both deferreds were already running concurrently, so the two awaits finish after
            // about 4000 ms, the longer delay.
            val token = asyn1.await()
            val userInfo = asyn2.await()
            // String plus Boolean concatenates, for example "1234567890" + true gives
            // "1234567890true".
            setUserInfo(token + userInfo)
            Log.e("lsw", "协程结束" + "+ ${Thread.currentThread().name}\"")
        }
        for (i in 0 until 5) {
            Log.e("lsw", "主线程执行$i" + "+ ${Thread.currentThread().name}\"")
        }
        Log.e("lsw", "执行结束" + "+ ${Thread.currentThread().name}\"")
    }

    //非阻塞式协程，会交出线程执行权，并且调用对应的挂起函数
    private suspend fun getToken(): String {
        delay(3000L)
        Log.e("lsw", "协程中间：suspend调用 getToken" + "+ ${Thread.currentThread().name}\"")
        return "1234567890"
    }

    private suspend fun getUserInfo(): Boolean {
        delay(4000L)
        Log.e("lsw", "协程中间：suspend调用 getUserInfo" + "+ ${Thread.currentThread().name}\"")
        return true
    }

    private fun setUserInfo(userinfo:String) {
        // The thread name is appended with no separator.
        Log.e("lsw", "$userinfo${Thread.currentThread().name}")
    }

}
