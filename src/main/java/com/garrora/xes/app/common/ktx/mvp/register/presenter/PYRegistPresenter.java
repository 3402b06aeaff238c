package com.garrora.xes.app.common.ktx.mvp.register.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.common.CommonApis;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.mvp.register.dialog.CourseDetailTransferClassTipDialog;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassDetailInfoBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassinfoZhuanbanBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialOnlineResponseBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.QueryQuenBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegistOMORequestBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegistRequestBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegisterParamForEvaluate;
import com.garrora.xes.app.common.ktx.mvp.register.model.ZhuanbanListBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.ZhuanbanResultBean;
import com.garrora.xes.app.common.ktx.mvp.register.util.CheckNullUtil;
import com.garrora.xes.app.common.ktx.mvp.register.util.RegistUtil;
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseViewModel;
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease;
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.signup.helper.DelayTimeHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registration hub of RegistPluginActivity: submits a registration (normal, 1v1, OMO or second
 * class), a class transfer or a coupon request, then polls the server's queue for the result.
 * A queue answer with status 0 but no data means the request is still queued; it is asked again
 * after DelayTimeHelper's delay for the tries left, at most MAX_QUERY_COUNT times.
 */
public class PYRegistPresenter extends RxPresenter<PYRegistContract.View> implements PYRegistContract.Presenter {

    /** 排队结果最多查询次数 */
    private static final int MAX_QUERY_COUNT = 3;
    /** 转班失败统一错误码（与 RegistPluginActivity.onTransferClassFail 一致） */
    private static final int CODE_TRANSFER = 50305;

    private final CommonApis mApi = CommonNetManager.INSTANCE.getApi();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Activity activity;
    private Object classinfo;
    private String activityId;
    private boolean isLoop;
    private String from;
    private String sourceFrom;
    private boolean shutDownJumpShopcart;
    private boolean focusStrategy;
    private boolean isCouponSignUp;
    private boolean isPromotionAdd;

    /* 1v1 报名参数 */
    private String goodsId;
    private int goodsType = -1;
    private int totalCurriculumCount;
    private int ruleType;
    private String timeTypeName;
    private String bigPeriodNum;
    private List times;
    private String teacherId;
    private String venueId;

    /** 转班：待课程信息返回后再弹窗 */
    private String transferClaId;
    private ClassinfoZhuanbanBean transferOriginClass;
    private CourseDetailTransferClassTipDialog transferDialog;

    public PYRegistPresenter(PYRegistContract.View view) {
        super(view);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setClassinfo(Object classinfo) {
        this.classinfo = classinfo;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setShutDownJumpShopcart(boolean shutDownJumpShopcart) {
        this.shutDownJumpShopcart = shutDownJumpShopcart;
    }

    public void setFocusStrategy(boolean focusStrategy) {
        this.focusStrategy = focusStrategy;
    }

    public void setCouponSignUp(boolean couponSignUp) {
        isCouponSignUp = couponSignUp;
    }

    public void setPromotionAdd(boolean promotionAdd) {
        isPromotionAdd = promotionAdd;
    }

    public void set1v1RegisterParam(String goodsId, int goodsType, int totalCurriculumCount, int ruleType,
                                    String timeTypeName, String bigPeriodNum, List times,
                                    String teacherId, String venueId) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.totalCurriculumCount = totalCurriculumCount;
        this.ruleType = ruleType;
        this.timeTypeName = timeTypeName;
        this.bigPeriodNum = bigPeriodNum;
        this.times = times;
        this.teacherId = teacherId;
        this.venueId = venueId;
    }

    private boolean is1v1() {
        return !TextUtils.isEmpty(goodsId) && goodsType != -1;
    }

    /* ----------------------------- 课程信息 ----------------------------- */

    @Override
    public void getClassInfo(String courceId, String claId, String isSecondClass) {
        addSubscribe(NetHelper.getInstance().request(mApi.getPYCourceDetialOnline(courceId, claId, isSecondClass),
                new NetSubscriber<BaseResponse<PYCourceDetialOnlineResponseBean>>(mView, NetSubscriber.ACTION_NONE) {
                    @Override
                    public void onDataSuccess(BaseResponse<PYCourceDetialOnlineResponseBean> response) {
                        onClassInfo(response.getData());
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        onClassInfo(null);
                    }
                }));
    }

    @Override
    public void getClassInfo(String claId, String dualClass, String ltd, String lgd) {
        addSubscribe(NetHelper.getInstance().request(mApi.queryClassDetail(claId, dualClass, CheckNullUtil.checkLocalCityCode(null)),
                new NetSubscriber<BaseResponse<ClassDetailInfoBean>>(mView, NetSubscriber.ACTION_NONE) {
                    @Override
                    public void onDataSuccess(BaseResponse<ClassDetailInfoBean> response) {
                        onClassInfo(response.getData());
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        onClassInfo(null);
                    }
                }));
    }

    private void onClassInfo(Object info) {
        if (info != null) {
            classinfo = info;
        }
        // 转班流程等待目标班级信息
        if (transferOriginClass != null) {
            showTransferDialog();
        }
    }

    /* ------------------------------- 报名 ------------------------------- */

    @Override
    public void toRegister(String courceId, int selectReplayType, final RegisterParamForEvaluate paramForEvaluate,
                           ArrayList<Integer> replayNums, int isTrialClassRegist) {
        RegistRequestBean bean = new RegistRequestBean();
        bean.claIds = courceId;
        bean.selectReplayType = selectReplayType;
        bean.isAllCourse = selectReplayType;
        bean.replayNums = replayNums;
        bean.isTrialClassRegist = isTrialClassRegist;
        final boolean oneToOne = is1v1();
        if (oneToOne) {
            bean.claIds = goodsId;
            bean.goodsType = goodsType;
            bean.totalCurriculumCount = totalCurriculumCount;
            bean.ruleType = ruleType;
            bean.timeTypeName = timeTypeName;
            bean.bigPeriodNum = bigPeriodNum;
            bean.times = times;
            bean.teacherId = teacherId;
            bean.venueId = venueId;
        }
        showLoading();
        addSubscribe(NetHelper.getInstance().request(mApi.toBaoming(bean),
                new RegistSubscriber() {
                    @Override
                    void onSubmitted(ClassinfoZhuanbanBean data) {
                        final String mkey = data.getMkey();
                        if (oneToOne) {
                            pollRegist(MAX_QUERY_COUNT, DelayTimeHelper.Companion::getDownDelayTimeInPYRegistPresenterLoopRegister,
                                    () -> mApi.queryBaomingQueue1v1(mkey));
                        } else {
                            RegisterParamForEvaluate param = paramForEvaluate != null ? paramForEvaluate : new RegisterParamForEvaluate();
                            param.mkey = mkey;
                            pollRegist(MAX_QUERY_COUNT, DelayTimeHelper.Companion::getDownDelayTimeInPYRegistPresenterLoopRegister,
                                    () -> mApi.queryBaomingQueue(param));
                        }
                    }
                }));
    }

    @Override
    public void toRegisterOMO(String claId, String omoClassId, String clsClsName, final String omoClassName,
                              int selectionType, RegisterParamForEvaluate omoParamForEvaluate) {
        RegistOMORequestBean bean = new RegistOMORequestBean();
        bean.mclassId = claId;
        bean.sclassId = omoClassId;
        showLoading();
        addSubscribe(NetHelper.getInstance().request(mApi.toBaomingOmo(bean),
                new RegistSubscriber() {
                    @Override
                    void onSubmitted(ClassinfoZhuanbanBean data) {
                        final String key = data.regist_key;
                        pollRegist(MAX_QUERY_COUNT, DelayTimeHelper.Companion::getDownDelayTimeInPYRegistPresenterLoopRegisterOMO,
                                () -> mApi.queryBaomingQueueOMO(key));
                    }

                    @Override
                    String signUpText(ClassinfoZhuanbanBean data) {
                        // 跳转文案中的 %s 为 OMO 班级名
                        return RegistUtil.replaceToast(data.info, omoClassName == null ? "" : omoClassName);
                    }
                }));
    }

    @Override
    public void toRegisterSecondClass(String claId) {
        showLoading();
        addSubscribe(NetHelper.getInstance().request(mApi.toBaomingSecondClass(claId),
                new RegistSubscriber() {
                    @Override
                    void onSubmitted(ClassinfoZhuanbanBean data) {
                        final String key = data.regist_key;
                        pollRegist(MAX_QUERY_COUNT, DelayTimeHelper.Companion::getDownDelayTimeInPYRegistPresenterLoopRegisterSecondClass,
                                () -> mApi.queryBaomingQueueSecondClass(key));
                    }
                }));
    }

    private interface DelayTable {
        long delay(int left);
    }

    private interface QueueQuery {
        Flowable<BaseResponse<ClassinfoZhuanbanBean>> query();
    }

    /**
     * 查询报名排队结果；排队中（无数据）时按剩余次数延时再查，次数用完按失败处理
     */
    private void pollRegist(final int left, final DelayTable delays, final QueueQuery queueQuery) {
        addSubscribe(NetHelper.getInstance().request(queueQuery.query(), new RegistSubscriber() {
            @Override
            void onQueued() {
                if (left > 1) {
                    mHandler.postDelayed(() -> {
                        if (mView != null) {
                            pollRegist(left - 1, delays, queueQuery);
                        }
                    }, delays.delay(left - 1));
                } else {
                    registFail(-1, null);
                }
            }
        }));
    }

    /**
     * 报名提交与排队查询的共同处理：失败状态交给界面，需转班时弹转班提示，成功后结束
     */
    private abstract class RegistSubscriber extends NetSubscriber<BaseResponse<ClassinfoZhuanbanBean>> {
        RegistSubscriber() {
            super(mView, NetSubscriber.ACTION_NONE);
        }

        /** 提交成功，开始查询排队结果；排队查询本身不会走到这里 */
        void onSubmitted(ClassinfoZhuanbanBean data) {
            registSucc(data, signUpText(data));
        }

        /** 仍在排队 */
        void onQueued() {
            registFail(-1, null);
        }

        String signUpText(ClassinfoZhuanbanBean data) {
            return data == null ? null : data.info;
        }

        @Override
        public void onDataSuccess(BaseResponse<ClassinfoZhuanbanBean> response) {
            ClassinfoZhuanbanBean data = response.getData();
            if (data == null) {
                onQueued();
            } else if (data.needZhuanban()) {
                hideLoading();
                transferOriginClass = data;
                transferClaId = data.getCla_id();
                showTransferDialog();
            } else if (TextUtils.isEmpty(data.getMkey()) && TextUtils.isEmpty(data.regist_key)) {
                registSucc(data, signUpText(data));
            } else {
                onSubmitted(data);
            }
        }

        @Override
        public void onFailed(int errorCode, String msg) {
            registFail(errorCode, msg);
        }
    }

    private void registSucc(ClassinfoZhuanbanBean data, String signUpText) {
        hideLoading();
        if (mView == null) {
            return;
        }
        if (isCouponSignUp) {
            mView.onSignUpApiSucc(1, signUpText);
        } else {
            mView.onRegistSucc();
        }
    }

    private void registFail(int code, String msg) {
        hideLoading();
        if (mView == null) {
            return;
        }
        if (isCouponSignUp) {
            mView.onSignUpApiSucc(2, msg);
        } else {
            mView.onRegistFail(code, msg);
        }
    }

    /* ------------------------------- 转班 ------------------------------- */

    /**
     * 立即转班：查询已报的同类班级，与目标班级一起弹出转班提示
     */
    public void getTransferClassInfo(final String claId) {
        transferClaId = claId;
        showLoading();
        addSubscribe(NetHelper.getInstance().request(mApi.getzhuanbaninfo(claId),
                new NetSubscriber<BaseResponse<ZhuanbanListBean>>(mView, NetSubscriber.ACTION_NONE) {
                    @Override
                    public void onDataSuccess(BaseResponse<ZhuanbanListBean> response) {
                        ZhuanbanListBean data = response.getData();
                        List<ClassinfoZhuanbanBean> list = data == null ? null : data.getClassInfo();
                        if (list == null || list.isEmpty()) {
                            transferFail(response.getMsg());
                            return;
                        }
                        hideLoading();
                        transferOriginClass = list.get(0);
                        if (classinfo == null) {
                            // 目标班级信息由界面按课程或班级重新获取，返回后弹窗
                            if (mView != null) {
                                mView.onGetCourceinfo();
                            }
                        } else {
                            showTransferDialog();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        transferFail(msg);
                    }
                }));
    }

    private void showTransferDialog() {
        if (activity == null || activity.isFinishing() || mView == null) {
            return;
        }
        final ClassinfoZhuanbanBean origin = transferOriginClass;
        if (transferDialog == null) {
            transferDialog = new CourseDetailTransferClassTipDialog(activity, origin, classinfo, origin.info);
        } else {
            transferDialog.reSetView(origin, classinfo, origin.info);
        }
        transferDialog.setmTipDialogClick(new CourseDetailTransferClassTipDialog.TipDialogClick() {
            @Override
            public void click() {
                transferDialog.dismiss();
                toTransfer(origin);
            }

            @Override
            public void clickCancel() {
                transferDialog.dismiss();
                transferFail(null);
            }
        });
        transferDialog.show();
    }

    private void toTransfer(ClassinfoZhuanbanBean origin) {
        String registId = !TextUtils.isEmpty(origin.getOrigin_register_id()) ? origin.getOrigin_register_id() : origin.getReg_id();
        String sourceClassId = !TextUtils.isEmpty(origin.getOrigin_class_id()) ? origin.getOrigin_class_id() : origin.getCla_id();
        String targetClassId = transferClaId;
        if (classinfo instanceof ClassDetailInfoBean && !TextUtils.isEmpty(((ClassDetailInfoBean) classinfo).claId)) {
            targetClassId = ((ClassDetailInfoBean) classinfo).claId;
        }
        showLoading();
        addSubscribe(NetHelper.getInstance().request(mApi.tozhuanban(registId, targetClassId, sourceClassId, "", "0"),
                new NetSubscriber<BaseResponse<ZhuanbanResultBean>>(mView, NetSubscriber.ACTION_NONE) {
                    @Override
                    public void onDataSuccess(BaseResponse<ZhuanbanResultBean> response) {
                        ZhuanbanResultBean data = response.getData();
                        if (data == null) {
                            transferFail(response.getMsg());
                            return;
                        }
                        pollTransfer(MAX_QUERY_COUNT, data.getQueryKey(), data.getRegistId());
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        transferFail(msg);
                    }
                }));
    }

    /**
     * 查询转班排队结果：leftTime 为 -1 表示仍在排队
     */
    private void pollTransfer(final int left, final String queryKey, final String registId) {
        addSubscribe(NetHelper.getInstance().request(mApi.queryZhuanbanQueue(queryKey, registId),
                new NetSubscriber<BaseResponse<QueryQuenBean>>(mView, NetSubscriber.ACTION_NONE) {
                    @Override
                    public void onDataSuccess(BaseResponse<QueryQuenBean> response) {
                        QueryQuenBean data = response.getData();
                        if (data == null || data.leftTime == -1) {
                            if (left > 1) {
                                mHandler.postDelayed(() -> {
                                    if (mView != null) {
                                        pollTransfer(left - 1, queryKey, registId);
                                    }
                                }, DelayTimeHelper.Companion.getDownDelayTimeInPYRegistPresenterLoopEachTransfer(left - 1));
                            } else {
                                transferFail(response.getMsg());
                            }
                            return;
                        }
                        hideLoading();
                        if (mView != null) {
                            mView.onTransferClassSucc();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        transferFail(msg);
                    }
                }));
    }

    private void transferFail(String msg) {
        hideLoading();
        if (mView != null) {
            mView.onTransferClassFail(msg);
        }
    }

    /* ------------------------------ 优惠券 ------------------------------ */

    @Override
    public void sendCoupon(String claId) {
        SendCouponRelease bean = new SendCouponRelease(Collections.singletonList(claId == null ? "" : claId));
        addSubscribe(NetHelper.getInstance().request(mApi.sendCouponReleaseList(bean),
                new NetSubscriber<BaseResponse<List<SendCouponReleaseResponse>>>(mView, NetSubscriber.ACTION_NONE) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<SendCouponReleaseResponse>> response) {
                        if (mView != null) {
                            mView.onCouponApiSucc(1);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        if (mView != null) {
                            mView.onCouponApiSucc(String.valueOf(errorCode).equals(CouponReleaseViewModel.CODE_COUPON_LIMIT) ? 3 : 2);
                        }
                    }
                }));
    }

    /* ------------------------------------------------------------------- */

    private void showLoading() {
        if (mView != null) {
            mView.showLoadingDialog();
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoadingDialog();
        }
    }

    @Override
    public void detachView() {
        mHandler.removeCallbacksAndMessages(null);
        if (transferDialog != null && transferDialog.isShowing()) {
            transferDialog.dismiss();
        }
        super.detachView();
    }
}
