/*
 * A callback with one no-argument method, onWhiteResult, for implementers to override.
 */
package com.garrora.xol.online.playback.common

interface WhiteInteractListener {
    fun onWhiteResult()
}
