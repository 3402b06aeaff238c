/*
 * Carries the text for a difficulty description: titles, lines of text, words to highlight and an
 * optional button label.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import java.io.Serializable

 data class AdjustDifficultDescModel (
    var mainTitle: String?,
    var subTitle: String?,
    var text:List<String>?,//字符集合
    var highlight:List<String>?,//高亮词
    var isShowBtn:Boolean? = false,
    var high:Float? = 0f,
    var btnContent:String?
):Serializable
