package com.garrora.xol.newclass.newclassroom.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.garrora.xol.base.business.http.Constant;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Watches the class screen's network: every few seconds it reads the network type and, when ping
 * is on, times a connection to the class API host (Constant.APP_DOMAIN), and tells the registered
 * NetCallback. The callback is called on a worker thread.
 */
public class NetworkHelper {

    private static final long CHECK_INTERVAL_MS = 5000;
    private static final int PING_TIMEOUT_MS = 3000;

    private static volatile NetworkHelper sInstance;

    private Context context;
    private boolean ping;
    private volatile NetCallback callback;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> task;

    public static NetworkHelper get() {
        if (sInstance == null) {
            synchronized (NetworkHelper.class) {
                if (sInstance == null) {
                    sInstance = new NetworkHelper();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context, boolean ping) {
        this.context = context.getApplicationContext();
        this.ping = ping;
    }

    public synchronized void register(NetCallback callback) {
        this.callback = callback;
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        if (task == null) {
            task = executor.scheduleWithFixedDelay(this::check, 0, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void unregister() {
        callback = null;
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }

    public synchronized void release() {
        unregister();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        context = null;
    }

    private void check() {
        NetCallback cb = callback;
        if (cb == null) {
            return;
        }
        int type = currentType();
        int delay = 0;
        if (ping) {
            delay = NetType.isNone(type) ? -1 : ping(Constant.APP_DOMAIN);
        }
        cb.onChange(type, delay);
    }

    int currentType() {
        Context ctx = context;
        if (ctx == null) {
            return NetType.NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetType.NONE;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            return NetType.NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.CELLULAR;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetType.ETHERNET;
        }
        return NetType.NONE;
    }

    /**
     * Milliseconds to open a connection to the url's host, or -1 when it cannot be reached.
     */
    static int ping(String url) {
        try {
            URI uri = URI.create(url);
            int port = uri.getPort() != -1 ? uri.getPort() : ("http".equals(uri.getScheme()) ? 80 : 443);
            long start = SystemClock.elapsedRealtime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), PING_TIMEOUT_MS);
            }
            return (int) (SystemClock.elapsedRealtime() - start);
        } catch (Exception e) {
            return -1;
        }
    }
}
