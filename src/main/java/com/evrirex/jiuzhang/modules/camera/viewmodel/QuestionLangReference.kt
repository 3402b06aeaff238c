/*
 * Enumerates the question language choices, each exposing its string code through value().
 */
package com.evrirex.jiuzhang.modules.camera.viewmodel

enum class QuestionLangReference(@get:JvmName("value") val value: String) {
    DEFAULT("DEFAULT"),

    // 中文
    ZH("zh"),

    // 英文
    EN("en")
}
