/*
 * Abstract ConstraintLayout base for fill-in-the-blank views, which only passes the three
 * constructors through and requires each subclass to show or hide its own cursor.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.blanksubview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class GapFilingBaseView extends ConstraintLayout {

    public GapFilingBaseView(Context context) {
        super(context);
    }

    public GapFilingBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GapFilingBaseView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses decide what show means: GapFillingView toggles its single cursor, and
     * GapFillingItemView moves the cursor to the selected blank.
     */
    public abstract void showCursor(boolean show);
}
