/*
 * Binds the class-selection dialog layout, rooted at a FrameLayout, to four typed view fields.
 * inflate builds the layout and passes its root to bind. bind looks up each child by id and throws
 * if any is absent, so a built binding never holds a null view.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityServiceCenterSelectClassDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ImageView selectClassCloseDialogImg;

    @NonNull
    public final RecyclerView selectClassContentRecyclerView;

    @NonNull
    public final TextView titleLayout;

    /**
     * Private; bind is its only caller, and bind calls it only after finding all four views.
     */
    private ActivityServiceCenterSelectClassDialogLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout layoutTitle, @NonNull ImageView selectClassCloseDialogImg,
            @NonNull RecyclerView selectClassContentRecyclerView, @NonNull TextView titleLayout) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.selectClassCloseDialogImg = selectClassCloseDialogImg;
        this.selectClassContentRecyclerView = selectClassContentRecyclerView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static ActivityServiceCenterSelectClassDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The root is inflated detached and then
     * added by hand, so bind gets the new root rather than the parent.
     */
    @NonNull
    public static ActivityServiceCenterSelectClassDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_service_center_select_class_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceCenterSelectClassDialogLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required view in order; the first missing one is reported by its field name.
        String missingId;
        // A return inside the block skips the throw. Any break lands on it, with missingId holding
        // the last name set.
        missingId: {
            missingId = "layoutTitle";
            RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layout_title);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "selectClassCloseDialogImg";
            ImageView selectClassCloseDialogImg = (ImageView) rootView.findViewById(R.id.select_class_close_dialog_img);
            if (selectClassCloseDialogImg == null) {
                break missingId;
            }

            missingId = "selectClassContentRecyclerView";
            RecyclerView selectClassContentRecyclerView = (RecyclerView) rootView.findViewById(R.id.select_class_content_recyclerView);
            if (selectClassContentRecyclerView == null) {
                break missingId;
            }

            // If only titleLayout is missing, the first three lookups pass and the message reads
            // Missing required view with ID: titleLayout.
            missingId = "titleLayout";
            TextView titleLayout = (TextView) rootView.findViewById(R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, and this cast is checked only after all four lookups
            // succeed.
            return new ActivityServiceCenterSelectClassDialogLayoutBinding((FrameLayout) rootView,
                    layoutTitle, selectClassCloseDialogImg, selectClassContentRecyclerView, titleLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
