/*
 * Turns query-style strings into key-value maps and picks a page route from a course URI. getParam
 * splits on "&" and then "=", keeping text after a "?" inside the value. getWebParam splits on "?"
 * first and calls getParam only to pick up title. urlSplit parses what TruncateUrlPage returns.
 * The calls share no state, and each returns a new map.
 */
package com.garrora.xes.app.common.ktx.utils

import android.net.Uri
import android.text.TextUtils

/**
 * Document: URI参数解析
 */
object TalUriParamsUtil {

    private const val MY_SCHEME = "/xes/app/"

    /**
     * 根据uri判断要启动的页面路径
     */
    fun getClassName(uri: Uri): String {
        var className = ""
        // The checks run in order and each match overwrites the last one, so a URI that contains
        // both zk_course_list and zk_course_detail gets the detail route; with no match the result
        // is empty.
        if (uri.toString().contains("py_course_list")) {
            className = MY_SCHEME + "SelectCourseListActivity"
        }

        if (uri.toString().contains("zk_course_list")) {
            className = MY_SCHEME + "ZKSelectCourseListActivity"
        }

        if (uri.toString().contains("zk_course_detail")) {
            className = MY_SCHEME + "ZKCourseDetailActivity"
        }
        return className
    }

    /**
     * For example, "a=1&b=x?y" gives {a=1, b=x?y}. Pieces without "=" are ignored, and a later
     * duplicate key overwrites an earlier one.
     */
    fun getParam(url: String): HashMap<String, String> {
        val param: HashMap<String, String> = HashMap<String, String>()
        param.clear()
        val str = url
        if (TextUtils.isEmpty(str)) {
            return param
        }

        val split = str.split("&".toRegex()).toTypedArray()
        if (split != null && split.isNotEmpty()) {
            for (i in split.indices) {
                if ((split!![i].trim { it <= ' ' }).contains("=")) {
                    if (split!![i].contains("?")) {// 参数值中带有"?"时，"?"后的部分拼回值中
                        val strsUrl = split[i].split("\\?".toRegex()).toTypedArray()

                        if (strsUrl != null && strsUrl.isNotEmpty()) {
                            val strsKey: Array<String> =
                                strsUrl[0].split("=".toRegex()).toTypedArray()

                            // If there is no "=" before the "?", the key gets an empty value; a
                            // piece that splits into three or more parts is dropped.
                            if (strsKey.size == 1) {
                                param.put(strsKey[0], "")


                            } else
                                if (strsKey.size == 2) {
                                    // Blank keys are skipped. Only the segment right after the
                                    // first "?" is appended, so "b=x?y?z" keeps just "x?y".
                                    if ("" == strsKey[0].trim { it <= ' ' })
                                    else if (strsUrl.size == 1)
                                        param.put(strsKey[0], strsKey[1])
                                    else
                                        param.put(
                                            strsKey[0],
                                            strsKey[1] + "?" + strsUrl[1]
                                        )


                                }
                        }


                    } else {
                        val strsUrl = split[i].split("=".toRegex()).toTypedArray()


                        if (strsUrl.size == 1) {
                            param.put(strsUrl[0], "")


                        } else
                            if (strsUrl.size == 2) {
                                if ("" == strsUrl[0].trim { it <= ' ' })
                                else
                                    param.put(strsUrl[0], strsUrl[1])

                            }

                    }

                }


            }
        }
        return param
    }

    /**
     * 解析web链接参数
     */
    fun getWebParam(url: String): HashMap<String, String> {
        val param: HashMap<String, String> = HashMap<String, String>()
        param.clear()
        val str = url
        if (TextUtils.isEmpty(str)) {
            return param
        }

        var split = str.split("\\?".toRegex()).toTypedArray()
        if (split != null && split.isNotEmpty()) {
            // Only the part before the first "?" is parsed; if it has no "=", the whole part
            // becomes a key with an empty value.
            val strsUrl1 = split[0].split("=".toRegex()).toTypedArray()

            if (strsUrl1.size == 1) {
                param.put(strsUrl1[0], "")
            } else
                if (strsUrl1.size == 2) {
                    if ("" == strsUrl1[0].trim { it <= ' ' })
                    else if (split!!.size == 1)
                        param.put(strsUrl1[0], strsUrl1[1])
                    else
                        param.put(strsUrl1[0], strsUrl1[1] + "?" + split[1])

                }
        }

        // title 取自按"&"解析出的参数
        if (url.contains("title") && !TextUtils.isEmpty(getParam(url).get("title"))) {
            // For example, "u=x&title=Hi" adds nothing in the step above, because it splits into
            // three parts, but getParam finds title=Hi, so the result is {title=Hi}.
            param.put("title", getParam(url).get("title") ?: "");
            return param
        }

        return param

    }


    /**
     * Returns the text after the last "?", so "p?a=1?b=2" gives "b=2". It returns null when there
     * is no "?" or the trimmed input is at most one character long, and an empty string for a
     * trailing "?".
     */
    private fun TruncateUrlPage(strURL: String): String? {
        var strAllParam: String? = null
        var arrSplit: Array<String> = arrayOf()
        val strUrlTrim: String = strURL.trim { it <= ' ' }

        arrSplit = strUrlTrim.split("[?]".toRegex()).toTypedArray()
        if (strUrlTrim.length > 1) {
            if (arrSplit.size > 1) {
                for (i in 1 until arrSplit.size) {
                    strAllParam = arrSplit[i]
                }
            }
        }

        return strAllParam

    }

    /**
     * "a=b=c" keeps only a=b, and "=1" is stored under an empty key. A part with no "=" and no
     * name is skipped.
     */
    fun urlSplit(URL: String): Map<String, String> {
        val hm: HashMap<String, String> = HashMap<String, String>()

        val mapRequest: MutableMap<String, String> = hm
        val strParam: String? = TruncateUrlPage(URL)

        if (strParam != null) {
            val arrSplit = strParam.split("[&]".toRegex()).toTypedArray()
            for (strSplit in arrSplit) {
                val arrSplitEqual = strSplit.split("[=]".toRegex()).toTypedArray()

                //解析出键值
                if (arrSplitEqual.size > 1) {
                    //正确解析
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1])
                } else {
                    if (!TextUtils.isEmpty(arrSplitEqual[0])) {
                        //只有参数没有值，值记为空串
                        mapRequest.put(arrSplitEqual[0], "")
                    }
                }
            }
        }


        return mapRequest

    }

}
