/*
 * Reads and writes the auth token. A logged-in user's token comes from the session API; otherwise
 * the guest token kept in preferences under "guest_token" is used. setToken sends guest tokens to
 * preferences and user tokens to the session API's setModifiedToken. Once TalApm is initialized,
 * both directions also report a real-time log with the login status or a reason for the outcome.
 */
package com.garrora.xes.app.talaccsdk.utils;

import android.text.TextUtils;

import com.garrora.user.fusion.manager.TalAccSdk;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;
import java.util.Map;

public class TokenUtil {

    public static String getToken() {
        String token;
        // Only status 1 yields the session token; 0 and any other value fall back to the stored
        // guest token, so a logged-out caller still gets the last saved guest token.
        int loginStatus = TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus();
        // 1: logged in user, 0: logged out, otherwise guest
        if (loginStatus == 1) {
            token = TalUserCenterManger.getInstance().getTalAccSessionApi().getToken();
        } else {
            token = PreferenceUtil.getStr("guest_token");
        }
        // Logging is skipped until TalApm is initialized; the label maps 1, 0 and any other status
        // to three different Chinese status texts.
        if (TalApm.isInitialized()) {
            Map<String, Object> params = new HashMap<>();
            params.put("source", "TokenUtil");
            params.put("type", "getToken");
            params.put("loginStatus", loginStatus == 1 ? "用户正常登录"
                    : (loginStatus == 0 ? "未登录" : "游客登录"));
            TalApm.reportRealTimeLog(params);
        }
        return token;
    }

    /**
     * Returns true for every guest token without checking it; for a user token, returns whatever
     * setModifiedToken reports.
     */
    public static boolean setToken(boolean isGuestToken, String token) {
        if (isGuestToken) {
            PreferenceUtil.put("guest_token", token);
            return true;
        } else {
            StringBuilder description = new StringBuilder();
            // Checked before setModifiedToken, so this note records the status from before the new
            // token is applied.
            if (!TextUtils.isEmpty(token) && TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus() == 1) {
                description.append("TAL-UDC:当前登录状态为已登录;重复登录,需要先退登；代码回退");
            }

            boolean result = TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken(token);
            if (TalApm.isInitialized()) {
                Map<String, Object> params = new HashMap<>();
                params.put("source", "TokenUtil");
                params.put("type", "setToken");
                // On failure, only the first matching reason is added: SDK not initialized, then
                // empty token, then already logged in. If none match, only the earlier note, if
                // any, is sent.
                if (!result) {
                    if (!TalAccSdk.getInstance().isInited()) {
                        description.append("TAL-UDC:sdk未初始化完成");
                    } else if (TextUtils.isEmpty(token)) {
                        description.append("token参数为空");
                    } else if (TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus() == 1){
                        description.append("TAL-UDC:当前登录状态为已登录");
                    }
                } else {
                    description.append("TAL-UDC:登录成功");
                }
                // "message" combines the boolean result with the collected notes, while "result"
                // carries only the notes.
                params.put("message", "setToken 登录结果：" + result + " 日志：" + description.toString());
                params.put("result", description.toString());
                TalApm.reportRealTimeLog(params);
            }
            return result;
        }
    }

    /**
     * Reads the stored guest token directly, whatever the login status.
     */
    public static String getGuestToken() {
        return PreferenceUtil.getStr("guest_token");
    }
}
