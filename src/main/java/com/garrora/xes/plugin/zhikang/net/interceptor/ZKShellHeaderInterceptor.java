/*
 * Adds the same header set as ZKCustomHeaderInterceptor for shell builds, which NetRequest picks
 * when ZKConfig.isShell() is true. The user id, guest id, login flag and city code are fixed
 * values here. Grade ids, device id, user agent, timestamp, sex and privacy switches are still
 * read on each request. Unlike the non-shell interceptor, it writes no header log.
 */
package com.garrora.xes.plugin.zhikang.net.interceptor;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCommonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ZKShellHeaderInterceptor implements Interceptor {

    private String sex;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null or empty sex becomes "", so addHeader never receives a null value.
        if (!TextUtils.isEmpty(UserInfoUtil.getSex())) {
            sex = UserInfoUtil.getSex();
        } else {
            sex = "";
        }

        // 写死userId 和guestId，只限壳工程测试用
        return chain.proceed(request.newBuilder()
                .addHeader("userId", "1000123909")
                .addHeader("guestId", "ffffffff-dabf-2aec-ffff-ffffef05ac4a")
                .addHeader("isLogin", "1")
                .addHeader("trueGradeId", UserInfoUtil.getGradeIdABTest()) // Grade id通过abtest处理后的
                .addHeader("gradeId", UserInfoUtil.getGradeId())  // 未通过abtest处理
                .addHeader("versionName", "7.34.1")
                .addHeader("versionCode", String.valueOf(40))
                .addHeader("User-Agent", ZKCommonUtils.getUserAgent())
                .addHeader("deviceId", ZKCommonUtils.generaDeviceId())
                .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                .addHeader("cityCode", "010") // 壳工程写死
                .addHeader("appType", "android")
                .addHeader("sex", sex)
                .addHeader("locationSwitch", PreferenceUtil.getBoolTrue("privacy_recommend_location") ? "1" : "0")
                .addHeader("userRecordSwitch", PreferenceUtil.getBoolTrue("privacy_recommend_record") ? "1" : "0")
                .build());
    }
}
