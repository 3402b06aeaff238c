/*
 * Gives typed access to the layout_homework_video_bg_dialog layout, whose FrameLayout root
 * contains two LinearLayouts and a RecyclerView. Inflation goes through bind, which finds the
 * three views by ID in order and builds the binding only when all of them exist. A missing view
 * produces a NullPointerException carrying its field name.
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
public final class LayoutHomeworkVideoBgDialogBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns a FrameLayout and bind's cast requires the layout's
     * top element to be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bgContent;

    @NonNull
    public final LinearLayout layoutItem;

    /**
     * The item list is only located and stored here; filling it is left to whoever holds the
     * binding.
     */
    @NonNull
    public final RecyclerView layoutItemList;

    private LayoutHomeworkVideoBgDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout bgContent, @NonNull LinearLayout layoutItem,
            @NonNull RecyclerView layoutItemList) {
        this.rootView = rootView;
        this.bgContent = bgContent;
        this.layoutItem = layoutItem;
        this.layoutItemList = layoutItemList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeworkVideoBgDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeworkVideoBgDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only to work out layout params, since attachToRoot is false;
        // attaching is a separate step.
        final View root = inflater.inflate(R.layout.layout_homework_video_bg_dialog, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutHomeworkVideoBgDialogBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // The three lookups run in the order bgContent, layoutItem, layoutItemList. A break after
        // any of them leaves the matching name in missingName.
        missingId: {
            missingName = "bgContent";
            final LinearLayout bgContent = rootView.findViewById(R.id.bgContent);
            if (bgContent == null) {
                break missingId;
            }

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

            // Reached only when all three lookups returned non-null. The cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new LayoutHomeworkVideoBgDialogBinding((FrameLayout) rootView, bgContent,
                    layoutItem, layoutItemList);
        }
        // Example: with bgContent present and layout_item absent, the exception text ends in
        // layoutItem, and layout_item_list is not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
