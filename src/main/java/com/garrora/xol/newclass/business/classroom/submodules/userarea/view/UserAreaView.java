/*
 * A ConstraintLayout that adds no behavior of its own; its three constructors pass their arguments
 * unchanged to the matching superclass constructors, so it can be created in code or inflated from
 * XML.
 */
package com.garrora.xol.newclass.business.classroom.submodules.userarea.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 用户区域展示view
 */
public class UserAreaView extends ConstraintLayout {
    public UserAreaView(Context context) {
        super(context);
    }

    public UserAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
