// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.bean.CastBean (no registry serves it): the receiver a player event is about.
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class CastBean {
    public LelinkServiceInfo serviceInfo;
}
