package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * 拍照搜题webview传递对象
 */
data class TakePhotoAndSearchBean (val photoSearchType:String,
                                   val taskId:String,
                                   val classId: String,
                                   val subjectId: String,
                                   val curriculumId: String,
                                   val taskType: String,
                                   val courseNum: String,
                                   val pageFrom: String) : Serializable
