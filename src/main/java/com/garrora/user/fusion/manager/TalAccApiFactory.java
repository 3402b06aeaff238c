/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): entry to the account calls and the
 * session. Called members only.
 */
package com.garrora.user.fusion.manager;

public class TalAccApiFactory {

    private static final ITalAccRequestApi REQUEST_API = new TalAccRequestApi();
    private static final TalAccSession SESSION = new TalAccSession();
    private static final TalAccQuickLoginApi QUICK_LOGIN_API = new TalAccQuickLoginApi();
    private static final TalAccCleverLoginApi CLEVER_LOGIN_API = new TalAccCleverLoginApi();

    public static ITalAccRequestApi getTalAccRequestApi() {
        return REQUEST_API;
    }

    public static TalAccSession getTalAccSession() {
        return SESSION;
    }

    public static TalAccQuickLoginApi getTalAccQuickLoginApi() {
        return QUICK_LOGIN_API;
    }

    public static TalAccCleverLoginApi getTalAccCleverLoginApi() {
        return CLEVER_LOGIN_API;
    }
}
