/*
 * Top bar of the study page, with a title, a circular avatar icon with a small mark, and an
 * optional evaluate button. Phone or tablet mode decides whether the avatar and mark are shown.
 * That work is posted, so it runs after the caller's setup and reads isPhone at run time. The host
 * supplies the icon click callback and calls the setters to fill the content.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.garrora.xes.app.common.ktx.event.HomeShowStudyEvaluateEvent
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyTopBarBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.util.dp

import org.greenrobot.eventbus.EventBus

/**
 * 学习页顶部bar
 */
class StudyBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ClasslearnStudyTopBarBinding =
        ClasslearnStudyTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only once: assignments are stored only while the field is null, so the first non-null
     * callback stays and later ones are ignored.
     */
    internal var iconClick: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     * Re-runs the icon mode on the next post. The runnable queued in init also reads isPhone when
     * it runs, so both see the latest value.
     */
    internal var isPhone: Boolean = true
        set(value) {
            field = value
            this.post {
                initIcon()
            }
        }

    init {
        // Posted, so that a mode set right after construction is applied. The click listener is
        // attached immediately, and until a callback is set it does nothing.
        this.post {
            initIcon()
        }
        initListener()
    }

    private fun initListener() {
        binding.studyTopBarIcon.setOnClickListener {
            iconClick?.invoke()
        }
    }

    private fun initIcon() {
        // Phone mode loads the mark drawable with a white border and shows the avatar and the
        // mark. Tablet mode hides both.
        if (isPhone) {
            ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                "",
                R.drawable.classlearn_study_top_bar_icon_mark,
                binding.studyTopBarIconMark, 1f,
                R.color.classlearn_color_ffffff
            )
            setPhoneMode()
        } else {
            setPadMode()
        }
    }

    fun setTitle(title: String) {
        binding.studyTopBarTitle.text = title
    }

    /**
     * Sizes are in dp: the avatar defaults to 32 and the mark to 14. The second argument passed to
     * loadCircleImage comes from the current user's sex. The avatar border is reset to 1dp white
     * here, which undoes setImageIconForPop's 0 border.
     */
    fun setImageIcon(url: String, bigSize: Int = 32, smallSize: Int = 14) {
        binding.studyTopBarIcon.updateLayoutParams<ViewGroup.LayoutParams> {
            height = bigSize.dp(context)
            width = bigSize.dp(context)
        }
        binding.studyTopBarIcon.borderColor = context.getColor(R.color.classlearn_color_ffffff)
        binding.studyTopBarIcon.borderWidth = 1.dp(context)
        binding.studyTopBarIconMark.updateLayoutParams<ViewGroup.LayoutParams> {
            width = smallSize.dp(context)
            height = smallSize.dp(context)
        }
        ImageLoaderManager.getInstance().loadCircleImage(
            url,
            StudyUtil.getCurrentAvatar(ClUserInfo.getInstance().userSex), binding.studyTopBarIcon
        )
    }

    /**
     * GONE, so the evaluate button takes no space in the layout.
     */
    fun setEvaluateInvisible(){
        binding.studyTopBarIconEvaluate.visibility = View.GONE
    }

    fun setEvaluate() {
        // The button is shown only when the stored string is exactly "1". Every other value, or a
        // missing one, hides it.
        val state = PreferenceUtil.getStr(context, "XES_SHOW_NEW_STUDY_PAGE_EVALUATE")
        if (state == "1") {
            // The view event is tracked on every call that shows the button, and each such call
            // replaces the earlier click listener.
            StudyUtil.trackPointView("view_1q4kWGV3")
            binding.studyTopBarIconEvaluate.visibility = View.VISIBLE
            binding.studyTopBarIconEvaluate.setOnClickListener {
                // Hosts react through the default EventBus rather than through a callback on this
                // view.
                EventBus.getDefault().post(HomeShowStudyEvaluateEvent())
                StudyUtil.trackPointClick("click_YG8d8eMw")
            }
        } else {
            binding.studyTopBarIconEvaluate.visibility = View.GONE
        }
    }

    /**
     * A 24dp local resource image with no border. The mark is made INVISIBLE, so it keeps its
     * layout space, unlike GONE.
     */
    fun setImageIconForPop(res: Int) {
        binding.studyTopBarIcon.updateLayoutParams<ViewGroup.LayoutParams> {
            height = 24.dp(context)
            width = 24.dp(context)
        }
        ImageLoaderManager.display(context, res, binding.studyTopBarIcon)
        binding.studyTopBarIcon.borderWidth = 0
        binding.studyTopBarIconMark.visibility = View.INVISIBLE
    }

    private fun setPadMode() {
        binding.studyTopBarIcon.visibility = View.GONE
        binding.studyTopBarIconMark.visibility = View.GONE
    }

    private fun setPhoneMode() {
        binding.studyTopBarIcon.visibility = View.VISIBLE
        binding.studyTopBarIconMark.visibility = View.VISIBLE
    }

    //右上角只显示头像
    fun setExchangePopStu() {
        // A posted initIcon that runs after this call resets the mark's visibility to match the
        // phone or tablet mode.
        binding.studyTopBarIcon.visibility = View.VISIBLE
        binding.studyTopBarIconMark.visibility = View.GONE
    }

}
