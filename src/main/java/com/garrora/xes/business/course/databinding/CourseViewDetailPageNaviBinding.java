/*
 * Binds the radio navigation row of the course_view_detail_page_navi layout, giving direct access
 * to its RadioGroup and four RadioButtons. inflate places the layout's views into a parent
 * supplied by the caller and binds that parent, so the parent serves as the root. bind fails with
 * a NullPointerException that names the first view it cannot find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

import java.util.Objects;

public final class CourseViewDetailPageNaviBinding implements ViewBinding {
    /**
     * The container passed to bind. After inflate it is the caller's parent, not a view from the
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RadioButton rbCourse;

    @NonNull
    public final RadioButton rbDetail;

    @NonNull
    public final RadioButton rbEvaluate;

    @NonNull
    public final RadioButton rbOutline;

    @NonNull
    public final RadioGroup rgNavi;

    /**
     * Private, so every instance comes from bind with all five views already checked as non-null.
     */
    private CourseViewDetailPageNaviBinding(@NonNull View rootView, @NonNull RadioButton rbCourse,
            @NonNull RadioButton rbDetail, @NonNull RadioButton rbEvaluate,
            @NonNull RadioButton rbOutline, @NonNull RadioGroup rgNavi) {
        this.rootView = rootView;
        this.rbCourse = rbCourse;
        this.rbDetail = rbDetail;
        this.rbEvaluate = rbEvaluate;
        this.rbOutline = rbOutline;
        this.rgNavi = rgNavi;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent and always attaches to it. The null check throws before any
     * inflation happens.
     */
    @NonNull
    public static CourseViewDetailPageNaviBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.course_view_detail_page_navi, parent);
        return bind(parent);
    }

    @NonNull
    public static CourseViewDetailPageNaviBinding bind(@NonNull View rootView) {
        String missingId;
        // The buttons are looked up before the group, so if both a button and rgNavi are absent,
        // the button's name is reported. findViewById searches every level below rootView, so the
        // buttons are found wherever they sit in the tree.
        missingId: {
            missingId = "rbCourse";
            RadioButton rbCourse = (RadioButton) rootView.findViewById(R.id.rbCourse);
            if (rbCourse == null) {
                break missingId;
            }

            missingId = "rbDetail";
            RadioButton rbDetail = (RadioButton) rootView.findViewById(R.id.rbDetail);
            if (rbDetail == null) {
                break missingId;
            }

            missingId = "rbEvaluate";
            RadioButton rbEvaluate = (RadioButton) rootView.findViewById(R.id.rbEvaluate);
            if (rbEvaluate == null) {
                break missingId;
            }

            missingId = "rbOutline";
            RadioButton rbOutline = (RadioButton) rootView.findViewById(R.id.rbOutline);
            if (rbOutline == null) {
                break missingId;
            }

            missingId = "rgNavi";
            RadioGroup rgNavi = (RadioGroup) rootView.findViewById(R.id.rgNavi);
            if (rgNavi == null) {
                break missingId;
            }

            return new CourseViewDetailPageNaviBinding(rootView, rbCourse, rbDetail, rbEvaluate,
                    rbOutline, rgNavi);
        }
        // Reached only through a break, with missingId naming the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
