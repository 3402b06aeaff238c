/*
 * Runs the course registration step: it reads the launching Intent, hands the class data and
 * options to a PYRegistPresenter, and starts one of four requests: class transfer, second-class
 * purchase, OMO registration or ordinary registration. The presenter answers through the
 * PYRegistContract.View callbacks. Each outcome ends the activity with RESULT_OK and a "status"
 * extra of 0 for success or 1 for failure, so callers tell outcomes apart by that extra, not by
 * the result code. For a coupon sign-up, the coupon and sign-up results may arrive in either
 * order; both are kept in fields and handled together once neither is 0. Loading dialogs use one
 * of two styles, chosen by the sourceFrom extra.
 */
package com.garrora.xes.app.common.ktx.mvp.register.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.event.ClassDetailPayFreeSuccessEvent;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassDetailInfoBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialFaceResponseBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegisterParamForEvaluate;
import com.garrora.xes.app.common.ktx.mvp.register.presenter.PYRegistContract;
import com.garrora.xes.app.common.ktx.mvp.register.presenter.PYRegistPresenter;
import com.garrora.xes.app.common.ktx.mvp.register.util.IntentUtil;
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil;
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.resource.widget.LoadingDialog;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.elbevio.basedatasupport.annotation.AutoCollectIgnore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AutoCollectIgnore
public class RegistPluginActivity extends BaseMvpActivity<PYRegistPresenter> implements PYRegistContract.View {
    public static final int REQUEST_CODE_REGIST = 1000;
    public static final int REQUEST_CODE_EVALUATE = 11001;

    /**
     * Class detail from a Serializable extra. It is handed to the presenter and, when it is a
     * PYCourceDetialFaceResponseBean, it supplies the evaluation class ids.
     */
    private Object classinfo;
    /**
     * 是否是体验课续报
     */
    private int isTrialClassRegist;
    /**
     * 课程id
     */
    private String courceId;
    /**
     * Forwarded to the four-argument getClassInfo as its dualClass argument.
     */
    private String classType;
    /**
     * Class id passed to every request this screen starts: coupon, transfer, second-class
     * purchase, both registration paths and class info.
     */
    private String claId;
    /**
     * Replay choice from the isAllCourse extra, 0 when absent. It is sent as selectReplayType to
     * toRegister and as selectionType to toRegisterOMO.
     */
    private int isAllCourse;
    /**
     * 是否第二课堂
     */
    private boolean isSecondClass = false;
    /**
     * Replay class ids from the Intent, null when the extra is absent. They are passed both inside
     * paramForEvaluate and as a separate toRegister argument.
     */
    private ArrayList<Integer> replayClassIds;
    /**
     * 购买成功后是否跳过购物车推荐页
     */
    private boolean shutDownJumpShopcart = false;
    /**
     * 是否屏蔽零元课的临时推荐策略
     */
    private boolean focusStrategy = false;
    /**
     * A non-empty value routes registration through toRegisterOMO instead of toRegister.
     */
    private String omoClassId;
    private String omoClassName;
    /**
     * Given to the presenter, and passed to the cart recommendation page together with a non-empty
     * sign-up text.
     */
    private String omoActivityId;
    private String from;
    // 新课详情标识：course_new_detail
    private String sourceFrom;

    /**
     * Loop big-class flag. It is given to the presenter and echoed back in the failure result.
     */
    private boolean isLoop = false;

    /**
     * Copies the grade, subject, term and level fields of infoBean into a RegisterParamForEvaluate
     * stored under the "paramForEvaluate" extra, which initEventAndData reads back. A non-empty
     * classId overrides infoBean.claId, and both level ids take infoBean.levelId. Returns the same
     * intent, or null with nothing added when intent or infoBean is null.
     */
    public static Intent addDiagnosePara(Intent intent, ClassDetailInfoBean infoBean, String classId) {
        if (null != intent && null != infoBean) {
            RegisterParamForEvaluate params = new RegisterParamForEvaluate();
            params.gradeId = infoBean.gradeId;
            params.gradeName = infoBean.gradeName;
            params.levelId = infoBean.levelId;
            params.subjectId = infoBean.subjectId;
            params.subjectName = infoBean.subjectName;
            params.termId = infoBean.termId;
            params.termName = infoBean.termName;
            params.year = infoBean.year;
            if (TextUtils.isEmpty(classId)) {
                params.classId = infoBean.claId;
            } else {
                params.classId = classId;
            }
            params.classLevelId = infoBean.levelId;
            params.classLevelDegreeId = infoBean.levelId;
            intent.putExtra("paramForEvaluate", params);
            return intent;
        }
        return null;
    }

    /**
     * 优惠券领取结果返回
     */
    @Override
    public void onCouponApiSucc(int couponType) {
        // 0 stands for "not yet received", so a coupon value of 0 never triggers handling.
        // Example: coupon 3 arrives first while signUpType is still 0, so nothing happens; a later
        // onSignUpApiSucc(1, ...) then calls dealCoupon, which shows the coupons-gone tip and
        // completes the registration.
        this.couponType = couponType;
        // 签约结果和优惠券结果都返回后再处理
        if (couponType != 0 && signUpType != 0) {
            dealCoupon();
        }
    }

    /**
     * Sign-up text from onSignUpApiSucc; when non-empty it becomes the cart page's msg extra.
     */
    private String omoToast;

    /**
     * api签约结果返回
     *
     * @param signUpType         1:成功签约 2:签约失败
     * @param omo_screen_content 签约成功后的跳转文案
     */
    @Override
    public void onSignUpApiSucc(int signUpType, String omo_screen_content) {
        // Both values are stored before the check, so whichever callback arrives second sees the
        // first one's result.
        this.signUpType = signUpType;
        this.omoToast = omo_screen_content;
        // 签约结果和优惠券结果都返回后再处理
        if (couponType != 0 && signUpType != 0) {
            dealCoupon();
        }
    }

    /**
     * 处理 签约结果 和 优惠券结果
     */
    private void dealCoupon() {
        // Only sign-up values 1 and 2 are handled; any other value shows nothing. On success the
        // cart recommendation page opens, unless the caller asked to skip it, before onRegistSucc
        // finishes this screen. A non-empty
        // sign-up text is passed on together with omoActivityId.
        if (signUpType == 1) {
            // 报名成功
            if (couponType == 1) {
                // 优惠券领取成功
                CenterToastUtil.showSuccess(this, getString(R.string.course_get_coupon_and_sign_up_success));
            } else if (couponType == 2) {
                // 优惠券领取失败
                CenterToastUtil.showTips(this, getString(R.string.course_get_coupon_failed));
            } else if (couponType == 3) {
                // 优惠券已领完
                CenterToastUtil.showTips(this, getString(R.string.course_get_coupon_limited));
            }
            if (!shutDownJumpShopcart) {
                if (TextUtils.isEmpty(omoToast)) {
                    // With no sign-up text the overload is used, which sends empty msg and
                    // activityId.
                    IntentUtil.toShoppingRecommend(this);
                } else {
                    IntentUtil.toShoppingRecommend(this, omoToast, omoActivityId);
                }
            }
            onRegistSucc();
        } else if (signUpType == 2) {
            // 报名失败
            if (couponType == 1) {
                // 优惠券领取成功
                CenterToastUtil.showSuccess(this, getString(R.string.course_get_coupon_success));
            } else if (couponType == 2) {
                // 优惠券领取失败
                CenterToastUtil.showTips(this, getString(R.string.course_get_coupon_failed));
            } else if (couponType == 3) {
                // 优惠券已领完
                CenterToastUtil.showTips(this, getString(R.string.course_get_coupon_limited));
            }
        }
    }

    /**
     * Set from the couponSignUp extra; when true, sendCoupon is issued in addition to the request
     * chosen below.
     */
    private boolean isCouponSignUp = false;
    /**
     * Coupon result from onCouponApiSucc, 1 to 3; stays 0 until it arrives.
     */
    private int couponType = 0;
    /**
     * Sign-up result from onSignUpApiSucc, 1 or 2; stays 0 until it arrives.
     */
    private int signUpType = 0;

    @Override
    protected int getLayout() {
        // No layout resource id is supplied; this screen shows its outcome through toasts, loading
        // dialogs and the activity result.
        return 0;
    }

    @Override
    protected PYRegistPresenter initInject() {
        // The presenter gets this activity as its View, so the presenter's callbacks decide how
        // this screen finishes.
        return new PYRegistPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Without a stored student id the activity closes before reading extras or sending any
        // request, so no result extras are set.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            finish();
            return;
        }
        Intent intent = getIntent();
        replayClassIds = intent.getIntegerArrayListExtra("replayClassIds");

        claId = intent.getStringExtra("claId");
        classType = intent.getStringExtra("classType");
        courceId = intent.getStringExtra("courceId");

        isAllCourse = intent.getIntExtra("isAllCourse", 0);

        // 判断是否第二课堂
        isSecondClass = intent.getBooleanExtra("isSecondClass", false);

        // 是否是循环大课
        isLoop = intent.getBooleanExtra("isLoop", false);

        omoClassId = intent.getStringExtra("omoClassId");
        omoClassName = intent.getStringExtra("omoClassName");
        omoActivityId = intent.getStringExtra("omoActivityId");
        from = intent.getStringExtra("from");
        sourceFrom = intent.getStringExtra("sourceFrom");
        //是否是体验课续报
        isTrialClassRegist = intent.getIntExtra("isTrialClassRegist", 0);

        // Normalised to "" so the sourceFrom.equals calls in the loading-dialog methods have a
        // non-null receiver once this point is passed.
        if (sourceFrom == null) {
            sourceFrom = "";
        }

        // Read once, then given to the presenter, used by dealCoupon to skip the cart page, and
        // returned in the success result.
        shutDownJumpShopcart = intent.getBooleanExtra("shutDownJumpShopcart", false);
        focusStrategy = intent.getBooleanExtra("focusStrategy", false);

        /* 1v1 报名参数 */
        String goodsId = intent.getStringExtra("goodsId");
        int goodsType = intent.getIntExtra("goodsType", -1);
        int totalCurriculumCount = intent.getIntExtra("totalCurriculumCount", -1);
        int ruleType = intent.getIntExtra("ruleType", -1);
        String timeTypeName = intent.getStringExtra("timeTypeName");
        String bigPeriodName = intent.getStringExtra("bigPeriodNum");
        String venueId = intent.getStringExtra("venueId");
        String teacherId = intent.getStringExtra("teacherId");
        // Raw list from a Serializable extra; null when absent.
        List times = (List) intent.getSerializableExtra("times");
        // -1 is the default for a missing goodsType. The 1v1 parameters reach the presenter only
        // when goodsId is non-empty and a goodsType was supplied.
        if (!TextUtils.isEmpty(goodsId) && goodsType != -1) {
            mPresenter.set1v1RegisterParam(goodsId, goodsType, totalCurriculumCount, ruleType,
                    timeTypeName, bigPeriodName, times, teacherId, venueId);
        }

        classinfo = intent.getSerializableExtra("classinfo");
        // All presenter setters run before any request below is issued, so each request starts
        // with the activity, class info, activity id, loop, from and source values already set.
        mPresenter.setActivity(this);
        mPresenter.setClassinfo(classinfo);
        mPresenter.setActivityId(omoActivityId);
        mPresenter.setLoop(isLoop);
        mPresenter.setFrom(from);
        mPresenter.setSourceFrom(sourceFrom);

        //购买成功后是否跳过购物车推荐页
        mPresenter.setShutDownJumpShopcart(shutDownJumpShopcart);
        //是否屏蔽零元课的临时推荐策略
        mPresenter.setFocusStrategy(focusStrategy);

        // When true, transfer takes precedence over second-class and regular registration.
        boolean immediateTransferClass = intent.getBooleanExtra("immediateTransferClass", false);

        isCouponSignUp = intent.getBooleanExtra("couponSignUp", false);
        mPresenter.setCouponSignUp(isCouponSignUp);

        // Only forwarded to the presenter; this class does not read it again.
        boolean isPromotionAdd = intent.getBooleanExtra("isPromotionAdd", false);
        mPresenter.setPromotionAdd(isPromotionAdd);

        // The coupon request is issued separately from the request chosen below. Its result is
        // paired with the onSignUpApiSucc result in dealCoupon.
        if (isCouponSignUp) {
            mPresenter.sendCoupon(claId);
        }

        if (immediateTransferClass) {
            mPresenter.getTransferClassInfo(claId);
        } else {
            // Second-class purchase goes straight to the presenter without building any evaluation
            // parameters.
            if (isSecondClass) {
                // 是第二课堂   直接立即购买
                mPresenter.toRegisterSecondClass(claId);
            } else {
                // The parcelable written by addDiagnosePara is used when present. Otherwise the
                // fields are rebuilt from individual extras, any of which may be null.
                RegisterParamForEvaluate paramForEvaluate =
                        intent.getParcelableExtra("paramForEvaluate");
                if (null == paramForEvaluate) {
                    paramForEvaluate = new RegisterParamForEvaluate();

                    paramForEvaluate.gradeId = intent.getStringExtra("gradeId");
                    paramForEvaluate.gradeName = intent.getStringExtra("gradeName");
                    paramForEvaluate.levelId = intent.getStringExtra("levelId");
                    paramForEvaluate.subjectId = intent.getStringExtra("subjectId");
                    paramForEvaluate.subjectName = intent.getStringExtra("subjectName");
                    paramForEvaluate.termId = intent.getStringExtra("termId");
                    paramForEvaluate.termName = intent.getStringExtra("termName");
                    paramForEvaluate.year = intent.getStringExtra("year");
                    paramForEvaluate.classId = intent.getStringExtra("evaluateClassId");
                    paramForEvaluate.classLevelId = intent.getStringExtra("evaluateLevelId");
                    paramForEvaluate.classLevelDegreeId = intent.getStringExtra("evaluateLevelDegreeId");
                }
                // A non-empty omoClassId selects OMO registration and skips the 3-1 tracking
                // event.
                if (!TextUtils.isEmpty(omoClassId)) {
                    PYCourceDetialFaceResponseBean pyCourceDetialFaceResponseBean = null;
                    // If classinfo is not a PYCourceDetialFaceResponseBean, the cast throws and
                    // the exception is printed; the bean stays null, claName below is null, and
                    // the evaluation ids keep their Intent values. A null classinfo casts without
                    // error and skips the overwrite.
                    try {
                        pyCourceDetialFaceResponseBean = (PYCourceDetialFaceResponseBean) classinfo;
                        if (pyCourceDetialFaceResponseBean != null) {
                            // Ids from the class detail replace those read from the Intent.
                            paramForEvaluate.classId = pyCourceDetialFaceResponseBean.getCla_id();
                            paramForEvaluate.classLevelId = pyCourceDetialFaceResponseBean.getCla_level_id();
                            paramForEvaluate.classLevelDegreeId = pyCourceDetialFaceResponseBean.real_level_id;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String claName = pyCourceDetialFaceResponseBean != null ? pyCourceDetialFaceResponseBean.getCla_name() : null;
                    mPresenter.toRegisterOMO(claId, omoClassId, claName, omoClassName, isAllCourse, paramForEvaluate);
                } else {
                    // Same class-detail overwrite as the OMO branch; afterwards the replay choice
                    // and replay ids are also stored in paramForEvaluate before toRegister.
                    try {
                        PYCourceDetialFaceResponseBean pyCourceDetialFaceResponseBean = (PYCourceDetialFaceResponseBean) classinfo;
                        if (pyCourceDetialFaceResponseBean != null) {
                            paramForEvaluate.classId = pyCourceDetialFaceResponseBean.getCla_id();
                            paramForEvaluate.classLevelId = pyCourceDetialFaceResponseBean.getCla_level_id();
                            paramForEvaluate.classLevelDegreeId = pyCourceDetialFaceResponseBean.real_level_id;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    paramForEvaluate.selectReplayType = isAllCourse;
                    paramForEvaluate.replayNums = replayClassIds;
                    mPresenter.toRegister(claId, isAllCourse, paramForEvaluate, replayClassIds, isTrialClassRegist);

                    // 埋点 3-1：非0元课触发报名请求
                    SignUpPayBusinessTrack.track("3-1",
                            "非0元课触发报名请求在RegistPluginActivity", claId,
                            "", "",
                            "process", "", "0", "");
                }
            }
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onGetCourceinfo() {
        // An empty courceId selects the location-based overload, which receives classType and the
        // coordinates from LatLngEncryptUtil. Otherwise the course-id overload is used, with "1"
        // for a second class and "" for any other class.
        if (TextUtils.isEmpty(courceId)) {
            // 新接口的回调
            Context applicationContext = getApplicationContext();
            LatLngEncryptUtil latLngEncryptUtil = LatLngEncryptUtil.INSTANCE;
            String lat = latLngEncryptUtil.getLat(applicationContext);
            String lng = latLngEncryptUtil.getLng(applicationContext);
            mPresenter.getClassInfo(claId, classType, lat, lng);
        } else {
            String extendAppend = isSecondClass ? "1" : "";
            mPresenter.getClassInfo(courceId, claId, extendAppend);
        }

    }

    @Override
    public void onRegistSucc() {
        // Posts ClassDetailPayFreeSuccessEvent first, then returns status 0 and the
        // shutDownJumpShopcart flag, so the caller can see whether the cart page was to be
        // skipped.
        EventBus.getDefault().post(new ClassDetailPayFreeSuccessEvent());

        Intent data = new Intent();
        data.putExtra("status", 0);
        data.putExtra("shutDownJumpShopcart", shutDownJumpShopcart);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRegistFail(int errorCode, String message) {
        // Failure is also reported with RESULT_OK; status 1, together with the code, message and
        // isLoop, carries the outcome.
        Intent data = new Intent();
        data.putExtra("status", 1);
        data.putExtra("code", errorCode);
        data.putExtra("msg", message);
        data.putExtra("isLoop", isLoop);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 转班只有成功失败回调
     */
    @Override
    public void onTransferClassSucc() {
        // Transfer success uses the same status 0 but adds no other extras and posts no event.
        Intent data = new Intent();
        data.putExtra("status", 0);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onTransferClassFail(String message) {
        Intent data = new Intent();
        data.putExtra("status", 1);
        // Reports a fixed code 50305 with the message, in the same status-1 shape as onRegistFail
        // but without isLoop.
        data.putExtra("code", 50305);
        data.putExtra("msg", message);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Dialog used only when sourceFrom is course_new_detail; the other style uses the
     * loadingDialog inherited from the base class.
     */
    private LoadingDialog newLoadingDialog;

    @Override
    public void showLoadingDialog() {
        // Each call builds a new dialog and replaces the stored reference, so only the most recent
        // dialog of each style is tracked for hiding.
        if (sourceFrom.equals(SourceFromType.SOURCE_NEW_DETAIL)) {
            newLoadingDialog = new LoadingDialog(RegistPluginActivity.this, R.style.loadingStyle);
            newLoadingDialog.setCancelable(false);
            newLoadingDialog.setCanceledOnTouchOutside(false);
            newLoadingDialog.show();
        } else {
            loadingDialog = new LoadingDialogBlack(RegistPluginActivity.this, R.style.loadingStyle);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
    }

    @Override
    public void showLoadingDialog(String text) {
        // Same style choice as showLoadingDialog(), with the text set as the dialog title.
        if (sourceFrom.equals(SourceFromType.SOURCE_NEW_DETAIL)) {
            newLoadingDialog = new LoadingDialog(RegistPluginActivity.this, R.style.loadingStyle);
            newLoadingDialog.setCancelable(false);
            newLoadingDialog.setCanceledOnTouchOutside(false);
            newLoadingDialog.setTitle(text);
            newLoadingDialog.show();
        } else {
            loadingDialog = new LoadingDialogBlack(RegistPluginActivity.this, R.style.loadingStyle);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.setTitle(text);
        }

    }

    @Override
    public void showLoadingDialogNoBack(String text) {
        // For the new-detail style only back-key cancelling is turned off and the text is set as
        // the message; other sources use the base implementation.
        if (sourceFrom.equals(SourceFromType.SOURCE_NEW_DETAIL)) {
            newLoadingDialog = new LoadingDialog(RegistPluginActivity.this, R.style.loadingStyle);
            newLoadingDialog.setCancelable(false);
            newLoadingDialog.setMessage(text);
            newLoadingDialog.show();
        } else {
            super.showLoadingDialogNoBack(text);
        }

    }

    @Override
    public void hideLoadingDialog() {
        // The base dialog is hidden first, then newLoadingDialog if it is showing, so a dialog of
        // either style is closed.
        super.hideLoadingDialog();
        if (null != newLoadingDialog && newLoadingDialog.isShowing()) {
            newLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so a dialog that is still visible is not left attached
        // to the window of the finishing activity.
        if (null != newLoadingDialog && newLoadingDialog.isShowing()) {
            newLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Known sourceFrom values; only SOURCE_NEW_DETAIL switches the loading dialogs to the new
     * style.
     */
    public interface SourceFromType {
        String SOURCE_NEW_DETAIL = "course_new_detail"; // 新课详情
    }
}
