/*
 * Lists the commands the audio player accepts and turns a raw command string into one of them,
 * ignoring case.
 */
package com.elbevio.quadelix.subjectivequestion.audio.bean

import java.util.Locale

enum class ActionType {

    RESET_PLAYLISTS, PLAY, PAUSE, NEXT, PREVIOUS, SET_RATE, SEEK, PLAY_MODE, UPDATE_PLAYLISTS, DESTROY;

    companion object {

        fun fromString(action: String): ActionType? {
            // Locale.ROOT keeps lowercasing the same on every device locale. Keys have no
            // underscores, so "resetPlaylists" matches and "RESET_PLAYLISTS" gives null. Both
            // "destory" and "destroy" give DESTROY, and unknown strings return null.
            return when (action.lowercase(Locale.ROOT)) {
                "previous" -> PREVIOUS
                "next" -> NEXT
                "play" -> PLAY
                "seek" -> SEEK
                "pause" -> PAUSE
                "resetplaylists" -> RESET_PLAYLISTS
                "destory", "destroy" -> DESTROY
                "updateplaylists" -> UPDATE_PLAYLISTS
                "playmode" -> PLAY_MODE
                "setrate" -> SET_RATE
                else -> null
            }

        }

    }

}
