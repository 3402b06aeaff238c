/*
 * Binds the course_view_detail_detail layout, whose root is a ConstraintLayout, to typed
 * references for its image, picture list, spacer and label. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each view by ID and throws a NullPointerException
 * naming the first one absent, so an instance is built only when all four are present.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.ResizableImageView;

public final class CourseViewDetailDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ResizableImageView ivEmpty;

    @NonNull
    public final RecyclerView rvDetailPics;

    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatTextView tvDetailLabel;

    private CourseViewDetailDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ResizableImageView ivEmpty, @NonNull RecyclerView rvDetailPics,
            @NonNull Space space, @NonNull AppCompatTextView tvDetailLabel) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.rvDetailPics = rvDetailPics;
        this.space = space;
        this.tvDetailLabel = tvDetailLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the root gets LayoutParams from parent without being added.
        // attachToParent then decides whether it is added, and when true it requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.course_view_detail_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseViewDetailDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "ivEmpty";
            // ResizableImageView is a widget of this module. The layout must declare that class
            // for ivEmpty, or the assignment throws ClassCastException.
            ResizableImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }

            missingId = "rvDetailPics";
            // No adapter or LayoutManager is set here; the caller supplies both before the list
            // shows pictures.
            RecyclerView rvDetailPics = rootView.findViewById(R.id.rvDetailPics);
            if (rvDetailPics == null) {
                break missingId;
            }

            missingId = "space";
            Space space = rootView.findViewById(R.id.space);
            if (space == null) {
                break missingId;
            }

            missingId = "tvDetailLabel";
            AppCompatTextView tvDetailLabel = rootView.findViewById(R.id.tvDetailLabel);
            if (tvDetailLabel == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
            // after all lookups have passed.
            return new CourseViewDetailDetailBinding((ConstraintLayout) rootView, ivEmpty,
                    rvDetailPics, space, tvDetailLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
