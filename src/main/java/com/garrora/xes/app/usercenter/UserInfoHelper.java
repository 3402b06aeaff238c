/*
 * Debug-only helper that logs in to a user-centre backend, as a guest or with an account and
 * password, and keeps the resulting UserInfo in static state for the app to read. The public
 * overloads pick a base URL from the environment, and for guests also from the app type. The
 * private methods then record the device id and version, build or reuse the Retrofit API through
 * initApis, and send requests through NetHelper. A password login goes first through the account
 * SDK, whose code is exchanged for a user record, and may be followed by an IM token request. Each
 * result passes through setUserInfo, which stores the user and masks its phone, keeping the
 * unmasked number for getPhoneNum, and the caller hears back through UserInfoCallback success or
 * failure.
 */
package com.garrora.xes.app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.usercenter.model.BaseResponse;
import com.garrora.xes.app.usercenter.model.CodeBean;
import com.garrora.xes.app.usercenter.model.ConfigBean;
import com.garrora.xes.app.usercenter.model.GuestUserBean;
import com.garrora.xes.app.usercenter.model.NimTokenInfo;
import com.garrora.xes.app.usercenter.model.NimTokenReq;
import com.garrora.xes.app.usercenter.model.UserBean;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class UserInfoHelper {
    /**
     * Current user, replaced as a whole by setUserInfo; once stored, its phone field holds the
     * masked number.
     */
    private static volatile UserInfo userInfo;
    /**
     * Unmasked phone of the last non-null user passed to setUserInfo, handed out only by
     * getPhoneNum; storing null leaves it unchanged.
     */
    private static volatile String realPhone;

    /**
     * deviceId and versionName are overwritten at the start of each simulated login and read by
     * ClientInterceptor as each request is sent, so a later login changes the headers of requests
     * still to go out.
     */
    private static String deviceId;
    private static String versionName;

    /**
     * Built by initApis. Later calls reuse it while they ask for the same base URL, and rebuild it
     * otherwise.
     */
    private static UserCenterApis api;
    /**
     * Base URL that api was built with; initApis compares against it to decide whether to rebuild.
     */
    private static String apiBaseUrl;

    /**
     * 未登录游客身份
     */
    public static void simulateLoginGuest(Context context, Env env, UserInfoCallback callback) {
        simulateLoginGuest(context, "7.3.0", env, callback);
    }

    /**
     * 未登录游客身份
     */
    public static void simulateLoginGuest(Context context, String versionName, Env env, UserInfoCallback callback) {
        // When the APK isn't debuggable this returns without calling the callback, so nothing is
        // requested and the caller hears nothing.
        if (!AppUtils.isApkDebuggable(context)) {
            return;
        }
        // Every branch below overwrites this starting value; env values other than GAMMA and
        // RELEASE, null included, fall into the last else of each app type.
        String baseUrl = "https://gamma.backend-lite.example";
        // App type picks the host family: XJY uses the junior hosts, XESLITE the lite hosts and
        // anything else the main hosts. For example, XESLITE with Env.RELEASE ends at the lite
        // release host.
        if (AppUtils.APP_TYPE.XJY.equals(AppUtils.getAppType())) {
            if (env == Env.GAMMA) {
                baseUrl = "https://gamma.backend-junior.example";
            } else if (env == Env.RELEASE) {
                baseUrl = "https://backend-junior.example";
            } else {
                baseUrl = "https://gamma.backend-junior.example";
            }
        } else if (AppUtils.APP_TYPE.XESLITE.equals(AppUtils.getAppType())) {
            if (env == Env.GAMMA) {
                baseUrl = "https://gamma.backend-lite.example";
            } else if (env == Env.RELEASE) {
                baseUrl = "https://backend-lite.example";
            } else {
                baseUrl = "https://gamma.backend-lite.example";
            }
        } else {
            if (env == Env.GAMMA) {
                baseUrl = "https://gamma.backend-main.example";
            } else if (env == Env.RELEASE) {
                baseUrl = "https://backend-main.example";
            } else {
                // Only the main host family sends an unmatched env to a beta host; the other two
                // fall back to gamma.
                baseUrl = "https://beta.backend-main.example";
            }
        }

        simulateLoginGuest(context, baseUrl, versionName, callback);
    }

    /**
     * 账号密码登录 不带talUid
     */
    public static void simulateLogin(Context context, String account, String password, Env env, final UserInfoCallback callback) {
        simulateLogin(context, account, password, "7.3.0", env, callback);
    }

    /**
     * 带versionName 账号密码登录 不带talUid
     */
    public static void simulateLogin(Context context, String account, String password, String versionName, Env env, final UserInfoCallback callback) {
        if (!AppUtils.isApkDebuggable(context)) {
            return;
        }
        // Password logins use the main host family whatever the app type: GAMMA and RELEASE pick
        // their own hosts, and any other env, null included, gets the beta host.
        String baseUrl = env == Env.GAMMA ? "https://gamma.backend-main.example" : env == Env.RELEASE ? "https://backend-main.example" : "https://beta.backend-main.example";
        // false skips the IM token step, so success fires as soon as the user record is stored.
        simulateLogin(context, baseUrl, account, password, versionName, false, callback);
    }

    /**
     * 账号密码登录 获取网易token
     */
    public static void simulateLoginAndNim(Context context, String account, String password, Env env, final UserInfoCallback callback) {
        simulateLoginAndNim(context, account, password, "7.3.0", env, callback);
    }

    /**
     * 带versionName 账号密码登录 获取网易token
     */
    public static void simulateLoginAndNim(Context context, String account, String password, String versionName, Env env, final UserInfoCallback callback) {
        if (!AppUtils.isApkDebuggable(context)) {
            return;
        }
        String baseUrl = env == Env.GAMMA ? "https://gamma.backend-main.example" : env == Env.RELEASE ? "https://backend-main.example" : "https://beta.backend-main.example";
        // true adds the IM token request after the user record is stored, and success waits for
        // it.
        simulateLogin(context, baseUrl, account, password, versionName, true, callback);
    }


    /**
     * deviceId and versionName are set before initApis and the request so that the interceptor and
     * the success branch see this login's values.
     */
    private static void simulateLoginGuest(Context context, String baseUrl, final String versionName, final UserInfoCallback callback) {
        deviceId = XesSafeSystemUtils.xesAppOnlyDv(context);
        UserInfoHelper.versionName = versionName;
        initApis(context, baseUrl);
        // On success the stored user is replaced before the callback runs, so getUserInfo called
        // inside success already returns the new guest.
        NetHelper.getInstance().request(api.loginGuest(deviceId), new ResourceSubscriber<BaseResponse<GuestUserBean>>() {
            @Override
            public void onNext(BaseResponse<GuestUserBean> response) {
                // An empty response or a null data field is reported as a failure.
                if (response != null && response.getData() != null) {
                    GuestUserBean user = response.getData();
                    UserInfo.Build builder = new UserInfo.Build()
                            .token(user.getToken())
                            .gradeId(user.getGrade_id())
                            .gradeName(user.getGrade_name())
                            .city(user.getCity_name())
                            .cityCode(user.getCity_code())
                            .touristId(user.getTourist_id())
                            .isGuest(true)
                            .localCityId(user.getLocal_city())
                            .localCityName(user.getLocal_city_name());
                    // appVersion comes from this call's argument, while the static deviceId is
                    // read when the response arrives.
                    builder.appVersion(versionName);
                    builder.deviceId(deviceId);
                    UserInfo userInfo = builder.build();
                    setUserInfo(userInfo);
                    if (callback != null) {
                        callback.success(userInfo);
                    }
                } else if (callback != null) {
                    callback.failure(new Exception("empty response"));
                }
            }

            @Override
            public void onError(Throwable t) {
                if (callback != null) {
                    // Network and parse errors are wrapped in a new Exception that has the
                    // original as its cause.
                    callback.failure(new Exception(t));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * context must be an Activity because the SDK call casts it; any other Context throws
     * ClassCastException before the SDK request is made.
     */
    private static void simulateLogin(Context context, String baseUrl, String account, String password, final String versionName, final boolean existXESLogin, final UserInfoCallback callback) {
        deviceId = XesSafeSystemUtils.xesAppOnlyDv(context);
        UserInfoHelper.versionName = versionName;
        initApis(context, baseUrl);
        int platform = 4;
        TalUserCenterManger.getInstance()
                .getTalAccRequestsApi()
                .loginByPassWord((Activity) context, account, password, 0, platform, new TalAccApiCallBack<TalAccResp.TokenResp>() {
                    @Override
                    public void onSuccess(TalAccResp.TokenResp response) {
                        LogUtil.i("usercenter log: ", "loginByPassWord suc");
                        // The code from the SDK response is wrapped in a CodeBean and posted to
                        // the backend login, which answers with the user record.
                        NetHelper.getInstance().request(api.login(new CodeBean(response.code)), new ResourceSubscriber<BaseResponse<UserBean>>() {
                            @Override
                            public void onNext(BaseResponse<UserBean> response) {
                                LogUtil.i("usercenter log: ", "NewLoginBean suc");
                                if (response != null && response.getData() != null) {
                                    UserBean user = response.getData();
                                    UserInfo.Build builder = new UserInfo.Build()
                                            .studentId(user.stu_id)
                                            .studentName(user.username)
                                            .gradeId(user.gradeID)
                                            .gradeName(user.grd_name)
                                            .card(user.card)
                                            .city(user.city)
                                            .cityCode(user.city_id)
                                            .phone(user.phone)
                                            .uid(user.uid)
                                            .userSex(user.sex);
                                    // The token comes from the record's tal_token field, not from
                                    // the SDK response.
                                    builder.token(user.tal_token);
                                    builder.appVersion(versionName);
                                    builder.deviceId(deviceId);
                                    final UserInfo userInfo = builder.build();
                                    // The user is stored here, before the IM step, so getUserInfo
                                    // returns it without IM fields even when that step later
                                    // fails.
                                    setUserInfo(userInfo);
                                    // In this branch success fires only after the IM token
                                    // arrives. If that response has no data, the callback gets a
                                    // failure.
                                    if (existXESLogin) {
                                        NimTokenReq nimTokenReq = new NimTokenReq();
                                        nimTokenReq.tal_id = user.stu_id;
                                        nimTokenReq.name = user.username;
                                        // The IM request authenticates with the user's token in a
                                        // Bearer header that is built here for this call.
                                        Map<String, String> headMap = new HashMap<>();
                                        headMap.put("Content-Type", "application/json");
                                        headMap.put("Authorization", "Bearer " + userInfo.getToken());
                                        // Token and student id are saved to preferences before the
                                        // IM request, so they persist whether or not it succeeds.
                                        PreferenceUtil.put("token", userInfo.getToken());
                                        PreferenceUtil.put("student_id", user.stu_id);
                                        NetHelper.getInstance().request(api.getOldToken(headMap, nimTokenReq), new ResourceSubscriber<BaseResponse<NimTokenInfo>>() {
                                            @Override
                                            public void onNext(BaseResponse<NimTokenInfo> nimResponse) {
                                                if (nimResponse != null && nimResponse.getData() != null) {
                                                    NimTokenInfo nimUser = nimResponse.getData();
                                                    // The same builder now also carries the IM id and
                                                    // token; building and storing again replaces the
                                                    // user stored above.
                                                    builder.nimId(nimUser.netease_id).nimToken(nimUser.token);
                                                    UserInfo userInfoNim = builder.build();
                                                    setUserInfo(userInfoNim);
                                                    if (callback != null) {
                                                        callback.success(userInfoNim);
                                                    }
                                                } else if (callback != null) {
                                                    callback.failure(new Exception("empty response"));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                if (callback != null) {
                                                    callback.failure(new Exception(t));
                                                }
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                                    } else {
                                        if (callback != null) {
                                            callback.success(userInfo);
                                        }
                                    }
                                } else if (callback != null) {
                                    callback.failure(new Exception("empty response"));
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (callback != null) {
                                    callback.failure(new Exception(t));
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }

                    // A password rejected by the SDK is logged here and passed to the callback as
                    // a failure.
                    @Override
                    public void onError(TalAccErrorMsg msg) {
                        super.onError(msg);
                        LogUtil.i("usercenter log: ", msg.getMsg());
                        if (callback != null) {
                            callback.failure(new Exception(msg.getMsg()));
                        }
                    }
                });
    }


    /**
     * Returns the stored user with its phone masked, or null while no user has been set.
     */
    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 设置用户信息
     */
    @Deprecated
    public synchronized static void setUserInfo(Context context, UserInfo userInfo) {
        // The context argument is unused; this only forwards to the private setter.
        setUserInfo(userInfo);
    }

    /**
     * Synchronized on the class, so two stores cannot interleave the saving of the raw phone with
     * the masking.
     */
    private synchronized static void setUserInfo(UserInfo userInfo) {
        UserInfoHelper.userInfo = userInfo;
        if (userInfo != null) {
            // The raw phone is saved before masking so getPhoneNum can still return it.
            realPhone = userInfo.getPhone();
            if (!TextUtils.isEmpty(realPhone)) {
                // Masks the middle four digits of an eleven-digit run, so 12345678901 becomes
                // 123****8901; a phone with no such run stays unchanged. The stored object itself
                // is changed, so every holder of it sees the masked number.
                UserInfoHelper.userInfo.setPhone(UserInfoHelper.userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }
    }


    /**
     * 获取真实手机号
     */
    @Deprecated
    public static String getPhoneNum(Context context, String getPhoneNumAES) {
        // Stays empty unless a matching security entry is found; a null context, an empty key or
        // an unset config also yield "".
        String result = "";
        if (context != null && !TextUtils.isEmpty(getPhoneNumAES) && ConfigBean.getInstance().getSecurityConfig() != null) {
            Iterator<String> iterator = ConfigBean.getInstance().getSecurityConfig().keySet().iterator();
            while (iterator.hasNext()) {
                String extraId = iterator.next();
                Map<String, String> security = ConfigBean.getInstance().getSecurityConfig().get(extraId);
                // An entry matches when its "package" value contains "com.garrora.xes.plugin" and its
                // "key" value equals the given key exactly. The first match wins.
                if (security.get("package").contains("com.garrora.xes.plugin") && getPhoneNumAES.equals(security.get("key"))) {
                    // realPhone can itself be null when the stored user had no phone.
                    result = realPhone;
                    break;
                }
            }
        }
        return result;
    }

    private static void initApis(Context context, String baseUrl) {
        // The client is built on the first call and rebuilt whenever the base URL changes.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            apiBaseUrl = baseUrl;
            // Connect timeout is 30 seconds and read and write timeouts are 60, and each client
            // built here gets a new ClientInterceptor.
            api = NetBusinessHelper.createRetrofit(baseUrl, NetBusinessHelper.createClient(context, new NetOptions().setConnectTimeout(30).setReadTimeout(60).setWriteTimeout(60)
                    .setTimeUnit(TimeUnit.SECONDS).addInterceptor(new ClientInterceptor()), false))
                    .create(UserCenterApis.class);
        }
    }

    /**
     * Sends the device id and app version of the latest simulated login with every user-centre
     * request (read when the request goes out).
     */
    private static class ClientInterceptor implements okhttp3.Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
            // Headers go on a rebuilt copy of the request, and header() replaces any value already
            // set under the same name.
            okhttp3.Request.Builder request = chain.request().newBuilder();
            // Empty or unset values are left out instead of being sent blank.
            if (!TextUtils.isEmpty(deviceId)) {
                request.header("deviceId", deviceId);
            }
            if (!TextUtils.isEmpty(versionName)) {
                request.header("appVersion", versionName);
            }
            return chain.proceed(request.build());
        }
    }
}
