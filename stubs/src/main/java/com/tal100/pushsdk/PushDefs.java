// Stand-in for the settings holder of the outside push SDK com.tal100.pushsdk (no registry serves it): the address
// of one of its endpoints, as the app fills it in.
package com.tal100.pushsdk;

public class PushDefs {
    public static class PushSdkPropertyEntity {
        public String hostname;
        public String backupIp;
        public String url;
        public String protocol;
        public int port;
    }
}
