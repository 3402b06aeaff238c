/*
 * Holds typed references to the views of crossreport_activity_tips_layout: a RelativeLayout, two
 * ImageViews and three LinearLayouts under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind resolves all six children by id before calling the private constructor,
 * and throws NullPointerException naming the first one it cannot find. No state exists beyond the
 * final view references set at construction.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportActivityTipsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout in both this field and its lookup, so the view with this id must be
     * a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout crossTipsBgImg;

    @NonNull
    public final ImageView firstCrossImg;

    @NonNull
    public final ImageView imgCrossLast;

    @NonNull
    public final LinearLayout xesTipsOne;

    @NonNull
    public final LinearLayout xesTipsThree;

    @NonNull
    public final LinearLayout xesTipsTwo;

    /**
     * Called only by bind, once all six views have been found non-null.
     */
    private CrossreportActivityTipsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout crossTipsBgImg, @NonNull ImageView firstCrossImg,
            @NonNull ImageView imgCrossLast, @NonNull LinearLayout xesTipsOne,
            @NonNull LinearLayout xesTipsThree, @NonNull LinearLayout xesTipsTwo) {
        this.rootView = rootView;
        this.crossTipsBgImg = crossTipsBgImg;
        this.firstCrossImg = firstCrossImg;
        this.imgCrossLast = imgCrossLast;
        this.xesTipsOne = xesTipsOne;
        this.xesTipsThree = xesTipsThree;
        this.xesTipsTwo = xesTipsTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportActivityTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossreportActivityTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets layout params match the parent, and
        // the explicit addView below keeps the returned view the inflated root; attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.crossreport_activity_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportActivityTipsLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        missing: {
            id = R.id.cross_tips_bg_img;
            missingId = "crossTipsBgImg";
            RelativeLayout crossTipsBgImg = rootView.findViewById(id);
            if (crossTipsBgImg == null) {
                break missing;
            }

            id = R.id.first_cross_img;
            missingId = "firstCrossImg";
            ImageView firstCrossImg = rootView.findViewById(id);
            if (firstCrossImg == null) {
                break missing;
            }

            id = R.id.img_cross_last;
            missingId = "imgCrossLast";
            ImageView imgCrossLast = rootView.findViewById(id);
            if (imgCrossLast == null) {
                break missing;
            }

            id = R.id.xes_tips_one;
            missingId = "xesTipsOne";
            LinearLayout xesTipsOne = rootView.findViewById(id);
            if (xesTipsOne == null) {
                break missing;
            }

            // Lookups run in the order one, three, two, so if both xes_tips_two and xes_tips_three
            // are absent the message names xesTipsThree, since bind stops at the first miss.
            id = R.id.xes_tips_three;
            missingId = "xesTipsThree";
            LinearLayout xesTipsThree = rootView.findViewById(id);
            if (xesTipsThree == null) {
                break missing;
            }

            id = R.id.xes_tips_two;
            missingId = "xesTipsTwo";
            LinearLayout xesTipsTwo = rootView.findViewById(id);
            if (xesTipsTwo == null) {
                break missing;
            }

            // The cast to RelativeLayout means bind rejects any other root class with
            // ClassCastException, even when all six views are present.
            return new CrossreportActivityTipsLayoutBinding((RelativeLayout) rootView,
                    crossTipsBgImg, firstCrossImg, imgCrossLast, xesTipsOne, xesTipsThree,
                    xesTipsTwo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
