// Stand-in for the Baidu location SDK, which no registry serves: fixes come from the Android
// location service (its last known position, once per scan span), with no address lookup.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
