// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.speechrecognizer;

/** Result codes of the SDK and their messages. */
public final class TalResultCode {
    /** A final result. */
    public static final int SUCCESS = 0;
    /** A partial result; more follows. */
    public static final int INCOMPLETE_DATA = 1001;
    /** A reply without result. */
    public static final int NO_RESULT = 1003;
    /** Online: the platform's code for a final result. */
    public static final int ONLINE_SUCCESS = 1000;
    public static final int ERR_AUTH = 2001;
    public static final int ERR_ENGINE_INIT = 2002;
    public static final int ERR_MODEL_FILE = 2003;
    public static final int ERR_PARAMS = 2004;
    public static final int ERR_NETWORK = 2005;
    public static final int ERR_TIMEOUT = 2006;

    private TalResultCode() {
    }

    /** Maps a code of the online platform to the SDK's: its final-result code becomes SUCCESS, others stay. */
    public static int getResultCode(int onlineCode) {
        return onlineCode == ONLINE_SUCCESS ? SUCCESS : onlineCode;
    }

    /** Whether the code carries a result (rather than an error). */
    public static boolean isResultAble(int code) {
        return code == SUCCESS;
    }

    public static String getMsg(int code) {
        switch (code) {
            case SUCCESS:
                return "success";
            case INCOMPLETE_DATA:
                return "incomplete data";
            case NO_RESULT:
                return "no result";
            case ERR_AUTH:
                return "sdk not authorised";
            case ERR_ENGINE_INIT:
                return "engine not initialised";
            case ERR_MODEL_FILE:
                return "model file not found";
            case ERR_PARAMS:
                return "invalid params";
            case ERR_NETWORK:
                return "network error";
            case ERR_TIMEOUT:
                return "result timeout";
            default:
                return "unknown error " + code;
        }
    }
}
