// Stand-in for the signature library's HVScrollView (android.king.signature, not served by a registry here): a view
// that scrolls its content both ways.
package android.king.signature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the signature library's HVScrollView (a scroll container that scrolls both ways
 * around a large drawing area). Here it only hosts its child.
 */
public class HVScrollView extends FrameLayout {

    public HVScrollView(Context context) {
        super(context);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
