package com.garrora.xes.app.dynamic.skin.model;

import android.content.res.Resources;

/**
 * One loaded skin APK: the Resources built over its file and the package name its resources are
 * looked up under.
 */
public class ApkModel {
    public final Resources apkResources;
    public final String apkPackageName;

    public ApkModel(Resources apkResources, String apkPackageName) {
        this.apkResources = apkResources;
        this.apkPackageName = apkPackageName;
    }
}
