// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// Client extension of the X5 kernel; the system kernel never calls it.
package com.tencent.smtt.export.external.extension.proxy;

public class ProxyWebViewClientExtension {

    public boolean onShowLongClickPopupMenu() {
        return false;
    }
}
