/*
 * Turns a course package card list request bean into a string map of request parameters. Each
 * non-null field is copied under its own key. Numbers and booleans go through toString, most lists
 * are joined with commas, and two fields are sent as Gson JSON. Fields read inside the
 * defaultScene block are added only when defaultScene is present.
 */
package com.garrora.xes.business.course.utils

import com.google.gson.Gson
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean

object ConditionRequestInitDataHelper {

    fun initConditionRequestBean(listRequestBean: CoursePkgCardListReqBean?): MutableMap<String, String>? {
        // A null bean gives null rather than an empty map, so callers can tell "no request" apart
        // from "a request with no conditions".
        if (listRequestBean == null) {
            return null
        }
        val requestMap = mutableMapOf<String, String>()

        listRequestBean.iconType?.let { iconType ->
            requestMap["iconType"] = iconType
        }
        listRequestBean.courseStrategyStatus?.let { it ->
            requestMap["courseStrategyStatus"] = it.toString()
        }
        // This key is snake_case, unlike every other key written into the map.
        listRequestBean.gradeId?.let {
            requestMap["grade_id"] = it
        }
        listRequestBean.isLocationOn?.let {
            requestMap["isLocationOn"] = it.toString()
        }
        listRequestBean.scene?.let {
            requestMap["scene"] = it
        }
        listRequestBean.groupType?.let {
            requestMap["groupType"] = it.toString()
        }
        listRequestBean.promotionId?.let {
            requestMap["promotionId"] = it
        }
        listRequestBean.couponId?.let {
            requestMap["couponId"] = it
        }
        listRequestBean.gradeType?.let {
            requestMap["gradeType"] = it.toString()
        }
        listRequestBean.curriculumIds?.let {
            // Joined with commas and no spaces, so [3, 7] becomes "3,7"; an empty list still adds
            // the key.
            requestMap["curriculumIds"] = it.joinToString(",")
        }
        listRequestBean.years?.let {
            requestMap["years"] = it.joinToString(",")
        }
        listRequestBean.serviceCenters?.let {
            requestMap["serviceCenters"] = it.joinToString(",")
        }
        listRequestBean.appPageId?.let {
            requestMap["appPageId"] = it
        }

        // Inside run the receiver is defaultScene, so the unqualified names below resolve against
        // it first; when defaultScene is null, none of these keys are written.
        listRequestBean.defaultScene?.run {
            classConditionDiffs?.let {
                // This field is serialized to a JSON string by a new Gson instead of being
                // comma-joined, so its elements keep their structure.
                val classConditionDiffsString = Gson().toJson(it)
                requestMap["classConditionDiffs"] = classConditionDiffsString
            }
            classStates?.let {
                requestMap["classStates"] = it.joinToString(",")
            }
            subjects?.let {
                requestMap["subjects"] = it.joinToString(",")
            }
            terms?.let {
                requestMap["terms"] = it.joinToString(",")
            }
            classLevels?.let {
                requestMap["classLevels"] = it.joinToString(",")
            }
            classTimes?.let {
                val classTimesString = Gson().toJson(it)
                requestMap["classTimes"] = classTimesString
            }
            classTypes?.let {
                requestMap["classTypes"] = it.joinToString(",")
            }
            schools?.let {
                requestMap["schools"] = it.joinToString(",")
            }
            teacherMaterials?.let {
                requestMap["teacherMaterials"] = it.joinToString(",")
            }
            teachers?.let {
                requestMap["teachers"] = it.joinToString(",")
            }
            venues?.let {
                requestMap["venues"] = it.joinToString(",")
            }
            classCapacityLabels?.let {
                requestMap["classCapacityLabels"] = it.joinToString(",")
            }
            // This is read from listRequestBean, not defaultScene, but it is still skipped when
            // defaultScene is null because it sits inside the run block.
            listRequestBean.filterItem?.let { filterItem ->
                filterItem.contentClassifys?.let {
                    requestMap["contentClassifys"] = it.joinToString(",")
                }
            }
        }
        // mutableMapOf keeps insertion order, so keys appear in the order of the steps above.
        return requestMap
    }

}
