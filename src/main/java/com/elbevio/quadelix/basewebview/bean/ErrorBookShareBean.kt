package com.elbevio.quadelix.basewebview.bean

/**
 * @description 错题本分享回传的数据
 */
data class ErrorBookShareBean(
    val className: String,
    val finishNum: Int,
    val fragmentNum: Int,
    val answerMode: Int,
    val rightQuesNum: Int,
    val discoverWrongQuesNum: Int,
    val totalWrongQuesNum: Int,
    val solveWrongQuesNum: Int
)
