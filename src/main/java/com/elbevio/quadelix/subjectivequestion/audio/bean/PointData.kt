/*
 * Holds the optional uid, channelId, listenId and audioId values, each mapped by Gson from a JSON
 * key of the same name.
 */
package com.elbevio.quadelix.subjectivequestion.audio.bean

import com.google.gson.annotations.SerializedName

data class PointData(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("listenId")
    val listenId: String? = null,
    @SerializedName("audioId")
    val audioId: String? = null
)
