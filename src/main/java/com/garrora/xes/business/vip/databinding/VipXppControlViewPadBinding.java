/*
 * Gives typed access to the twelve child views of the vip_xpp_control_view_pad layout. Both
 * inflate overloads inflate that layout and forward its root to bind. bind looks the views up in a
 * fixed order and constructs the object only if every one exists. The field names and types match
 * VipXppControlViewBinding, but the two classes share no type beyond ViewBinding, so code serving
 * both must read the fields from each class separately. Any layout change that drops or renames
 * one of these IDs makes every bind call throw at runtime.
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
 * VipXppControlView_Pad 视图绑定类（Pad版本）
 * 
 * 与Phone版本绑定类结构一致，但布局文件不同。
 */
public final class VipXppControlViewPadBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it typed as ConstraintLayout, which bind guarantees
     * through its cast.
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
     * Only bind calls this, after every reference has been checked for null.
     */
    private VipXppControlViewPadBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the same root object for every call; nothing here creates a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes are not applied as LayoutParams until the
     * caller adds the view to a container.
     */
    @NonNull
    public static VipXppControlViewPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipXppControlViewPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. The parent only
        // supplies LayoutParams here; the optional addView below does the attaching.
        View rootView = inflater.inflate(R.layout.vip_xpp_control_view_pad, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Accepts any already inflated root; lookups cover rootView and every descendant.
     */
    @NonNull
    public static VipXppControlViewPadBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A break jumps straight to the throw, skipping the constructor. Because id and missingId
        // are set before each lookup, they describe the view that failed. Example: a layout
        // without tvSpeed passes the first eight lookups, then stops with missingId set to
        // "tvSpeed", and tvTitle is never searched.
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

            // Runs only after all twelve lookups succeed; the cast fails with ClassCastException
            // if the layout's root is another ViewGroup type.
            return new VipXppControlViewPadBinding((ConstraintLayout) rootView, controlGroup, ivBack, ivPlayControl,
                    llError, llReplay, replayGroup, seekBar, tvList, tvSpeed, tvTitle, tvVideoDuration,
                    tvVideoPosition);
        }
        // Only the first missing name is reported, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
