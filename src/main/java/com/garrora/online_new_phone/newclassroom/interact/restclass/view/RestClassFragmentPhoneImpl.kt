/*
 * Phone screen for the rest-class break. initView shows either the small or the large layout
 * according to showSmallView, binds the timer, drink text and background views, and chooses a
 * background for 16:9 or other modes. In small mode, initWidthHeight follows the courseware
 * position and places a 240x132 box near its top-right corner. bindBaseClassVM must set the
 * lateinit classVM before that happens.
 */
package com.garrora.online_new_phone.newclassroom.interact.restclass.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.garrora.online_new_phone.R
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentRestclassBinding
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil
import com.garrora.xol.newclass.interact.restclass.view.AbstractRestClassFragment
import com.garrora.xol.newclass.splitclassroom.ClassViewModel

/**   <pre>
 *     desc   : 休息课堂
 *    </pre>
 */
class RestClassFragmentPhoneImpl : AbstractRestClassFragment<OnlineXolscPhoneFragmentRestclassBinding>() {

    /**
     * This view model is scoped to the activity through ViewModelProviders.of(activity), so its
     * data is shared with other fragments of that activity.
     */
    private lateinit var classVM: ClassViewModel

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OnlineXolscPhoneFragmentRestclassBinding {
        return OnlineXolscPhoneFragmentRestclassBinding.inflate(inflater)
    }

    override fun setLayout(): Int {
        return R.layout.online_xolsc_phone_fragment_restclass
    }

    override fun initView() {
        super.initView()
        if (showSmallView) {
            binding.smallLayout.visibility = View.VISIBLE
            binding.largeLayout.visibility = View.GONE
        } else {
            binding.smallLayout.visibility = View.GONE
            binding.largeLayout.visibility = View.VISIBLE
        }
        txtTimer = binding.time
        txtDrink = binding.txtDrink
        imageView = binding.relaxBg
        timeSmall = binding.timeSmall

        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            imageView.setImageResource(R.drawable.online_phone_interact_restclass_bg2)
        } else {
            imageView.setImageResource(R.drawable.online_phone_interact_restclass_bg)
        }
    }

    override fun initWidthHeight() {
        if (showSmallView) {
            // The observer runs on every emission, so the box moves whenever the courseware
            // position changes, and observation stops with the view lifecycle.
            classVM.courseWarePosLiveData.observe(viewLifecycleOwner, {
                val SCALE_WIDTH = 240
                val SCALE_HEIGHT = 132
                val MARGIN = 24
                val viewWidth = SCALE_WIDTH
                val viewHeight = SCALE_HEIGHT
                // For example, with it.right = 1000 the left margin is 1000 - 240 - 24 = 736,
                // which keeps the box's right edge 24 px inside the courseware.
                val left = (it.right - viewWidth - MARGIN).toInt()
                val top = MARGIN
                layoutParams.width = viewWidth
                layoutParams.height = viewHeight
                // If the parent is not a View or has width 0, maxWidth is 0 and the upper bound
                // becomes 0, so the box is pinned to the left edge.
                val maxWidth = (mRootView.parent as? View)?.width ?: 0
                // With a parent 800 px wide, the upper bound is 800 - 240 - 24 = 536, so a left
                // value of 736 is clamped to 536.
                layoutParams.leftMargin = left.coerceIn(0, maxOf(0, maxWidth - viewWidth - MARGIN))
                layoutParams.topMargin = top
                mRootView.layoutParams = layoutParams
            })
        }
    }

    override fun bindBaseClassVM() {
        // If the fragment is not attached to an activity, classVM stays uninitialized.
        activity?.let {
            classVM = ViewModelProviders.of(it).get(ClassViewModel::class.java)
        }
    }
}
