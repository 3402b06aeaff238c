package com.garrora.xes.app.im.api.model.user;

import java.util.List;

/**
 * Hears that the user info of some accounts changed.
 */
public interface UserInfoObserver {

    /**
     * @param accounts the accounts whose info changed
     */
    void onUserInfoChanged(List<String> accounts);
}
