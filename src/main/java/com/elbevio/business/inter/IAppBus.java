/*
 * Declares app-level calls: a safe-policy agreement check, a classroom config request and the
 * version name.
 */
package com.elbevio.business.inter;

public interface IAppBus {
    boolean isAppSafePolicyAgreed();

    void getClassRoomConfig();

    String getAppVersionName();
}
