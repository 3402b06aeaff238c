/*
 * OkHttp interceptor that stamps each outgoing request with app, user and device headers taken
 * from preferences, the user singleton and device helpers, then sends it down the chain. It also
 * stores the reply's serverTime header in HttpCommonHeader.REPONSE_SERVER_TIME. Its header set
 * overlaps HttpCommonHeader.commonHeaders, but it takes the app id from preferences and the device
 * id from device helpers on every call.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.SensorsInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @hide
 */
public class CommonHeaderIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();

        builder.header(HttpCommonHeader.KEY_USER_AGENT, HttpCommonHeader.VALUE_USER_AGENT);

        String APP_ID = PreferenceUtil.getStr("access_id");
        // addHeader appends rather than replaces, so an appId already on the request stays and a
        // second value is added; an empty stored access_id falls back to the configured app id.
        builder.addHeader(HttpCommonHeader.KEY_APP_ID, TextUtils.isEmpty(APP_ID) ? HttpCommonHeader.VALUE_APP_ID : APP_ID);

        builder.header(HttpCommonHeader.KEY_IMAGE, "3");

        ClUserInfo mUserInfo = ClUserInfo.getInstance();
        if (!TextUtils.isEmpty(mUserInfo.getAreaCode())) {
            builder.header(HttpCommonHeader.KEY_AREA, mUserInfo.getAreaCode());
        }

        builder.header(HttpCommonHeader.CLIENT_ID, ClConfig.isXesPhone ? HttpCommonHeader.getClientId() : HttpCommonHeader.getPadClientId());

        builder.header(HttpCommonHeader.STUDENT_ID, ClUserInfo.getInstance().getStudentId());

        final String token = mUserInfo.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header(HttpCommonHeader.KEY_TOKEN, token);
        }

        // The id from XesSafeSystemUtils is preferred, and the generated device UUID is used only
        // when that id is empty.
        String androidId = XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context);
        if (!TextUtils.isEmpty(androidId)) {
            builder.header(HttpCommonHeader.KEY_DEVICE_ID, androidId);
        } else {
            String DEVICE_ID = SystemUtil.getDeviceUUID(BcmptInitor.context);
            builder.header(HttpCommonHeader.KEY_DEVICE_ID, DEVICE_ID);
        }

        if (!TextUtils.isEmpty(mUserInfo.getUid())) {
            builder.header(HttpCommonHeader.UID, mUserInfo.getUid());
        }

        //神策sdk支持的学生城市
        if(!TextUtils.isEmpty(SensorsInfo.getInstance().getSensorsClassCityCode())){
            builder.header(HttpCommonHeader.CLASS_AREA_CODE, SensorsInfo.getInstance().getSensorsClassCityCode());
        }

        // Milliseconds since the epoch, so two requests built in the same millisecond carry the
        // same id.
        builder.header(HttpCommonHeader.KEY_REQUEST_ID, String.valueOf(System.currentTimeMillis()));

        Response originalResponse = chain.proceed(builder.build());

        String responseServerTime = originalResponse.header("serverTime");
        if (!TextUtils.isEmpty(responseServerTime)) {
            // A non-numeric serverTime throws NumberFormatException out of intercept; the shared
            // static is overwritten by each response that carries the header.
            HttpCommonHeader.REPONSE_SERVER_TIME = Long.parseLong(responseServerTime);
        }

        return originalResponse;
    }

}
