/*
 * Turns coupon actions from the view into calls on the shared CenterApis service and sends each
 * result back to one CouponContract.View callback. Every request goes through the same RxUtil
 * scheduler helper and is registered with addSubscribe, and each NetSubscriber override decides
 * what the view receives on data success, data failure or network failure. List requests treat a
 * connection error differently from other network failures: a connection error yields null plus an
 * error message, while any other failure yields an empty response. Redemption also sends a
 * tracking event whose id depends on where the user started.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.CouponRequestBean;
import com.garrora.xes.business.ucenter.model.CouponScreenBean;
import com.garrora.xes.business.ucenter.model.PYCouponBean;
import com.garrora.xes.business.ucenter.model.PYCouponDetail;
import com.garrora.xes.business.ucenter.model.PYCouponDetailParam;
import com.garrora.xes.business.ucenter.model.PYVipCouponDetailParam;
import com.garrora.xes.business.ucenter.model.TransfOrderDialogBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Prenster {

    /**
     * Fetched from the CenterNetManager singleton once per presenter and used by all request
     * methods.
     */
    private CenterApis API = CenterNetManager.getInstance().getApi();

    /**
     * Compared with the from argument of addCoupon to choose which tracking event is sent.
     */
    public static String FROMPYCOUPON = "1";
    public static String FROMCOUPON = "2";

    /**
     * Network error code that each list request handles separately: the view gets null and a
     * network error message instead of an empty response.
     */
    public final int NETWORK_CONNECT_ERROR = 1004;

    public CouponPresenter(CouponContract.View view) {
        super(view);
    }

    /**
     * Builds a CouponRequestBean from the status, paging and channel list. Every outcome ends in
     * exactly one couponListInfo call, so the view must accept a full response, null or an empty
     * response.
     */
    @Override
    public void getCouponList(String appKey, int pageSize, int pageNo, final String couponStatus, List<Integer> channareld) {
        CouponRequestBean bean = new CouponRequestBean();
        bean.couponStatus = couponStatus;
        bean.pageNo = pageNo;
        bean.pageSize = pageSize;
        bean.receiveChannels = channareld;
        addSubscribe(API.getCouponList(bean)
                .compose(RxUtil.<BaseResponse<List<CouponBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CouponBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<CouponBean>> response) {
                        mView.couponListInfo(response);
                    }

                    // A failure response goes to the same callback as a success, so the view has
                    // to tell them apart from the response itself.
                    @Override
                    public void onDataFailed(BaseResponse response) {
                        mView.couponListInfo(response);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        // For example, errorCode 1004 gives couponListInfo(null) plus the network
                        // error message, and any other code gives a new empty BaseResponse with no
                        // message.
                        if(errorCode == NETWORK_CONNECT_ERROR){
                            mView.couponListInfo(null);
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        }else{
                            // A fresh BaseResponse carries no data, which lets the view tell this
                            // case apart from the null sent on a connection error.
                            BaseResponse<List<CouponBean>> response = new BaseResponse<>();
                            mView.couponListInfo(response);
                        }
                    }
                }));
    }

    /**
     * Redeems a code and reports the result to addInfo. from must be non-null, because both
     * outcomes call equals on it.
     */
    @Override
    public void addCoupon(String appKey, String code, final String from) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        addSubscribe(API.addCoupon(map)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse response) {
                        mView.addInfo(response);
                        // The tracked value is a fixed success text. When from equals FROMCOUPON
                        // the first event id is used, and any other value, FROMPYCOUPON or not,
                        // gets the second.
                        HashMap map = new HashMap();
                        map.put("toast_value", "兑换成功");
                        if(from.equals(FROMCOUPON)){
                            TrackAgent.getInstance().track("14-011-001", map);
                        }else{
                            TrackAgent.getInstance().track("14-009-001", map);
                        }

                    }

                    // Runs the base handling first, then gives addInfo null to signal a failed
                    // redemption.
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        mView.addInfo(null);
                        // On failure the server message is tracked. Unlike the success path, a
                        // from that matches neither constant sends no event.
                        HashMap map = new HashMap();
                        map.put("toast_value", errorMsg);
                        if(from.equals(FROMCOUPON)){
                            TrackAgent.getInstance().track("14-011-001", map);
                        }else if(from.equals(FROMPYCOUPON)){
                            TrackAgent.getInstance().track("14-009-001", map);
                        }

                    }
                }));
    }

    /**
     * Fetches coupons for an order and passes results to getNewCouponList, using the same
     * null-versus-empty rule as getCouponList.
     */
    @Override
    public void getOrderCouponList(OrderCouponRequestBean bean) {
        addSubscribe(API.getOrderCouponList(bean)
                .compose(RxUtil.<BaseResponse<PYCouponBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PYCouponBean>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<PYCouponBean> response) {
                        mView.getNewCouponList(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // The base failure handling runs before the view receives the failure
                        // response.
                        super.onDataFailed(response);
                        mView.getNewCouponList(response);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        if(errorCode == NETWORK_CONNECT_ERROR){
                            mView.getNewCouponList(null);
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        }else {
                            BaseResponse<PYCouponBean> response = new BaseResponse<>();
                            mView.getNewCouponList(response);
                        }
                    }
                }));
    }

    /**
     * Same flow as getOrderCouponList but calls API.getTransOrderCouponList, and it needs a stored
     * student id first.
     */
    @Override
    public void getTransCouponList(OrderCouponRequestBean bean) {
        String accountStudentId = PreferenceUtil.getStr("student_id");
        // TextUtils.isEmpty is true for both a missing and an empty preference. In either case the
        // view gets null at once and no request is made.
        if(TextUtils.isEmpty(accountStudentId)){
            mView.getNewCouponList(null);
            return;
        }
        addSubscribe(API.getTransOrderCouponList(bean)
                .compose(RxUtil.<BaseResponse<PYCouponBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PYCouponBean>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<PYCouponBean> response) {
                        mView.getNewCouponList(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.getNewCouponList(response);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        if(errorCode == NETWORK_CONNECT_ERROR){
                            mView.getNewCouponList(null);
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.network_connect_error));
                        }else {
                            BaseResponse<PYCouponBean> response = new BaseResponse<>();
                            mView.getNewCouponList(response);
                        }
                    }
                }));
    }

    @Override
    public void getTransOrderDialogInfo(OrderCouponRequestBean bean) {
        // Without a stored student id, the dialog callback gets null and the request is skipped.
        String accountStudentId = PreferenceUtil.getStr("student_id");
        if(TextUtils.isEmpty(accountStudentId)){
            mView.getTransOrderDialogInfoCallBack(null);
            return;
        }
        addSubscribe(API.getTransOrderDialogInfo(bean)
                .compose(RxUtil.<BaseResponse<TransfOrderDialogBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<TransfOrderDialogBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<TransfOrderDialogBean> response) {
                        // Null data in a successful response is passed on as null, so the view
                        // sees the same value it gets on failure.
                        if(mView != null){
                            if(response.getData()!= null){
                                mView.getTransOrderDialogInfoCallBack(response.getData());
                            }else{
                                mView.getTransOrderDialogInfoCallBack(null);
                            }
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        mView.getTransOrderDialogInfoCallBack(null);
                    }
                }));
    }

    /**
     * Both detail requests share getCouponDetailSuccess and getCouponDetailFiled, so the view
     * cannot tell which endpoint answered. The data passed on success may still be null.
     */
    @Override
    public void getOrderCouponDetail(PYCouponDetailParam entity) {
        addSubscribe(API.getOrderCouponDetail(entity)
                .compose(RxUtil.<BaseResponse<PYCouponDetail>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PYCouponDetail>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<PYCouponDetail> response) {
                        if(mView != null){
                            mView.getCouponDetailSuccess(response.getData());
                        }
                    }
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // No error detail is forwarded; the view only learns that the detail
                        // request failed.
                        mView.getCouponDetailFiled();
                    }
                }));
    }

    /**
     * Mirrors getOrderCouponDetail, using the other parameter type and
     * API.getVipOrderCouponDetail.
     */
    @Override
    public void getVipOrderCouponDetail(PYVipCouponDetailParam entity) {
        addSubscribe(API.getVipOrderCouponDetail(entity)
                .compose(RxUtil.<BaseResponse<PYCouponDetail>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PYCouponDetail>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<PYCouponDetail> response) {
                        if(mView != null){
                            mView.getCouponDetailSuccess(response.getData());
                        }
                    }
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        mView.getCouponDetailFiled();
                    }
                }));
    }

    /**
     * Asks the server where a coupon is used. The interface names the argument code, but it is
     * sent as the couponId property of a JSON body.
     */
    @Override
    public void getToUsePath(final String couponId) {
        // The loading dialog opened here is closed on both the success path and the failure path
        // below.
        if(mView != null){
            mView.showLoadingDialog();
        }
        JsonObject object = new JsonObject();
        object.addProperty("couponId", couponId);
        addSubscribe(API.getCouponToUsePath(object)
                .compose(RxUtil.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Map<String, String>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<Map<String, String>> response) {
                        if(mView != null){
                            Map<String, String> datas = response.getData();
                            // Only a present jumpRoutingUrl key leads to jumpToUseCoupon. If the
                            // data or the key is missing, the generic coupon-use error tip is
                            // shown instead.
                            if(datas != null && datas.containsKey("jumpRoutingUrl")){
                                mView.jumpToUseCoupon(couponId, datas.get("jumpRoutingUrl"));
                            }else{
                                String defaultMessage = XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.coupon_use_info_error);
                                CenterToastUtil.showTips(XesCommonUtil.getInstance().getApplicationInstance(), defaultMessage);
                            }
                            // Closing the dialog after either branch keeps it from staying open
                            // when no jump happens.
                            mView.hideLoadingDialog();
                        }
                    }
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if(mView != null){
                            mView.hideLoadingDialog();
                        }
                        // A null or empty server message is replaced by the coupon_use_info_error
                        // string before the tip is shown.
                        if(errorMsg == null || errorMsg.isEmpty()){
                            errorMsg = XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.coupon_use_info_error);
                        }
                        CenterToastUtil.showTips(XesCommonUtil.getInstance().getApplicationInstance(), errorMsg);
                    }
                }));
    }

    /**
     * Loads the filter options for one coupon status, which is sent as couponStatus in a string
     * map.
     */
    @Override
    public void getFilterItems(String couponStatus) {
        HashMap<String, String> map = new HashMap<>();
        map.put("couponStatus", couponStatus);
        addSubscribe(API.getFilterItems(map)
                .compose(RxUtil.<BaseResponse<List<CouponScreenBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CouponScreenBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<CouponScreenBean>> response) {
                        if(mView != null){
                            List<CouponScreenBean> datas = response.getData();
                            // Null data triggers no callback and the failure handler below is
                            // empty, so the view only hears about successful non-null lists.
                            if(datas != null){
                                mView.getFilterItemsSuccess(datas);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                    }
                }));
    }
}
