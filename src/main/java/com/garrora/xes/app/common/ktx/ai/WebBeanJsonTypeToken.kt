/*
 * Captures the full generic type WebBean<JsonObject> so that Gson can deserialize it despite type
 * erasure.
 */
package com.garrora.xes.app.common.ktx.ai

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.web.model.WebBean

class WebBeanJsonTypeToken : TypeToken<WebBean<JsonObject>>()
