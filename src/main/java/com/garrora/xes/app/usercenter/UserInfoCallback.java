package com.garrora.xes.app.usercenter;

/**
 * Result of a simulated (guest or account) login: the user it stored, or why it failed.
 */
public interface UserInfoCallback {
    void success(UserInfo userInfo);

    void failure(Exception e);
}
