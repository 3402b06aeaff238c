/*
 * Builds the homework-checking camera overlay: it fills a two-tab bar with the enum titles, and on
 * each tab change swaps the tip text and reports the position and title through the inherited
 * tabModeListener. The base class inflates the view through getViewBinding, and callers read the
 * selected tab and toggle the tab bar through the two overrides.
 */
package com.elbevio.business.camera.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.elbevio.business.R
import com.elbevio.business.databinding.FragmentOverlayHomeworkBinding

/**
 * @description 作业批改-遮盖view
 */
class HomeworkOverlayFragment : BaseCameraOverlayFragment<FragmentOverlayHomeworkBinding>() {

    companion object {
        fun newInstance(): HomeworkOverlayFragment {
            return HomeworkOverlayFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOverlayHomeworkBinding =
        FragmentOverlayHomeworkBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            homeworkTabLayout.setTabs(
                HomeworkCheck.SINGLE_PAGE.title,
                HomeworkCheck.MUTI_PAGE.title
            )
            // Positions are matched against enum ordinals, so the tab order passed to setTabs must
            // stay the same as the enum's declaration order; a position matching no ordinal
            // changes nothing.
            homeworkTabLayout.setOnTabSelectedListener { position, _ ->
                when (position) {
                    HomeworkCheck.SINGLE_PAGE.ordinal -> {
                        homeworkTicTacToe.text = getString(R.string.ai_camera_tip_4)
                        tabModeListener?.invoke(position, HomeworkCheck.SINGLE_PAGE.title)
                    }

                    HomeworkCheck.MUTI_PAGE.ordinal -> {
                        homeworkTicTacToe.text = getString(R.string.ai_camera_tip_5)
                        tabModeListener?.invoke(position, HomeworkCheck.MUTI_PAGE.title)
                    }
                }
            }
            // This runs after the listener is registered, so if the selection notifies it, the
            // single-page tip and callback apply from the start.
            homeworkTabLayout.selectTab(0, true)
        }
    }

    override fun getCurrentTabPosition(): Int = binding.homeworkTabLayout.selectedPosition

    override fun setTabLayoutVisible(visible: Boolean) {
        // isInvisible hides the bar but keeps its layout space, so the rest of the overlay does
        // not shift.
        binding.homeworkTabLayout.isInvisible = !visible
    }

    enum class HomeworkCheck(val title: String) {
        SINGLE_PAGE("拍单页"),
        MUTI_PAGE("拍多页")
    }


}
