/*
 * Binds one home tab item: a RelativeLayout root with two text views, one for the selected state
 * and one for the unselected state. An instance can come from inflate with no parent, from inflate
 * with an optional parent and an attach flag, or from bind on a view that is already inflated.
 * bind requires both text views and casts the root.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 *  首页Tab的item布局文件
 */
public final class CourseViewHomeTabItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTabNameSelected;

    @NonNull
    public final TextView tvTabNameUnSelected;

    private CourseViewHomeTabItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTabNameSelected, @NonNull TextView tvTabNameUnSelected) {
        this.rootView = rootView;
        this.tvTabNameSelected = tvTabNameSelected;
        this.tvTabNameUnSelected = tvTabNameUnSelected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the returned root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so inflate returns the item's own RelativeLayout; the manual addView
        // below then attaches it only when requested.
        View root = inflater.inflate(R.layout.course_view_home_tab_item, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseViewHomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            // The selected text view is looked up first, so if both are missing the error names
            // tvTabNameSelected.
            id = R.id.tvTabNameSelected;
            name = "tvTabNameSelected";
            TextView tvTabNameSelected = rootView.findViewById(id);
            if (tvTabNameSelected == null) {
                break missingId;
            }

            id = R.id.tvTabNameUnSelected;
            name = "tvTabNameUnSelected";
            TextView tvTabNameUnSelected = rootView.findViewById(id);
            if (tvTabNameUnSelected == null) {
                break missingId;
            }

            // The cast means bind only accepts a RelativeLayout root; any other root class throws
            // ClassCastException even when both text views exist.
            return new CourseViewHomeTabItemBinding((RelativeLayout) rootView, tvTabNameSelected,
                    tvTabNameUnSelected);
        }
        // name holds the field name of the missing view, for example "Missing required view with
        // ID: tvTabNameUnSelected".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
