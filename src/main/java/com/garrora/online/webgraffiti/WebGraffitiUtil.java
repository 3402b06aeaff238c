/*
 * Keeps a process-wide registry of graffiti web views keyed by a string tag. Each view is held
 * only through a WeakReference, so the registry never keeps a view alive. Lookups drop entries
 * whose view has been collected, and removeWebView and clearAll destroy the views they drop.
 * destroyInstance clears everything and discards the singleton, so the next getInstance starts
 * with an empty registry.
 */
package com.garrora.online.webgraffiti;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WebGraffitiUtil {
    private static volatile WebGraffitiUtil sInstance = null;
    /**
     * A synchronized wrapper; compound check-then-remove steps lock on the map object itself,
     * which is the lock the wrapper uses for its own calls.
     */
    private final Map<String, WeakReference<WebGraffitiWebview>> webGraffitiWebviewHashMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Tag strings used as registry keys.
     */
    public String courseWare = "courseWare";
    public String noteDraggableFrameLayout = "NoteDraggableFrameLayout";
    public String noteDraggableMsgFrameLayout = "NoteDraggableMsgFrameLayout";

    private WebGraffitiUtil() {
    }

    public static WebGraffitiUtil getInstance() {
        if (sInstance == null) {
            synchronized (WebGraffitiUtil.class) {
                if (sInstance == null) {
                    sInstance = new WebGraffitiUtil();
                }
            }
        }
        return sInstance;
    }

    public void addWebGraffitiWebview(String tag, WebGraffitiWebview graffitiWebview) {
        if (tag == null || graffitiWebview == null) return;
        // Adding under a tag that is already present replaces the old reference without destroying
        // the old view.
        webGraffitiWebviewHashMap.put(tag, new WeakReference<>(graffitiWebview));
    }

    public WebGraffitiWebview getWebGraffitiWebview(String tag) {
        WeakReference<WebGraffitiWebview> weakReference = webGraffitiWebviewHashMap.get(tag);
        WebGraffitiWebview graffitiWebview = weakReference != null ? weakReference.get() : null;
        // Removes a cleared entry only if the tag still maps to the same reference, so a view
        // registered under that tag after the lookup is not removed.
        if (graffitiWebview == null && weakReference != null) {
            synchronized (webGraffitiWebviewHashMap) {
                if (webGraffitiWebviewHashMap.get(tag) == weakReference) {
                    webGraffitiWebviewHashMap.remove(tag);
                }
            }
        }
        return graffitiWebview;
    }

    public void removeWebView(String tag) {
        WeakReference<WebGraffitiWebview> weakReference = webGraffitiWebviewHashMap.remove(tag);
        if (weakReference != null) {
            WebGraffitiWebview graffitiWebview = weakReference.get();
            if (graffitiWebview != null) {
                graffitiWebview.destroy();
            }
        }
    }

    public void clearAll() {
        // The values are first copied into a list, so destroy runs over a snapshot rather than the
        // live synchronized view.
        for (WeakReference<WebGraffitiWebview> value : new ArrayList<>(webGraffitiWebviewHashMap.values())) {
            WebGraffitiWebview graffitiWebview = value.get();
            if (graffitiWebview != null) {
                graffitiWebview.destroy();
            }
        }
        webGraffitiWebviewHashMap.clear();
    }

    public static void destroyInstance() {
        if (sInstance != null) {
            sInstance.clearAll();
            sInstance = null;
        }
    }
}
