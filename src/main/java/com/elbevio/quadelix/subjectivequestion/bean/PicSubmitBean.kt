package com.elbevio.quadelix.subjectivequestion.bean

/**
 * 提交图片bean
 */
data class PicSubmitBean(
    val taskId: Long
)
