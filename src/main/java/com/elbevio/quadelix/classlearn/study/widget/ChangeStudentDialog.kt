/*
 * Builds a confirmation dialog that shows a target student's name, grade, city and avatar. When
 * the positive button is tapped, it passes the student's uid to the change-student provider. All
 * setup happens during construction through setStudent, so show only has to display the dialog.
 * The provider's callback dismisses the dialog and then calls onSuccess or onFailure, while
 * onChanging runs right after doChangeStudent reports true.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.garrora.xes.app.common.ktx.utils.IChangeStudentCallback
import com.garrora.xes.app.common.ktx.utils.ProviderManager
import com.garrora.xes.app.resource.dialog.CommonCustomDialog
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.quadelix.classlearn.bean.Student
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyDialogChangeStudentBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil

/**
 * 学员切换确认弹窗。
 *
 * 用于展示即将切换的学员信息，并在用户确认后触发切换流程。
 *
 * @property context 上下文，用于 Dialog 展示与资源获取。
 * @property student 目标学员信息。
 */
class ChangeStudentDialog(val context: Context, val student: Student) {

    /** 用于通用弹窗承载视图的 ViewBinding，对应 `classlearn_study_dialog_change_student`。 */
    private var binding: ClasslearnStudyDialogChangeStudentBinding? = null

    /** 惰性创建的通用自定义弹窗实例。 */
    internal val dialog by lazy { CommonCustomDialog(context) }

    /** 布局 Inflater，用于加载弹窗内容视图。 */
    private val inflater by lazy { LayoutInflater.from(context) }

    /** 学员切换成功回调。 */
    var onSuccess: (() -> Unit)? = null

    /** 学员切换失败回调。 */
    var onFailure: (() -> Unit)? = null
        private set

    /** 切换中状态回调。 */
    var onChanging: (() -> Unit)? = null
        private set

    init {
        setStudent(student)
    }

    private fun setStudent(student: Student?) {
        binding = ClasslearnStudyDialogChangeStudentBinding.inflate(inflater, null, false)
        // A null student or a null field shows as empty text rather than failing.
        binding?.tvUserCenterTopName?.text = student?.userName ?: ""
        binding?.tvUserCenterTopGrade?.text = student?.gradeName ?: ""
        binding?.tvUserCenterTopCity?.text = student?.cityName ?: ""
        // The avatar chosen from sex serves as both the loading placeholder and the error image
        // while avatarPic loads.
        val placeholder = StudyUtil.getCurrentAvatar(student?.sex.toString())
        ImageLoaderManager.display(context, student?.avatarPic, binding?.studyStudentIcon, placeholder, placeholder)
        dialog.setTitle("当前课程需切换学员查看")
        dialog.setCustomView(binding?.root)
        dialog.setPositiveButton("切换") {
            // If no provider is found for the route, the apply block is skipped and no change
            // starts.
            ProviderManager.getChangeStudentProvider(StudyUtil.getChangeStudentRoute())?.apply {
                addCallback(object : IChangeStudentCallback {
                    // The provider receives the dialog's context as its Activity, so the context
                    // given to this class must be an Activity or the cast throws.
                    override val curActivity: Activity? get() {
                        return context as Activity
                    }

                    override fun onChangeSuccess() {
                        this@ChangeStudentDialog.dialog.dismiss()
                        onSuccess?.invoke()// 切换成功
                    }

                    override fun onChangeError() {
                        this@ChangeStudentDialog.dialog.dismiss()
                        onFailure?.invoke()
                    }
                })
                // The callback is already registered at this point, but without a uid no change is
                // started.
                val userId = student?.uid ?: return@apply
                // The uid is sent as a string. A true result only means the change has started;
                // the final outcome arrives later through the callback.
                val isSuccess = doChangeStudent(userId.toString())
                if (isSuccess) {
                    onChanging?.invoke()// 切换中
                }
            }

        }
    }

    /**
     * 展示学员切换确认弹窗。
     */
    fun show() {
        this.dialog.show()
    }
}
