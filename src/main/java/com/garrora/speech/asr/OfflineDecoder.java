// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.asr;

import com.garrora.speech.speechrecognizer.TalResultCode;

/**
 * The offline decoder. Its engine is the SDK's native library with its model files, which the tree does not hold, so no
 * decoder is ever created: {@link #create} answers {@link TalResultCode#ERR_ENGINE_INIT}, and a decode of an unloaded
 * decoder answers that code as its JSON reply.
 */
public class OfflineDecoder {
    private boolean loaded;

    /** Loads the model at modelPath; returns 0 on success or an error code. */
    public int create(String modelPath) {
        loaded = false;
        return TalResultCode.ERR_ENGINE_INIT;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String decode(byte[] data, int len, boolean end) {
        return "{\"code\":" + TalResultCode.ERR_ENGINE_INIT + ",\"msg\":\""
                + TalResultCode.getMsg(TalResultCode.ERR_ENGINE_INIT) + "\"}";
    }

    public void release() {
        loaded = false;
    }
}
