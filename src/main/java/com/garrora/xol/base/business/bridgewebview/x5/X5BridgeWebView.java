package com.garrora.xol.base.business.bridgewebview.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;

/**
 * The bridge web view on the X5 core, which the classroom picks by its server switch; the bridge
 * works the same.
 */
public class X5BridgeWebView extends BridgeWebView {

    public X5BridgeWebView(Context context) {
        super(context);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
