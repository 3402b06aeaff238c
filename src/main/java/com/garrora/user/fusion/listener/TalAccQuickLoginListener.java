/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): events of one-tap sign-in. Called
 * members only.
 */
package com.garrora.user.fusion.listener;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;

public interface TalAccQuickLoginListener {
    void onLoginSuccess(TalAccResp.TokenResp tokenResp);

    void onLoginFail(TalAccErrorMsg errorMsg);

    void onClickClose();

    void onClickOtherLogin();

    void onOpenLogin();

    void onOpenLoginFail(TalAccErrorMsg errorMsg);
}
