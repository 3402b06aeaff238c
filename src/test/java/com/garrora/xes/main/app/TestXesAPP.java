package com.garrora.xes.main.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * The tests' Application (Robolectric takes Test + the manifest's Application from the same package): the app's own,
 * run as on a phone ({@link #asOnAPhone}).
 */
public class TestXesAPP extends XesAPP {
    @Override
    public void onCreate() {
        asOnAPhone(this);
        super.onCreate();
    }

    /**
     * As on a phone: a screen started must be in the manifest, else it can't open (Robolectric opens any class by
     * default), and the phone's own apps take the app's intents to them: the permission prompt, the dialler, a
     * browser, the camera and the package installer.
     */
    public static void asOnAPhone(Application app) {
        shadowOf(app).checkActivities(true);
        ShadowPackageManager phone = shadowOf(app.getPackageManager());
        phoneApp(phone, "org.robolectric.permissioncontroller", filter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        IntentFilter dial = filter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        phoneApp(phone, "com.android.dialer", dial);
        IntentFilter web = filter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        phoneApp(phone, "com.android.browser", web);
        IntentFilter camera = filter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addAction(MediaStore.ACTION_VIDEO_CAPTURE);
        phoneApp(phone, "com.android.camera", camera);
        IntentFilter installer = filter(Intent.ACTION_VIEW);
        try {
            installer.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        installer.addDataScheme("content");
        installer.addDataScheme("file");
        phoneApp(phone, "com.android.packageinstaller", installer);
    }

    private static IntentFilter filter(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    private static void phoneApp(ShadowPackageManager phone, String pkg, IntentFilter filter) {
        ComponentName screen = new ComponentName(pkg, pkg + ".Main");
        phone.addActivityIfNotPresent(screen);
        phone.addIntentFilterForActivity(screen, filter);
    }
}
