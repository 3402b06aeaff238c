/*
 * Abstract praise view that adds no behavior of its own; each of its three constructors passes its
 * arguments unchanged to the matching AbstractPraiseView constructor, so subclasses supply all
 * content.
 */
package com.garrora.xol.newclass.interact.homeworkpraise.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseView;

public abstract class AbstractHomeWorkPraiseView extends AbstractPraiseView {
    public AbstractHomeWorkPraiseView(Context context) {
        super(context);
    }

    public AbstractHomeWorkPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractHomeWorkPraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
