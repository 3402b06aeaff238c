/*
 * Drives the followed-classes screen: it loads the followed list, cancels one or many follows,
 * changes a class's notice state and starts an immediate payment. Each request calls CenterApis,
 * switches threads with RxUtil, reports to mView through a NetSubscriber, and registers its
 * subscription with addSubscribe. cancelConcern and changeConcernNoticeState do no work
 * themselves: they pack their arguments into a JoinPoint and a closure and hand both to
 * ToCompleteInfoAspect.opPoint, and the matching static body method runs when the aspect runs that
 * closure. The join point descriptors are built once, in the static initializer, before any
 * instance exists.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.app.Activity;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ClassDetailInfoBean;
import com.garrora.xes.business.ucenter.model.ClassStateRequest;
import com.garrora.xes.business.ucenter.model.ClassStateResponse;
import com.garrora.xes.business.ucenter.model.ConcernClassBean;
import com.garrora.xes.business.ucenter.model.ExChangeCodeResp;
import com.garrora.xes.business.ucenter.model.ExpandRecommendRequestBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.utils.ImmediatePayHelper;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteInfoAspect;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MyConcernPresenter extends RxPresenter<MyConcernContract.View> implements MyConcernContract.Prenster {

    // Join point descriptors used to route calls through ToCompleteInfoAspect
    private static JoinPoint.StaticPart cancelConcernStaticPart = null;
    /**
     * Both descriptors are null until preClinit runs; makeJP in the two wrapper methods relies on
     * their being set.
     */
    private static JoinPoint.StaticPart changeConcernNoticeStateStaticPart = null;

    /**
     * Compared with the code given to onNetFailed: 1004 makes each request report null and show
     * the network error string, and any other code reports an empty BaseResponse with no message.
     */
    public final int NETWORK_CONNECT_ERROR = 1004;

    /**
     * Fetched once per presenter from the CenterNetManager singleton; the static body methods
     * reach it through presenter.API.
     */
    private CenterApis API = CenterNetManager.getInstance().getApi();

    static {
        // Static initialization finishes before any constructor or method of the class runs, so
        // both static parts are ready before the first cancelConcern or changeConcernNoticeState
        // call.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("MyConcernPresenter.java", MyConcernPresenter.class);
        // The colon-separated parameter types and names must match, in order, the argument arrays
        // that the wrapper methods pass to makeJP.
        cancelConcernStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelConcern", "com.garrora.xes.business.ucenter.presenter.MyConcernPresenter",
                "java.lang.String:java.lang.String:java.lang.String:int", "token:studentId:classId:position", "",
                "void"), 79);
        changeConcernNoticeStateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeConcernNoticeState",
                "com.garrora.xes.business.ucenter.presenter.MyConcernPresenter", "java.lang.String:int:boolean:boolean",
                "classId:position:focusCurClass:classNoticeState", "", "void"), 144);
    }

    public MyConcernPresenter(MyConcernContract.View view) {
        super(view);
    }

    @Override
    public void getConcernList(String token, String studentId) {
        Map<String, String> args = new HashMap<>();
        args.put("studentId", studentId);

        // compose applies the shared RxUtil scheduler helper, and subscribeWith returns the
        // subscriber itself, which addSubscribe then keeps with this presenter.
        addSubscribe(API.getConcernList(args)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<ConcernClassBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<ConcernClassBean>> listBaseResponse) {
                        mView.concernList(listBaseResponse);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        // A data failure is passed on through the same concernList callback as
                        // success, so the view must tell the two apart from the response itself.
                        mView.concernList(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        // For example, code 1004 calls concernList(null) and then showErrorMsg;
                        // code 500 calls concernList with a new, empty BaseResponse and shows
                        // nothing.
                        if (code == NETWORK_CONNECT_ERROR) {
                            mView.concernList(null);
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        } else {
                            BaseResponse<List<ConcernClassBean>> noDataResponse = new BaseResponse<>();
                            mView.concernList(noDataResponse);
                        }
                    }
                }));
    }

    /**
     * Holds the real cancel logic. It is static and takes the presenter explicitly because
     * CancelConcernClosure calls it; token and joinPoint are not used, and only studentId and
     * classId are sent.
     */
    static final void cancelConcernBody(final MyConcernPresenter presenter, String token, final String studentId,
            final String classId, final int position, JoinPoint joinPoint) {
        Map<String, String> args = new HashMap<>();
        args.put("studentId", studentId);
        args.put("classId", classId);
        presenter.addSubscribe(presenter.API.cancelConcern(args)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(presenter.mView) {
                    @Override
                    public void onDataSuccess(BaseResponse baseResponse) {
                        // Only success uses the four-argument cancelInfo, passing false, classId
                        // and position; the failure paths use the one-argument form, so the view
                        // learns which row was cancelled only on success.
                        presenter.mView.cancelInfo(baseResponse, false, classId, position);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        presenter.mView.cancelInfo(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        if (code == presenter.NETWORK_CONNECT_ERROR) {
                            presenter.mView.cancelInfo(null);
                            presenter.mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        } else {
                            BaseResponse noDataResponse = new BaseResponse<>();
                            presenter.mView.cancelInfo(noDataResponse);
                        }
                    }
                }));
    }

    @Override
    public void cancelConcern(String token, final String studentId, final String classId, final int position) {
        // The state array must follow the slot order that CancelConcernClosure reads back:
        // presenter, token, studentId, classId, boxed position, join point.
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelConcernStaticPart, this, this,
                    new Object[]{token, studentId, classId, Conversions.intObject(position)});
            ToCompleteInfoAspect aspect = ToCompleteInfoAspect.aspectOf();
            Object[] state = {this, token, studentId, classId, Conversions.intObject(position), joinPoint};
            aspect.opPoint(new CancelConcernClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void cancelConcernBatch(String token, List<String> classIds) {
        // The token is not used; only the class id list is sent. Success and data failure both
        // call the one-argument cancelInfo, so the view receives no row position for batch
        // cancels.
        ExpandRecommendRequestBean requestBean = new ExpandRecommendRequestBean();
        requestBean.setClaIds(classIds);
        addSubscribe(API.cancelConcernBatch(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse baseResponse) {
                        mView.cancelInfo(baseResponse);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        mView.cancelInfo(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        if (code == NETWORK_CONNECT_ERROR) {
                            mView.cancelInfo(null);
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        } else {
                            BaseResponse noDataResponse = new BaseResponse<>();
                            mView.cancelInfo(noDataResponse);
                        }
                    }
                }));
    }

    /**
     * Holds the real notice-state logic. It is static because ChangeConcernNoticeStateClosure
     * calls it with the presenter as its first argument; joinPoint is not used.
     */
    static final void changeConcernNoticeStateBody(final MyConcernPresenter presenter, final String classId,
            final int position, boolean focusCurClass, final boolean classNoticeState, JoinPoint joinPoint) {
        ClassStateRequest request = new ClassStateRequest();
        request.classId = classId;
        // The booleans go out as 1 or 0: focusCurClass true and classNoticeState false produce
        // focusCurClass 1 and operationType 0.
        request.focusCurClass = focusCurClass ? 1 : 0;
        request.operationType = classNoticeState ? 1 : 0;
        presenter.addSubscribe(presenter.API.getNoticeState(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ClassStateResponse>>(presenter.mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<ClassStateResponse> baseResponse) {
                        // Success and data failure both return classId and position with the
                        // response, so the view can find the affected row in either case.
                        presenter.mView.onNoticeStateChanged(baseResponse, classId, position);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        presenter.mView.onNoticeStateChanged(baseResponse, classId, position);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        if (code == presenter.NETWORK_CONNECT_ERROR) {
                            presenter.mView.onNoticeStateChanged(null, classId, position);
                            presenter.mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        } else {
                            BaseResponse<ClassStateResponse> noDataResponse = new BaseResponse<>();
                            presenter.mView.onNoticeStateChanged(noDataResponse, classId, position);
                        }
                    }
                }));
    }

    @Override
    public void changeConcernNoticeState(final String classId, final int position, boolean focusCurClass, final boolean classNoticeState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(changeConcernNoticeStateStaticPart, this, this,
                    new Object[]{classId, Conversions.intObject(position), Conversions.booleanObject(focusCurClass),
                    Conversions.booleanObject(classNoticeState)});
            ToCompleteInfoAspect aspect = ToCompleteInfoAspect.aspectOf();
            // The slot order must match what ChangeConcernNoticeStateClosure unboxes: presenter,
            // classId, int position, then the two booleans, then the join point.
            Object[] state = {this, classId, Conversions.intObject(position), Conversions.booleanObject(focusCurClass),
                    Conversions.booleanObject(classNoticeState), joinPoint};
            aspect.opPoint(new ChangeConcernNoticeStateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onImmediatePay(Activity activity, ClassDetailInfoBean classDetailInfoBean, ExChangeCodeResp exChangeCodeResp, ImmediatePayHelper.ImmediatePayCallback immediatePayCallback) {
        // The payment flow lives wholly in ImmediatePayHelper; this presenter only supplies its
        // view and API instance.
        ImmediatePayHelper.immediatePayCreateOrder(activity,mView,API,classDetailInfoBean,exChangeCodeResp,immediatePayCallback);
    }

    @Override
    public void onRequestNet(Disposable disposable) {
        // A null disposable returns early, so addSubscribe never receives null.
        if (disposable == null) {
            return;
        }
        this.addSubscribe(disposable);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at the call sites, the compiler needs no
        // throws clause, and the cast does no check at run time, so the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
