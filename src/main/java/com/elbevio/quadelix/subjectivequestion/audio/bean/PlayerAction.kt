/*
 * Carries one player command and its optional arguments. Gson reads each field from the JSON key
 * named in @SerializedName.
 */
package com.elbevio.quadelix.subjectivequestion.audio.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson matches action against the enum constant names such as "PLAY", not the lowercase keys that
 * fromString accepts. Speed and time arrive as strings, so callers must parse them.
 */
data class PlayerAction(
    @SerializedName("action")
    val action: ActionType,
    @SerializedName("playlists")
    val playlists: List<ImmersiveAudioBean>? = null,
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("speed")
    val speed: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("listenId")
    val listenId: String? = null,
    @SerializedName("audioId")
    val audioId: String? = null,
)
