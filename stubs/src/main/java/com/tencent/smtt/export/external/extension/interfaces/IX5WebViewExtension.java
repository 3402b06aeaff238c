// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// The X5 kernel's extra view functions. With the system kernel WebView.getX5WebViewExtension()
// gives null, so nothing implements this here.
package com.tencent.smtt.export.external.extension.interfaces;

import android.graphics.Canvas;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.ISelectionInterface;

public interface IX5WebViewExtension {

    void setSelectListener(ISelectionInterface listener);

    void setWebViewClientExtension(ProxyWebViewClientExtension extension);

    void enterSelectionMode(boolean showMenu);

    void snapshotWholePage(Canvas canvas, boolean scaleToFit, boolean keepRatio);
}
