/*
 * Lets the user redeem a course either by scanning or by typing a code, with two tabs that swap
 * which views are visible. A typed code is trimmed and passed to the view model's
 * getIdentifyQRCodeData. The answer arrives through identifyCodeData, which initView observes and
 * hands to onIdentifyCodeResult. That method routes, shows a tip or does nothing, depending on the
 * returned type. The scan tab opens the scanner route only after the camera permission check
 * passes.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.activity

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.utils.CheckPageUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityFirstScanBinding
import com.garrora.xes.business.course.mvvm.courseredemption.viewmodel.CourseScanCodeBean
import com.garrora.xes.business.course.mvvm.courseredemption.viewmodel.CourseScanViewModel
import com.garrora.xes.business.course.utils.RequestPermissionUtils
import com.elbevio.business.checklogin.CheckLogin
import com.elbevio.business.completeinfo.ToCompleteCity

class CourseScanActivity :
    BaseMvvmActivity<CourseActivityFirstScanBinding, CourseScanViewModel>() {

    /**
     * These are assigned through TextView.setTextSize(float), so they are read as sp, and the
     * active tab gets the larger size.
     */
    private val selectSize = 20F
    private val unSelectSize = 18F

    //校验类型
    enum class ScanType(val type: Int) {
        /**
         * Compared with CourseScanCodeBean.type: with 3 the text is routed as a scheme URL, and
         * with 99 it is shown as a tip.
         */
        QRCODE_TYPE_AROUTER(3),
        QRCODE_TYPE_TOAST(99),
    }

    override fun initView() {
        title = mContext.resources.getString(R.string.course_redemption_title)
        // CourseConvertCompleteActivity reads this flag and comes back to this page instead of the
        // user centre tab.
        CheckPageUtil.isUserCenterPage = 1
        // The observer is registered once, in initView, so every later result from
        // getIdentifyQRCodeData reaches onIdentifyCodeResult.
        observe(this, mViewModel.identifyCodeData) {
            onIdentifyCodeResult(it)
        }
    }

    override fun setListener() {
        // 扫描tab
        mBinding.scanBtn.setOnClickListener {
            mBinding.scanBtn.textSize = selectSize
            mBinding.codeBtn.textSize = unSelectSize

            mBinding.scanBtn.setTextColor(mContext.getColor(R.color.COLOR_TEXT_MAJOR))
            mBinding.codeBtn.setTextColor(mContext.getColor(R.color.COLOR_TEXT_HINT))

            // The scan and code branches must stay exact mirrors of each other, so that only one
            // pair of views is ever visible.
            mBinding.scanView.visibility = View.VISIBLE
            mBinding.scanRoot.visibility = View.VISIBLE
            mBinding.codeRoot.visibility = View.GONE
            mBinding.codeView.visibility = View.GONE
        }

        // 输入框tab
        mBinding.codeBtn.setOnClickListener {
            mBinding.scanBtn.textSize = unSelectSize
            mBinding.codeBtn.textSize = selectSize

            mBinding.scanBtn.setTextColor(mContext.getColor(R.color.COLOR_TEXT_HINT))
            mBinding.codeBtn.setTextColor(mContext.getColor(R.color.COLOR_TEXT_MAJOR))

            mBinding.scanView.visibility = View.GONE
            mBinding.scanRoot.visibility = View.GONE
            mBinding.codeView.visibility = View.VISIBLE
            mBinding.codeRoot.visibility = View.VISIBLE
        }

        // 输入框输入
        mBinding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reads the field itself rather than s. The empty-text drawable marks the
                // button as inactive, and the confirm click is still guarded separately.
                if (mBinding.codeEdit.text.isEmpty()) {
                    mBinding.confirmBtn.background =
                        mContext.getDrawable(R.drawable.course_bg_radius_8_dcdee0)
                } else {
                    mBinding.confirmBtn.background =
                        mContext.getDrawable(R.drawable.course_bg_radius_8_fa9e00)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The delete button shows only while there is text, so after clearing it hides
                // again.
                s ?: return

                if (s.isEmpty()) {
                    mBinding.deleteBtn.visibility = View.GONE
                } else {
                    mBinding.deleteBtn.visibility = View.VISIBLE
                }
            }

        })

        // 清空文字
        mBinding.deleteBtn.setOnClickListener {
            // Clearing the text also fires the watcher, which resets the confirm background and
            // hides this button as well.
            mBinding.codeEdit.text.clear()
            mBinding.deleteBtn.visibility = View.GONE
        }

        // 打开扫一扫
        mBinding.scanRoot.setOnClickListener {
            gotoScan()
        }

        // 确定
        mBinding.confirmBtn.setOnClickListener {
            // An empty field sends nothing; otherwise the text is trimmed, so "  AB12 " is sent as
            // "AB12".
            if (mBinding.codeEdit.text.isEmpty()) {
                return@setOnClickListener
            }

            val code = mBinding.codeEdit.text.toString()
            mViewModel.getIdentifyQRCodeData(code.trim())
        }

    }

    // 识别结果回调
    private fun onIdentifyCodeResult(it: BaseMvvmUiState<CourseScanCodeBean>) {
        // All three conditions must hold. A result with any other type returns silently, with no
        // tip.
        if (it.isSuccess && it.data != null && !TextUtils.isEmpty(it.data?.text)) {
            if (it.data?.type == ScanType.QRCODE_TYPE_AROUTER.type) {
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", it.data?.text)
                    .navigation(this)
                return
            } else if (it.data?.type == ScanType.QRCODE_TYPE_TOAST.type) {
                CenterToastUtil.showTips(this, it.data?.text)
                return
            }
            // 其他类型不做处理
            return
        }
        // This is reached on a failed request, on null data or on empty text.
        CenterToastUtil.showTips(this, resources.getString(R.string.xesscan_failed))
    }

    /**
     * 打开扫一扫页面
     */
    @ToCompleteCity
    @CheckLogin
    private fun gotoScan() {
        //检查相机权限
        if (!RequestPermissionUtils.isPermissionGranted(this, Manifest.permission.CAMERA)) {
            // This tap only requests the permission and does not open the scanner.
            RequestPermissionUtils.requestScanCamera(this)
            return
        }
        ARouter.getInstance().build("/xesscan/RichScanActivity").navigation()
    }


}
