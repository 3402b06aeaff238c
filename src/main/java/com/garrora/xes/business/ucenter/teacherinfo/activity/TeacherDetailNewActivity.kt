/*
 * Shows a teacher's detail page: it reads the teacher id and options from the launching Intent,
 * asks the presenter for the teacher's info and evaluations, and fills header, info, evaluation,
 * course and praise sections as each callback arrives. The course and parental-praise requests are
 * only sent after the teacher info arrives, because they need the emp number taken from it. Fields
 * set in onTeacherInfo (emp number, city code, name, account type) are reused by later section
 * callbacks, tracking maps and the share request. Scrolling fades the toolbar and title in and
 * darkens the close and share icons. Sharing goes through a reusable dialog and needs WeChat
 * installed.
 */
package com.garrora.xes.business.ucenter.teacherinfo.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.util.DetailEncapsulationUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse
import com.garrora.xes.business.ucenter.teacherinfo.dialog.TeacherShareDialog
import com.garrora.xes.business.ucenter.teacherinfo.presenter.TeacherDetailContract
import com.garrora.xes.business.ucenter.teacherinfo.presenter.TeacherDetailPresenter
import com.garrora.xes.business.ucenter.teacherinfo.widget.CourseView
import com.garrora.xes.business.ucenter.teacherinfo.widget.EvaluationView
import com.garrora.xes.business.ucenter.teacherinfo.widget.StoryView
import com.garrora.xes.business.ucenter.teacherinfo.widget.TeacherHeadView
import com.garrora.xes.business.ucenter.teacherinfo.widget.TeacherInfoView
import java.util.HashMap

/**
 * 老师详情
 */
class TeacherDetailNewActivity : BaseMvpActivity<TeacherDetailPresenter>(), TeacherDetailContract.View {
    /**
     * Read from the Intent in onPrepareIntent; refresh only sends requests when it is non-null.
     */
    private var teacher_id: String? = ""
    private var businessBelong: String? = ""
    private var autoPlayVideo: Boolean? = false
    private var from: String? = ""
    /**
     * Chooses the teacher-type label sent to tracking and the numeric type sent with the share
     * request.
     */
    private var mainTeacher: Boolean = false
    /**
     * Set from the teacher info, preferring tea_emp_no and otherwise emp_no; until then it keeps
     * its empty initial value.
     */
    private var teacherEmpNo: String? = ""
    private var teaCityCode: String? = ""
    private var teacherName: String? = ""
    /**
     * Stored from the teacher info and passed only to the share request.
     */
    private var accountType: Int? = 0
    private val status_bar_teacher by lazy { findViewById(R.id.status_bar_teacher) as View }
    private val btn_teacher_close by lazy { findViewById(R.id.btn_teacher_close) as ImageView }
    private val btn_teacher_share by lazy { findViewById(R.id.btn_teacher_share) as ImageView }
    private val btn_learn_with_me by lazy { findViewById(R.id.btn_learn_with_me) as TextView }
    private val toolbar_teacher by lazy { findViewById(R.id.toolbar_teacher) as ConstraintLayout }
    private val text_teacher_title by lazy { findViewById(R.id.text_teacher_title) as TextView }
    private val sv_teacher by lazy { findViewById(R.id.sv_teacher) as NestedScrollView }
    private val view_teacher_head by lazy { findViewById(R.id.view_teacher_head) as TeacherHeadView }
    private val view_teacher_info by lazy { findViewById(R.id.view_teacher_info) as TeacherInfoView }
    private val view_teacher_evaluation by lazy { findViewById(R.id.view_teacher_evaluation) as EvaluationView }
    private val view_story by lazy { findViewById(R.id.view_story) as StoryView }
    private val view_course by lazy { findViewById(R.id.view_course) as CourseView }
    /**
     * Built on the first share click and kept, so later clicks show the same dialog instead of
     * creating a new one.
     */
    private var teacherShareDialog: TeacherShareDialog? = null

    companion object {
        @JvmStatic
        fun startItsSelf(context: Context, teacherId: String?, teacherType: Boolean, autoPlayVideo: Boolean, from: String?) {
            // Uses the same extra keys that onPrepareIntent reads; this overload sets no
            // "belongBusiness", so businessBelong is read back as null.
            val intent = Intent(context, TeacherDetailNewActivity::class.java)
            intent.putExtra("teacher_id", teacherId)
            intent.putExtra("is_main_teacher", teacherType)
            intent.putExtra("autoPlayVideo", autoPlayVideo)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startItsSelf(context: Context, teacherId: String?, teacherType: Boolean, autoPlayVideo: Boolean, businessBelong: String, from: String?) {
            // Same as the other overload, but also sets "belongBusiness", which is passed on to
            // the teacher-info, praise and share requests.
            val intent = Intent(context, TeacherDetailNewActivity::class.java)
            intent.putExtra("teacher_id", teacherId)
            intent.putExtra("is_main_teacher", teacherType)
            intent.putExtra("autoPlayVideo", autoPlayVideo)
            intent.putExtra("belongBusiness", businessBelong)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun initInject(): TeacherDetailPresenter {
        return TeacherDetailPresenter(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_teacher_detail_new
    }

    override fun onPrepareIntent(intent: Intent) {
        super.onPrepareIntent(intent)
        // If the id is missing or empty, the check below shows a toast and finishes the activity.
        teacher_id = intent.getStringExtra("teacher_id")
        mainTeacher = intent.getBooleanExtra("is_main_teacher", false)
        businessBelong = intent.getStringExtra("belongBusiness")
        from = intent.getStringExtra("from")
        autoPlayVideo = intent.getBooleanExtra("autoPlayVideo", false)
        if(TextUtils.isEmpty(teacher_id)){
            ToastUtil.show(this,resources.getString(R.string.teacher_info_error))
            finish()
        }
    }

    override fun initEventAndData() {
        // The status-bar spacer is sized before full-screen mode is turned on, so the toolbar
        // content sits below the system status bar.
        initToolBar()
        setFullScreen(true)
        setHasToolBar(false)
        // Starts the first load; the same method is used again by the retry action on the error
        // view.
        refresh()
    }

    private fun refresh() {
        // Teacher info and evaluations are requested together, so their callbacks can arrive in
        // either order.
        teacher_id?.let {
            showLoading(getString(R.string.zk_loading))
            mPresenter?.getTeacherInfo(it, businessBelong, mainTeacher)
            mPresenter?.getEvaluateList(it)
        }
    }

    /**
     * Sets the spacer view's height to the status bar height, so that in full-screen mode the
     * toolbar is pushed below the system bar.
     */
    private fun initToolBar(){
        val stateBar = ScreenUtil.getStatusBarHeight(this)
        val params = status_bar_teacher.layoutParams
        params.height = stateBar
        status_bar_teacher.layoutParams = params
    }

    override fun setListener() {
        btn_teacher_close.setOnClickListener { finish() }
        btn_teacher_share.setOnClickListener { onShareOpeClick() }
        btn_learn_with_me.setOnClickListener {
            // Opens the study list screen for this teacher using the emp number from the teacher
            // info, then reports the click with the teacher and city fields.
            ARouter.getInstance().build("/center/StudyListActivity")
                .withString("teacherEmpNo", teacherEmpNo).navigation()
            val clickTeacherLearnTogetherMap = HashMap<String, String?>()
            clickTeacherLearnTogetherMap["teacher_id"] = teacherEmpNo
            clickTeacherLearnTogetherMap["citycode"] = teaCityCode
            clickTeacherLearnTogetherMap["from"] = from
            TrackAgent.getInstance().track("click", "click_LHiIon6E", clickTeacherLearnTogetherMap)
        }
        // The toolbar starts fully transparent; the scroll listener below raises its alpha.
        toolbar_teacher.setBackgroundColor(Color.argb((0.0f * 255).toInt(), 255, 255, 255))

        val beginColor = Color.argb((1F * 255).toInt(), 255, 255, 255)
        // The icon tint moves from opaque white at the top of the page to opaque near-black once
        // the page is scrolled far enough.
        val endColor = Color.argb((1F * 255).toInt(), 15, 17, 20)
        val evaluator = ArgbEvaluator()
        // The title text starts fully transparent and fades in at the same rate as the toolbar
        // background.
        text_teacher_title.setTextColor(Color.argb((0F * 255).toInt(), 15, 17, 20))
        sv_teacher.setOnScrollChangeListener { nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val distance = (scrollY.toFloat() / ScreenUtil.dip2px(this, 280f)).coerceIn(0F, 1F)
            // Progress becomes an alpha of 0..255, e.g. 0.5 gives 127, applied to both the toolbar
            // background and the title.
            val titleColor = (1F * distance * 255).toInt()
            toolbar_teacher.setBackgroundColor(Color.argb(titleColor, 255, 255, 255))
            text_teacher_title.setTextColor(Color.argb(titleColor, 15, 17, 20))
            // ArgbEvaluator blends the begin and end colours channel by channel, so the icons pass
            // through greys as the page scrolls.
            val currentColor = evaluator.evaluate(distance, beginColor, endColor) as Int
            ImageViewCompat.setImageTintList(btn_teacher_close,ColorStateList.valueOf(currentColor))
            ImageViewCompat.setImageTintList(btn_teacher_share,ColorStateList.valueOf(currentColor))
        }
    }

    override fun onTeacherInfo(info: TeacherInfo?) {
        // A null result shows the network error view, whose click calls refresh and reloads both
        // the info and the evaluations.
        info ?: run {
            showError(getString(R.string.ucenter_net_error),R.drawable.ic_common_connect_error,"",View.OnClickListener { refresh() })
            return
        }
        stateMain()
        teacherName = info.tea_teacher_name
        accountType = info.account_type
        // An empty tea_emp_no falls back to emp_no; this value keys the follow-up requests, the
        // tracking maps and the study-list navigation.
        teacherEmpNo = if (!TextUtils.isEmpty(info.tea_emp_no)) {
            info.tea_emp_no
        } else {
            info.emp_no
        }
        text_teacher_title.text = info.tea_teacher_name
        teaCityCode = info.teacherCityCode

        view_teacher_head.setData(info)
        // The info section is hidden only when experience, teaching result and features are all
        // empty, even though setData also receives the send words and resume.
        if(TextUtils.isEmpty(info.tea_experience) && TextUtils.isEmpty(info.tea_teach_result) && TextUtils.isEmpty(info.tea_features)){
            view_teacher_info.visibility = View.GONE
        }else{
            view_teacher_info.visibility = View.VISIBLE
            view_teacher_info.setData(info.send_words, info.individual_resume, info.tea_experience, info.tea_teach_result, info.tea_features)
            val clickTeacherInfoMap = HashMap<String, String?>()
            clickTeacherInfoMap["teacher_id"] = teacherEmpNo
            clickTeacherInfoMap["citycode"] = teaCityCode
            clickTeacherInfoMap["button_name"] = "更多信息"
            TrackAgent.getInstance().track("view", "view_gIGT8GBM", clickTeacherInfoMap)
        }
        // Course packages and parental praise are fetched only here, after the emp number is
        // known, so their callbacks always follow a successful teacher-info callback.
        teacherEmpNo?.let {
            mPresenter?.getPkgCourseList(it)
            mPresenter?.getParentalPraiseList(businessBelong, it)
        }

        val exposureTeacherPageMap = HashMap<String, String?>()
        exposureTeacherPageMap["teacher_id"] = teacherEmpNo
        exposureTeacherPageMap["type"] = getTeacherType()
        exposureTeacherPageMap["from"] = from
        exposureTeacherPageMap["citycode"] = teaCityCode
        TrackAgent.getInstance().track("view", "11-004-010", exposureTeacherPageMap)
    }

    override fun onTeacherClassList(baseResponse: BaseResponse<String>) {

    }

    override fun onCourseList(classList: List<CoursePkgCardBean>?) {
        // These params replace the info view's layout params in both branches, so its margins
        // depend on whether the course section is shown.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        if(ListUtils.isEmpty(classList)){
            view_course.visibility = View.GONE
            // With no courses, the info view gets no top margin, only 16dp side margins and a 40dp
            // bottom margin.
            params.setMargins(ScreenUtil.dip2px(this,16f),ScreenUtil.dip2px(this,0f),ScreenUtil.dip2px(this,16f),ScreenUtil.dip2px(this,40f))
        }else{
            view_course.setData(classList, teacherEmpNo, teaCityCode)
            view_course.visibility = View.VISIBLE
            // With courses shown, the info view also gets a 40dp top margin.
            params.setMargins(ScreenUtil.dip2px(this,16f),ScreenUtil.dip2px(this,40f),ScreenUtil.dip2px(this,16f),ScreenUtil.dip2px(this,40f))
            val exposureTeacherCourseMap = HashMap<String, String?>()
            exposureTeacherCourseMap["teacher_id"] = teacherEmpNo
            exposureTeacherCourseMap["citycode"] = teaCityCode
            exposureTeacherCourseMap["button_name"] = "课程体验"
            TrackAgent.getInstance().track("view", "view_gIGT8GBM", exposureTeacherCourseMap)
        }
        view_teacher_info.layoutParams = params
    }

    override fun onEvaluateList(bean: EvaluateBean?) {
        // The star score is applied even when the evaluation list is empty, and is null when the
        // bean itself is null.
        view_teacher_head.setStarScore(bean?.avgScore)
        if(ListUtils.isEmpty(bean?.evaluateList)){
            view_teacher_evaluation.visibility =View.GONE
        }else{
            // Because evaluations are requested alongside the teacher info, the emp number and
            // city code passed here are whatever onTeacherInfo has stored by this point.
            view_teacher_evaluation.setData(bean, teacher_id, teacherEmpNo, teaCityCode)
            view_teacher_evaluation.visibility = View.VISIBLE
            val exposureTeacherCommentMap = HashMap<String, String?>()
            exposureTeacherCommentMap["teacher_id"] = teacherEmpNo
            exposureTeacherCommentMap["citycode"] = teaCityCode
            exposureTeacherCommentMap["button_name"] = "学员评价"
            TrackAgent.getInstance().track("view", "view_gIGT8GBM", exposureTeacherCommentMap)
        }
    }

    override fun onParentalPraiseList(praiseBean: ParentalPraiseResponse?) {
        // The story section is hidden when the response or its data list is null or empty.
        if(praiseBean == null || ListUtils.isEmpty(praiseBean.data)){
            view_story.visibility = View.GONE
        }else{
            praiseBean.data?.let { view_story.setData(it, teacherEmpNo, teaCityCode) }
            view_story.visibility = View.VISIBLE
            val exposureTeacherStoryMap = HashMap<String, String?>()
            exposureTeacherStoryMap["teacher_id"] = teacherEmpNo
            exposureTeacherStoryMap["citycode"] = teaCityCode
            exposureTeacherStoryMap["button_name"] = "家长表扬"
            TrackAgent.getInstance().track("view", "view_gIGT8GBM", exposureTeacherStoryMap)
        }
    }

    override fun onTeacherShare(resultBean: DetailShareResultBean?) {
        // Closes the loading dialog opened in onCommonShareOpeClick before handling either
        // outcome.
        hideLoadingDialog()
        resultBean ?: run { CenterToastUtil.showTips(this, resources.getString(R.string.teacher_share_error_remind)) ; return }
        DetailEncapsulationUtil.dealShareResultNew(this, 0, resultBean)
    }

    private fun onShareOpeClick(){
        if (teacherShareDialog == null) {
            // The dialog's callback closes the dialog and starts the share. Any exception thrown
            // while starting it closes the loading dialog and shows the share-error tip.
            teacherShareDialog = TeacherShareDialog(mContext) {
                teacherShareDialog?.dismiss()
                try {
                    onCommonShareOpeClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoadingDialog()
                    CenterToastUtil.showTips(this, resources.getString(R.string.teacher_share_error_remind))
                }
            }
        }
        teacherShareDialog?.show()
    }

    private fun onCommonShareOpeClick() {
        // Sharing requires WeChat. Without it, a one-button notice is shown and the method returns
        // before any loading dialog or request.
        if (!XesShareTool.isShareAppInstalled(mContext, SHARE_MEDIA.WEIXIN)) {
            val dialog = CommonDialog(mContext)
            dialog.setTitle(resources.getString(R.string.teacher_detail_please_share_with_wechat))
            dialog.setContent(getString(R.string.wx_not_install))
            dialog.setOneButton(resources.getString(R.string.pkg_notice_know), View.OnClickListener {
                dialog.dismiss()
            })
            dialog.show()
            return
        }
        showLoadingDialog(resources.getString(R.string.common_ktx_loading))
        // The loading dialog stays visible until onTeacherShare runs; the request carries the
        // numeric teacher type and the fields stored from the teacher info.
        mPresenter?.postTeacherShare(teacher_id,teacherName, teacherType(), teacherEmpNo, accountType, businessBelong)
    }

    /**
     * Returns a localized label for tracking; the share request uses the numeric teacherType below
     * instead.
     */
    private fun getTeacherType(): String {
        return if (mainTeacher) {
            getString(R.string.teaching)
        } else {
            getString(R.string.instruct)
        }
    }
    //分享页面老师类型参数 主讲老师:0 辅导老师:1
    private fun teacherType(): Int {
        return if(!mainTeacher) 1 else 0
    }
}
