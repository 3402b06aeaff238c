package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stands for androidtagview's TagContainerLayout (co.lujun:androidtagview, not served by the
 * registry): the layout the course cards hold their tag row in. No caller sets tags, so it is a
 * plain horizontal container.
 */
public class TagContainerLayout extends LinearLayout {

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
