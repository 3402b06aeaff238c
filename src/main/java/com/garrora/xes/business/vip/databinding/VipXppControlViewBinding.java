/*
 * Holds typed references to the twelve child views of the vip_xpp_control_view layout: back and
 * play buttons, error and replay groups, seek bar, and the title, speed, list, position and
 * duration texts. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each view by ID in a fixed order, and only then calls the private constructor. An instance
 * exists only when every view was found and the root is a ConstraintLayout; otherwise bind throws
 * before any object is made. The references are final and never follow later changes to the tree.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

/**
 * VipXppControlView 视图绑定类
 */
public final class VipXppControlViewBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot with the narrower ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout controlGroup;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlayControl;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llReplay;

    @NonNull
    public final FrameLayout replayGroup;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoDuration;

    @NonNull
    public final TextView tvVideoPosition;

    /**
     * Private, so bind is the only way to build an instance; the parameters come in the same order
     * bind looks the views up.
     */
    private VipXppControlViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout controlGroup,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivPlayControl,
            @NonNull LinearLayout llError,
            @NonNull LinearLayout llReplay,
            @NonNull FrameLayout replayGroup,
            @NonNull SeekBar seekBar,
            @NonNull TextView tvList,
            @NonNull TextView tvSpeed,
            @NonNull TextView tvTitle,
            @NonNull TextView tvVideoDuration,
            @NonNull TextView tvVideoPosition) {
        this.rootView = rootView;
        this.controlGroup = controlGroup;
        this.ivBack = ivBack;
        this.ivPlayControl = ivPlayControl;
        this.llError = llError;
        this.llReplay = llReplay;
        this.replayGroup = replayGroup;
        this.seekBar = seekBar;
        this.tvList = tvList;
        this.tvSpeed = tvSpeed;
        this.tvTitle = tvTitle;
        this.tvVideoDuration = tvVideoDuration;
        this.tvVideoPosition = tvVideoPosition;
    }

    /**
     * Returning ConstraintLayout is sound because bind casts the root to that type before the
     * constructor runs.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML produce no LayoutParams;
     * whoever adds the view later supplies them.
     */
    @NonNull
    public static VipXppControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipXppControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent with attach false still lets the inflater build LayoutParams matching
        // the parent's type. Adding the child by hand afterwards keeps the return value the layout
        // root rather than the parent.
        View rootView = inflater.inflate(R.layout.vip_xpp_control_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * findViewById searches rootView and all its descendants, so the views may sit at any depth
     * below the root.
     */
    @NonNull
    public static VipXppControlViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step records the view's name before its lookup, so a break leaves missingId naming
        // the first absent view. Example: if ivBack is missing, controlGroup has already been
        // found, missingId holds "ivBack", and the ten later views are never searched.
        missingId: {
            id = R.id.controlGroup;
            missingId = "controlGroup";
            ConstraintLayout controlGroup = rootView.findViewById(id);
            if (controlGroup == null) {
                break missingId;
            }

            id = R.id.ivBack;
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPlayControl;
            missingId = "ivPlayControl";
            ImageView ivPlayControl = rootView.findViewById(id);
            if (ivPlayControl == null) {
                break missingId;
            }

            id = R.id.llError;
            missingId = "llError";
            LinearLayout llError = rootView.findViewById(id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.llReplay;
            missingId = "llReplay";
            LinearLayout llReplay = rootView.findViewById(id);
            if (llReplay == null) {
                break missingId;
            }

            id = R.id.replayGroup;
            missingId = "replayGroup";
            FrameLayout replayGroup = rootView.findViewById(id);
            if (replayGroup == null) {
                break missingId;
            }

            id = R.id.seekBar;
            missingId = "seekBar";
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvList;
            missingId = "tvList";
            TextView tvList = rootView.findViewById(id);
            if (tvList == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            missingId = "tvSpeed";
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoDuration;
            missingId = "tvVideoDuration";
            TextView tvVideoDuration = rootView.findViewById(id);
            if (tvVideoDuration == null) {
                break missingId;
            }

            id = R.id.tvVideoPosition;
            missingId = "tvVideoPosition";
            TextView tvVideoPosition = rootView.findViewById(id);
            if (tvVideoPosition == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new VipXppControlViewBinding((ConstraintLayout) rootView, controlGroup, ivBack, ivPlayControl,
                    llError, llReplay, replayGroup, seekBar, tvList, tvSpeed, tvTitle, tvVideoDuration,
                    tvVideoPosition);
        }
        // Message gives only the name, e.g. "Missing required view with ID: seekBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
