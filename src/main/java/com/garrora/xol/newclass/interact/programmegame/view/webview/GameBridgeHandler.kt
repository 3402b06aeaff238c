/*
 * Turns named messages from the page's JavaScript bridge into IPaperRequestListener calls. Each
 * instance is bound to one handler name when it is created, so each instance only ever runs one
 * branch of the when. The listener is assigned later from outside. The JavaScript caller is
 * answered after every dispatch.
 */
package com.garrora.xol.newclass.interact.programmegame.view.webview

import android.util.Log
import com.google.gson.JsonObject
import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction
import com.garrora.xol.base.business.utility.GsonUtils
import org.json.JSONObject

class GameBridgeHandler private constructor(private val handlerName: String) : BridgeHandler {

    companion object {
        fun getInstance(handlerName: String): GameBridgeHandler {
            return GameBridgeHandler(handlerName)
        }
    }

    /**
     * Stays null until a listener is assigned; messages that arrive before then reach no one.
     */
    var callBack: IPaperRequestListener? = null

    override fun handler(data: String?, function: CallBackFunction?) {
        Log.d("HB", "收到js的回调：handlerName:$handlerName---data:$data")
        when (handlerName) {
            Constant.RECEIVE_ACT_FINISH -> {
                // A null payload skips the listener call, but the reply at the end is still sent.
                if (data != null) {
                    val jsonObject = GsonUtils.parseJsonWithGson(data, JsonObject::class.java)
                    callBack?.gameFinish(jsonObject)
                }
            }
            Constant.RECEIVE_ANSWER_RESULT -> {
                if (data != null) {
                    val jsonObject = GsonUtils.parseJsonWithGson(data, JsonObject::class.java)
                    callBack?.answerResult(jsonObject)
                }
            }
            Constant.RECEIVE_CHANGE_QUESTION -> {
                if (data != null) {
                    val jsonObject = JSONObject(data)
                    // org.json must produce an Int here, so the page has to send currentQuestion
                    // as a whole number; a quoted or fractional value makes this cast throw.
                    val currentQuestion = jsonObject.get("currentQuestion") as Int
                    callBack?.changeQuestion(currentQuestion)
                }
            }
            Constant.RECEIVE_LOAD_ERROR -> {
                callBack?.loadError()
            }
            Constant.RECEIVE_LOAD_SUCCESS -> {
                callBack?.loadSuccess()
            }
        }
        function?.onCallBack("")
    }

}
