package com.garrora.xes.business.purchase;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.api.PurchaseApis;
import com.garrora.xes.business.purchase.net.PurchaseNetManager;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The purchase server of the tests: replies by path from this machine; the app's server setting points here. */
public final class PurchaseServer {
    private static MockWebServer server;
    public static final Map<String, String> REPLIES = new ConcurrentHashMap<>();
    /** Bodies of the requests received, by path. */
    public static final Map<String, String> RECEIVED = new ConcurrentHashMap<>();

    private PurchaseServer() {
    }

    /** Starts the server once (the net managers keep the first host they see), with no replies, and stores it as the app's server. */
    public static synchronized void use() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    RECEIVED.put(request.getRequestUrl().encodedPath(), request.getBody().readUtf8());
                    String body = REPLIES.get(request.getRequestUrl().encodedPath());
                    return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                }
            });
            server.start();
        }
        LoginServer.awaitStartTasks();
        // a test starts with no replies: an earlier test's (not all clear theirs) would answer
        // the requests of that test's screens, still open and subscribed to the app's events
        REPLIES.clear();
        RECEIVED.clear();
        String url = server.url("/").toString();
        PreferenceUtil.put("current_servers", "{\"name\":\"local\",\"url\":\"" + url.substring(0, url.length() - 1) + "\"}");
        // A user-centre test on the login server may have built the centre's manager for its host.
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        // and a test on the login server that opened a purchase page (the cart's confirm page) the purchase one
        PurchaseNetManager purchase = PurchaseNetManager.Companion.getInstance();
        purchase.setApi(NetManagerHosts.rebuild(purchase).create(PurchaseApis.class));
    }

    /** Runs the main looper until the condition holds (replies come back on Rx threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        LoginServer.await(done);
    }

    public static void await(BooleanSupplier done, int rounds) throws InterruptedException {
        LoginServer.await(done, rounds);
    }
}
