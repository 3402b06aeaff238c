/*
 * Declares a mutable top-level Int, UPDATE_DOWNLOAD_APK, which starts at 0.
 */
package com.elbevio.jazhanghui.activity.utils

var UPDATE_DOWNLOAD_APK = 0//apk更新
