// Stand-in for the Baidu location SDK, which no registry serves: fixes come from the Android
// location service (its last known position, once per scan span), with no address lookup.
package com.baidu.location;

/** How the client locates: gps, coordinate type, interval (ms) and address detail. */
public class LocationClientOption {
    boolean openGps;
    String coorType;
    int scanSpan;
    String addrType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }
}
