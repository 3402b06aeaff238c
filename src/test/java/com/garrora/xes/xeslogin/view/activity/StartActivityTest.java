package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.garrora.xes.app.common.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The launcher as the manifest names it, started under the Application XesAPP: on a first start
 * it asks for the privacy policy; once the policy was agreed and no one is signed in, it opens the
 * login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The preferences outlive a test: the next Application start must not find the policy agreed. */
    @After
    public void forgetThePolicy() {
        PreferenceUtil.put("is_app_safe_policy_shown", false);
        PreferenceUtil.put("is_app_safe_policy_agreed", "");
    }

    private Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(StartActivity.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(StartActivity.class, main.setClassName(app, StartActivity.class.getName())).setup().get();
    }

    /** Runs the main looper (and its delayed messages) until the screen of the class was started. */
    public static Intent awaitStarted(Application app, String className) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                String started = next.getComponent() != null ? next.getComponent().getClassName() : null;
                if (started == null) {
                    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(next, 0);
                    started = found.isEmpty() ? null : found.get(0).activityInfo.name;
                }
                if (className.equals(started)) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        fail("not started: " + className);
        return null;
    }

    @Test
    public void firstStartAsksForThePrivacyPolicy() throws Exception {
        PreferenceUtil.put("is_app_safe_policy_shown", false);
        PreferenceUtil.put("is_app_safe_policy_agreed", "");
        Activity start = launch();
        assertNotNull(awaitStarted(app, SafePolicyActivity.class.getName()));
        assertEquals(true, start.isFinishing());
    }

    @Test
    public void agreedPolicyWithoutSignInOpensLogin() throws Exception {
        PreferenceUtil.put("is_app_safe_policy_shown", true);
        PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
        PreferenceUtil.put("guest_token", "");
        Activity start = launch();
        assertNotNull(awaitStarted(app, LoginActivity.class.getName()));
        assertEquals(true, start.isFinishing());
    }
}
