/*
 * TypeToken subclass that keeps the WebBean<JsonObject> type argument at runtime so Gson can parse
 * a generic payload.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.web.model.WebBean

class DynamicTabH5FragmentSetBridgeHandler21 : TypeToken<WebBean<JsonObject>>()
