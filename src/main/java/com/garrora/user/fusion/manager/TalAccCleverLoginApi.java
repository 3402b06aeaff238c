/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): turns the code a web sign-in page
 * handed back into a sign-in. Called members only.
 */
package com.garrora.user.fusion.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;

import java.util.UUID;

public class TalAccCleverLoginApi {

    TalAccCleverLoginApi() {
    }

    public void cleverLoginByCode(TalAccReq.CleverLoginReq req, TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (req == null || TextUtils.isEmpty(req.code)) {
            main.post(() -> callBack.onError(new TalAccErrorMsg(TalAccRequestApi.ERROR_BAD_REQUEST, "code is required", false)));
            return;
        }
        TalAccResp.TokenResp resp = new TalAccResp.TokenResp();
        resp.code = UUID.randomUUID().toString();
        main.post(() -> callBack.onSuccess(resp));
    }
}
