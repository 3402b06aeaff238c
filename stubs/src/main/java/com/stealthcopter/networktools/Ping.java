// Stand-in for the outside SDK class com.stealthcopter.networktools.Ping (no registry serves it): only the members the app calls.
package com.stealthcopter.networktools;

public class Ping {
    public static void onAddress(String a0) {}
    public static interface PingListener {
        public default void onError(Exception e) {}
        public default void onFinished(com.stealthcopter.networktools.ping.PingStats pingStats) {}
        public default void onResult(com.stealthcopter.networktools.ping.PingResult pingResult) {}
    }

}
