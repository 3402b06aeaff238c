/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): outcome of the web sign-in dialog.
 * Called members only.
 */
package com.garrora.user.fusion.clever;

import com.garrora.user.fusion.entity.TalAccErrorMsg;

public interface TalAccCleverListener<T> {
    void onSuccess(T resp);

    void onError(TalAccErrorMsg errorMsg);

    void onClickClose();
}
