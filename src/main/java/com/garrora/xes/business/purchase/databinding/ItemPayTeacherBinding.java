/*
 * Wraps the item_pay_teacher layout in an androidx ViewBinding with one typed field per child
 * view. Both inflate overloads end in bind, and bind can also take a view that was inflated
 * elsewhere. bind either finds all seven children and returns a binding, or throws, so a returned
 * instance has no null fields.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.widget.EllipsizeTextView;

public final class ItemPayTeacherBinding implements ViewBinding {
    public final Button btnAddwx;
    public final View divider;
    public final ImageView image;
    public final LinearLayout layoutall;
    /**
     * Kept as the concrete LinearLayout so getRoot can return that type instead of View; it is the
     * view that was passed to bind.
     */
    private final LinearLayout rootView;
    public final TextView tvClassDes;
    public final TextView tvClassName;
    public final EllipsizeTextView tvClassTitle;

    private ItemPayTeacherBinding(LinearLayout rootView, Button btnAddwx, View divider, ImageView image, LinearLayout layoutall, TextView tvClassDes, TextView tvClassName, EllipsizeTextView tvClassTitle) {
        this.rootView = rootView;
        this.btnAddwx = btnAddwx;
        this.divider = divider;
        this.image = image;
        this.layoutall = layoutall;
        this.tvClassDes = tvClassDes;
        this.tvClassName = tvClassName;
        this.tvClassTitle = tvClassTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPayTeacherBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemPayTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attaching off, and the view is added by hand afterwards.
        // This lets parent supply layout params while the return value is still the inflated root.
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_pay_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPayTeacherBinding bind(View rootView) {
        // missingId is set just before each lookup, so a null result leaves it naming the first
        // absent view. It holds field names, such as btnAddwx for R.id.btn_addwx.
        String missingId = "btnAddwx";
        Button btnAddwx = (Button) rootView.findViewById(R.id.btn_addwx);
        if (btnAddwx != null) {
            missingId = "divider";
            View divider = rootView.findViewById(R.id.divider);
            if (divider != null) {
                missingId = "image";
                ImageView image = (ImageView) rootView.findViewById(R.id.image);
                if (image != null) {
                    missingId = "layoutall";
                    LinearLayout layoutall = (LinearLayout) rootView.findViewById(R.id.layoutall);
                    if (layoutall != null) {
                        missingId = "tvClassDes";
                        TextView tvClassDes = (TextView) rootView.findViewById(R.id.tv_class_des);
                        if (tvClassDes != null) {
                            missingId = "tvClassName";
                            TextView tvClassName = (TextView) rootView.findViewById(R.id.tv_class_name);
                            if (tvClassName != null) {
                                missingId = "tvClassTitle";
                                EllipsizeTextView tvClassTitle = (EllipsizeTextView) rootView.findViewById(R.id.tv_class_title);
                                if (tvClassTitle != null) {
                                    // The view passed to bind must be a LinearLayout, or this cast
                                    // throws ClassCastException even if every child was found.
                                    return new ItemPayTeacherBinding((LinearLayout) rootView, btnAddwx, divider, image, layoutall, tvClassDes, tvClassName, tvClassTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If image is absent, the message reads "Missing required view with ID: image", and
        // layoutall and the views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
