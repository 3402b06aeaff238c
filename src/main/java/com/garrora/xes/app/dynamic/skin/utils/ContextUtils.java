package com.garrora.xes.app.dynamic.skin.utils;

import android.content.Context;
import android.content.res.Resources;

import com.garrora.xes.app.dynamic.skin.ProxyResources;

/**
 * Context helpers for the skin code.
 */
public class ContextUtils {

    /**
     * The context's own resources, unwrapped when they are the skin proxy, so skin lookups never
     * go through the proxy again.
     */
    public static Resources getResources(Context context) {
        Resources resources = context.getResources();
        if (resources instanceof ProxyResources) {
            return ((ProxyResources) resources).getDefault();
        }
        return resources;
    }
}
