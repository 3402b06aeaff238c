/*
 * Runs the settings screen's network actions through CenterApis, registers each subscription with
 * addSubscribe and reports results to MySettingContract.View. A version check runs only when a
 * token is stored. The push-switch request has no view and writes the confirmed switch state to
 * preferences instead. Logout and guest sync pass null to the view on data or network failure.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.SetPushNoticeEnable;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class MySettingPresenter extends RxPresenter<MySettingContract.View> implements MySettingContract.Prenster {


    /**
     * The API client is looked up once per presenter instance.
     */
    private CenterApis API = CenterNetManager.getInstance().getApi();

    public MySettingPresenter(MySettingContract.View view) {
        super(view);
    }

    @Override
    public void checkVersion(String version, String type) {
        // Without a stored token the version check is skipped silently.
        if (TextUtils.isEmpty(TokenUtil.getToken())) return;
        // Tells the server whether the device is 64- or 32-bit.
        int bit = SystemUtil.is64Bit() ? 64 : 32;
        Map<String, Object> map = new HashMap<>(2);
        map.put("version", version);
        map.put("bit", bit);
        addSubscribe(API.getAppVersion(map)
                .compose(RxUtil.<BaseResponse<AppVersionModel>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AppVersionModel>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<AppVersionModel> version) {
                        // Only a successful response reaches the view, and failures are left to
                        // the base subscriber.
                        mView.version(version);
                    }
                }));
    }

    @Override
    public void setPushEnable(Map<String, String> headers, String pub_student_id, boolean isEnable) {
        // An empty or null student id sends nothing.
        if (TextUtils.isEmpty(pub_student_id)) {
            return;
        }
        SetPushNoticeEnable enable = new SetPushNoticeEnable();
        // The switch is sent as 1 for enabled and 0 for disabled.
        enable.setMessage_push_switch(isEnable ? 1 : 0);
        addSubscribe(API.setPushEnable(headers, pub_student_id, enable)
                .compose(RxUtil.<BaseResponse<SetPushNoticeEnable>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<SetPushNoticeEnable>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<SetPushNoticeEnable> bean) {
                        // An unsuccessful reply leaves the stored preference unchanged.
                        if (!bean.isSuccess()) {
                            return;
                        }
                        SetPushNoticeEnable pushNoticeEnable = bean.getData();
                        if (pushNoticeEnable != null) {
                            // Stores what the server echoed, not what was requested. For example,
                            // a request for 1 answered with 0 stores false.
                            PreferenceUtil.put("push_notifation", pushNoticeEnable.getMessage_push_switch() == 1);
                        }
                    }
                }));

    }

    @Override
    public void loginOut(String token) {
        HashMap<String, String> map = new HashMap<>();
        // The token is sent as a bearer header. A null token is concatenated as the text "null".
        map.put("Custom-Authorization", "Bearer " + token);
        addSubscribe(
                API.loginOut(map)
                        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onDataSuccess(BaseResponse baseResponse) {
                                mView.loginOutInfo(baseResponse);
                            }

                            @Override
                            public void onDataFailed(BaseResponse baseResponse) {
                                // A data failure runs the base handling and then reports null. A
                                // network failure skips the base handling and only reports null.
                                super.onDataFailed(baseResponse);
                                mView.loginOutInfo(null);
                            }

                            @Override
                            public void onNetFailed(int error, String msg) {
                                mView.loginOutInfo(null);
                            }
                        })
        );

    }

    @Override
    public void sycGuest(GuestBean guestBean) {
        addSubscribe(
                API.sycGuest(guestBean)
                        .compose(RxUtil.<BaseResponse<GuestBean>>rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse<GuestBean>>(mView) {
                            @Override
                            public void onDataSuccess(BaseResponse<GuestBean> baseResponse) {
                                mView.sycGuestInfo(baseResponse);
                            }

                            @Override
                            public void onDataFailed(BaseResponse baseResponse) {
                                // Both failure overrides skip the base handling and report null,
                                // so the view always gets a callback.
                                mView.sycGuestInfo(null);
                            }

                            @Override
                            public void onNetFailed(int error, String msg) {
                                mView.sycGuestInfo(null);
                            }
                        })
        );
    }


}
