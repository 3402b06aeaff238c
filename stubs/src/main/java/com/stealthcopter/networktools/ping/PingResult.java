// Stand-in for AndroidNetworkTools' result of one ping.
package com.stealthcopter.networktools.ping;

import java.io.IOException;
import java.net.InetAddress;

public class PingResult {
    public final InetAddress address;
    public boolean isReachable;
    public String error;
    public float timeTaken;

    public PingResult(InetAddress address) { this.address = address; }

    /** One reachability probe of address, timed in milliseconds. */
    public static PingResult probe(InetAddress address, int timeOutMillis) {
        PingResult r = new PingResult(address);
        long start = System.nanoTime();
        try {
            r.isReachable = address.isReachable(timeOutMillis);
            if (!r.isReachable) r.error = "Timed Out";
        } catch (IOException e) {
            r.error = e.getMessage();
        }
        r.timeTaken = (System.nanoTime() - start) / 1e6f;
        return r;
    }

    public InetAddress getAddress() { return address; }
    public boolean isReachable() { return isReachable; }
    public String getError() { return error; }
    public float getTimeTaken() { return timeTaken; }
}
