/*
 * Keeps one static callback that other code can register and later trigger to close a dialog.
 * Registering again replaces the earlier callback, and destroyDialpgUtils does nothing until a
 * callback is set.
 */
package com.elbevio.app.hd.basecommon.utils;

/**
 * des  : ${销毁Dialog的工具类}
 */
public class DestroyDialogNewUtils {

    private static DestroyDialogNewUtilsInterface mDestroyDialogNewUtilsInterface;

    public static void setCallBack(DestroyDialogNewUtilsInterface destroyDialogNewUtilsInterface) {
        mDestroyDialogNewUtilsInterface = destroyDialogNewUtilsInterface;
    }

    public static void destroyDialpgUtils() {
        if (mDestroyDialogNewUtilsInterface != null) {
            mDestroyDialogNewUtilsInterface.destroyDialogNewUtils();
        }
    }

    public static boolean isNull() {
        if (mDestroyDialogNewUtilsInterface == null) {
            return true;
        } else {
            return false;
        }
    }
}
