/*
 * Holds one static callback, which each setCallBack call replaces; destroyDialpgUtils invokes it
 * if one is set, and isNull reports whether none is registered.
 */
package com.elbevio.quadelix.bcmpt.utils;

public class DestroyDialogNewUtils {

    private static DestroyDialogNewUtilsInterface mDestroyDialogNewUtilsInterface;

    public static void setCallBack(DestroyDialogNewUtilsInterface DestroyDialogNewUtilsInterface) {
        mDestroyDialogNewUtilsInterface = DestroyDialogNewUtilsInterface;
    }

    public static void destroyDialpgUtils() {
        if (null != mDestroyDialogNewUtilsInterface) {
            mDestroyDialogNewUtilsInterface.destroyDialogNewUtils();
        }
    }

    public static boolean isNull() {
        return mDestroyDialogNewUtilsInterface == null;
    }
}
