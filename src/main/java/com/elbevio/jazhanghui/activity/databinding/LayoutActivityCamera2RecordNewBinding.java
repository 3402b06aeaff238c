/*
 * Binds the controls of a camera recording screen: back, start, background, sticker, switch and
 * tips buttons, a FrameLayout camera container, a HomeworkVideoTipView tip view, and two record
 * time text views. inflate builds the tree and calls bind, which resolves all ten children by ID
 * in field order. bind throws NullPointerException naming the first missing one. The root is a
 * RelativeLayout, and callers reach each control through the public fields.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical.HomeworkVideoTipView;

public final class LayoutActivityCamera2RecordNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The back and start controls are ImageViews, while background, sticker, switch and tips are
     * LinearLayouts, so those four fields expose container methods, not image ones.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnBackground;

    @NonNull
    public final ImageView btnStartVideo;

    @NonNull
    public final LinearLayout btnSticker;

    @NonNull
    public final LinearLayout btnSwitch;

    @NonNull
    public final LinearLayout btnTips;

    /**
     * A FrameLayout, so views later added to it stack on top of each other within the same bounds.
     */
    @NonNull
    public final FrameLayout cameraContainer;

    /**
     * Typed as HomeworkVideoTipView, so the view in the layout under this ID must be that class or
     * a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final HomeworkVideoTipView layoutTip;

    /**
     * recordTimeH and recordTimeV are two separate TextViews, and bind requires both to exist.
     */
    @NonNull
    public final TextView recordTimeH;

    @NonNull
    public final TextView recordTimeV;

    private LayoutActivityCamera2RecordNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnBack, @NonNull LinearLayout btnBackground,
            @NonNull ImageView btnStartVideo, @NonNull LinearLayout btnSticker,
            @NonNull LinearLayout btnSwitch, @NonNull LinearLayout btnTips,
            @NonNull FrameLayout cameraContainer, @NonNull HomeworkVideoTipView layoutTip,
            @NonNull TextView recordTimeH, @NonNull TextView recordTimeV) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBackground = btnBackground;
        this.btnStartVideo = btnStartVideo;
        this.btnSticker = btnSticker;
        this.btnSwitch = btnSwitch;
        this.btnTips = btnTips;
        this.cameraContainer = cameraContainer;
        this.layoutTip = layoutTip;
        this.recordTimeH = recordTimeH;
        this.recordTimeV = recordTimeV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityCamera2RecordNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityCamera2RecordNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so it always returns the new root; only
        // the manual addView attaches it.
        View root = inflater.inflate(R.layout.layout_activity_camera2_record_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityCamera2RecordNewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Ten lookups follow in field order; a layout missing both btnSticker and recordTimeV
            // fails with "btnSticker" and never reaches the later IDs.
            id = R.id.btnBack;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                missingId = "btnBack";
                break missingId;
            }

            id = R.id.btnBackground;
            LinearLayout btnBackground = rootView.findViewById(id);
            if (btnBackground == null) {
                missingId = "btnBackground";
                break missingId;
            }

            id = R.id.btnStartVideo;
            ImageView btnStartVideo = rootView.findViewById(id);
            if (btnStartVideo == null) {
                missingId = "btnStartVideo";
                break missingId;
            }

            id = R.id.btnSticker;
            LinearLayout btnSticker = rootView.findViewById(id);
            if (btnSticker == null) {
                missingId = "btnSticker";
                break missingId;
            }

            id = R.id.btnSwitch;
            LinearLayout btnSwitch = rootView.findViewById(id);
            if (btnSwitch == null) {
                missingId = "btnSwitch";
                break missingId;
            }

            id = R.id.btnTips;
            LinearLayout btnTips = rootView.findViewById(id);
            if (btnTips == null) {
                missingId = "btnTips";
                break missingId;
            }

            id = R.id.camera_container;
            FrameLayout cameraContainer = rootView.findViewById(id);
            if (cameraContainer == null) {
                missingId = "cameraContainer";
                break missingId;
            }

            id = R.id.layout_tip;
            // findViewById returns the view already built by inflation, so layoutTip is the
            // instance the layout created, not a new one.
            HomeworkVideoTipView layoutTip = rootView.findViewById(id);
            if (layoutTip == null) {
                missingId = "layoutTip";
                break missingId;
            }

            id = R.id.recordTimeH;
            TextView recordTimeH = rootView.findViewById(id);
            if (recordTimeH == null) {
                missingId = "recordTimeH";
                break missingId;
            }

            id = R.id.recordTimeV;
            TextView recordTimeV = rootView.findViewById(id);
            if (recordTimeV == null) {
                missingId = "recordTimeV";
                break missingId;
            }

            // The constructor receives the ten children in the same order as its parameters.
            // Reordering either side would assign views to the wrong fields wherever two share a
            // type, such as the four LinearLayouts.
            return new LayoutActivityCamera2RecordNewBinding((RelativeLayout) rootView, btnBack, btnBackground,
                    btnStartVideo, btnSticker, btnSwitch, btnTips, cameraContainer, layoutTip, recordTimeH,
                    recordTimeV);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
