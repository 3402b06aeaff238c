package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

/**
 * 跳转Fm需要的参数实体类
 */
data class LibJumpFmParamBean(
        val listenListId: String?, //本节课ID
        val targetAudioId: String?, //主干念白id
        val jumpFromLibrary: String?) : Serializable//跳转学习库
