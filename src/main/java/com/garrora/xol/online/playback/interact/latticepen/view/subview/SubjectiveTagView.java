package com.garrora.xol.online.playback.interact.latticepen.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.online.playback.R;

public class SubjectiveTagView extends FrameLayout {

    private final Context mContext;
    private final View    mRootView;

    public SubjectiveTagView(@NonNull Context context) {
        this(context, null);
    }

    public SubjectiveTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectiveTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflates without attaching and then adds the root, so the layout's root becomes this
        // frame's single child. There are no setters, so the tag's look comes entirely from the
        // layout.
        mRootView = LayoutInflater.from(context).inflate(R.layout.online_xolsc_vod_play_lattice_pen_view_subjective_tag, this, false);
        addView(mRootView);
    }

}
