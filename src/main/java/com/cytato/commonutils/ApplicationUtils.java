package com.cytato.commonutils;

import android.app.Application;

/** The Application the live SDK was started with, for code that has no Context at hand. */
public class ApplicationUtils {
    private static Application sApplication;

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
