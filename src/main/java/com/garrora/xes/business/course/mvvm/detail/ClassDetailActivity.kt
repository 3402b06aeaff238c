package com.garrora.xes.business.course.mvvm.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.business.course.databinding.CourseActivityClassDetailBinding
import com.garrora.xes.business.course.entity.MsgCodeMode
import com.garrora.xes.business.course.entity.StudentListBean
import com.garrora.xes.business.course.mvvm.detail.dialog.ChangeStudentDialog
import com.garrora.xes.business.course.mvvm.detail.entity.DetailAttentionRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailBottomButtonBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ClassDetailRequestBean
import com.garrora.xes.business.course.mvvm.detail.util.DetailEncapsulationUtil
import com.garrora.xes.business.course.mvvm.detail.util.ImmediatePayHelper
import com.garrora.xes.business.course.mvvm.detail.view.DetailBottomButtonsView
import com.garrora.xes.business.course.mvvm.detail.view.DetailCourseView
import com.garrora.xes.business.course.mvvm.detail.view.DetailEvaluateView
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * 班级详情页: the class's banner, course card, outline, evaluations and description, with the
 * sign-up, attention and pre-add buttons at the bottom. Opened with the class id ("classId"),
 * through the route /course/ClassDetailActivity or startWithIntent.
 */
class ClassDetailActivity : BaseMvvmActivity<CourseActivityClassDetailBinding, ClassDetailViewModel>() {

    companion object {
        private const val REQUEST_CODE_SIGN_UP = 1001

        fun startWithIntent(
            context: Context, classId: String?, couponCode: String? = null, from: String? = null,
            actId: String? = null, position: String? = null, appPageId: String? = null
        ) {
            val intent = Intent(context, ClassDetailActivity::class.java).apply {
                putExtra("classId", classId)
                putExtra("couponCode", couponCode)
                putExtra("from", from)
                putExtra("act_id", actId)
                putExtra("position", position)
                putExtra("app_page_id", appPageId)
            }
            context.startActivity(intent)
        }
    }

    private var classId: String? = null
    private var couponCode: String? = null
    private var detail: ClassDetailBean? = null
    private var immediatePayHelper: ImmediatePayHelper? = null

    fun getImmediateHelper(): ImmediatePayHelper? = immediatePayHelper

    override fun initView() {
        setHasToolBar(false)
        classId = intent.getStringExtra("classId")
        couponCode = intent.getStringExtra("couponCode")
        immediatePayHelper = DetailEncapsulationUtil.createImmediatePayHelper(this, mViewModel, null)
        mBinding.bottomButtonsView.setClassId(classId)
        mBinding.pageNavi.registerPageNavi(
            mBinding.scrollMain, mBinding.courseView, mBinding.outlineView,
            mBinding.evaluateView, mBinding.detailView
        )
        observe(mViewModel.classDetailResult, ::onClassDetail)
        observe(mViewModel.bottomButtonResult, ::onBottomButtons)
        observe(mViewModel.evaluateResult, ::onEvaluate)
        observe(mViewModel.attentionAddResult) { onAttention(it, true) }
        observe(mViewModel.attentionCancelResult) { onAttention(it, false) }
        observe(mViewModel.preAddResult, ::onPreAdd)
        observe(mViewModel.getMutiAccount) { mBinding.bottomButtonsView.showChangeStudent(it) }
        observe(mViewModel.getRemainPriceResult) { if (it.isSuccess) mBinding.courseView.setRemainPrice(it.data) }
        mViewModel.cartCountResult.observe(this) { mBinding.bottomButtonsView.setCartNum(it) }
        loadDetail()
    }

    private fun loadDetail() {
        mViewModel.requestClassDetail(ClassDetailRequestBean(classId, couponCode = couponCode))
    }

    override fun setListener() {
        mBinding.btnBack.onNoDoubleClick { finish() }
        mBinding.scrollMain.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            val bounds = Rect()
            v.getHitRect(bounds)
            mBinding.pageNavi.onNestScrollChange(bounds)
        })
        mBinding.courseView.callback = object : DetailCourseView.Callback {
            override fun onRequestOriginPrice() {
                mViewModel.getRemainPrice(classId)
            }

            override fun onRefreshBottom() {
                mViewModel.requestBottomButton(classId, couponCode)
            }
        }
        mBinding.evaluateView.callback = object : DetailEvaluateView.Callback {
            override fun onReloadClick() {
                requestEvaluate()
            }
        }
        mBinding.bottomButtonsView.callback = object : DetailBottomButtonsView.Callback {
            override fun onToSobotClick() {
                val model = detail?.let { DetailEncapsulationUtil.getSobotSkipModel(it) } ?: return
                ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", model)
                    .navigation(this@ClassDetailActivity)
            }

            override fun onAttentionClick(isAttention: Boolean) {
                if (isAttention) {
                    mViewModel.requestAttentionAdd(DetailAttentionRequestBean(classId))
                } else {
                    mViewModel.requestAttentionCancel(classId)
                }
            }

            override fun onPreAddClick() {
                mViewModel.requestPreAdd(classId)
            }

            override fun onCouponSignUp() {
                signUp(couponSignUp = true)
            }

            override fun onSignUp() {
                signUp()
            }

            override fun onConvertSignUp() {
                signUp()
            }

            override fun onImmediateSignUp() {
                signUp()
            }

            override fun onZeroCouponSignUp() {
                signUp(couponSignUp = true)
            }

            override fun onCompleteInfo() {
                ARouter.getInstance().build("/xeslogin/CompleteBusinessActivity")
                    .withString("token", TokenUtil.getToken()).navigation(this@ClassDetailActivity)
            }

            override fun onYuxuandanClick() {
                ARouter.getInstance().build("/purchase/CourseCartActivity")
                    .withString("JumpSource", "landingpage")
                    .navigation(this@ClassDetailActivity)
            }

            override fun onChangeStudentClick(homeCareCardStudentData: StudentListBean) {
                ChangeStudentDialog.showDialog(supportFragmentManager, 0f, homeCareCardStudentData)
            }

            override fun onJumpmMiniProgram() {
                // The mini program lives in the WeChat app, which this build does not reach.
            }

            override fun requestCartCount(isPre: Boolean) {
                if (isPre) mViewModel.requestPresCount() else mViewModel.requestCartNum()
            }
        }
    }

    private fun signUp(couponSignUp: Boolean = false) {
        val bean = detail ?: return
        DetailEncapsulationUtil.classTypeOthersToRegistPlugin(
            this, bean, REQUEST_CODE_SIGN_UP, "班级详情页", couponSignUp
        )
    }

    private fun requestEvaluate() {
        val teacherIds = detail?.teacher?.mapNotNull { it.teacherId }?.toTypedArray()
        mViewModel.requestEvaluate(EvaluateListRequestBean(teacherIds))
    }

    private fun onClassDetail(uiState: BaseMvvmUiState<ClassDetailBean>) {
        val data = uiState.data
        if (!uiState.isSuccess || data == null) {
            mBinding.errorView.visibility = View.VISIBLE
            mBinding.errorView.setSystemErrorView(uiState.errorMsg)
            mBinding.errorView.setErrorClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(option: Int) {
                    loadDetail()
                }
            })
            return
        }
        data.requestId = uiState.requestId
        detail = data
        mBinding.errorView.gone()
        mBinding.vFullFrame.gone()
        mBinding.titleCourseLabel.setLableInfo(data.tagName, data.claName)
        mBinding.bannerView.showBanner(this, data)
        mBinding.courseView.setData(data)
        mBinding.outlineView.setData(data)
        mBinding.detailView.setData(data.descImages, data, data.hideDescArea)
        mBinding.pageNavi.setData(data)
        mBinding.pageNavi.setIfSuperviseHited(data.ifSuperviseHited, data.hideDescArea)
        mBinding.bottomButtonsView.setGradeId(data.gradeId)
        mViewModel.requestBottomButton(classId, couponCode)
        mViewModel.requestMultAccount(classId)
        requestEvaluate()
    }

    private fun onBottomButtons(uiState: BaseMvvmUiState<MutableList<DetailBottomButtonBean>>) {
        mBinding.bottomButtonsView.setData(if (uiState.isSuccess) uiState.data else null) { detail }
    }

    private fun onEvaluate(uiState: BaseMvvmUiState<EvaluateBean>) {
        mBinding.evaluateView.setData(detail, uiState)
        mBinding.pageNavi.setEvaluateVisibility(mBinding.evaluateView.visibility)
    }

    private fun onAttention(uiState: BaseMvvmUiState<MsgCodeMode>, isAttention: Boolean) {
        if (uiState.isSuccess) {
            mBinding.bottomButtonsView.onAttentionSuccess(isAttention)
        } else {
            CenterToastUtil.showFail(this, uiState.errorMsg)
        }
    }

    private fun onPreAdd(uiState: BaseMvvmUiState<MsgCodeMode>) {
        if (uiState.isSuccess) {
            mBinding.bottomButtonsView.onPreAddSuccess()
        } else {
            CenterToastUtil.showFail(this, uiState.errorMsg)
        }
    }

    override fun onDestroy() {
        mBinding.courseView.onRelease()
        super.onDestroy()
    }
}
