// Stand-in for the outside SDK class com.hpplay.component.screencapture.view.SecondMirrorView (the view that shows a
// second copy of the mirrored screen; no registry serves it): a plain View.
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.view.View;

public class SecondMirrorView extends View {
    public SecondMirrorView(Context context) {
        super(context);
    }
}
