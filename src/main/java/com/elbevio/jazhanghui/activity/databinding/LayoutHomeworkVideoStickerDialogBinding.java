/*
 * Binds the layout_homework_video_sticker_dialog layout: a FrameLayout root holding two
 * LinearLayouts and a RecyclerView. Its inflate and bind steps follow the same path as
 * LayoutHomeworkVideoBgDialogBinding, and it looks up the same layout_item and layout_item_list
 * IDs. Those IDs are searched only under this layout's own root, so the two bindings never share
 * views. If any of the three views is missing, bind throws a NullPointerException naming it.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutHomeworkVideoStickerDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final RecyclerView layoutItemList;

    @NonNull
    public final LinearLayout stickerContent;

    /**
     * Private so that instances only come from bind, where every argument has already been checked
     * for null.
     */
    private LayoutHomeworkVideoStickerDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutItem, @NonNull RecyclerView layoutItemList,
            @NonNull LinearLayout stickerContent) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.layoutItemList = layoutItemList;
        this.stickerContent = stickerContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeworkVideoStickerDialogBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeworkVideoStickerDialogBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false so the view comes back unattached; whether it joins the parent is
        // decided only by attachToParent.
        final View root = inflater.inflate(R.layout.layout_homework_video_sticker_dialog, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutHomeworkVideoStickerDialogBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // The search order is layoutItem, layoutItemList, stickerContent. Each step records its
        // name before the lookup so the throw below can report it.
        missingId: {
            missingName = "layoutItem";
            final LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
            if (layoutItem == null) {
                break missingId;
            }

            missingName = "layoutItemList";
            final RecyclerView layoutItemList = rootView.findViewById(R.id.layout_item_list);
            if (layoutItemList == null) {
                break missingId;
            }

            missingName = "stickerContent";
            final LinearLayout stickerContent = rootView.findViewById(R.id.stickerContent);
            if (stickerContent == null) {
                break missingId;
            }

            // All three views exist at this point. The root must be a FrameLayout, or this cast
            // throws ClassCastException.
            return new LayoutHomeworkVideoStickerDialogBinding((FrameLayout) rootView, layoutItem,
                    layoutItemList, stickerContent);
        }
        // Example: if layout_item and layout_item_list are found but stickerContent is not, the
        // message ends in stickerContent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
