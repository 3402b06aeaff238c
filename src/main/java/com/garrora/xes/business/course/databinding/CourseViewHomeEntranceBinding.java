/*
 * Wraps the entrance layout, whose root is itself a RecyclerView with no child views referenced.
 * Both inflate overloads build a fresh root and hand it to bind, which only checks the root for
 * null and casts it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewHomeEntranceBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private CourseViewHomeEntranceBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewHomeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root is returned; it is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.course_view_home_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseViewHomeEntranceBinding bind(@NonNull View rootView) {
        // This null check is the only validation, because no child views are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than RecyclerView throws ClassCastException here.
        return new CourseViewHomeEntranceBinding((RecyclerView) rootView);
    }
}
