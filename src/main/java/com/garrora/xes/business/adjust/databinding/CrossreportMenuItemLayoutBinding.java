/*
 * Binds the two image views of crossreport_menu_item_layout to fields, either by inflating that
 * layout or by wrapping an existing tree whose root is a LinearLayout. inflate builds the views
 * and delegates to bind, which finds both IDs in order and throws a NullPointerException naming
 * the first absent one.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportMenuItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossreportSobotImg;

    @NonNull
    public final ImageView crossreportTipsImg;

    /**
     * Private, so bind supplies both ImageViews; because they share a type, the argument order
     * alone decides which field receives which view.
     */
    private CrossreportMenuItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView crossreportSobotImg, @NonNull ImageView crossreportTipsImg) {
        this.rootView = rootView;
        this.crossreportSobotImg = crossreportSobotImg;
        this.crossreportTipsImg = crossreportTipsImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; when attachToParent is true it must be
     * non-null, since addView is called on it.
     */
    @NonNull
    public static CrossreportMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crossreport_menu_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportMenuItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first view that is missing.
        String missingId;
        missingView: {
            missingId = "crossreportSobotImg";
            ImageView crossreportSobotImg = rootView.findViewById(R.id.crossreport_sobot_img);
            if (crossreportSobotImg == null) {
                break missingView;
            }

            missingId = "crossreportTipsImg";
            ImageView crossreportTipsImg = rootView.findViewById(R.id.crossreport_tips_img);
            if (crossreportTipsImg == null) {
                break missingView;
            }

            // The cast requires the root to be a LinearLayout; any other root class throws
            // ClassCastException here even though both images were found.
            return new CrossreportMenuItemLayoutBinding((LinearLayout) rootView,
                    crossreportSobotImg, crossreportTipsImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
