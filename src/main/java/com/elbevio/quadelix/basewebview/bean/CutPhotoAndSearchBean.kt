package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * 切图搜题webview传递对象: the picture the page wants cut and searched, the boxes already found on
 * it and the task it belongs to.
 */
data class CutPhotoAndSearchBean(val taskId: String?,
                                 val classId: String?,
                                 val subjectId: String?,
                                 val curriculumId: String?,
                                 val imageUrl: String?,
                                 val position: List<PreHandlerBean.Position>?) : Serializable
