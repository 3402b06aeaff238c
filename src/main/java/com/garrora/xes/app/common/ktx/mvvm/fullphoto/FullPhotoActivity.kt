/*
 * Shows a swipeable full-screen gallery of photos passed in the launching intent, starting at a
 * requested index. initView reads the list and the index, clamps the index, wires up the pager
 * adapter and then jumps to the chosen page. A page-change callback writes into the shared
 * selectIndex, and resetIndexView reads it to keep the "current/total" counter in step.
 */
package com.garrora.xes.app.common.ktx.mvvm.fullphoto

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseFullScreenMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.databinding.CommonKtxActivityFullPhotoBinding
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.app.common.ktx.mvvm.fullphoto.adapter.FullPhotoAdapter
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil

class FullPhotoActivity : BaseFullScreenMvvmActivity<CommonKtxActivityFullPhotoBinding, BaseViewModel>(){

    var photoList: ArrayList<MediaBean>? = null

    var selectIndex: Int = 0

    var viewPagerAdapter: FullPhotoAdapter? = null

    override fun getLayout(): Int {
        return R.layout.common_ktx_activity_full_photo
    }

    override fun initView() {
        photoList = intent?.extras?.getParcelableArrayList("beans")
        selectIndex = intent?.getIntExtra("index", 0) ?: 0
        // With no photos, setup stops here, so the pager gets no adapter and the back button gets
        // no click listener.
        if (ListUtils.isEmpty(photoList)) {
            return
        }
        // An out-of-range index falls back to the first photo in both directions. For example,
        // index 5 with 3 photos opens photo 1.
        if (selectIndex < 0) {
            selectIndex = 0
        } else if (selectIndex >= photoList?.size ?: 0) {
            selectIndex = 0
        }

        // The counter only appears when there is more than one photo.
        mBinding.tvIndex?.visibility = if ((photoList?.size ?: 0) > 1) View.VISIBLE else View.GONE
        //设置返回按钮的位置
        mBinding.ivBack?.post {
            val layoutParams = mBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams
            // This runs through post so the params are read once the view is attached. The margin
            // equals the status bar height, so the button sits below the status bar.
            layoutParams.topMargin = ScreenUtil.getStatusBarHeight(this)
            mBinding.ivBack.layoutParams = layoutParams
        }
        mBinding.ivBack.setOnClickListener { onBackPressed() }

        viewPagerAdapter = FullPhotoAdapter(photoList ?: ArrayList<MediaBean>())
        mBinding.photoPager?.adapter = viewPagerAdapter
        // The counter is filled before the jump. Passing false to setCurrentItem lands on
        // selectIndex without an animated scroll from page 0.
        resetIndexView()
        mBinding.photoPager.setCurrentItem(selectIndex, false)
        mBinding.photoPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                selectIndex = position
                resetIndexView()
            }
        })
    }

    private fun resetIndexView() {
        // The counter is one-based: selectIndex 0 with 4 photos reads "1/4".
        mBinding.tvIndex?.text = "${selectIndex + 1}/${photoList?.size ?: 0}"
    }

    override fun setListener() {

    }

}
