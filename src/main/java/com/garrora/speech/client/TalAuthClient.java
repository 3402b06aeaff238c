// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.client;

import android.os.Handler;
import android.os.Looper;

import com.garrora.speech.Interface.TalAuthCallback;
import com.garrora.speech.entity.TalSdkParams;
import com.garrora.speech.speechrecognizer.TalConstants;
import com.garrora.speech.speechrecognizer.TalResultCode;

/**
 * The SDK's licence check (platform authorisation, TalEnvConfig.AUTH_URL). The licence platform is outside the tree,
 * so this check has no server that grants it: it always refuses, and the engines it guards never start.
 */
public class TalAuthClient {
    private static final TalAuthClient INSTANCE = new TalAuthClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean authorised;

    public static TalAuthClient getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        TalConstants.setDebug(debug);
    }

    public boolean isAuthorised() {
        return authorised;
    }

    /** Asks for the licence with the given credentials; the answer comes on the main thread. */
    public void startAuthPaas(TalSdkParams params, final TalAuthCallback callback) {
        authorised = false;
        if (params == null) {
            post(callback, TalResultCode.ERR_PARAMS, TalResultCode.getMsg(TalResultCode.ERR_PARAMS));
            return;
        }
        TalConstants.setAuthParams(params);
        post(callback, TalResultCode.ERR_AUTH, TalResultCode.getMsg(TalResultCode.ERR_AUTH));
    }

    private void post(final TalAuthCallback callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(code, msg);
            }
        });
    }
}
