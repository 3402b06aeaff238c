/*
 * Binds the layout_homework_video_tips_dialog layout, a FrameLayout root with a LinearLayout
 * content area and one TextView. Inflation and binding both end in bind, which looks up the two
 * views in order and throws a NullPointerException naming the first one missing.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutHomeworkVideoTipsDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout tipsContent;

    @NonNull
    public final TextView tipsTv;

    /**
     * Keeps the root and both children exactly as bind found them. The only caller is bind, after
     * both lookups have succeeded.
     */
    private LayoutHomeworkVideoTipsDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout tipsContent, @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.tipsContent = tipsContent;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeworkVideoTipsDialogBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeworkVideoTipsDialogBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated without attaching so that the parent, if any, only supplies layout params.
        final View root = inflater.inflate(R.layout.layout_homework_video_tips_dialog, parent, false);
        // attachToParent requires a non-null parent, since addView is called on it directly.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutHomeworkVideoTipsDialogBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // tipsContent is checked before tipsTv, so when both are missing the message names
        // tipsContent.
        missingId: {
            missingName = "tipsContent";
            final LinearLayout tipsContent = rootView.findViewById(R.id.tipsContent);
            if (tipsContent == null) {
                break missingId;
            }

            missingName = "tipsTv";
            final TextView tipsTv = rootView.findViewById(R.id.tipsTv);
            if (tipsTv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, and a root of any other type throws
            // ClassCastException here.
            return new LayoutHomeworkVideoTipsDialogBinding((FrameLayout) rootView, tipsContent,
                    tipsTv);
        }
        // Example: with tipsContent found but tipsTv absent, the exception text ends in tipsTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
