/*
 * Wraps an inflated layout_item_homework_virtualisation_bg tree in typed references to its check
 * icon, rounded image, blur background frame and name text. Callers either call inflate, which
 * builds the tree and hands it to bind, or pass an existing root straight to bind. bind looks up
 * each view once, and the instance holds only the results.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.business.widget.RoundImageView;
import com.elbevio.jazhanghui.activity.R;

public final class LayoutItemHomeworkVirtualisationBgBinding implements ViewBinding {
    public final ImageView ivCheck;
    public final RoundImageView ivImage;
    public final FrameLayout layoutBlursBg;
    private final FrameLayout rootView;
    public final TextView tvName;

    private LayoutItemHomeworkVirtualisationBgBinding(FrameLayout rootView, ImageView ivCheck, RoundImageView ivImage, FrameLayout layoutBlursBg, TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.layoutBlursBg = layoutBlursBg;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutItemHomeworkVirtualisationBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemHomeworkVirtualisationBgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build the root's layout params. Attaching is done by
        // addView below, so attachToParent true with a null parent throws a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.layout_item_homework_virtualisation_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemHomeworkVirtualisationBgBinding bind(View rootView) {
        String missingId;
        // Lookups run in a fixed order and stop at the first miss, so with iv_image and tv_name
        // both absent the message names only ivImage.
        ImageView ivCheck = (ImageView) rootView.findViewById(R.id.iv_check);
        if (ivCheck == null) {
            missingId = "ivCheck";
        } else {
            RoundImageView ivImage = (RoundImageView) rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                missingId = "ivImage";
            } else {
                FrameLayout layoutBlursBg = (FrameLayout) rootView.findViewById(R.id.layout_blursBg);
                if (layoutBlursBg == null) {
                    missingId = "layoutBlursBg";
                } else {
                    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                    if (tvName != null) {
                        // A root that is not a FrameLayout fails here with a ClassCastException,
                        // even when all four views were found.
                        return new LayoutItemHomeworkVirtualisationBgBinding((FrameLayout) rootView, ivCheck, ivImage, layoutBlursBg, tvName);
                    }
                    missingId = "tvName";
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
