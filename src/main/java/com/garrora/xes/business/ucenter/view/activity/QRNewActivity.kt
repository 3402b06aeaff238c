/*
 * Shows the signed-in user's avatar, name and grade above a QR code that the presenter fetches.
 * initEventAndData hides the toolbar, goes full screen and fills the profile views from stored
 * preferences. It then moves the title bar below the status bar and asks the presenter for a code.
 * The presenter answers through qrcodeInfo, which either draws the code string as a bitmap or
 * switches to an error image. The isResponseError flag that qrcodeInfo leaves behind lets a tap on
 * that image request a new code. The views are looked up lazily, so each one is found in the
 * layout from getLayout the first time it is read.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrora.user.fusion.entity.TalAccReq
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.resource.statusbar.StatusBarCompat
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.QRcodeBean
import com.garrora.xes.business.ucenter.presenter.QRCodeContract
import com.garrora.xes.business.ucenter.presenter.QRCodePresenter
import com.garrora.xes.business.ucenter.widget.ZXingUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo

class QRNewActivity:BaseMvpActivity<QRCodePresenter>(), QRCodeContract.View, ICidTracker {

    private val qrdecoderview_title_layout: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.qrdecoderview_title_layout)
    }
    private val qrdecoderview_page_back_img: ImageView by lazy {
        findViewById<ImageView>(R.id.qrdecoderview_page_back_img)
    }
    private val qrdecoderview_user_head: CircleImageView by lazy {
        findViewById<CircleImageView>(R.id.qrdecoderview_user_head)
    }
    private val qrdecoderview_user_name: TextView by lazy {
        findViewById<TextView>(R.id.qrdecoderview_user_name)
    }
    private val qrdecoderview_user_grade: TextView by lazy {
        findViewById<TextView>(R.id.qrdecoderview_user_grade)
    }
    private val qrdecoderview_code_img: ImageView by lazy {
        findViewById<ImageView>(R.id.qrdecoderview_code_img)
    }

    private val qrdecoderview_warn_bottom_tv:TextView by lazy {
        findViewById<TextView>(R.id.qrdecoderview_warn_bottom_tv)
    }

    /**
     * setErrorView sets this flag and the code image's click handler clears it. While it is true,
     * a tap on the code image fetches a new code; while it is false, taps on the image do nothing.
     */
    private var isResponseError = false

    var activity: AppCompatActivity? = null

    /**
     * The presenter is built with this activity as its view, so it can return its result through
     * qrcodeInfo.
     */
    override fun initInject(): QRCodePresenter {
        return QRCodePresenter(this)
    }

    override fun getLayout(): Int {
        return R.layout.xes_qr_code_new_layout
    }

    override fun initEventAndData() {
        setHasToolBar(false)
        setFullScreen(true)
        initView()
        (qrdecoderview_title_layout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBarCompat.getStatusBarHeight(this)
        mPresenter.getNewQrCode()
        TrackAgent.getInstance().track("129-780")
    }

    private fun initView() {
        // Picks the placeholder image. With no stored sex, the generic user avatar is used. With a
        // sex other than BOY or UNKNOWN, the girl placeholder is used. With BOY or UNKNOWN, the
        // man placeholder is used. In all three cases the same py_avatar value is loaded; only the
        // fallback image changes.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_sex"))) {
            ImageLoaderManager.getInstance().loadCircleImage(
                    PreferenceUtil.getStr("py_avatar"),
                    R.mipmap.ic_me_useravatar_icon,
                    qrdecoderview_user_head
            )
        } else {
            if (TalAccReq.EditUserInfoReq.BOY != PreferenceUtil.getStr("user_sex")
                && TalAccReq.EditUserInfoReq.UNKNOWN != PreferenceUtil.getStr("user_sex")) {
                ImageLoaderManager.getInstance().loadCircleImage(
                        PreferenceUtil.getStr("py_avatar"),
                        R.mipmap.consult_girl_default_icon,
                        qrdecoderview_user_head
                )
            } else {
                ImageLoaderManager.getInstance().loadCircleImage(
                        PreferenceUtil.getStr("py_avatar"), 
                        R.mipmap.consult_man_user_default_icon,
                        qrdecoderview_user_head
                )
            }
        }
        qrdecoderview_user_name.text = ClUserInfo.getInstance().name
        qrdecoderview_user_grade.text = PreferenceUtil.getStr("user_grade_name")
    }

    override fun setListener() {
        qrdecoderview_page_back_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click is only reported and the page
                // stays open.
                if (MethodAgent.trackSwitch) return
                finish()
            }
        })
        qrdecoderview_code_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return
                // Tapping the error image retries loading the code
                if (isResponseError){
                    isResponseError = false
                    mPresenter.getNewQrCode()
                    // Clears the refresh hint while the new request runs. qrcodeInfo later sets
                    // either the warning text or the hint again.
                    qrdecoderview_warn_bottom_tv.text = null
                }
            }
        })
    }

    /**
     * The error view is shown if the response or its data is null, if the status is not "0", if
     * code is null, or if bitmap creation returns null. Only when every check passes are the code
     * image and the warning text shown. For example, status "0" with a null data.code still ends
     * in setErrorView.
     */
    override fun qrcodeInfo(baseResponse: BaseResponse<QRcodeBean>?) {
        if (baseResponse == null || baseResponse.data == null){
            setErrorView()
            return
        }
        if ("0" == baseResponse.status) {
            if (baseResponse.data.code != null) {
                val qrCodeBitmap =
                    ZXingUtil.createQRImage(baseResponse.data.code, 510, 510)
                if (qrCodeBitmap != null) {
                    qrdecoderview_code_img.setImageBitmap(qrCodeBitmap)
                    qrdecoderview_warn_bottom_tv.text = getString(R.string.qr_code_warn_text)
                } else {
                    setErrorView()
                }
            } else {
                setErrorView()
            }
        } else {
            setErrorView()
        }
    }

    override fun getCid(): String = "61_051"


    /**
     * Sets the flag before swapping the image, so the next tap on the code image retries the
     * request.
     */
    private fun setErrorView() {
        isResponseError = true
        qrdecoderview_code_img.setImageDrawable(resources.getDrawable(R.drawable.ic_common_no_result))
        qrdecoderview_warn_bottom_tv.text = getString(R.string.click_refresh_hint_text)
    }

}
