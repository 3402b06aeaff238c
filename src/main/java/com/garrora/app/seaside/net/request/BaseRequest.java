package com.garrora.app.seaside.net.request;

import com.garrora.app.seaside.constant.AccountConstant;
import com.google.gson.annotations.SerializedName;

/**
 * The parameters every request carries: the user's token and the app's id. app_sign is added
 * when the request is sent, over all other parameters.
 */
public class BaseRequest {

    public static final String APP_ID = "YOUR_APP_ID";

    private String token = AccountConstant.getToken();

    @SerializedName("app_id")
    private String appId = APP_ID;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
