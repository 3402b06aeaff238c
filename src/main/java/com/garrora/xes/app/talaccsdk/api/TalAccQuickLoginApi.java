/*
 * Starts the SDK's one-tap login from a single parameter object. Two configs are built from it:
 * one for the shared-login page (button color, radius, agreement URLs) and one for the carrier
 * authorization page (agreement URLs, privacy color, icon, button background). Privacy links on
 * that page open in the app's web view through ARouter. Every SDK event is forwarded to the
 * caller's listener when one is set. One exception is a page that opens too late: it is closed,
 * not reported.
 */
package com.garrora.xes.app.talaccsdk.api;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.user.fusion.config.TalAccOpAuthLoginConfig;
import com.garrora.user.fusion.config.TalAccShareLoginConfig;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.listener.TalAccQuickLoginListener;
import com.garrora.user.fusion.listener.TalAccQuickLoginPrivacyListener;
import com.garrora.user.fusion.manager.TalAccApiFactory;
import com.garrora.xes.app.talaccsdk.bean.AccQuickLoginParam;

/**
 * 一键登录接口
 */
public class TalAccQuickLoginApi {
    /**
     * quickLoginParam.activity must be non-null. It resolves protocolResColor to a color and is
     * the host for the login page. protocolResColor must be a color resource id.
     */
    public void talQuickLogin(AccQuickLoginParam quickLoginParam) {
        //设置需要登录分享的参数
        TalAccShareLoginConfig shareLoginConfig = new TalAccShareLoginConfig();
        //设置登录按钮颜色
        shareLoginConfig.setBtnLoginColor(quickLoginParam.color);
        //设置登录按钮圆角度
        shareLoginConfig.setBtnLoginRadius(quickLoginParam.radius);
        //业务方对应的相关协议
        shareLoginConfig.setUserProtocolUrl(quickLoginParam.userProtocol);
        //业务方对应的隐私协议
        shareLoginConfig.setPrivacyProtocolUrl(quickLoginParam.privacyProtocol);
        //业务方对应的未成年协议
        shareLoginConfig.setChildrenAgreementUrl(quickLoginParam.childrenAgreementUrl);

        //设置调用授权请求的相关参数
        TalAccOpAuthLoginConfig mobileLoginConfig = new TalAccOpAuthLoginConfig();
        //业务方对应的相关协议
        mobileLoginConfig.setUserProtocolUrl(quickLoginParam.userProtocol);
        //业务方对应的隐私协议
        mobileLoginConfig.setPrivacyProtocolUrl(quickLoginParam.privacyProtocol);
        //业务方对应的未成年协议
        mobileLoginConfig.setChildrenAgreementUrl(quickLoginParam.childrenAgreementUrl);
        //隐私协议的颜色
        mobileLoginConfig.setPrivacyColor(ContextCompat.getColor(quickLoginParam.activity, quickLoginParam.protocolResColor));
        //APP_ICON的资源文件
        mobileLoginConfig.setIconPath(quickLoginParam.iconResName);
        //授权按钮的背景图片
        mobileLoginConfig.setLogBtnBackgroundPath(quickLoginParam.btnBgResName);
        //隐私跳转H5事项
        mobileLoginConfig.setTalAccQuickLoginPrivacyListener(new TalAccQuickLoginPrivacyListener() {
            @Override
            public void onCustomJumpTo(String url) {
                // The route passes the tapped URL and sets isReadH5Title, so the web page supplies
                // its own title.
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", url)
                        .withBoolean("isReadH5Title", true)
                        .navigation();
            }
        });

        //调用一键登录接口
        final long requestTime = System.currentTimeMillis();
        // requestTime is captured just before this call so onOpenLogin can measure how long the
        // page took to appear. openQuickLoginManualClose is the SDK call used here, so the page
        // waits for an explicit close.
        TalAccApiFactory.getTalAccQuickLoginApi()
                .openQuickLoginManualClose(quickLoginParam.activity, shareLoginConfig, mobileLoginConfig,
                        new TalAccQuickLoginListener() {
                            @Override
                            public void onLoginSuccess(TalAccResp.TokenResp tokenResp) {
                                // Each forwarding callback skips the null listener, so
                                // quickLoginParam.listener may be left unset.
                                if (quickLoginParam.listener != null) {
                                    quickLoginParam.listener.onLoginSuccess(tokenResp);
                                }
                            }

                            @Override
                            public void onLoginFail(TalAccErrorMsg talAccErrorMsg) {
                                if (quickLoginParam.listener != null) {
                                    quickLoginParam.listener.onLoginFail(talAccErrorMsg);
                                }
                            }

                            @Override
                            public void onClickClose() {
                                if (quickLoginParam.listener != null) {
                                    quickLoginParam.listener.onClickClose();
                                }
                            }

                            @Override
                            public void onClickOtherLogin() {
                                if (quickLoginParam.listener != null) {
                                    quickLoginParam.listener.onClickOtherLogin();
                                }
                            }

                            @Override
                            public void onOpenLogin() {
                                // popupTimeout is compared against a currentTimeMillis difference,
                                // so it is in milliseconds. Example: with 3000 and a page that
                                // opens 3500 ms after the request, quitQuickLogin closes it. The
                                // listener then gets no onOpenLogin. At 2000 ms the listener is
                                // notified.
                                if (System.currentTimeMillis() - requestTime > quickLoginParam.popupTimeout) {
                                    TalAccApiFactory.getTalAccQuickLoginApi().quitQuickLogin();
                                } else if (quickLoginParam.listener != null) {
                                    quickLoginParam.listener.onOpenLogin();
                                }
                            }

                            @Override
                            public void onOpenLoginFail(TalAccErrorMsg talAccErrorMsg) {
                                if (quickLoginParam.listener != null) {
                                    quickLoginParam.listener.onOpenLoginFail(talAccErrorMsg);
                                }
                            }
                        });
    }

}
