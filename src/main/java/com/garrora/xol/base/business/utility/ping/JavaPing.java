package com.garrora.xol.base.business.utility.ping;

import java.io.IOException;
import java.net.InetAddress;

/**
 * A ping without the system command: InetAddress.isReachable, timed, a few times in a row.
 */
public class JavaPing implements Runnable {

    public interface PingListener {
        void onPing(long responseTime, int index);

        void onPingException(Exception e, int index);
    }

    private static final int TIMEOUT_MS = 1000;
    private static final int TIMES = 1;

    private final InetAddress address;
    private final PingListener listener;

    public JavaPing(InetAddress address, PingListener listener) {
        this.address = address;
        this.listener = listener;
    }

    @Override
    public void run() {
        for (int i = 0; i < TIMES; i++) {
            long start = System.currentTimeMillis();
            try {
                if (address.isReachable(TIMEOUT_MS)) {
                    listener.onPing(System.currentTimeMillis() - start, i);
                } else {
                    listener.onPingException(new IOException("timeout " + address), i);
                }
            } catch (IOException e) {
                listener.onPingException(e, i);
            }
        }
    }
}
