/*
 * Keeps one shared instance, created by the holder class on the first getInstance call;
 * sensorsDialogShow takes a TypeHotline value that names a click on yes or no, or the dialog being
 * shown.
 */
package com.elbevio.quadelix.viewtools.util;

public class BuriedPointPhoneHotline {
    private String actionStr;
    private String classifyStr;
    private String title_nameStr;

    private BuriedPointPhoneHotline() {
    }

    public static BuriedPointPhoneHotline getInstance() {
        return BuriedPointPhoneHotlineHolder.instance;
    }

    /**
     * The JVM initializes this nested class only once, on its first access from getInstance, so
     * the instance is created lazily without locking.
     */
    private static class BuriedPointPhoneHotlineHolder {
        private static BuriedPointPhoneHotline instance = new BuriedPointPhoneHotline();
    }
    public void sensorsDialogShow(TypeHotline typeHotline) {
   }

    public enum TypeHotline {
        CLICK_YES,
        CLICK_NO,
        SHOW_DIALOG
    }

}
