package com.elbevio.quadelix.voice.online;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Helpers of the voice evaluation's reports. */
public class Util {
    private Util() {
    }

    /** The app's label as the system shows it; empty when it has none. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }
}
