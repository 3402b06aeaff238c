// Stand-in for AndroidNetworkTools' Ping (com.stealthcopter.networktools.Ping, not on Maven Central):
// a small working pinger. Each ping is an InetAddress.isReachable probe with the set timeout; the
// results are reported to the listener from a background thread, then the totals.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Ping {
    public interface PingListener {
        void onResult(PingResult pingResult);
        void onFinished(PingStats pingStats);
        void onError(Exception e);
    }

    private final String host;
    private int timeOutMillis = 1000;
    private int times = 1;
    private volatile boolean cancelled;

    private Ping(String host) { this.host = host; }

    public static Ping onAddress(String host) { return new Ping(host); }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) throw new IllegalArgumentException("Timeout cannot be negative");
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        if (times < 0) throw new IllegalArgumentException("Times cannot be less than 0");
        this.times = times;
        return this;
    }

    public void cancel() { cancelled = true; }

    /** Pings times times on a new thread. */
    public Ping doPing(PingListener listener) {
        Thread t = new Thread(() -> run(listener), "Ping-" + host);
        t.setDaemon(true);
        t.start();
        return this;
    }

    private void run(PingListener listener) {
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            if (listener != null) listener.onError(e);
            return;
        }
        long lost = 0;
        long sent = 0;
        float total = 0, min = -1, max = -1;
        for (int i = 0; (times == 0 || i < times) && !cancelled; i++) {
            PingResult result = PingResult.probe(address, timeOutMillis);
            sent++;
            if (result.isReachable()) {
                float t = result.getTimeTaken();
                total += t;
                min = min < 0 ? t : Math.min(min, t);
                max = Math.max(max, t);
            } else {
                lost++;
            }
            if (listener != null) listener.onResult(result);
        }
        long received = sent - lost;
        if (listener != null) {
            listener.onFinished(new PingStats(address, sent, lost, received == 0 ? 0 : total / received, min, max));
        }
    }
}
