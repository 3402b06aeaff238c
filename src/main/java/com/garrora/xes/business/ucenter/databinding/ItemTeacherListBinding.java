/*
 * Binds the item_teacher_list layout to nine typed child views under a ConstraintLayout root. Both
 * inflate overloads end in bind, which searches the tree for each id in a fixed order. bind builds
 * the binding through the private constructor only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing field, so callers never see a binding with null
 * fields.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherListBinding implements ViewBinding {
    /**
     * Root of the tree, cast from the view given to bind and returned by getRoot; this is the view
     * to attach to containers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView grade;

    @NonNull
    public final TextView hasVideo;

    @NonNull
    public final ImageView imageview;

    /**
     * A ConstraintLayout found by id; findViewById tests the root too, so it equals rootView if
     * the root itself carries the id layoutall.
     */
    @NonNull
    public final ConstraintLayout layoutall;

    @NonNull
    public final ImageView subjectLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvBottomLine;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvTeachFeature;

    /**
     * Private, so instances exist only through bind, after every argument has passed its null
     * check.
     */
    private ItemTeacherListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grade,
            @NonNull TextView hasVideo, @NonNull ImageView imageview,
            @NonNull ConstraintLayout layoutall, @NonNull ImageView subjectLabel,
            @NonNull TextView title, @NonNull TextView tvBottomLine, @NonNull TextView tvHintText,
            @NonNull TextView tvTeachFeature) {
        this.rootView = rootView;
        this.grade = grade;
        this.hasVideo = hasVideo;
        this.imageview = imageview;
        this.layoutall = layoutall;
        this.subjectLabel = subjectLabel;
        this.title = title;
        this.tvBottomLine = tvBottomLine;
        this.tvHintText = tvHintText;
        this.tvTeachFeature = tvTeachFeature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params while attach stays false so the view joins
        // parent only via the addView below; attachToParent true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherListBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step stores the field name, then searches; a null breaks to the throw. Lookups run
        // in the order grade, hasVideo, imageview and so on, so a tree missing both has_video and
        // title reports only hasVideo.
        missingId: {
            missingId = "grade";
            // findViewById infers TextView from the variable, so a different view type at this id
            // throws ClassCastException here rather than reaching the null check.
            TextView grade = rootView.findViewById(R.id.grade);
            if (grade == null) {
                break missingId;
            }

            missingId = "hasVideo";
            TextView hasVideo = rootView.findViewById(R.id.has_video);
            if (hasVideo == null) {
                break missingId;
            }

            missingId = "imageview";
            ImageView imageview = rootView.findViewById(R.id.imageview);
            if (imageview == null) {
                break missingId;
            }

            missingId = "layoutall";
            ConstraintLayout layoutall = rootView.findViewById(R.id.layoutall);
            if (layoutall == null) {
                break missingId;
            }

            missingId = "subjectLabel";
            ImageView subjectLabel = rootView.findViewById(R.id.subject_label);
            if (subjectLabel == null) {
                break missingId;
            }

            missingId = "title";
            // Ids are matched exactly as declared in the layout; a view at id title of a type
            // other than TextView fails with ClassCastException.
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvBottomLine";
            TextView tvBottomLine = rootView.findViewById(R.id.tv_bottom_line);
            if (tvBottomLine == null) {
                break missingId;
            }

            missingId = "tvHintText";
            TextView tvHintText = rootView.findViewById(R.id.tv_hint_text);
            if (tvHintText == null) {
                break missingId;
            }

            missingId = "tvTeachFeature";
            TextView tvTeachFeature = rootView.findViewById(R.id.tv_teach_feature);
            if (tvTeachFeature == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; it runs only
            // after all nine lookups succeed.
            return new ItemTeacherListBinding((ConstraintLayout) rootView, grade, hasVideo,
                    imageview, layoutall, subjectLabel, title, tvBottomLine, tvHintText,
                    tvTeachFeature);
        }
        // Reached only by a break; the message holds the field name stored just before the failed
        // lookup, not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
