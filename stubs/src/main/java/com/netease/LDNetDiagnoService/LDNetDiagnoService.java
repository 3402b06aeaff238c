/*
 * Stand-in for the network diagnosis library (com.netease.LDNetDiagnoService), which pings and
 * traces the route to a domain and reports the steps. This one does the checks plain Java can do
 * on a background thread: the local addresses, the domain's DNS lookup and a TCP connect to port 80
 * of each address; no ping or traceroute (setIfUseJNICTrace has no effect). Called members only.
 */
package com.netease.LDNetDiagnoService;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;

public class LDNetDiagnoService {

    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final String appCode;
    private final String appName;
    private final String appVersion;
    private final String uid;
    private final String deviceId;
    private final String domain;
    private final LDNetDiagnoListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public LDNetDiagnoService(Context context, String appCode, String appName, String appVersion, String uid,
                              String deviceId, String domain, String carrierName, String isoCountryCode,
                              String mobileCountryCode, String mobileNetCode, LDNetDiagnoListener listener) {
        this.appCode = appCode;
        this.appName = appName;
        this.appVersion = appVersion;
        this.uid = uid;
        this.deviceId = deviceId;
        this.domain = domain;
        this.listener = listener;
    }

    public void setIfUseJNICTrace(boolean use) {
    }

    /** Runs the diagnosis on its own thread; the listener hears on the main thread. */
    public void execute() {
        new Thread(this::diagnose, "LDNetDiagnoService").start();
    }

    private void diagnose() {
        StringBuilder log = new StringBuilder();
        line(log, "App: " + appName + " (" + appCode + ") " + appVersion + ", uid " + uid + ", device " + deviceId);
        line(log, "Domain: " + domain);
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress()) {
                        line(log, "Local address: " + ni.getName() + " " + a.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            line(log, "Local address: unknown (" + e.getMessage() + ")");
        }
        InetAddress[] addresses;
        try {
            long t0 = System.currentTimeMillis();
            addresses = InetAddress.getAllByName(domain);
            line(log, "DNS: " + addresses.length + " address(es) in " + (System.currentTimeMillis() - t0) + " ms");
        } catch (Exception e) {
            line(log, "DNS: failed (" + e.getMessage() + ")");
            addresses = new InetAddress[0];
        }
        for (InetAddress a : addresses) {
            long t0 = System.currentTimeMillis();
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(a, 80), CONNECT_TIMEOUT_MS);
                line(log, "TCP " + a.getHostAddress() + ":80 connected in " + (System.currentTimeMillis() - t0) + " ms");
            } catch (Exception e) {
                line(log, "TCP " + a.getHostAddress() + ":80 failed (" + e.getMessage() + ")");
            }
        }
        String report = log.toString();
        main.post(() -> listener.OnNetDiagnoFinished(report, domain));
    }

    private void line(StringBuilder log, String text) {
        log.append(text).append('\n');
        main.post(() -> listener.OnNetDiagnoUpdated(text));
    }
}
