/*
 * Hosts the programming game page in a bridge WebView and routes its messages to one listener.
 * Each constructor runs init, which applies the web settings and registers one GameBridgeHandler
 * per incoming message name. The handlers are also kept in mHandlerHolder so that setListener can
 * give the same listener to all of them. finishGame sends the finish message back to the page.
 */
package com.garrora.xol.newclass.interact.programmegame.view.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import com.garrora.xol.base.business.bridgewebview.BridgeWebView
import java.util.ArrayList

class ProgrammeGameWebView : BridgeWebView {
    private val mHandlerHolder = ArrayList<GameBridgeHandler>()

    constructor(context: Context):super(context){
        init()
    }
    constructor(context: Context, attrs: AttributeSet):super(context,attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet,defStyle:Int):super(context,attrs,defStyle){
        init()
    }

    fun init(){
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true

        // Clearing first means the holder ends with exactly five handlers, one per name, each time
        // init runs.
        mHandlerHolder.clear()
        registerPaperHandler(Constant.RECEIVE_ANSWER_RESULT)
        registerPaperHandler(Constant.RECEIVE_LOAD_ERROR)
        registerPaperHandler(Constant.RECEIVE_LOAD_SUCCESS)
        registerPaperHandler(Constant.RECEIVE_CHANGE_QUESTION)
        registerPaperHandler(Constant.RECEIVE_ACT_FINISH)
    }
    override fun release() {
        clearHistory()
        clearCache(true)
    }

    //h5回调 java 方法注册
    private fun registerPaperHandler(handlerName: String) {
        GameBridgeHandler.getInstance(handlerName).let {
            mHandlerHolder += it
            registerHandler(handlerName, it)
        }
    }

    /**
     * The handlers exist from construction onward, so this can be called at any time afterwards; a
     * later call replaces the listener on all five.
     */
    fun setListener(mListener: IPaperRequestListener){
        for (item in mHandlerHolder) {
            item.callBack = mListener
        }
    }

    //关闭游戏  调用js方法
    fun finishGame(){
        // Sends no payload and no reply callback; the page is only told to finish.
        callHandler(Constant.SEND_ACT_FINISH, null, null)
    }


}
