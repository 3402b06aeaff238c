/*
 * FrameLayout whose three constructors all chain to the three-argument one, which calls init once
 * per instance; init has an empty body, so the view behaves as a plain FrameLayout.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VoiceProgressView extends FrameLayout {
    public VoiceProgressView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }
}
