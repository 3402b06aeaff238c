package com.garrora.xes.business.ucenter.utils

/**
 * app版本更新
 */
var UPDATE_DOWNLOAD_APK: Int = 0
