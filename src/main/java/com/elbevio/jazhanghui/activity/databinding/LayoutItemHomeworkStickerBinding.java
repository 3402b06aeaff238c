/*
 * Binds the layout_item_homework_sticker layout, a FrameLayout root with two ImageViews: a sticker
 * image and a check mark. The inflate methods end in bind, which finds both views and either
 * returns the binding or throws a NullPointerException naming the first one missing.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutItemHomeworkStickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivSticker;

    /**
     * Only bind builds instances, and only once both image views have been found non-null.
     */
    private LayoutItemHomeworkStickerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivCheck, @NonNull ImageView ivSticker) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivSticker = ivSticker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHomeworkStickerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent and never attaches, so the root carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHomeworkStickerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only shapes the layout params here; attaching is decided by attachToParent
        // below.
        final View root = inflater.inflate(R.layout.layout_item_homework_sticker, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutItemHomeworkStickerBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // ivCheck is looked up before ivSticker, so when both are missing the message names
        // ivCheck.
        missingId: {
            missingName = "ivCheck";
            final ImageView ivCheck = rootView.findViewById(R.id.iv_check);
            if (ivCheck == null) {
                break missingId;
            }

            missingName = "ivSticker";
            final ImageView ivSticker = rootView.findViewById(R.id.iv_sticker);
            if (ivSticker == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new LayoutItemHomeworkStickerBinding((FrameLayout) rootView, ivCheck, ivSticker);
        }
        // Example: with iv_check present and iv_sticker absent, the exception text ends in
        // ivSticker.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
