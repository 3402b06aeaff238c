/*
 * Turns the item_teacher_story layout into a typed holder. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the one required RoundImageView and wraps it,
 * together with the ConstraintLayout root, in an object whose fields never change. Callers that
 * already have the view tree can call bind directly, and every path throws rather than return a
 * holder with a null view.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView imgStory;

    private ItemTeacherStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView imgStory) {
        this.rootView = rootView;
        this.imgStory = imgStory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit that parent's type.
        // Attaching is left false here and done by hand below, so a true attachToParent with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_teacher_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherStoryBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "imgStory";
            RoundImageView imgStory = rootView.findViewById(R.id.img_story);
            if (imgStory == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemTeacherStoryBinding((ConstraintLayout) rootView, imgStory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
