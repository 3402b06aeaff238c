/*
 * Serializable record of an unfinished task's type, name and num.
 */
package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

data class UnFinishTaskInfoBean(
        var type: Int? = 0,
        var name: String? = "",
        var num: Int? = 0
) : Serializable
