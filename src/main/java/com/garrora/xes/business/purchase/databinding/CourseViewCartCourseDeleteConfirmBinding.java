/*
 * Binds the select-all and delete controls of the cart's delete-confirm layout to typed fields.
 * bind looks up the three required ids under a root and hands them to the private constructor.
 * inflate attaches the layout into a parent and binds against that parent, so getRoot returns the
 * parent itself. A missing id stops binding with a NullPointerException naming the first absent
 * view.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * 购物车：全选、删除
 * 删除确认
 *
 * @see #tvSelectAll 全选
 * @see #ivSelectAllStatus 全选状态 - 选||未选中
 * @see #tvDeleteBtn 删除按钮
 */
public final class CourseViewCartCourseDeleteConfirmBinding implements ViewBinding {
    /**
     * 外层父容器
     */
    @NonNull
    private final View rootView;

    /**
     * 全选 - 选中状态
     */
    @NonNull
    public final ImageView ivSelectAllStatus;

    /**
     * 删除按钮
     */
    @NonNull
    public final TextView tvDeleteBtn;

    /**
     * 全选
     */
    @NonNull
    public final TextView tvSelectAll;

    private CourseViewCartCourseDeleteConfirmBinding(@NonNull View rootView, @NonNull ImageView ivSelectAllStatus,
            @NonNull TextView tvDeleteBtn,
            @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.ivSelectAllStatus = ivSelectAllStatus;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is rejected explicitly, and the layout is inflated straight into parent rather
     * than under a new root.
     */
    @NonNull
    public static CourseViewCartCourseDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.course_view_cart_course_delete_confirm, parent);
        return bind(parent);
    }

    /**
     * Looks up ivSelectAllStatus, tvDeleteBtn and tvSelectAll in that order, updating name before
     * each lookup; if only tvSelectAll is absent, the first two succeed and the message ends with
     * "tvSelectAll".
     */
    @NonNull
    public static CourseViewCartCourseDeleteConfirmBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId:
        {
            id = R.id.ivSelectAllStatus;
            name = "ivSelectAllStatus";
            ImageView ivSelectAllStatus = rootView.findViewById(id);
            if (ivSelectAllStatus == null) {
                break missingId;
            }

            id = R.id.tvDeleteBtn;
            name = "tvDeleteBtn";
            TextView tvDeleteBtn = rootView.findViewById(id);
            if (tvDeleteBtn == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            name = "tvSelectAll";
            TextView tvSelectAll = rootView.findViewById(id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Runs only when all three lookups returned non-null views.
            return new CourseViewCartCourseDeleteConfirmBinding(rootView, ivSelectAllStatus, tvDeleteBtn, tvSelectAll);
        }
        // Reached only through a break, so name always refers to the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
