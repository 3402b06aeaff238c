package com.cytato.livesdk.wrapper.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.garrora.mediasdk.APP;
import com.garrora.mediasdk.JniMsgManager;
import com.garrora.xol.base.business.global.AppGlobal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The media SDK's start as the players reach it: RtcWrapper starts TalMediaSdk, which starts the
 * SDK through TALMediaFactory (APP and its device listeners on the "talsdk" thread; the native
 * engine is not in the tree). The engine asks APP for the network type (message 6), which APP keeps
 * from the connectivity broadcasts; destroying the wrapper releases the factory and its listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcWrapperMediaSdkTest {

    private final List<String> events = new ArrayList<>();
    private final IRTCCallBack callBack = new IRTCCallBack() {
        @Override
        public void initSuccess() {
            events.add("init");
        }

        @Override
        public void uninitSuccess() {
            events.add("uninit");
        }
    };

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void network(int type) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object networkTypeAskedByEngine() {
        JniMsgManager.JniMsg answer = JniMsgManager.instence().onJniMsg(new JniMsgManager.JniMsg(6, 0, null));
        assertNotNull(answer);
        return answer.obj;
    }

    @Test
    public void mediaSdkStartKeepsTheNetworkTypeForTheEngineUntilDestroyed() throws Exception {
        RtcWrapper.getInstance().init("rtc-app", callBack);
        waitFor(() -> events.contains("init"));
        assertTrue(events.toString(), events.contains("init"));
        assertEquals(RuntimeEnvironment.getApplication(), APP.getContext());

        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(2, networkTypeAskedByEngine());
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals(3, networkTypeAskedByEngine());
        network(-1);
        assertEquals(0, networkTypeAskedByEngine());

        RtcWrapper.getInstance().destroyRtcEngine(callBack);
        waitFor(() -> events.contains("uninit"));
        assertTrue(events.toString(), events.contains("uninit"));
        // Released: the SDK no longer follows the network.
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(0, networkTypeAskedByEngine());
    }
}
