/*
 * Holds the header names and values used by the network layer. The user agent is computed once
 * when the class loads, and client ids are chosen from the app type and a stored token-login flag.
 * commonHeaders assembles the full header set into a fresh map. REPONSE_SERVER_TIME and
 * VALUE_DEVICE_ID are public mutable statics; CommonHeaderIntercept writes the first.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.ecryption.EncryptUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.SensorsInfo;
import com.elbevio.quadelix.bcmpt.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * @hide
 */
public class HttpCommonHeader {

    public static final String KEY_USER_AGENT = "ui";

    public static final String KEY_IMAGE = "resourceScale";

    public static final String CLIENTTYPE = "clientType";

    /**
     * Phone and pad builds differ only in the leading product token; both go on with version name,
     * platform, the OS version from xesAppOnlyV and screen scale, as in Name/ver (platform;
     * Android v; Scale/s).
     */
    private static String getUserAgent() {
        if (ClConfig.isXesPhone) {
            return "XesApp/" + SystemUtils.getVersionName(BcmptInitor.context)
                    + " (" + SystemUtils.getPlatform(BcmptInitor.context) + "; Android "
                    + XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context, false)
                    + "; Scale/" + SystemUtils.getScreenScale(BcmptInitor.context) + ")";
        } else {
            return "XESIPS/" + SystemUtils.getVersionName(BcmptInitor.context)
                    + " (" + SystemUtils.getPlatform(BcmptInitor.context) + "; Android "
                    + XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context, false)
                    + "; Scale/" + SystemUtils.getScreenScale(BcmptInitor.context) + ")";
        }

    }

    /**
     * Computed from BcmptInitor.context during class initialisation, so it reflects the state at
     * first use of this class and is never recomputed.
     */
    public static final String VALUE_USER_AGENT = getUserAgent();

    public static final String KEY_APP_ID = "appId";

    public static final String VALUE_APP_ID = ClConfig.APP_ID;

    public static final String KEY_AREA = "area";

    public static final String CLIENT_ID = "client_id";

    public static final String STUDENT_ID = "studentId";

    public static final String KEY_TOKEN = "login-token";

    public static final String KEY_DEVICE_ID = "dic";
    
    /**
     * Never assigned in this class; while it is empty, commonHeaders sends a fresh random device
     * id on each call.
     */
    public static String VALUE_DEVICE_ID;

    public static final String KEY_REQUEST_ID = "requestId";

    //神策系统中学生所上课程的城市code
    public static final String CLASS_AREA_CODE = "classAreaCode";

    /**
     * Picks a fixed id per app type. For each type, a stored is_token_login of 0 gives the plain
     * id and any other value gives the alternative, so XESLITE with flag 1 returns sim_122207.
     * Unlisted app types use the last branch.
     */
    public static String getClientId() {

        AppUtils.APP_TYPE appType = AppUtils.getAppType(BcmptInitor.context);

        if(AppUtils.getAppType(BcmptInitor.context)== AppUtils.APP_TYPE.XJY){

            if (PreferenceUtil.getInt("is_token_login") == 0) {
                return "122206";
            } else {
                return "sim_122206";
            }

        }else if (appType == AppUtils.APP_TYPE.XESLITE) {
            if (PreferenceUtil.getInt("is_token_login") == 0) {
                return "122207";
            } else {
                return "sim_122207";
            }
        } else if(appType == AppUtils.APP_TYPE.XESKEXUE){

            if (PreferenceUtil.getInt("is_token_login") == 0) {
                return "122209";
            } else {
                return "sim_122209";
            }
        } else{
            if (PreferenceUtil.getInt("is_token_login") == 0) {
                return "122201";
            } else {
                return "122202";
            }
        }
    }

    /**
     * A stored flag of 0, and a nonzero flag without ClConfig.IS_GOD, both give 122401; only a
     * nonzero flag with IS_GOD set gives 122402.
     */
    public static String getPadClientId() {
        if (PreferenceUtil.getInt("is_token_login") == 0) {
            return "122401";
        } else if (ClConfig.IS_GOD) {
            return "122402";
        } else {
            return "122401";
        }
    }


    /**
     * Last serverTime header value seen by CommonHeaderIntercept; stays 0 until a response carries
     * one.
     */
    public static long REPONSE_SERVER_TIME;


    public static final String UID = "uid";


    /**
     * Builds a new HashMap on each call. clientType is set only for the three listed app types and
     * left out otherwise, and appId here is always the configured constant, not the stored
     * access_id.
     */
    public static Map<String, String> commonHeaders() {
        Map<String, String> headers = new HashMap<>();

        headers.put(KEY_USER_AGENT, VALUE_USER_AGENT);

        AppUtils.APP_TYPE appType = AppUtils.getAppType(BcmptInitor.context);

        if(AppUtils.getAppType(BcmptInitor.context)== AppUtils.APP_TYPE.XJY){
            headers.put(CLIENTTYPE, ClConfig.isXesPhone ? "21" : "22");
        }else if (appType == AppUtils.APP_TYPE.XESLITE) {
            headers.put(CLIENTTYPE, "27");
        } else if(appType == AppUtils.APP_TYPE.XESKEXUE){
            headers.put(CLIENTTYPE, "30");//客学app
        }

        headers.put(KEY_APP_ID, VALUE_APP_ID);

        headers.put(KEY_IMAGE, "3");

        ClUserInfo mUserInfo = ClUserInfo.getInstance();

        if (!TextUtils.isEmpty(mUserInfo.getAreaCode())) {
            headers.put(KEY_AREA, mUserInfo.getAreaCode());
        }


        headers.put(CLIENT_ID, ClConfig.isXesPhone ? getClientId() : getPadClientId());

        headers.put(STUDENT_ID, ClUserInfo.getInstance().getStudentId());

        if (!TextUtils.isEmpty(mUserInfo.getToken())) {
            headers.put(KEY_TOKEN, mUserInfo.getToken());
        }

        if (TextUtils.isEmpty(VALUE_DEVICE_ID)) {
            // With no stored device id, a random UUID is MD5-hashed and lowercased, so the value
            // changes from call to call.
            headers.put(KEY_DEVICE_ID, EncryptUtil.encryptMD5ToString(UUID.randomUUID().toString()).toLowerCase());
        } else {
            headers.put(KEY_DEVICE_ID, VALUE_DEVICE_ID);
        }


        if (!TextUtils.isEmpty(mUserInfo.getUid())) {
            headers.put(UID, mUserInfo.getUid());
        }

        //神策sdk支持的学生城市
        if(!TextUtils.isEmpty(SensorsInfo.getInstance().getSensorsClassCityCode())){
            headers.put(CLASS_AREA_CODE, SensorsInfo.getInstance().getSensorsClassCityCode());
        }

        headers.put(KEY_REQUEST_ID, String.valueOf(System.currentTimeMillis()));

        // Written again without the emptiness check, so the map always contains the uid key,
        // holding whatever getUid returns.
        headers.put(UID, mUserInfo.getUid());

        return headers;
    }


}
