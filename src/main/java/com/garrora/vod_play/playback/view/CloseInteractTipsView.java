/*
 * A FrameLayout whose only content is the close-interaction tips layout, which it inflates into
 * itself when constructed.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.vod_play.R;

public class CloseInteractTipsView extends FrameLayout {

    /**
     * All three constructors chain to the three-argument one, so the layout is inflated whichever
     * constructor the framework or the code uses.
     */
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
        LayoutInflater.from(getContext()).inflate(R.layout.vod_play_view_play_back_close_interact_tips, this);
    }
}
