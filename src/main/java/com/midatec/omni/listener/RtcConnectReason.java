/*
 * Maps integer connection-state codes to short English reason text for logs or display, with a
 * fixed fallback for unknown codes.
 */
package com.midatec.omni.listener;

public class RtcConnectReason {

    /**
     * Case order does not matter; codes 10, 11, negatives and any other unlisted value fall to the
     * default, which returns Chinese text meaning an unknown reason, so the result is never null
     * or empty.
     */
    public static String getReason(int code){
        String reason = "";
        switch (code) {
            case 0: {
                reason = "connecting";
                break;
            }
            case 1: {
                reason = "join success";
                break;
            }
            case 3: {
                reason = "banned by server";
                break;
            }
            case 2: {
                reason = "interrupted";
                break;
            }
            case 4: {
                reason = "join failed";
                break;
            }
            case 5: {
                reason = "leave channel";
                break;
            }
            case 6: {
                reason = "invalid app id";
                break;
            }
            case 7: {
                reason = "invalid channel name";
                break;
            }
            case 8: {
                reason = "invalid token";
                break;
            }
            case 9: {
                reason = "token expired";
                break;
            }
            case 12: {
                reason = "token updated";
                break;
            }
            default: {
                reason = "未知原因";
                break;
            }
        }
        return reason;
    }
}
