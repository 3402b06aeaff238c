/*
 * Carries a set of task fields as a mutable data class whose properties are all nullable and
 * default to null, so it can be built with no arguments and filled later, while equals, hashCode
 * and copy cover every property, including the two nested holders.
 */
package com.elbevio.quadelix.classlearn.bean

/**
 * @className JumpTaskDataNewBean
 */

data class JumpTaskDataNewBean(
        var contentDetailId: String? = null,
        var contentDetailName: String? = null,
        var curriculumId: String? = null,
        var curriculumNo: Int? = null,
        var enableTime: Long? = null,
        var h5Url: String? = null,//任务链接
        var openFlag: Boolean? = null,
        var platSupportFlag: Boolean? = null,
        var sceneName: String? = null,
        var taskId: String? = null,
        var taskName: String? = null,
        var taskStatus: Int? = null,
        var taskFinishStatus: Int? = null,
        var taskType: Int? = null,
        var updateFlag: Boolean? = null,
        var updateMessage: String? = null,
        var resourceId: String? = null,
        var paper2Answer: Any? = null,
        var extendVideo: JumpTaskDataBean.CurriculumExtendDto? = null,
        var xljTask: XljTaskBean? = null,
        var downloadUrl: String? = null, //下载地址
        var vedioAndGameParam:VedioAndGameParamBean?=null,
        var classId:String?=null,


        ) {

    /**
     * Both fields default to null, so a missing question list and an empty one stay distinct
     * states.
     */
    data class XljTaskBean(
            var questionIds: ArrayList<String>? = null,
            var submitId: String? = null
    )

    /**
     * transcodeStatus and answerStatus are raw Ints with no fixed meaning here, and createTime is
     * kept as a String rather than a number.
     */
    data class VedioAndGameParamBean(
            var uid: String? = null,
            var resourceId: String? = null,
            var taskId: String? = null,
            var playUrl: String? = null,
            var transcodeStatus: Int? = null,
            var transcodeErrorHint: String? = null,
            var createTime: String? = null,
            var answerStatus: Int? = null,
    )
}
