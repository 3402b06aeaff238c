/*
 * Callbacks reporting when the player's view is created, changed or destroyed.
 */
package com.garrora.xol.base.business.player

interface IPlaybackPlayerViewListener {
    fun onPlayerViewCreated()

    fun onPlayerViewChanged()

    fun onPlayerViewDestroyed()
}
