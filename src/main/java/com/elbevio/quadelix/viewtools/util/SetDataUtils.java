/*
 * Holds one static SetDataface listener and forwards file paths to it; calls before registration
 * do nothing.
 */
package com.elbevio.quadelix.viewtools.util;

public class SetDataUtils {
    private static SetDataface mSetDataface;
    public static void setCallBack(SetDataface back) {
        mSetDataface = back;
    }
    public static void changeDownUtils(String filePath){
        if (mSetDataface != null) {
            mSetDataface.setData(filePath);
        }
    }
}
