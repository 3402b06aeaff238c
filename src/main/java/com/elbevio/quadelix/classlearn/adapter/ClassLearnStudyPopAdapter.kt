/*
 * Shows a list of students in a RecyclerView, each row with avatar, name, city, grade and that
 * day's lesson and task counts. The row marked as current student gets a selected button with no
 * click action. Any other row's button starts a student change: it records a click event, shows
 * the shared loading dialog, calls onClick, registers a callback with the change-student provider
 * and then asks it to change. onChanging runs when the request is accepted, and onSuccess or
 * onFailure run when the provider reports back.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.utils.IChangeStudentCallback
import com.garrora.xes.app.common.ktx.utils.ProviderManager
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.classlearn.bean.StudyChangeStudentBean
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyStudentItemBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil

/**
 * items is a var, but nothing here notifies the adapter, so a caller that replaces it must notify
 * the adapter itself.
 */
class ClassLearnStudyPopAdapter(
    var items: List<StudyChangeStudentBean>,
    val context: Context,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val onChanging: () -> Unit,
    val onClick: () -> Unit
) : RecyclerView.Adapter<ClassLearnStudyPopAdapter.StudyStudentViewHolder>() {

    private val inflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyStudentViewHolder {
        val binding = ClasslearnStudyStudentItemBinding.inflate(inflater, parent, false)
        return StudyStudentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudyStudentViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class StudyStudentViewHolder(val binding: ClasslearnStudyStudentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StudyChangeStudentBean) {
            // A default avatar resource chosen from sex, turned into a string, is passed to the
            // image loader along with avatarPic.
            val defaultAvatarResId = StudyUtil.getCurrentAvatar(data.sex.toString())
            ImageLoaderManager.display(
                context, data.avatarPic,
                binding.studyStudentIcon, defaultAvatarResId, defaultAvatarResId
            )
            binding.tvUserCenterTopName.text = data.userName
            binding.tvUserCenterTopCity.text = data.cityName
            binding.tvUserCenterTopGrade.text = data.gradeName
            // Null counts show as 0; for example lessonCounts 2 and taskCounts null give
            // "当日有2节课，0个任务".
            binding.studyStudentDesc.text =
                "当日有${data.lessonCounts ?: 0}节课，${data.taskCounts ?: 0}个任务"
            val currentStudent = data.currentStudent
            // Only a value of exactly 1 marks the current student; null or any other value gets
            // the switch button. The listener is cleared because a reused holder may still carry
            // the listener of an earlier row.
            if (currentStudent != null && currentStudent == 1) {
                binding.studyStudentChangeBtn.isSelected = true
                binding.studyStudentChangeBtn.text = "当前学员"
                binding.studyStudentChangeBtn.setOnClickListener(null)
            } else {
                binding.studyStudentChangeBtn.isSelected = false
                binding.studyStudentChangeBtn.text = "切换"
                binding.studyStudentChangeBtn.setOnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    // When trackSwitch is true, the click stops after the two MethodAgent reports
                    // and no change is started.
                    if (MethodAgent.trackSwitch) return@setOnClickListener
                    StudyUtil.trackPointClick(
                        "click_QpsJwINc",
                        "user_num" to data.uid.toString()
                    )
                    // The dialog is shown before the request. Every path below then closes it,
                    // either directly or through the callback.
                    LoadingDialogUtils.getInstance().showLoadingDialog(context)
                    onClick.invoke()
                    val changeStudentProvider =
                        ProviderManager.getChangeStudentProvider(StudyUtil.getChangeStudentRoute())
                    // The callback is registered before doChangeStudent is called, so it is in
                    // place before the request is made.
                    changeStudentProvider?.addCallback(object : IChangeStudentCallback {
                        override val curActivity: Activity? get() {
                            // The cast requires the adapter to have been built with an Activity
                            // context; any other context makes it throw.
                            return context as Activity
                        }

                        override fun onChangeSuccess() {
                            onSuccess.invoke()
                            LoadingDialogUtils.getInstance().dismissDialog()
                        }

                        override fun onChangeError() {
                            onFailure.invoke()
                            LoadingDialogUtils.getInstance().dismissDialog()
                        }
                    })

                    // With a null uid no request is made. The loading dialog is closed here when
                    // the uid or the provider is missing or the provider refuses the change; after
                    // acceptance the result callback closes it.
                    val uid = data.uid
                    if (uid != null && changeStudentProvider?.doChangeStudent(uid) == true) {
                        onChanging.invoke()
                    } else {
                        LoadingDialogUtils.getInstance().dismissDialog()
                    }
                }
            }
        }
    }

}
