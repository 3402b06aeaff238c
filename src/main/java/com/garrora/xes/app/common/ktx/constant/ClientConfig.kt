package com.garrora.xes.app.common.ktx.constant

/**
 * 客户端配置
 */
object ClientConfig {
    //教学模式
    const val Pattern = "1"
    //体验课难度
    const val Difficult = "2"
}
