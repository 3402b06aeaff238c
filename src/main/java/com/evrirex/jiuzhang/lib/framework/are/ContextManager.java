package com.evrirex.jiuzhang.lib.framework.are;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application the SDK was started with, for code that has no context of its own.
 */
public final class ContextManager {

    private static Application sApplication;

    private ContextManager() {
    }

    public static void initContext(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * Null until initContext has run.
     */
    public static Context getContext() {
        return sApplication;
    }
}
