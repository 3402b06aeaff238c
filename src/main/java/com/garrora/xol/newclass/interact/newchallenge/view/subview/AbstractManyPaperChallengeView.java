/*
 * Abstract challenge view that adds nothing beyond its constructors, each forwarding to the
 * matching AbstractChallengeView constructor, so the shorter forms still end in the three-argument
 * one with style 0.
 */
package com.garrora.xol.newclass.interact.newchallenge.view.subview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractManyPaperChallengeView extends AbstractChallengeView {
    public AbstractManyPaperChallengeView(@NonNull Context context) {
        super(context);
    }

    public AbstractManyPaperChallengeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractManyPaperChallengeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
