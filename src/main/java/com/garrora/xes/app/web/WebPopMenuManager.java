/*
 * Replaces the X5 web view's long-press copy menu. hiddenPopMenu marks the web view and installs a
 * selection listener whose methods all do nothing. It also installs a client extension whose
 * long-press hook suppresses the default popup and enters selection mode 30 ms later. The
 * extension is created on the first call and kept in a field for later calls.
 */
package com.garrora.xes.app.web;

import android.graphics.Rect;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.ISelectionInterface;

/**
 * webview长按复制
 */
public class WebPopMenuManager {

    private TargetProxyWebViewClientExtension targetProxyWebViewClientExtension;

    public WebPopMenuManager() {

    }

    public void hiddenPopMenu(XesSecurityWebView xesSecurityWebView){
        // Created only once and bound to the web view passed on the first call; later calls reuse
        // that instance.
        if (targetProxyWebViewClientExtension == null) {
            targetProxyWebViewClientExtension = new TargetProxyWebViewClientExtension(xesSecurityWebView);
        }
        // Exceptions from the X5 calls are swallowed; the flag is set before those calls and stays
        // set even if they fail.
        try {
            xesSecurityWebView.hiddePopMenu = true;
            IX5WebViewExtension x5WebViewExtension = xesSecurityWebView.getX5WebViewExtension();
            // When no extension is returned, only the flag is set and neither listener is
            // installed.
            if (x5WebViewExtension != null) {
                x5WebViewExtension.setSelectListener(new ISelectionInterfaceX());
                x5WebViewExtension.setWebViewClientExtension(targetProxyWebViewClientExtension);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 空实现的选择监听，替换内核默认的选择处理
     */
    private class ISelectionInterfaceX implements ISelectionInterface {

        @Override
        public void hideSelectionView() {

        }

        @Override
        public void onSelectionBegin(Rect rect, Rect rect1, int i, int i1, short i2) {

        }

        @Override
        public void onSelectionChange(Rect rect, Rect rect1, int i, int i1, short i2) {

        }

        @Override
        public void onSelectionDone(Rect rect, boolean b) {

        }

        @Override
        public void onSelectCancel() {

        }

        @Override
        public void updateHelperWidget(Rect rect, Rect rect1) {

        }

        @Override
        public String getText() {
            // Reports no selected text to the kernel.
            return null;
        }

        @Override
        public void setText(String s, boolean b) {

        }

        @Override
        public void onRetrieveFingerSearchContextResponse(String s, String s1, int i) {

        }

        @Override
        public void onSelectionBeginFailed(int i, int i1) {

        }
    }

    private class TargetProxyWebViewClientExtension extends ProxyWebViewClientExtension {

        private XesSecurityWebView webView;

        public TargetProxyWebViewClientExtension(XesSecurityWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean onShowLongClickPopupMenu() {
            // 长按时不弹出默认菜单，延迟进入选择模式
            webView.postDelayed(() -> {
                // The extension is fetched again when the delayed task runs, 30 ms after the long
                // press, instead of reusing the one seen in hiddenPopMenu.
                IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
                x5WebViewExtension.enterSelectionMode(false);
            }, 30);
            return true;
        }
    }

    /**
     * Returns a new XesActionMode on every call; nothing is cached.
     */
    public static XesActionMode getXesActionMode() {
        return new XesActionMode();
    }
}
