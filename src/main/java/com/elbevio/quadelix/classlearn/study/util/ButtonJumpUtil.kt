/*
 * Routes a tap on a course card's video button by its numeric videoStatus. Some statuses open a
 * screen through JumpUtils (jumpToDispatch, goToLive or gotoVideo), some only show a toast, and
 * status 10 first opens a choice dialog; a status not listed does nothing. The JumpUtils instance
 * comes from the ClasslearnConfig singleton, with a new JumpUtils as fallback when it is unset.
 * Branches that navigate cast the context to Activity, so callers must pass an Activity for those
 * statuses.
 */
package com.elbevio.quadelix.classlearn.study.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.bean.VideoBtn
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DialogNewUtils
import com.elbevio.quadelix.classlearn.util.JumpUtils

object ButtonJumpUtil {

    private const val TAG_CLASSLEARN_INIT = "ClasslearnInit"

    fun jumpUtil(videoBtn:VideoBtn, courseData:StudyCourseCardBean, context:Context) {
        val instance = ClasslearnConfig.getInstance()
        // When the config holds no JumpUtils, a new one is created and a warning with the status
        // and classCourseId is logged; the new instance is not stored back, so the warning repeats
        // on every call until the config is set.
        val jumpUtils: JumpUtils = instance.jumpUtils ?: JumpUtils().also {
            Log.w(
                TAG_CLASSLEARN_INIT,
                "jumpUtils 为 null，使用 JumpUtils() 兜底 | videoStatus=${videoBtn.videoStatus} classCourseId=${videoBtn.classCourseId}"
            )
        }
        when(videoBtn.videoStatus){
            // Statuses 1 and 3 take the same dispatch path, passing the button's own status and
            // the curriculum number as a string.
            1-> jumpUtils?.jumpToDispatch(context as Activity, videoBtn.classCourseId, videoBtn.chapterId, videoBtn?.videoStatus?:0, courseData.classId, courseData.curriculumId, "${courseData.curriculumNo}")
            3-> jumpUtils?.jumpToDispatch(context as Activity, videoBtn.classCourseId, videoBtn.chapterId, videoBtn?.videoStatus?:0, courseData.classId, courseData.curriculumId, "${courseData.curriculumNo}")
            //回放视频生成中，请耐心等待
            4-> ToastDialog.getInstance().showSimpleTextToast(context, "回放视频生成中，请耐心等待")
            //该讲次暂无回放视频
            5->ToastDialog.getInstance().showSimpleTextToast(context, "该讲次暂无回放视频")
            //进入直播间
            6-> jumpUtils?.goToLive(context as Activity, courseData.classId, videoBtn?.videoStatus?:0, "${courseData.curriculumNo}", courseData.curriculumId, "")
            //该讲次暂无回放视频，请联系老师
            7-> ToastDialog.getInstance().showSimpleTextToast(context, "该讲次暂无回放视频，请联系老师")
            // Status 6 passes an empty end time and no orientation or navigation-bar values.
            // Status 8 sends showEndTime as text, or "0" when it is null, plus the button's
            // orientation and nextPageNavigationBar.
            8-> jumpUtils?.goToLive(context as Activity, courseData.classId, videoBtn?.videoStatus?:0, "${courseData.curriculumNo}", courseData.curriculumId, if(videoBtn.showEndTime==null)"0"else"${videoBtn.showEndTime}",videoBtn.orientation, videoBtn.nextPageNavigationBar)
            //暂不可进入
            9->ToastDialog.getInstance().showSimpleTextToast(context, "暂不可进入")
            //去学习 点击后弹出框,有两个按钮，线上学习，线下学习
            10->{
                DialogNewUtils.getInstance().selectGoToClass(context as Activity, "去学习", "请选择你的学习方式", "线下教室", "线上学习", object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        MethodAgent.onViewClicked(v)
                        MethodAgent.visualizedOnViewClicked(v)
                        // The click is handed to MethodAgent first; when MethodAgent.trackSwitch
                        // is true the handler returns and neither button navigates.
                        if (MethodAgent.trackSwitch) {
                            return
                        }
                        when (v?.id) {
                            R.id.dialog_cancle_txv -> { //线下教室
                                // The offline choice reuses the live path but forces status 8
                                // instead of the button's own status, with the same end-time rule
                                // as status 8.
                                jumpUtils?.goToLive(
                                    context as Activity,
                                    courseData.classId,
                                    8,
                                    "${courseData.curriculumNo}",
                                    courseData.curriculumId,
                                    if (videoBtn.showEndTime == null) "0" else "${videoBtn.showEndTime}"
                                )
                            }
                            R.id.dialog_sure_txv -> { //线上学习
                                jumpUtils?.jumpToDispatch(
                                    context as Activity,
                                    videoBtn.classCourseId,
                                    videoBtn.chapterId,
                                    videoBtn.videoStatus ?: 0,
                                    courseData.classId,
                                    courseData.curriculumId,
                                    "${courseData.curriculumNo}"
                                )
                            }
                        }
                    }
                })
            }
            //xx:xx解锁
            11->ToastDialog.getInstance().showSimpleTextToast(context, "${courseData.startTimeFormat}解锁")
            // Status 12 goes through the same dispatch as 1 and 3 but always reports status 3.
            12->jumpUtils?.jumpToDispatch(context as Activity, videoBtn.classCourseId, videoBtn.chapterId, 3, courseData.classId, courseData.curriculumId, "${courseData.curriculumNo}")
            //直播视频已过期限制
            13-> ToastDialog.getInstance().showSimpleTextToast(context, context.getString(R.string.classlearn_live_expire))
            14,15-> ToastDialog.getInstance().showSimpleTextToast(context, videoBtn.toastMsg)
            // classId fills both the class argument and, as a string, the sixth argument; a null
            // uid is sent as an empty string.
            17-> jumpUtils?.gotoVideo(context as Activity, courseData.classId, videoBtn?.videoStatus?:0, "${courseData?.curriculumNo?:""}", courseData.curriculumId, "${courseData?.classId?:""}", ClUserInfo.getInstance().uid ?: "")
            // Statuses 18 and 19 show toastMsg only when it is non-null and non-empty, whereas 14
            // and 15 pass it on unchecked.
            18,19->videoBtn?.toastMsg?.let { if(!it.isNullOrEmpty())ToastDialog.getInstance().showSimpleTextToast(context, it) }
        }

    }
}
