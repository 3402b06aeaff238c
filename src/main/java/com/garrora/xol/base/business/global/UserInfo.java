/*
 * Holds the logged-in user's profile and game counters, plus a token that getToken refreshes from
 * ClUserInfo on every read. updateToken keeps the last token when the cloud token is empty or the
 * lookup fails, and logs either case through AliyunLogManager.
 */
package com.garrora.xol.base.business.global;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

public class UserInfo {
    public String userName = "";
    public int stuId;
    private String token = "";
    public String avatar = "";
    public String male = "";
    public int winNum = 0;
    public String tireOutTitle = "";
    public String tireOutTitlePinYin = "";
    public String playbackTireOutTitlePinYin = "";
    public int totalWinStepSize = 0;//累计决胜步数

    /**
     * A token set through setToken is replaced whenever ClUserInfo supplies a non-empty one.
     */
    public String getToken() {
        updateToken();
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Catches NoClassDefFoundError as well as exceptions, so a missing ClUserInfo class at run
     * time only logs and leaves the stored token unchanged.
     */
    private void updateToken() {
        try {
            ClUserInfo clUserInfo = ClUserInfo.getInstance();
            if (clUserInfo != null) {
                String cloudToken = clUserInfo.getToken();
                if (!TextUtils.isEmpty(cloudToken)) {
                    token = cloudToken;
                } else {
                    AliyunLogManager.logger().addMainModule("UserInfo").addSubModule("updateToken").addObjContent("empty").log();
                }
            }
        } catch (Exception | NoClassDefFoundError e) {
            AliyunLogManager.logger().addMainModule("UserInfo").addSubModule("updateToken:Err").addObjContent(e.getMessage()).log();
        }
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "userName='" + userName + '\'' +
                ", stuId=" + stuId +
                ", token='" + token + '\'' +
                ", avatar='" + avatar + '\'' +
                ", male='" + male + '\'' +
                ", winNum=" + winNum +
                "', tireOutTitle=" + tireOutTitle +
                "', tireOutTitlePinYin=" + tireOutTitlePinYin +
                "', totalWinStepSize=" + totalWinStepSize +
                '}';
    }
}
