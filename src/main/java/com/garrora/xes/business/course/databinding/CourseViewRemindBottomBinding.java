/*
 * Holds the views of a bottom reminder: a close image, an enter text and an introduction text.
 * inflate places the layout's views directly into a required parent and then binds that parent, so
 * getRoot returns the parent. bind looks up the three children in a fixed order and throws with
 * the name of the first one that is missing.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewRemindBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Despite the tv prefix this is an ImageView, and findViewById's result is cast to that type.
     */
    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvIntroduce;

    private CourseViewRemindBottomBinding(@NonNull View rootView, @NonNull ImageView tvClose,
            @NonNull TextView tvEnter, @NonNull TextView tvIntroduce) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvEnter = tvEnter;
        this.tvIntroduce = tvIntroduce;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewRemindBottomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root with no attach flag adds the inflated views to parent, which is why bind
        // receives parent rather than a new view.
        inflater.inflate(R.layout.course_view_remind_bottom, parent);
        return bind(parent);
    }

    @NonNull
    public static CourseViewRemindBottomBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            // The order is close, then enter, then introduce; with all three absent, the error
            // names tvClose.
            id = R.id.tvClose;
            name = "tvClose";
            ImageView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvEnter;
            name = "tvEnter";
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            name = "tvIntroduce";
            TextView tvIntroduce = rootView.findViewById(id);
            if (tvIntroduce == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View containing the three ids is accepted.
            return new CourseViewRemindBottomBinding(rootView, tvClose, tvEnter, tvIntroduce);
        }
        // For example, when tvClose and tvEnter are found but tvIntroduce is not, the message is
        // "Missing required view with ID: tvIntroduce".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
