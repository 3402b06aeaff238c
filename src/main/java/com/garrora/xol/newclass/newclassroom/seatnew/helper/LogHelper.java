/*
 * Thin wrappers that forward seat log lines to SeatLog at info, warning and error level. The
 * one-argument forms use the tag "Seat" with the current user's id. The two-argument forms use the
 * given method name as the tag, again with the current user's id. The three-argument forms pass
 * the given id through.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.helper;

import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;

public class LogHelper {
    private static final String TAG = "Seat";

    public static void i(String msg) {
        // UserHelper.getMyId gives an empty string when there is no user info.
        SeatLog.info(TAG, UserHelper.getMyId(), msg);
    }

    public static void i(String method, String msg) {
        SeatLog.info(method, UserHelper.getMyId(), msg);
    }

    @SuppressWarnings("WeakerAccess")
    public static void i(String method, String id, String msg) {
        SeatLog.info(method, id, msg);
    }

    public static void w(String msg) {
        SeatLog.warning(TAG, UserHelper.getMyId(), msg);
    }

    public static void w(String method, String msg) {
        SeatLog.warning(method, UserHelper.getMyId(), msg);
    }

    @SuppressWarnings("WeakerAccess")
    public static void w(String method, String id, String msg) {
        SeatLog.warning(method, id, msg);
    }

    public static void e(String msg) {
        SeatLog.error(TAG, UserHelper.getMyId(), msg);
    }

    public static void e(String method, String msg) {
        SeatLog.error(method, UserHelper.getMyId(), msg);
    }

    @SuppressWarnings("WeakerAccess")
    public static void e(String method, String id, String msg) {
        SeatLog.error(method, id, msg);
    }

}
