package com.garrora.xes.app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Camera permission through XesPermission: held, granted at the prompt, refused at the prompt. */
@RunWith(RobolectricTestRunner.class)
public class XesPermissionTest {

    private Activity activity;
    private final AtomicInteger granted = new AtomicInteger();
    private final AtomicReference<Boolean> deniedNeverAsk = new AtomicReference<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void request() {
        XesPermission.requestPermission(activity, new PermissionBean(Manifest.permission.CAMERA, "相机"),
                granted::incrementAndGet, deniedNeverAsk::set, false, false);
    }

    private XesPermission.RequestFragment answer(int result) {
        XesPermission.RequestFragment fragment = (XesPermission.RequestFragment)
                activity.getFragmentManager().findFragmentByTag("xes_permission_request");
        assertNotNull("the system prompt was asked for", fragment);
        fragment.onRequestPermissionsResult(XesPermission.SYSTEM_REQUEST_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{result});
        return fragment;
    }

    @Test
    public void heldPermissionIsGrantedWithoutPrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        request();
        assertEquals(1, granted.get());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void promptAskedThenGrantCallsGranted() {
        request();
        // A fragment's request reaches the system as the permission-request activity.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertFalse(XesPermission.isFirstRequest(activity, new String[]{Manifest.permission.CAMERA}));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted.get());
        assertEquals(null, deniedNeverAsk.get());
    }

    @Test
    public void refusalWithoutRationaleIsNeverAskAgain() {
        assertTrue(XesPermission.isFirstRequest(activity, new String[]{Manifest.permission.CAMERA}));
        request();
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(0, granted.get());
        assertEquals(Boolean.TRUE, deniedNeverAsk.get());
    }

    @Test
    public void aPhonePermissionNeverAskedForIsAskedAtTheSystemPrompt() {
        com.garrora.xes.app.resource.permission.PermissionUtil.requestPhonePermission(activity, 1, 2);
        assertNotNull("the system prompt was asked for", shadowOf(activity).getLastRequestedPermission());
    }
}
