/*
 * Serializable bean holding one optional city code string, null by default.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model

import java.io.Serializable

data class CityCodeChangedBean(
        var cityCode:String? = null
): Serializable
