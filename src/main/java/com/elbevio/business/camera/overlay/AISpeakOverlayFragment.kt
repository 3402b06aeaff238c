/*
 * Camera overlay fragment for the AI speak mode that plugs its own binding into the base class's
 * lifecycle. On tablets, flagged through the fragment arguments, it reshapes the tip view with
 * wide side margins and a 3:1 ratio before it sets the tip text.
 */
package com.elbevio.business.camera.overlay

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.elbevio.business.R
import com.elbevio.business.databinding.FragmentOverlayAiSpeakBinding

class AISpeakOverlayFragment : BaseCameraOverlayFragment<FragmentOverlayAiSpeakBinding>() {

    companion object {
        private const val ARG_IS_PAD = "arg_is_pad"

        /**
         * Stores the flag in the arguments so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(isPad: Boolean): AISpeakOverlayFragment {
            val fragment = AISpeakOverlayFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_PAD, isPad)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOverlayAiSpeakBinding =
        FragmentOverlayAiSpeakBinding.inflate(inflater, container, false)

    enum class AISpeak(val title: String) {
        SINGLE_QUESTION("拍单题"),
        WHOLE_PAGE("拍整页"),
    }

    override fun getCurrentTabPosition(): Int = binding.aiSpeakTabLayout.selectedPosition

    override fun setTabLayoutVisible(visible: Boolean) {
        // INVISIBLE keeps the tab layout's space, so the rest of the layout does not shift.
        binding.aiSpeakTabLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key default to false, which keeps the phone layout.
        val isPad = arguments?.getBoolean(ARG_IS_PAD) ?: false
        if (isPad) {
            // This is 200dp in pixels for this screen, for example 400px at density 2.
            val marginValue =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200F, resources.displayMetrics).toInt()
            binding.aiSpeakImage.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "3:1"
                    marginStart = marginValue
                    marginEnd = marginValue
                    leftMargin = marginValue
                    rightMargin = marginValue
                    // Reassigning layoutParams is what makes the view apply the changed margins
                    // and ratio.
                    layoutParams = this
                }
            }
        }
        binding.aiSpeakImage.text = getString(R.string.ai_camera_tip_1)
        binding.aiSpeakImage.visibility = View.VISIBLE
    }
}
