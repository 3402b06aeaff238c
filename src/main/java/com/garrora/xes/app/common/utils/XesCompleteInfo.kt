/*
 * Reports whether the user's local city and grade are set, and which of the two is missing.
 */
package com.garrora.xes.app.common.utils

class XesCompleteInfo
{
    companion object
    {
        /**
         * 用户信息是否完善
         */
        fun userInfoIsComple():Boolean
        {
            return !(XesCityUtils.isDefault() || XesGradeUtil.isDefaultGrade())
        }

        fun getUnComplteType():CompleType
        {
            // Both-missing is tested first, so ALL wins over the single cases; for example, city
            // set and grade unset gives COMPLE_FOR_GRADE.
            if(XesCityUtils.isDefault() && XesGradeUtil.isDefaultGrade())
            {
                return CompleType.ALL
            }
            else if (XesCityUtils.isDefault())
            {
                return CompleType.COMPLE_FOR_CITY
            }
            else if(XesGradeUtil.isDefaultGrade())
            {
                return CompleType.COMPLE_FOR_GRADE
            }
            else
            {
                return CompleType.NONE
            }
        }
    }
}
