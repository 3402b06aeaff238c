/*
 * Stores the running application as a static Context in onCreate, so code without its own Context
 * can reach one. The field is null until onCreate runs, and setApplicationContext can replace it.
 */
package com.garrora.app.seaside;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

public class SeaApplication extends MultiDexApplication {

    public static Context applicationContext;

    public static void setApplicationContext(Context applicationContext) {
        SeaApplication.applicationContext = applicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
    }
}
