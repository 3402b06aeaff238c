// Stand-in for the outside SDK class com.stealthcopter.networktools.ping.PingStats (no registry serves it): only the members the app calls.
package com.stealthcopter.networktools.ping;

public class PingStats {
    public PingStats(java.net.InetAddress a0, int a1, long a2, float a3, float a4, float a5) {}
    public void getAddress() {}
    public void getAverageTimeTaken() {}
    public boolean getMaxTimeTaken() { return false; }
    public boolean getMinTimeTaken() { return false; }
    public double getNoPings() { return 0; }
    public void getPacketsLost() {}
}
