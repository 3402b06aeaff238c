package com.elbevio.quadelix.basewebview.bean

/**
 * @description H5错题本分享结果回调
 */
data class ErrorBookShareCallbackBean(val shareStatus: Int)
