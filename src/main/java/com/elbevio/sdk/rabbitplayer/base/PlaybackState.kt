/*
 * Lists the four playback states with ids 1 to 4 and a short text; toString returns that text.
 */
package com.elbevio.sdk.rabbitplayer.base

/**
 * 播放状态：空闲，缓冲中，就绪，结束
 *
 */
enum class PlaybackState(val id: Int, val desc: String) {
    /**
     * 初始状态
     */
    STATE_IDLE(1, "idle"),

    /**
     * Buffering
     */
    STATE_BUFFERING(2, "buffering"),
    /**
     * prepared
     */
    STATE_READY(3, "ready"),

    /**
     * 播放结束
     */
    STATE_ENDED(4, "ended");

    /**
     * Returns false when called with no arguments.
     */
    fun equalToAny(vararg states: PlaybackState): Boolean {
        states.forEach { state ->
            if (state == this) {
                return true
            }
        }
        return false
    }

    override fun toString(): String = desc

    companion object {
        /**
         * Overloads the enum's built-in valueOf(String) to look up a state by id; an unknown id
         * yields STATE_IDLE.
         */
        fun valueOf(id: Int): PlaybackState {
            values().forEach { state ->
                if (state.id == id) {
                    return state
                }
            }
            return STATE_IDLE
        }
    }
}
