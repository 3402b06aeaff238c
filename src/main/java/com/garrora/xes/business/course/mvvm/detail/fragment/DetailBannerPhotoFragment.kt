/*
 * Shows one image from a list of media items in a banner page and opens a full-screen viewer when
 * the image is tapped. A newInstance overload packs the list, the position and an optional "from"
 * tag into the arguments Bundle. initView reads them back and loads the item at that position into
 * mImgBanner, using the bundled default drawable for the "pkgdetail" marker URL. setListener sends
 * the whole list and the position to "/common_ktx/FullPhotoActivity", so the viewer can start at
 * the same image.
 */
package com.garrora.xes.business.course.mvvm.detail.fragment

import android.os.Bundle
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentDetailBannerSimplePhotoBinding

import java.util.ArrayList

/**
 * 大图图片播放
 */
class DetailBannerPhotoFragment : BaseMvvmFragment<CourseFragmentDetailBannerSimplePhotoBinding, BaseViewModel>() {

    companion object {
        /**
         * This overload stores no "from" key, so initView reads null and the image keeps the
         * layout's scale type.
         */
        fun newInstance(bannerBeanList: ArrayList<MediaBean>?, position: Int): DetailBannerPhotoFragment {
            val fragment = DetailBannerPhotoFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("bean", bannerBeanList)
            bundle.putInt("pos", position)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(bannerBeanList: ArrayList<MediaBean>, position: Int,from: String?): DetailBannerPhotoFragment {
            val fragment = DetailBannerPhotoFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("bean", bannerBeanList)
            bundle.putInt("pos", position)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_detail_banner_simple_photo
    }

    private var pos: Int = 0
    private var mList: ArrayList<MediaBean>? = null
    private var from: String? = null
    private var lastClickTimeMillis: Long = 0

    override fun initView() {
        // Each read falls back when no arguments were set: the position becomes 0 and the list and
        // "from" become null.
        pos = if (arguments != null) requireArguments().getInt("pos", 0) else 0
        //大图数据
        mList = if (arguments != null) requireArguments().getParcelableArrayList("bean") else null
        from = if (arguments != null) requireArguments().getString("from") else null
        // A null or empty list returns before any scale type or image is set, so the view shows
        // only what the layout defines.
        if (ListUtils.isEmpty(mList)) return
        if ("101" == from) {
            mBinding.mImgBanner.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The range check skips out-of-bounds positions. For example, pos 3 with a list of size 3
        // fails the check and loads nothing.
        if (pos in 0 until (mList?.size ?: 0)) {
            // The "pkgdetail" URL is drawn from the bundled default drawable instead of being
            // loaded from the network.
            if ("pkgdetail" == mList?.get(pos)?.url) {
                mBinding.mImgBanner.setImageResource(R.mipmap.course_icon_detail_detail_default)
            } else {
                ImageLoaderManager.getInstance().loadImage(mList?.get(pos)?.url,
                    R.mipmap.course_icon_detail_detail_default, mBinding.mImgBanner)
            }
        }
    }

    override fun setListener() {
        mBinding.mImgBanner.onNoDoubleClick {
            val currentTimeMillis = System.currentTimeMillis()
            // This throttle runs on top of onNoDoubleClick. lastClickTimeMillis starts at 0, so
            // the first tap passes; a tap 800 ms after it is dropped, and a tap 1500 ms after it
            // is accepted.
            if (currentTimeMillis - lastClickTimeMillis < 1000) {
                // 两次点击时间间隔小于指定时间，忽略本次点击事件
                return@onNoDoubleClick
            }
            lastClickTimeMillis = currentTimeMillis
            ARouter.getInstance()
                .build("/common_ktx/FullPhotoActivity")
                .withParcelableArrayList("beans", mList)
                .withInt("index", pos)
                .navigation(context)
        }
    }
}
