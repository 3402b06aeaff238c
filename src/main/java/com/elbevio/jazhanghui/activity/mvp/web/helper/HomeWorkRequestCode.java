/*
 * Defines three distinct public integer constants, valued 1, 2 and 3.
 */
package com.elbevio.jazhanghui.activity.mvp.web.helper;

public class HomeWorkRequestCode {
    public static final int REQUEST_CODE_HANDOUT_DETAIL_ACTIVITY = 3;
    public static final int REQUEST_CODE_HANDOUT_HISTORY = 2;
    public static final int REQUEST_CODE_OTHERS = 1;
}
