/*
 * Fetches QR codes for the profile and feeds every handled outcome to the single qrcodeInfo
 * callback. getQrcode asks for a code by student ID, while getNewQrCode asks for the passcode QR
 * of the stored student and is a public method outside the contract. Both override success, data
 * failure and network failure. They differ in whether a data failure passes the response or null.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.QRcodeBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class QRCodePresenter extends RxPresenter<QRCodeContract.View> implements QRCodeContract.Prenster{
    private CenterApis API;

    public QRCodePresenter(QRCodeContract.View mView) {
        super(mView);
        this.API = CenterNetManager.getInstance().getApi();
    }

    /**
     * Sends stuId under key stu_id. On a data failure the failed response itself is passed on, so
     * the view must check the response's status rather than only testing for null.
     */
    @Override
    public void getQrcode(String source,String stuId){
        HashMap<String, String> map = new HashMap<String ,String>();
        map.put("stu_id",stuId);

        Disposable disposable = API.getQrcode(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<QRcodeBean>>(mView,2) {
                    @Override
                    public void onDataSuccess(BaseResponse<QRcodeBean> qRcodeBeanBaseResponse) {
                        super.onDataSuccess(qRcodeBeanBaseResponse);
                        mView.qrcodeInfo(qRcodeBeanBaseResponse);
                    }

                    @Override
                    public void onDataFailed(BaseResponse qRcodeBeanBaseResponse) {
                        super.onDataFailed(qRcodeBeanBaseResponse);
                        mView.qrcodeInfo(qRcodeBeanBaseResponse);
                    }

                    @Override
                    public void onNetFailed(int statusCode, String message) {
                        super.onNetFailed(statusCode, message);
                        mView.qrcodeInfo(null);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 获取口令的二维码
     */
    public void getNewQrCode() {
        // With no student_id saved (null or empty), the view gets null at once and no request is
        // made, matching the failure callbacks below.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            mView.qrcodeInfo(null);
            return;
        }
        Disposable disposable = API.getQrNewCode()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<QRcodeBean>>(mView,3) {
                    @Override
                    public void onDataSuccess(BaseResponse<QRcodeBean> qRcodeBeanBaseResponse) {
                        super.onDataSuccess(qRcodeBeanBaseResponse);
                        mView.qrcodeInfo(qRcodeBeanBaseResponse);
                    }

                    @Override
                    public void onDataFailed(BaseResponse qRcodeBeanBaseResponse) {
                        super.onDataFailed(qRcodeBeanBaseResponse);
                        // Unlike getQrcode, a data failure here yields null, so for this method a
                        // non-null argument comes only from onDataSuccess.
                        mView.qrcodeInfo(null);
                    }

                    @Override
                    public void onNetFailed(int statusCode, String message) {
                        super.onNetFailed(statusCode, message);
                        mView.qrcodeInfo(null);
                    }
                });
        addSubscribe(disposable);
    }
}
