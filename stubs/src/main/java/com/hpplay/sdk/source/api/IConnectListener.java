// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.api.IConnectListener (no registry serves it).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int CONNECT_ERROR_FAILED = 212000;
    int CONNECT_ERROR_IO = 212011;

    void onConnect(LelinkServiceInfo info, int type);

    void onDisconnect(LelinkServiceInfo info, int disConnectType, int extra);
}
