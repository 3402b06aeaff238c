// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.bean.BrowserConfigBean (no registry serves it): which discovery channels a search uses.
package com.hpplay.sdk.source.bean;

public class BrowserConfigBean {
    public boolean useLelink;
    public boolean useDlna;
    public boolean useBLE;
    public boolean useSonic;
}
