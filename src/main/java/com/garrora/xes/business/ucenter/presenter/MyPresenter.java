/*
 * Presenter for the user-center screen. Each public method starts a CenterApis request, registers
 * the subscription with addSubscribe and forwards results to MyContract.View. The shopping-count
 * method does not run its logic directly: it goes through CheckLoginRequestAspect, which reaches
 * the real body by way of MyPresenter$AjcClosure1. The cross-report flow needs a set order.
 * getPreselectedRemind() fetches report terms, and its private overload builds
 * crossListRequestBean from them. recordUserCheckStatus later sends whatever that field holds,
 * which stays null until a non-empty term list has arrived. Card-flow requests that fail or return
 * nothing fall back to a list parsed from a bundled raw JSON resource.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.CertificateUserCountBean;
import com.garrora.xes.business.ucenter.model.CountBean;
import com.garrora.xes.business.ucenter.model.CrossListRequestBean;
import com.garrora.xes.business.ucenter.model.CrossReportEntrance;
import com.garrora.xes.business.ucenter.model.CustomerServiceBean;
import com.garrora.xes.business.ucenter.model.KuabaoTermsBean;
import com.garrora.xes.business.ucenter.model.Points;
import com.garrora.xes.business.ucenter.model.PreselectRemindBean;
import com.garrora.xes.business.ucenter.model.ReportItem;
import com.garrora.xes.business.ucenter.model.UnReadCountForMsgBean;
import com.garrora.xes.business.ucenter.model.UnReadMessageBean;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginRequestAspect;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyPresenter extends RxPresenter<MyContract.View> implements MyContract.Prenster {

    /**
     * Static join-point description for getShoppingNumAndLeftPayNumInfoSuccess. It is set once by
     * ajc$preClinit and reused to build a fresh JoinPoint on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * The API client is looked up once per presenter instance, at construction time.
     */
    private final CenterApis API = CenterNetManager.getInstance().getApi();
    /**
     * Error code that getUserHonorSucc's failure handler compares against before showing the
     * network-connect message.
     */
    public final int NETWORK_CONNECT_ERROR = 1004;
    /**
     * Built by getPreselectedRemind(List) and sent by recordUserCheckStatus. Each non-empty term
     * list replaces it, and an empty or null list leaves it as it was.
     */
    private CrossListRequestBean crossListRequestBean;
    /**
     * Set to false when getUserCenterFlowInfo starts a request and to true once that request
     * answers, whether it succeeded or failed.
     */
    boolean isUserCenterFlowInfoCache = false;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready before the first call to the
        // wrapped method.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPresenter.java", MyPresenter.class);
        // Describes the wrapped method as taking one String named token and returning void, which
        // matches what the closure later calls.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getShoppingNumAndLeftPayNumInfoSuccess",
                        "com.garrora.xes.business.ucenter.presenter.MyPresenter", "java.lang.String", "token", "", "void"), 85);
    }

    public MyPresenter(MyContract.View view) {
        super(view);
    }

    /**
     * 经登录检查切面执行，实际逻辑在 getShoppingNumAndLeftPayNumInfoSuccess_aroundBody0
     */
    @Override
    public void getShoppingNumAndLeftPayNumInfoSuccess(String token) {
        try {
            // Captures this as both caller and target, plus the token argument, for the aspect to
            // inspect.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, token);
            CheckLoginRequestAspect aspect = CheckLoginRequestAspect.aspectOf();
            // The order must match the casts in MyPresenter$AjcClosure1.run: [0] presenter, [1]
            // token, [2] join point.
            Object[] state = {this, token, joinPoint};
            // The aspect receives the linked closure. The real body runs only if the aspect
            // invokes the closure's run.
            aspect.weaveJoinPoint(new MyPresenter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, unchanged. The returned type exists
            // only so this line can use throw.
            throw sneakyThrow(throwable);
        }
    }

    static final void getShoppingNumAndLeftPayNumInfoSuccess_aroundBody0(final MyPresenter presenter, String token,
                                                                         JoinPoint joinPoint) {
        // With no stored student id the view gets three zeros at once and no request is made.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            presenter.mView.shoppingNumAndLeftPayNumInfoSuccess(0, 0, 0);
            return;
        }
        LogUtil.d("FirstPageNumAndLeftPayNum--" + System.currentTimeMillis());
        Map map = new HashMap();
        map.put("FirstPageNumAndLeftPayNum", System.currentTimeMillis() + "");

        // zipWith waits for both the shopping-count and left-pay responses and merges them into
        // one. An error from either source ends the combined stream without a merged result.
        presenter.addSubscribe(presenter.API.getShoppingNum()
                .zipWith(presenter.API.getLeftPayNum(), new BiFunction<BaseResponse<CountBean>, BaseResponse<CountBean>, BaseResponse<CountBean>>() {
                    @Override
                    public BaseResponse<CountBean> apply(@NonNull BaseResponse<CountBean> vipCardRestCountBaseResponse,
                                                         @NonNull BaseResponse<CountBean> organizeVipCardRestCountBaseResponse) throws Exception {
                        // The merged response starts with no status. Each source whose status is
                        // "0" and whose data is non-null sets it. For example, shop status "0"
                        // with count "3" and left status "1" gives status "0" and shopNum 3, with
                        // the left-pay fields left at their CountBean defaults.
                        BaseResponse<CountBean> response = new BaseResponse<>();
                        CountBean data = new CountBean();
                        if (vipCardRestCountBaseResponse.getStatus().equals("0")) {
                            CountBean vipCardRestCountBean = vipCardRestCountBaseResponse.getData();
                            if (vipCardRestCountBean != null) {
                                response.setStatus(vipCardRestCountBaseResponse.getStatus());
                                // The shop count arrives as a String. Integer.parseInt throws on a
                                // non-numeric value, and RxJava turns that exception into an error
                                // on the combined stream.
                                data.setShopNum(Integer.parseInt(vipCardRestCountBean.getCount()));
                            }
                        }

                        if (organizeVipCardRestCountBaseResponse.getStatus().equals("0")) {
                            CountBean organizeVipCardRestCountBean = organizeVipCardRestCountBaseResponse.getData();
                            if (organizeVipCardRestCountBean != null) {
                                response.setStatus(organizeVipCardRestCountBaseResponse.getStatus());
                                // The second response supplies both the general left-pay count and
                                // the groupon count.
                                data.setLeftNum(organizeVipCardRestCountBean.getGeneralCount());
                                data.setGrouponCount(organizeVipCardRestCountBean.getGrouponCount());
                            }
                        }
                        response.setData(data);
                        return response;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CountBean>>(presenter.mView, 3) {
                    @Override
                    public void onDataSuccess(BaseResponse<CountBean> countBeanBaseResponse) {
                        // The merged data is always set by the zipper above, so this check only
                        // guards against a null reaching the view.
                        if (countBeanBaseResponse.getData() != null) {
                            CountBean data = countBeanBaseResponse.getData();
                            presenter.mView.shoppingNumAndLeftPayNumInfoSuccess(data.getShopNum(), data.getLeftNum(), data.getGrouponCount());
                        }
                    }
                }));
    }

    @Override
    public void getUserCenterFlowInfo() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        int user_grade_id = 0;
        try {
            // An empty, missing or non-numeric stored grade leaves user_grade_id at 0.
            user_grade_id = Integer.parseInt(PreferenceUtil.getStr("user_grade_id"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        isUserCenterFlowInfoCache = false;
        String encode = PreferenceUtil.getStr("user_name");
        try {
            // If encoding fails, the raw stored name is used. URL encoding turns a space into "+"
            // and non-ASCII characters into %XX byte escapes.
            encode = URLEncoder.encode(PreferenceUtil.getStr("user_name"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addSubscribe(
                NetHelper.getInstance().request(
                        API.getUserCardFlow(headers,
                                PreferenceUtil.getStr("student_id"),
                                PreferenceUtil.getStr("uid"),
                                XesCityUtils.getUserCity().getCityCode(),
                                user_grade_id,
                                PreferenceUtil.getStr("user_card_id"),
                                encode,
                                PreferenceUtil.getStr("app_version"),
                                AppUtils.getAppClientType()
                        ),
                        new NetSubscriber<BaseResponse<List<UserCardFlowBean>>>(mView, 4) {

                            @Override
                            public void onDataSuccess(BaseResponse<List<UserCardFlowBean>> listBaseResponse) {
                                super.onDataSuccess(listBaseResponse);
                                isUserCenterFlowInfoCache = true;
                                List<UserCardFlowBean> data = listBaseResponse.getData();
                                // A non-empty list goes straight to the view. A null or empty list
                                // is replaced by the bundled default list.
                                if ((data != null && data.size() > 0)) {
                                    if (mView != null) {
                                        mView.getUserCenterFlowSucc(data);
                                    }
                                } else {
                                    if (mView != null) {
                                        getDefaultUserCardFlowBeanList();
                                    }
                                }

                            }

                            @Override
                            public void onFailed(int error, String msg) {
                                super.onFailed(error, msg);
                                // A failed request also ends with the bundled default list, so the
                                // view still gets card-flow data.
                                isUserCenterFlowInfoCache = true;
                                if (mView != null) {
                                    getDefaultUserCardFlowBeanList();
                                }
                            }
                        }));
    }

    public static String getClientType() {
        // Returns the stored client_type, or "2" when nothing is stored or the stored value is
        // empty.
        String client_type = PreferenceUtil.getStr("client_type");
        if (!TextUtils.isEmpty(client_type)) {
            return client_type;
        } else {
            return "2";
        }
    }

    /**
     * 获取积分，折扣
     */
    @Override
    public void getPointAndAgio() {

    }

    @Override
    public void getUserHonorSucc() {
        // Guests make no points request, and the view is not called at all.
        if (GuestBean.isGuest()) {
            return;
        }
        addSubscribe(API.getStudentPonits()
                .compose(RxUtil.<BaseResponse<Points>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Points>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<Points> Points) {
                        // A missing response or missing data is dropped silently, with no view
                        // callback.
                        if (Points == null || Points.getData() == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        mView.getUserHonorSucc(Points.getData());
                    }

                    @Override
                    public void onFailed(int error, String msg) {
                        super.onFailed(error, msg);
                        // Only the network-connect code adds a user-visible message. Every failure
                        // then passes null to the view.
                        if (error == NETWORK_CONNECT_ERROR) {
                            if (mView == null) {
                                return;
                            }
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        }
                        mView.getUserHonorSucc(null);

                    }
                }));
    }

    /**
     * 获取我的证书数量
     */
    @Override
    public void getCertificateCount(String uid) {
        // The uid is passed straight to the API without any check here.
        addSubscribe(API.getCertificateCount(uid).compose(RxUtil.<BaseResponse<CertificateUserCountBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CertificateUserCountBean>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<CertificateUserCountBean> bean) {
                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        mView.getCertificateCountSucc(bean.getData());
                    }

                    @Override
                    public void onFailed(int error, String msg) {
                        super.onFailed(error, msg);
                        // On failure the view receives null in place of the certificate count.
                        mView.getCertificateCountSucc(null);
                    }
                })
        );
    }


    /**
     * 跨闭报学期相关信息
     */
    private void getPreselectedRemind(List<ReportItem> rtKuabaoTerm) {
        // With no terms, no request is sent and crossListRequestBean keeps its previous value.
        if (rtKuabaoTerm == null || rtKuabaoTerm.isEmpty()) {
            return;
        }
        crossListRequestBean = new CrossListRequestBean();
        crossListRequestBean.studentUid = PreferenceUtil.getStr("uid");
        List<KuabaoTermsBean> allTermIds = new ArrayList<>();
        // Copies each report item's year and term id, in order, into the term group. For example,
        // two report items give a termGroup of two beans.
        for (int i = 0; i < rtKuabaoTerm.size(); i++) {
            KuabaoTermsBean bean = new KuabaoTermsBean();
            bean.year = rtKuabaoTerm.get(i).rt_year;
            bean.termId = rtKuabaoTerm.get(i).rt_term_id;
            allTermIds.add(bean);
        }
        crossListRequestBean.termGroup = allTermIds;
        addSubscribe(API.getPreselectRemind(crossListRequestBean)
                .compose(RxUtil.<BaseResponse<PreselectRemindBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PreselectRemindBean>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<PreselectRemindBean> Points) {
                        if (Points == null || Points.getData() == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        //跨闭报状态为 1 或 2 时提示
                        if ("1".equals(Points.getData().getKuaBaoOrPressStatus()) || "2".equals(Points.getData().getKuaBaoOrPressStatus())) {
                            mView.showRemind(Points.getData().getKuaBaoOrPressStatusName());
                        }
                    }

                    @Override
                    public void onFailed(int error, String msg) {
                        // Failure only defers to the base subscriber, and no reminder is shown.
                        super.onFailed(error, msg);

                    }
                }));
    }

    @Override
    public void getPreselectedRemind() {
        // No stored student id means no cross-report request at all.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // gradeId is sent only when the user has no grade, using the stored default grade.
        // Otherwise the query map stays empty.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))) {
            map.put("gradeId", PreferenceUtil.getStr("default_user_grade_id"));
        }

        addSubscribe(API.getCrossReport(map)
                .compose(RxUtil.<BaseResponse<CrossReportEntrance>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CrossReportEntrance>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<CrossReportEntrance> Points) {
                        if (Points == null || Points.getData() == null) {
                            return;
                        }
                        // Chains into the overload, which builds the request bean and makes the
                        // second call.
                        getPreselectedRemind(Points.getData().getRt_kuabao_term());
                    }

                    // The empty network-failure and data-failure overrides replace the base
                    // handling with no action, so a failed cross-report lookup stays silent.
                    @Override
                    public void onNetFailed(int error, String msg) {

                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {

                    }
                })
        );
    }

    /**
     * 记录用户查看闭报名单状态
     */
    @Override
    public void recordUserCheckStatus() {
        // Sends crossListRequestBean as last built by getPreselectedRemind(List). The empty
        // overrides below ignore both the result and any failure.
        addSubscribe(API.recordUserCheckStatus(crossListRequestBean)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse Points) {

                    }

                    @Override
                    public void onNetFailed(int error, String msg) {

                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {

                    }
                }));
    }

    private void getDefaultUserCardFlowBeanList() {
        // Reads the bundled JSON off the main thread and parses it in the callback, which arrives
        // on the main thread.
        getJson(result -> {
            // The anonymous TypeToken subclass keeps the generic type List<UserCardFlowBean> for
            // Gson, which a plain class literal cannot express.
            Type type = new TypeToken<List<UserCardFlowBean>>() {
            }.getType();
            List<UserCardFlowBean> list = new Gson().fromJson(result, type);
            // The view is checked when the callback arrives, because it may have been detached
            // while the file was being read.
            if (mView != null) {
                mView.getUserCenterFlowSucc(list);
            }
        });

    }

    /**
     * Receives the full text read by getJson.
     */
    public interface CallBackListener {
        void onCallBack(String str);
    }


    public static void getJson(final CallBackListener callBack) {
        // A new builder is made on each call and captured by the emitter lambda, so separate calls
        // never share text.
        StringBuilder stringBuilder = new StringBuilder();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            BufferedReader bf = null;
            try {
                Resources resources = XesCommonUtil.getInstance().getApplicationInstance().getResources();
                bf = new BufferedReader(new InputStreamReader(
                        resources.openRawResource(R.raw.mine_default)));
                String line;
                // readLine strips line terminators, so lines are joined with no separators, which
                // leaves JSON content intact.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
                // Emits only after the whole file has been read. On an IOException nothing is
                // emitted and the callback never runs.
                emitter.onNext(stringBuilder.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The reader is closed whether or not reading succeeded.
                if (bf != null) {
                    try {
                        bf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callBack.onCallBack(result));
    }


    @Override
    public void getUnReadCount() {
        // Without a student id the view gets "0" at once and no request is made.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mView.getUnReadCountSucc("0");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The student id is sent under the key userid.
        map.put("userid", PreferenceUtil.getStr("student_id"));
        addSubscribe(
                API.getUnReadContactCount(map)
                        .compose(RxUtil.<BaseResponse<UnReadCountForMsgBean>>rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse<UnReadCountForMsgBean>>(mView, 4) {
                            @Override
                            public void onDataSuccess(BaseResponse<UnReadCountForMsgBean> unReadCountForMsgBeanBaseResponse) {
                                if (unReadCountForMsgBeanBaseResponse == null || unReadCountForMsgBeanBaseResponse.getData() == null) {
                                    return;
                                }
                                // The count field is passed to the view as a String, unchanged.
                                mView.getUnReadCountSucc(unReadCountForMsgBeanBaseResponse.getData().count);
                            }

                            @Override
                            public void onFailed(int error, String msg) {
                                super.onFailed(error, msg);
                            }
                        }));

    }

    @Override
    public void getUnReadMessageList() {
        // Uses the stored student id as is, with no empty check, unlike getUnReadCount.
        addSubscribe(API.getUnReadMessageRecent(PreferenceUtil.getStr("student_id"))
                .compose(RxUtil.<BaseResponse<List<UnReadMessageBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<UnReadMessageBean>>>(mView, 4) {

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        // A data failure goes to a separate view callback, and network failures
                        // keep the base handling.
                        mView.getUnReadMessageRecentFailure();
                    }

                    @Override
                    public void onDataSuccess(BaseResponse<List<UnReadMessageBean>> listBaseResponse) {
                        // The list is passed on as received and may be null.
                        mView.getUnReadMessageRecentSuccess(listBaseResponse.getData());
                    }
                }));
    }


    @Override
    public void getUnreadImportantMessage(boolean special) {
    }

    @Override
    public void getCustomerService() {
        addSubscribe(API.getCustomerService()
                .compose(RxUtil.<BaseResponse<CustomerServiceBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CustomerServiceBean>>(mView) {

                    @Override
                    public void onDataSuccess(BaseResponse<CustomerServiceBean> customerServiceBeanBaseResponse) {
                        // Data reaches the view before the base success handler runs.
                        if (customerServiceBeanBaseResponse != null && mView != null) {
                            mView.getCustomerServiceSucc(customerServiceBeanBaseResponse.getData());

                        }
                        super.onDataSuccess(customerServiceBeanBaseResponse);
                    }


                    @Override
                    public void onFailed(int error, String msg) {
                        super.onFailed(error, msg);
                        // The failure message text is passed on to the view.
                        mView.getCustomerServiceFail(msg);
                    }
                }));
    }

    @Override
    public void getVipState() {
        // Guests make no VIP request.
        if(GuestBean.isGuest() ){
            return;
        }
        addSubscribe(API.getVipState()
                .compose(RxUtil.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<HashMap<String, String>>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<HashMap<String, String>> customerServiceBeanBaseResponse) {
                        if (customerServiceBeanBaseResponse == null || customerServiceBeanBaseResponse.getData() == null) {
                            return;
                        }
                        // The hasValidCard value goes to the view as a String and is null if the
                        // key is absent.
                        String isVip = customerServiceBeanBaseResponse.getData().get("hasValidCard");
                        mView.showVipTag(isVip);

                    }

                    // The empty override means failures reach neither the base handler nor the
                    // view.
                    @Override
                    public void onFailed(int error, String msg) {
                    }
                }));

    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable escapes without a
     * throws clause. The cast is erased and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
