// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.browse.api.IBrowseListener (no registry serves it).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_ERROR_AUTH = -1;
    int BROWSE_SUCCESS = 1;
    int BROWSE_STOP = 2;
    int BROWSE_TIMEOUT = 3;

    void onBrowse(int event, List<LelinkServiceInfo> list);
}
