/*
 * Inflates transf_succ_activity under a ConstraintLayout root and binds four TextViews and one
 * Group to public fields. Both inflate overloads end in bind, which looks the five views up in
 * order and throws NullPointerException naming the first one that is absent.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfSuccActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView transfAddWxTipsTv;

    @NonNull
    public final TextView transfAddWxTv;

    @NonNull
    public final TextView transfGoDetail;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views
     * it references, so callers can show or hide several of them together.
     */
    @NonNull
    public final Group transfGroup;

    @NonNull
    public final TextView transfSuccTv;

    private TransfSuccActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView transfAddWxTipsTv, @NonNull TextView transfAddWxTv,
            @NonNull TextView transfGoDetail, @NonNull Group transfGroup,
            @NonNull TextView transfSuccTv) {
        this.rootView = rootView;
        this.transfAddWxTipsTv = transfAddWxTipsTv;
        this.transfAddWxTv = transfAddWxTv;
        this.transfGoDetail = transfGoDetail;
        this.transfGroup = transfGroup;
        this.transfSuccTv = transfSuccTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfSuccActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfSuccActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from the parent's
        // type and leaves the attaching to the addView below. That call needs the parent to be
        // non-null when the flag is true.
        View root = inflater.inflate(R.layout.transf_succ_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfSuccActivityBinding bind(@NonNull View rootView) {
        // missingName holds the name of the first view that is not found.
        String missingName;
        // Four of the five IDs are in snake_case, while missingName holds the camelCase field
        // name. For example, a missing R.id.transf_go_detail is reported as transfGoDetail,
        // whereas transfGroup matches its ID exactly.
        missingId: {
            missingName = "transfAddWxTipsTv";
            TextView transfAddWxTipsTv = rootView.findViewById(R.id.transf_add_wx_tips_tv);
            if (transfAddWxTipsTv == null) {
                break missingId;
            }

            missingName = "transfAddWxTv";
            TextView transfAddWxTv = rootView.findViewById(R.id.transf_add_wx_tv);
            if (transfAddWxTv == null) {
                break missingId;
            }

            missingName = "transfGoDetail";
            TextView transfGoDetail = rootView.findViewById(R.id.transf_go_detail);
            if (transfGoDetail == null) {
                break missingId;
            }

            missingName = "transfGroup";
            // The result is assigned to Group, so a view of a different type under this ID throws
            // ClassCastException instead of reaching the null check.
            Group transfGroup = rootView.findViewById(R.id.transfGroup);
            if (transfGroup == null) {
                break missingId;
            }

            missingName = "transfSuccTv";
            TextView transfSuccTv = rootView.findViewById(R.id.transf_succ_tv);
            if (transfSuccTv == null) {
                break missingId;
            }

            // This line runs only after all five views are found. The root is cast to
            // ConstraintLayout here, so a root of a different type fails with ClassCastException.
            return new TransfSuccActivityBinding((ConstraintLayout) rootView, transfAddWxTipsTv,
                    transfAddWxTv, transfGoDetail, transfGroup, transfSuccTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
