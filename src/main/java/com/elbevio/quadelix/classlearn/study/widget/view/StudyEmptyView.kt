/*
 * A ConstraintLayout that inflates its own empty-state layout and shows one of three empty cases
 * through setStatus. Each case sets the message text, the button's visibility and, where the
 * button is shown, a click listener that navigates by ARouter path. Until setStatus is called, the
 * view shows whatever the inflated layout defines.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.AppUtils
import com.elbevio.business.abtet.ABTestConfig
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyEmptyBinding

class StudyEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view and
     * are reached only through this binding.
     */
    private val binding: ClasslearnStudyEmptyBinding = ClasslearnStudyEmptyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    companion object {
        private const val CHOICE_STATE_OLD = 0//旧版
        private const val CHOICE_STATE_NEW = 1
        private const val CHOICE_STATE_NEW_TWO = 2
        // setStatus switches on the constant itself and never reads value.
        enum class EMPTYFLAG(val value: Int) {
            NOT_LOGIN(0), //未登录
            NOT_BUY_LESSON(1), //未购买课
            NOT_HAS_LESSON(2)//无课或无排课
        }
    }

    /**
     * Listeners and button text persist across calls; NOT_HAS_LESSON keeps any earlier ones and
     * only hides the button while keeping its space, since it uses INVISIBLE rather than GONE.
     */
    fun setStatus(flag: EMPTYFLAG) {
        when (flag) {
            EMPTYFLAG.NOT_LOGIN -> {
                binding.apply {
                    studyEmptyText.text = "暂无内容，请登录后查看"
                    studyEmptyButton.text = "立即登录"
                    studyEmptyButton.visibility = View.VISIBLE
                    binding.studyEmptyButton.setOnClickListener {
                        ARouter.getInstance().build("/xeslogin/LoginActivity")
                            .withInt("login_user_type", 1).navigation()
                    }
                }

            }
            EMPTYFLAG.NOT_BUY_LESSON -> {
                binding.apply {
                    studyEmptyText.text = "当前学员还未购买学习内容哦～"
                    studyEmptyButton.text = "发现好内容"
                    // The button shows only for the XES app type; otherwise it is removed from
                    // layout and no new listener is attached.
                    if (AppUtils.getAppType(context) == AppUtils.APP_TYPE.XES) {
                        studyEmptyButton.visibility = View.VISIBLE
                        binding.studyEmptyButton.setOnClickListener {
                            // Read on each click rather than when the status is set, so a later
                            // config change still takes effect; status 1 or 2 routes to the home
                            // screen, and both routes carry the same extras.
                            val isOnlyMain = ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 1 || ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 2
                            var arouterUrl = "/xes/app/NavigatorActivity"
                            if (isOnlyMain) {
                                arouterUrl = "/xes/app/HomeActivity"
                            }
                            ARouter.getInstance().build(arouterUrl)
                                .withString("intentStr", "course/selectedTab")
                                .withInt("tabChange_Item", 0).navigation()
                        }
                    } else {
                        studyEmptyButton.visibility = View.GONE
                    }
                }

            }
            EMPTYFLAG.NOT_HAS_LESSON -> {
                binding.apply {
                    studyEmptyText.text = "当日没有课程哦～"
                    studyEmptyButton.visibility = View.INVISIBLE
                }
            }
            else -> {

            }
        }
    }
}
