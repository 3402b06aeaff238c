// Stand-in for AndroidNetworkTools' totals of a ping run.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingStats {
    private final InetAddress address;
    private final long noPings;
    private final long packetsLost;
    private final float averageTimeTaken;
    private final float minTimeTaken;
    private final float maxTimeTaken;

    public PingStats(InetAddress address, long noPings, long packetsLost, float averageTimeTaken,
            float minTimeTaken, float maxTimeTaken) {
        this.address = address;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.averageTimeTaken = averageTimeTaken;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    public InetAddress getAddress() { return address; }
    public long getNoPings() { return noPings; }
    public long getPacketsLost() { return packetsLost; }
    public float getAverageTimeTaken() { return averageTimeTaken; }
    public float getMinTimeTaken() { return minTimeTaken; }
    public float getMaxTimeTaken() { return maxTimeTaken; }
    public boolean isLossy() { return packetsLost > 0; }
}
