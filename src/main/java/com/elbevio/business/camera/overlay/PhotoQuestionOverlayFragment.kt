/*
 * Builds the photo-question camera overlay: an optional tablet layout change driven by a creation
 * argument, then a tab bar whose selection switches between a framed image hint and a separate tip
 * view and reports the choice through the inherited tabModeListener. newInstance stores the flag
 * in the arguments Bundle so it survives fragment recreation, and onViewCreated reads it back
 * before wiring the tabs.
 */
package com.elbevio.business.camera.overlay

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.elbevio.business.R
import com.elbevio.business.databinding.FragmentOverlayPhotoQuestionBinding

/**
 * @description 拍题-遮盖view
 */
class PhotoQuestionOverlayFragment : BaseCameraOverlayFragment<FragmentOverlayPhotoQuestionBinding>() {

    companion object {
        private const val ARG_IS_PAD = "arg_is_pad"
        fun newInstance(isPad: Boolean): PhotoQuestionOverlayFragment {
            val fragment = PhotoQuestionOverlayFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_PAD, isPad)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOverlayPhotoQuestionBinding =
        FragmentOverlayPhotoQuestionBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing Bundle or key reads as false, so a fragment created without newInstance gets
        // the phone layout.
        val isPad = arguments?.getBoolean(ARG_IS_PAD) == true
        if(isPad) {
            // Converts 200dp to pixels for the current screen; at a density of 2.0 this gives
            // 400px, applied to both sides.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics
            ).toInt()
            // Both the relative (start/end) and absolute (left/right) margins are set so the inset
            // holds in either layout direction; reassigning layoutParams makes the view lay out
            // again with the 3:1 ratio.
            binding.photoQuestionImage.layoutParams =
                (binding.photoQuestionImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "3:1"
                    marginStart = margin
                    marginEnd = margin
                    leftMargin = margin
                    rightMargin = margin
                }
        }
        binding.run {
            photoQuestionTabLayout.setTabs(
                PhotoQuestion.SINGLE_QUESTION.title,
                PhotoQuestion.WHOLE_PAGE.title
            )
            // Each branch shows one hint view and makes the other invisible, so only one hint is
            // visible per mode; matching is by enum ordinal, so the tab order must follow the
            // declaration order.
            photoQuestionTabLayout.setOnTabSelectedListener { position, _ ->
                when (position) {
                    PhotoQuestion.SINGLE_QUESTION.ordinal -> {
                        photoQuestionImage.text = getString(R.string.ai_camera_tip_1)
                        photoQuestionImage.isVisible = true
                        photoQuestionTicTacToe.isInvisible = true
                        tabModeListener?.invoke(position, PhotoQuestion.SINGLE_QUESTION.title)
                    }

                    PhotoQuestion.WHOLE_PAGE.ordinal -> {
                        photoQuestionImage.isInvisible = true
                        photoQuestionTicTacToe.isVisible = true
                        photoQuestionTicTacToe.text = getString(R.string.ai_camera_tip_3)
                        tabModeListener?.invoke(position, PhotoQuestion.WHOLE_PAGE.title)
                    }

                    PhotoQuestion.CROSS_PAGE_QUESTION.ordinal -> {
                        photoQuestionImage.text = getString(R.string.ai_camera_tip_2, 1)
                        photoQuestionImage.isVisible = true
                        photoQuestionTicTacToe.isInvisible = true
                        tabModeListener?.invoke(position, PhotoQuestion.CROSS_PAGE_QUESTION.title)
                    }

                }
            }
            // Runs after the listener is set, so the first tab's hint state can be applied at
            // start.
            photoQuestionTabLayout.selectTab(0, true)
        }
    }

    override fun getCurrentTabPosition(): Int =
        binding.photoQuestionTabLayout.selectedPosition

    override fun setTabLayoutVisible(visible: Boolean) {
        // Hiding keeps the tab bar's layout space, so the hint views do not move.
        binding.photoQuestionTabLayout.isInvisible = !visible
    }

    enum class PhotoQuestion(val title: String) {
        SINGLE_QUESTION("拍单题"),
        WHOLE_PAGE("拍整页"),
        CROSS_PAGE_QUESTION("跨页题")
    }

}
