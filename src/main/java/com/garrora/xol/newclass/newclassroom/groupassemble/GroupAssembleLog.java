/*
 * Writes info-level log lines through LogUtil under the fixed GroupAssembleLog tag.
 */
package com.garrora.xol.newclass.newclassroom.groupassemble;

import com.garrora.xol.base.business.utility.LogUtil;

public class GroupAssembleLog {

    public static final String TAG = "GroupAssembleLog";

    public static void I(String s) {
        LogUtil.i(TAG, s);
    }
}
