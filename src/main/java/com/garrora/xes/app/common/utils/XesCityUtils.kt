/*
 * Reads city choices from preferences and turns them into City values. Local and user cities each
 * try their own stored pair, then a stored default pair, then one hardcoded city, so both getters
 * always return a City. isDefault looks only at the stored local pair.
 */
package com.garrora.xes.app.common.utils

class XesCityUtils
{
    companion object
    {
        /**
         * 获取本地城市，如果没有就返回默认
         */
        @JvmStatic
        fun getLocalCity():City
        {
           var cataCode = PreferenceUtil.getStr("local_city")
            var catalogName = PreferenceUtil.getStr("local_city_name")

            // Only the code is checked here, so a stored code with an empty name is still
            // returned.
            if(!cataCode.isNullOrEmpty())
            {
                return City(cataCode,catalogName)
            }
            else
            {
                cataCode = PreferenceUtil.getStr("default_local_city")
                catalogName = PreferenceUtil.getStr("default_local_city_name")

                if(!cataCode.isNullOrEmpty() && !catalogName.isNullOrEmpty())
                {
                    return City(cataCode,catalogName)
                }

                // This is the same hardcoded city as the last fallback in getUserCity.
                return City("010","北京")
            }
        }

        /**
         * 获取用户所在城市
         */
        @JvmStatic
        fun getUserCity():City
        {
            var cataCode = PreferenceUtil.getStr("user_city_code")
            var cataName = PreferenceUtil.getStr("user_city_name")

            // Unlike getLocalCity, both code and name must be present before the stored user city
            // is used.
            if(!cataCode.isNullOrEmpty() && !cataName.isNullOrEmpty())
            {
                return City(cataCode,cataName)
            }
            else
            {
                cataCode = PreferenceUtil.getStr("default_user_city_code")
                cataName = PreferenceUtil.getStr("default_user_city_name")

                if(!cataCode.isNullOrEmpty() && !cataName.isNullOrEmpty())
                {
                    return City(cataCode,cataName)
                }

                return City("010","北京")
            }
        }

        @JvmStatic
        fun isDefault():Boolean
        {
            val cataCode = PreferenceUtil.getStr("local_city")
            val cataName = PreferenceUtil.getStr("local_city_name")

            // Default keys are ignored, so a stored default city still counts as default.
            return cataCode.isNullOrEmpty() || cataName.isNullOrEmpty()
        }

    }

    class City(val cityCode:String,val cityName:String)
}
