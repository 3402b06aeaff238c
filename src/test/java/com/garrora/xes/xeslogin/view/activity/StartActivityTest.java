package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.util.ResourceUpdateHelper;
import com.garrora.xes.app.common.ktx.download.util.SoUtil;
import com.garrora.xes.app.common.ktx.view.ChangeServersActivity;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xesapm.service.ApmService;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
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
        LoginServer.forget();
        PreferenceUtil.put("is_app_safe_policy_shown", false);
        PreferenceUtil.put("is_app_safe_policy_agreed", "");
    }

    private Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(StartActivity.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(StartActivity.class, main.setClassName(app, StartActivity.class.getName())).setup().get();
    }

    /**
     * With a route interceptor registered, ARouter runs the chain on its own thread and then posts
     * the start to the main thread: idles the main looper (without moving its clock) until a
     * screen was started, and returns it (null after 10 s).
     */
    /**
     * Routes opened without a context use ARouter's own, the application of its first init (an
     * earlier test's): point it at this test's application.
     */
    public static void routesUseTheTestApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    public static Intent awaitNextStarted() {
        return awaitNextStarted(6000);
    }

    /** The next screen started, waiting at most the given rounds of 10 ms (null if none). */
    public static Intent awaitNextStarted(int rounds) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < rounds; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /**
     * The build is slim: the route interceptor holds a route to a screen of a downloadable module
     * until that module is on the device. Puts every module there (its file at its version, named
     * as registered at start) so such routes go on; forgetSlimModules clears the versions again.
     */
    public static void installSlimModules() {
        ResourceUpdateHelper.resetStatus();
        for (String name : SoUtil.ResSlim.getResNames()) {
            String version = XesApplicationUtil.INSTANCE.getBuildVersionName() + ".1";
            PreferenceUtil.put(name, version);
            File apk = new File(SoUtil.getApkPath(name, version));
            try {
                DynamicResourceManager.mergePluginResources(RuntimeEnvironment.getApplication(), name, apk.getPath());
                apk.getParentFile().mkdirs();
                apk.createNewFile();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void forgetSlimModules() {
        for (String name : SoUtil.ResSlim.getResNames()) {
            PreferenceUtil.clearKey(name);
        }
    }

    /** Runs the main looper (and its delayed messages) until the screen of the class was started. */
    public static Intent awaitStarted(Application app, String className) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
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
    public void firstStartAsksForThePrivacyPolicyAndAgreeingOpensLogin() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/backstage/xes/im/v1/getTourist", "{\"status\":\"0\",\"data\":{}}");
        PreferenceUtil.put("is_app_safe_policy_shown", false);
        PreferenceUtil.put("is_app_safe_policy_agreed", "");
        Activity start = launch();
        Intent gate = awaitStarted(app, SafePolicyActivity.class.getName());
        assertEquals(true, start.isFinishing());

        // agreeing starts the APM, whose service Android binds: here it is bound in process
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ApmService.class),
                Robolectric.buildService(ApmService.class).create().get().onBind(new Intent(app, ApmService.class)));
        SafePolicyActivity policy = Robolectric.buildActivity(SafePolicyActivity.class, gate).setup().get();
        UserTap.tap(policy.findViewById(R.id.btn_sure));
        assertNotNull(awaitStarted(app, LoginActivity.class.getName()));
        assertEquals("yes", PreferenceUtil.getStr("is_app_safe_policy_agreed"));
    }

    /** A change of servers restarts the app with the start action, which opens the launcher. */
    @Test
    public void theRestartAfterAChangeOfServersOpensTheLauncher() {
        Intent restart = Robolectric.buildActivity(ChangeServersActivity.class).get().getStartActivityIntent();
        ResolveInfo found = app.getPackageManager().resolveActivity(restart, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(StartActivity.class.getName(), found.activityInfo.name);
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

    /** A tourist the server does not know is made on the device, in the first local city of the server's list. */
    @Test
    public void aGuestMadeOnTheDeviceTakesTheServersFirstLocalCity() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/backstage/xes/im/v1/getTourist", "{\"status\":\"1\",\"msg\":\"none\"}");
        LoginServer.REPLIES.put("/v1/py/provinceCity/list", "{\"status\":\"0\",\"data\":[{\"id\":\"2\",\"name\":\"East\","
                + "\"cityDtoList\":[{\"id\":\"21\",\"name\":\"Shanghai\",\"local_city\":\"021\"}]}]}");
        PreferenceUtil.put("guest_token", "");
        launch();
        String created = "/backstage/xes/im/v1/createTourist";
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(created));
        String sent = LoginServer.RECEIVED.get(created);
        assertTrue(sent, sent.contains("\"localCity\":\"021\"") && sent.contains("\"cityName\":\"Shanghai\""));
    }
}
