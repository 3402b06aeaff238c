/*
 * Wraps the SDK session for login state. Every method fetches TalAccApiFactory.getTalAccSession()
 * at call time and returns its result unchanged.
 */
package com.garrora.xes.app.talaccsdk.api;

import com.garrora.user.fusion.manager.TalAccApiFactory;

public class TalAccSessionApi {
    public boolean setModifiedToken(String token) {
        return TalAccApiFactory.getTalAccSession().setModifiedToken(token);
    }

    public boolean logout(int setScene) {
      return   TalAccApiFactory.getTalAccSession().logout(setScene);
    }
    /**
     * This overload also passes xesLogin through to the session's two-argument logout.
     */
    public boolean logout(int setScene, String xesLogin) {
        return   TalAccApiFactory.getTalAccSession().logout(setScene, xesLogin);
    }

    public String getToken(){
      return TalAccApiFactory.getTalAccSession().getToken();
    }

    public String getTalId(){
        return TalAccApiFactory.getTalAccSession().getTalId();
    }

    public int getLoginStatus() {
       return TalAccApiFactory.getTalAccSession().getLoginStatus();
    }
}
