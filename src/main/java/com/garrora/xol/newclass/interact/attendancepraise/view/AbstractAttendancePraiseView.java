/*
 * Abstract praise view that adds no behaviour to AbstractPraiseView; its three constructors pass
 * the context, attribute set and default style attribute unchanged to the matching superclass
 * constructors, which is the standard Android set for inflating views from code or XML.
 */
package com.garrora.xol.newclass.interact.attendancepraise.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseView;

public abstract class AbstractAttendancePraiseView extends AbstractPraiseView {

    public AbstractAttendancePraiseView(Context context) {
        super(context);
    }

    public AbstractAttendancePraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractAttendancePraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
