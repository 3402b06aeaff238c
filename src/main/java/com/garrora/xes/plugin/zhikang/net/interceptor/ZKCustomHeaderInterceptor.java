/*
 * Adds user, grade, device, version and privacy-switch headers to every request in non-shell
 * builds. User state is read on each call, so a login or grade change applies to the next request.
 * In test mode the resulting headers are logged, with any Authorization header left out.
 */
package com.garrora.xes.plugin.zhikang.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCommonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ZKCustomHeaderInterceptor implements Interceptor {

    /**
     * Overwritten on every request before it is used.
     */
    private String sex;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null or empty sex becomes "", because OkHttp's addHeader rejects null values.
        if (!TextUtils.isEmpty(UserInfoUtil.getSex())) {
            sex = UserInfoUtil.getSex();
        } else {
            sex = "";
        }
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept and both values are sent. isLogin is "0" for guests and "1" otherwise.
        // Each privacy switch maps a true preference to "1" and false to "0". The timestamp is
        // taken in milliseconds at the moment of interception.
        Request newRequest = request.newBuilder()
                .addHeader("userId", UserInfoUtil.getUserId())
                .addHeader("guestId", UserInfoUtil.getTouristId())
                .addHeader("isLogin", UserInfoUtil.isGuest() ? "0" : "1")
                .addHeader("trueGradeId", UserInfoUtil.getGradeIdABTest()) // Grade id通过abtest处理后的
                .addHeader("gradeId", UserInfoUtil.getGradeId())  // 未通过abtest处理
                .addHeader("versionName", "7.34.1")
                .addHeader("versionCode", String.valueOf(40))
                .addHeader("User-Agent", ZKCommonUtils.getUserAgent())
                .addHeader("deviceId", ZKCommonUtils.generaDeviceId())
                .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                .addHeader("cityCode", UserInfoUtil.getCityCode())
                .addHeader("appType", "android")
                .addHeader("sex", sex)
                .addHeader("locationSwitch", PreferenceUtil.getBoolTrue("privacy_recommend_location") ? "1" : "0")
                .addHeader("userRecordSwitch", PreferenceUtil.getBoolTrue("privacy_recommend_record") ? "1" : "0")
                .build();
        // Authorization is removed only from a copy of the headers built for the log line. The
        // request sent below still carries it.
        if (ZKConfig.test()) {
            // 日志中不输出token
            Log.d("HttpLogInterceptor", newRequest.headers().newBuilder()
                    .removeAll("Authorization").build().toString());
        }
        return chain.proceed(newRequest);
    }
}
