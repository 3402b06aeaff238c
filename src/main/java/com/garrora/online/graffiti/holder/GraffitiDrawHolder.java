/*
 * Puts the drawing surface into the graffiti root view, choosing one of three kinds from the
 * global flags: the whiteboard view, the web graffiti WebView, or a canvas view made by the VM's
 * engine. bindVm initializes the VM before any view is fetched from it. Reused views are detached
 * from their old parent and wrapped in a full-size FrameLayout.
 */
package com.garrora.online.graffiti.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online.graffiti.vm.GraffitiDrawVm;
import com.garrora.xol.base.business.global.AppGlobal;
import com.tencent.smtt.sdk.WebView;

public class GraffitiDrawHolder {

    private final FragmentActivity context;
    private GraffitiDrawVm graffitiDrawVm;

    GraffitiDrawHolder(FragmentActivity context) {
        this.context = context;
    }

    void bindVm(GraffitiDrawVm graffitiDrawVm, FrameLayout graffitiRootView) {
        this.graffitiDrawVm = graffitiDrawVm;
        // init must run before createAndAddGraffiti, which reads the views this VM provides.
        graffitiDrawVm.init();
        createAndAddGraffiti(graffitiRootView);
    }

    private void createAndAddGraffiti(FrameLayout graffitiRootView) {
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            FrameLayout whiteBoardView = graffitiDrawVm.getWhiteBoardView();
            // A View can have only one parent, and addView throws if it already has one, so a
            // reused view is detached from its old container first.
            if (whiteBoardView.getParent() != null) {
                ViewGroup parent = (ViewGroup) whiteBoardView.getParent();
                parent.removeView(whiteBoardView);
            }
            FrameLayout warp = new FrameLayout(context);
            warp.addView(whiteBoardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            graffitiRootView.addView(warp, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else if (AppGlobal.getInstance().isWebGraffitiType()) {
            // When the WebView is null nothing is added, and the root is left without a drawing
            // surface.
            if (graffitiDrawVm.getWebGraffitiWebview() != null) {
                WebView mWebView = graffitiDrawVm.getWebGraffitiWebview();
                if (mWebView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) mWebView.getParent();
                    parent.removeView(mWebView);
                }
                FrameLayout warp = new FrameLayout(context);
                warp.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                graffitiRootView.addView(warp, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } else {
            // The canvas view is created fresh each time, so it needs no detaching and no wrapper.
            View graffitiView = graffitiDrawVm.getEngine().createCanvasView(context);
            graffitiRootView.addView(graffitiView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
