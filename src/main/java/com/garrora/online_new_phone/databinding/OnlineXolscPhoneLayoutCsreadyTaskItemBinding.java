/*
 * Holds typed references to a task row's icon view and four text views under a RelativeLayout
 * root. Callers either inflate the layout, which then hands its root to bind, or call bind on a
 * root they already have. bind looks up every child before building the object, so an instance
 * exists only once all five were found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.view.TaskIconView;

public final class OnlineXolscPhoneLayoutCsreadyTaskItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TaskIconView tivCsreadyTaskIcon;

    @NonNull
    public final TextView tvCsreadyTaskDesc;

    @NonNull
    public final TextView tvCsreadyTaskPremissionMustTag;

    @NonNull
    public final TextView tvCsreadyTaskStart;

    @NonNull
    public final TextView tvCsreadyTaskTitle;

    private OnlineXolscPhoneLayoutCsreadyTaskItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TaskIconView tivCsreadyTaskIcon, @NonNull TextView tvCsreadyTaskDesc,
            @NonNull TextView tvCsreadyTaskPremissionMustTag, @NonNull TextView tvCsreadyTaskStart,
            @NonNull TextView tvCsreadyTaskTitle) {
        this.rootView = rootView;
        this.tivCsreadyTaskIcon = tivCsreadyTaskIcon;
        this.tvCsreadyTaskDesc = tvCsreadyTaskDesc;
        this.tvCsreadyTaskPremissionMustTag = tvCsreadyTaskPremissionMustTag;
        this.tvCsreadyTaskStart = tvCsreadyTaskStart;
        this.tvCsreadyTaskTitle = tvCsreadyTaskTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself: parent only supplies layout params for the root,
        // and attaching happens through addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_layout_csready_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break leaves it naming the first view that
        // came back null; if the desc view is absent, the message names tv_csready_task_desc even
        // when later views are missing too.
        missingId: {
            id = R.id.tiv_csready_task_icon;
            TaskIconView tivCsreadyTaskIcon = rootView.findViewById(id);
            if (tivCsreadyTaskIcon == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_desc;
            TextView tvCsreadyTaskDesc = rootView.findViewById(id);
            if (tvCsreadyTaskDesc == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_premission_must_tag;
            TextView tvCsreadyTaskPremissionMustTag = rootView.findViewById(id);
            if (tvCsreadyTaskPremissionMustTag == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_start;
            TextView tvCsreadyTaskStart = rootView.findViewById(id);
            if (tvCsreadyTaskStart == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_title;
            TextView tvCsreadyTaskTitle = rootView.findViewById(id);
            if (tvCsreadyTaskTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; any other root
            // type fails here with a ClassCastException instead of the missing-view error.
            return new OnlineXolscPhoneLayoutCsreadyTaskItemBinding((RelativeLayout) rootView, tivCsreadyTaskIcon,
                    tvCsreadyTaskDesc, tvCsreadyTaskPremissionMustTag, tvCsreadyTaskStart, tvCsreadyTaskTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
