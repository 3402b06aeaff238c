/*
 * Holds one static SetDownface listener, replaced on each setCallBack, and forwards index and
 * total to it when one is set.
 */
package com.elbevio.quadelix.viewtools.util;

public class SetDownUtils {
    private static SetDownface mSetDownface;
    public static void setCallBack(SetDownface back) {
        mSetDownface = back;
    }
    public static void changeDownUtils(int index,int total){
        if (mSetDownface != null) {
            mSetDownface.setDown(index,total);
        }
    }
}
