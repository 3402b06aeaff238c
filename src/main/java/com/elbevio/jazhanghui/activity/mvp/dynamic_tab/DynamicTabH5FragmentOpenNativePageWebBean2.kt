/*
 * TypeToken subclass that keeps WebBean<FileHandout>'s type argument at runtime for Gson parsing.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.google.gson.reflect.TypeToken
import com.elbevio.jazhanghui.activity.mvp.web.model.FileHandout
import com.garrora.xes.app.web.model.WebBean

class DynamicTabH5FragmentOpenNativePageWebBean2 :
    TypeToken<WebBean<FileHandout>>()
