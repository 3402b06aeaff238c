/*
 * TypeToken subclass that keeps the type argument of WebBean<OnLineDetailData> at runtime for Gson
 * deserialization.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.web.model.WebBean
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside.OnLineDetailData

class DynamicTabH5FragmentOpenNativePageWebBean1 : TypeToken<WebBean<OnLineDetailData>>()
