/*
 * Extension helpers that convert millisecond counts and parse player action JSON, reading
 * ActionType fields through ActionTypeDeserializer.
 */
package com.elbevio.quadelix.subjectivequestion.audio.util

import com.google.gson.GsonBuilder
import com.elbevio.quadelix.subjectivequestion.audio.bean.ActionType
import com.elbevio.quadelix.subjectivequestion.audio.bean.PlayerAction
import java.util.Locale

fun Int.millisecondsToSeconds(): Float{
    return this / 1000f
}

fun String.parseAction(): PlayerAction {
    return GsonBuilder().registerTypeAdapter(ActionType::class.java, ActionTypeDeserializer()).create().fromJson(this, PlayerAction::class.java)
}

/**
 * For example, 125000 gives "02:05". Minutes are not capped at 59.
 */
fun Int.millisecondsToMinutesAndSeconds(): String{
    val minutes = (this / 1000 / 60).toLong()
    val seconds = (this / 1000 % 60).toLong()
    return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
}
