/*
 * Binds a teacher team item made of an icon, label and name text, an inner RelativeLayout and a
 * LinearLayout, all under a RelativeLayout root. The inflate overloads create the tree and call
 * bind, which resolves the five children by ID in field order. The first one absent ends the
 * lookup and raises NullPointerException with its field name; otherwise the holder wraps them with
 * the root.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemTeacherTeamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView teacherIcon;

    @NonNull
    public final TextView teacherLable;

    @NonNull
    public final TextView teacherName;

    /**
     * A separate child found by its own ID, distinct from rootView and reached through this field
     * rather than getRoot().
     */
    @NonNull
    public final RelativeLayout teacherRoot;

    /**
     * Held as a LinearLayout, so a layout whose view with this ID is another type fails with
     * ClassCastException at the lookup in bind.
     */
    @NonNull
    public final LinearLayout teacherViedo;

    private ItemTeacherTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView teacherIcon,
            @NonNull TextView teacherLable, @NonNull TextView teacherName, @NonNull RelativeLayout teacherRoot,
            @NonNull LinearLayout teacherViedo) {
        this.rootView = rootView;
        this.teacherIcon = teacherIcon;
        this.teacherLable = teacherLable;
        this.teacherName = teacherName;
        this.teacherRoot = teacherRoot;
        this.teacherViedo = teacherViedo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the root's layout attributes be read against it while the inflater
        // still returns the new root, not the parent.
        View root = inflater.inflate(R.layout.item_teacher_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherTeamBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Only the field name reaches the message; id holds the resource ID of the failed lookup
        // but is not included in it.
        missingId: {
            id = R.id.teacher_icon;
            ImageView teacherIcon = rootView.findViewById(id);
            if (teacherIcon == null) {
                missingId = "teacherIcon";
                break missingId;
            }

            id = R.id.teacher_lable;
            TextView teacherLable = rootView.findViewById(id);
            if (teacherLable == null) {
                missingId = "teacherLable";
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = rootView.findViewById(id);
            if (teacherName == null) {
                missingId = "teacherName";
                break missingId;
            }

            id = R.id.teacher_root;
            RelativeLayout teacherRoot = rootView.findViewById(id);
            if (teacherRoot == null) {
                missingId = "teacherRoot";
                break missingId;
            }

            id = R.id.teacher_viedo;
            LinearLayout teacherViedo = rootView.findViewById(id);
            if (teacherViedo == null) {
                missingId = "teacherViedo";
                break missingId;
            }

            // Every argument is non-null here because each lookup above was checked before
            // reaching this line.
            return new ItemTeacherTeamBinding((RelativeLayout) rootView, teacherIcon, teacherLable, teacherName,
                    teacherRoot, teacherViedo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
