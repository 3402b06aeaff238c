/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the answer of an account call.
 * Called members only.
 */
package com.garrora.user.fusion.http;

import android.util.Log;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TallAccCanceMsg;

public abstract class TalAccApiCallBack<T> {

    public abstract void onSuccess(T resp);

    /** Logs the error; callers handle it after calling super. */
    public void onError(TalAccErrorMsg errorMsg) {
        Log.w("TalAcc", "error " + (errorMsg == null ? "" : errorMsg.getCode() + " " + errorMsg.getMsg()));
    }

    public void onCancel(TallAccCanceMsg cancelMsg) {
        Log.i("TalAcc", "cancelled " + (cancelMsg == null ? "" : cancelMsg.getMsg()));
    }
}
