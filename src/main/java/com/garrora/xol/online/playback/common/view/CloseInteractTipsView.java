/*
 * Plain container that inflates a fixed tips layout into itself when it is built and has no
 * behavior of its own. All three constructors lead to the three-argument one, so the layout is
 * inflated exactly once whichever constructor is used.
 */
package com.garrora.xol.online.playback.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.online.playback.R;

public class CloseInteractTipsView extends FrameLayout {

    public CloseInteractTipsView(@NonNull Context context) {
        this(context, null);
    }

    public CloseInteractTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseInteractTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this view makes the layout's root a child of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_play_back_close_interact_tips, this);
    }
}
