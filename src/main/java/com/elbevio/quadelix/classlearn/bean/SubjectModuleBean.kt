package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/**
 * 学科模块item
 */
data class SubjectModuleBean(

    var modelName: String? = "",
    var modelUrl: String? = "",
    var modelId: String? = "",
    var modelPic: String? = "",
    var params: String? = ""

):Serializable
