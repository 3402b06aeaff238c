/*
 * Binds the views of the dialog_course_detail_transfer_class layout to typed public fields, so
 * callers reach them without their own lookups. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root to bind directly. bind looks up each view by ID below the
 * root. It throws a NullPointerException naming the first absent field, or else builds an instance
 * whose references never change. getRoot returns the RelativeLayout that bind was given.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvp.register.widget.PYClassInfoTransferClassDialogView;

/**
 * 转班弹窗的视图绑定
 */
public final class DialogCourseDetailTransferClassBinding implements ViewBinding {
    /**
     * The layout's top-level view, held privately and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both PYClassInfoTransferClassDialogView fields share one type and differ only in the ID they
     * are found by: class_info_layout_source for this one and class_info_layout_target for the
     * next.
     */
    @NonNull
    public final PYClassInfoTransferClassDialogView classInfoLayoutSource;

    @NonNull
    public final PYClassInfoTransferClassDialogView classInfoLayoutTarget;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ScrollView topLayout;

    @NonNull
    public final TextView tvCancelTransfer;

    @NonNull
    public final TextView tvConfirmTransfer;

    @NonNull
    public final TextView tvTransferTip;

    /**
     * Private, so instances come only from bind after every view has been found non-null.
     */
    private DialogCourseDetailTransferClassBinding(@NonNull RelativeLayout rootView,
            @NonNull PYClassInfoTransferClassDialogView classInfoLayoutSource,
            @NonNull PYClassInfoTransferClassDialogView classInfoLayoutTarget,
            @NonNull LinearLayout layoutContent, @NonNull ScrollView topLayout,
            @NonNull TextView tvCancelTransfer, @NonNull TextView tvConfirmTransfer,
            @NonNull TextView tvTransferTip) {
        this.rootView = rootView;
        this.classInfoLayoutSource = classInfoLayoutSource;
        this.classInfoLayoutTarget = classInfoLayoutTarget;
        this.layoutContent = layoutContent;
        this.topLayout = topLayout;
        this.tvCancelTransfer = tvCancelTransfer;
        this.tvConfirmTransfer = tvConfirmTransfer;
        this.tvTransferTip = tvTransferTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseDetailTransferClassBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseDetailTransferClassBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can derive layout params, but always with attachToRoot
        // false, because inflating with true would return the parent instead of this layout's
        // root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.dialog_course_detail_transfer_class, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseDetailTransferClassBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field.
        int id;
        String missingId;
        // Each lookup runs only if every earlier one succeeded; if layout_content is absent,
        // topLayout and the three text views are never searched and the message ends in
        // layoutContent.
        missingId: {
            id = R.id.class_info_layout_source;
            PYClassInfoTransferClassDialogView classInfoLayoutSource = rootView.findViewById(id);
            if (classInfoLayoutSource == null) {
                missingId = "classInfoLayoutSource";
                break missingId;
            }

            id = R.id.class_info_layout_target;
            PYClassInfoTransferClassDialogView classInfoLayoutTarget = rootView.findViewById(id);
            if (classInfoLayoutTarget == null) {
                missingId = "classInfoLayoutTarget";
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                missingId = "layoutContent";
                break missingId;
            }

            id = R.id.top_layout;
            ScrollView topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                missingId = "topLayout";
                break missingId;
            }

            id = R.id.tv_cancel_transfer;
            TextView tvCancelTransfer = rootView.findViewById(id);
            if (tvCancelTransfer == null) {
                missingId = "tvCancelTransfer";
                break missingId;
            }

            id = R.id.tv_confirm_transfer;
            TextView tvConfirmTransfer = rootView.findViewById(id);
            if (tvConfirmTransfer == null) {
                missingId = "tvConfirmTransfer";
                break missingId;
            }

            id = R.id.tv_transfer_tip;
            TextView tvTransferTip = rootView.findViewById(id);
            if (tvTransferTip == null) {
                missingId = "tvTransferTip";
                break missingId;
            }

            // Reached only once all seven lookups returned non-null; a root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            return new DialogCourseDetailTransferClassBinding((RelativeLayout) rootView,
                    classInfoLayoutSource, classInfoLayoutTarget, layoutContent, topLayout,
                    tvCancelTransfer, tvConfirmTransfer, tvTransferTip);
        }
        // Reached only through a break, so missingId always holds the name of the field whose view
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
