/*
 * Lazily created singleton holding the Application, so static helpers such as TelUtil can reach a
 * context. setApplication must run before any getApplicationInstance call.
 */
package com.garrora.xes.app.common.ktx.utils;

import android.app.Application;

public class XesCommonUtil {
    private static XesCommonUtil single = null;

    private XesCommonUtil() {
    }

    private Application application;

    public static XesCommonUtil getInstance() {
        if (single == null) {
            single = new XesCommonUtil();
        }
        return single;
    }

    public Application getApplicationInstance() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
