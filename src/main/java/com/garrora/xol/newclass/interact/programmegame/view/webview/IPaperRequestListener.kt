package com.garrora.xol.newclass.interact.programmegame.view.webview

import com.google.gson.JsonObject

/**
 * Each method is fired by the GameBridgeHandler registered under the matching Constant name.
 */
interface IPaperRequestListener {
    //题目加载完毕
    fun loadSuccess()
    //题目加载失败
    fun loadError()
    //切换题目   各个作答活动  是有多个题目的  在作答中回答完一个题目提交当前题之后  会自动跳入下一个题目作答  这个时候会触发切换题目  所以下一个切换到的题目索引
    fun changeQuestion(index: Int)
    //答题结果反馈
    fun answerResult(jsonObject: JsonObject)
    //游戏完成回调
    fun gameFinish(jsonObject: JsonObject)
}
