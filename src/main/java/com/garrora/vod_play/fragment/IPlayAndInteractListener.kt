/*
 * Host callbacks; changeEyesProtect is optional and does nothing by default.
 */
package com.garrora.vod_play.fragment

public interface IPlayAndInteractListener {

    fun onActivityExit()

    fun changeEyesProtect(isSetEyesProtect: Boolean) {}
}
