package com.elbevio.quadelix.subjectivequestion.audio.util

import com.elbevio.quadelix.subjectivequestion.audio.bean.ActionType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a page's action name ("play", "resetPlaylists", ...) through ActionType.fromString; a name
 * it does not know reads as null.
 */
class ActionTypeDeserializer : JsonDeserializer<ActionType?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ActionType? {
        if (json == null || json.isJsonNull) return null
        return ActionType.fromString(json.asString)
    }
}
