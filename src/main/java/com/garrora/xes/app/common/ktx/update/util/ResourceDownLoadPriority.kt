/*
 * Declares one mutable global integer, starting at zero, shared process-wide.
 */
package com.garrora.xes.app.common.ktx.update.util

var UPDATE_DOWNLOAD_APK = 0
