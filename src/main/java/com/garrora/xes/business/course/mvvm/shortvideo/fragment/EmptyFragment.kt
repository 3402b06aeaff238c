/*
 * Placeholder page for the short-video pager that shows one edge-of-list message. getNewInstance
 * stores the position in the arguments Bundle, and initView reads it back to choose which text
 * view to fill.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.fragment

import android.os.Bundle

import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.business.course.databinding.CourseFragmentEmptyBinding
import com.garrora.xes.business.course.mvvm.shortvideo.viewmodel.ShortVideoViewModel

class EmptyFragment : BaseMvvmFragment<CourseFragmentEmptyBinding, ShortVideoViewModel>() {

    private var position: Int = 0

    companion object {
        private const val ARG_POSITION: String = "position"

        /**
         * The position goes through arguments so that it is restored when the system recreates the
         * fragment.
         */
        fun getNewInstance(position: Int): EmptyFragment {
            val fragment = EmptyFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Without arguments, position stays 0 and the first-video branch runs.
        arguments?.let {
            position = it.getInt(ARG_POSITION)
        }
        // Any non-zero position, such as 7, fills only the top text with the no-more-content
        // message. Position 0 fills only the bottom text.
        if (position != 0) {
            mBinding.noDataTextTop.text = "没有更多内容了"
        } else {
            mBinding.noDataTextBottom.text = "已经是第一个视频"
        }
    }

    override fun setListener() {}


}
