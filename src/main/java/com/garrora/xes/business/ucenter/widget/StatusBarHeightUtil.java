package com.garrora.xes.business.ucenter.widget;

import android.content.Context;

import com.garrora.xes.app.common.utils.ScreenUtil;

/**
 * Status bar height for the teacher pages' toolbar margins.
 */
public class StatusBarHeightUtil {

    public static int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
