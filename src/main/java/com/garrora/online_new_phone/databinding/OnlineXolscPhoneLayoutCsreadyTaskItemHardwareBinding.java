/*
 * Holds typed references to a hardware task row: two LinearLayout containers, the task icon, three
 * text views and a plain View named viewLine, under a RelativeLayout root. Creation goes through
 * inflate, which builds the layout and binds its root, or through bind on an existing root. Seven
 * lookups run in order before the constructor is called, so a binding is never built with a
 * missing child; the first absent ID ends the lookups and is named in a thrown
 * NullPointerException.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.view.TaskIconView;

public final class OnlineXolscPhoneLayoutCsreadyTaskItemHardwareBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llCsreadyTaskIcon;

    @NonNull
    public final LinearLayout llTvCsreadyTaskHardwareHint;

    @NonNull
    public final TaskIconView tivCsreadyTaskIcon;

    @NonNull
    public final TextView tvCsreadyTaskDescTitle;

    @NonNull
    public final TextView tvCsreadyTaskHardwareDevice;

    @NonNull
    public final TextView tvCsreadyTaskTitle;

    @NonNull
    public final View viewLine;

    private OnlineXolscPhoneLayoutCsreadyTaskItemHardwareBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llCsreadyTaskIcon, @NonNull LinearLayout llTvCsreadyTaskHardwareHint,
            @NonNull TaskIconView tivCsreadyTaskIcon, @NonNull TextView tvCsreadyTaskDescTitle,
            @NonNull TextView tvCsreadyTaskHardwareDevice, @NonNull TextView tvCsreadyTaskTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.llCsreadyTaskIcon = llCsreadyTaskIcon;
        this.llTvCsreadyTaskHardwareHint = llTvCsreadyTaskHardwareHint;
        this.tivCsreadyTaskIcon = tivCsreadyTaskIcon;
        this.tvCsreadyTaskDescTitle = tvCsreadyTaskDescTitle;
        this.tvCsreadyTaskHardwareDevice = tvCsreadyTaskHardwareDevice;
        this.tvCsreadyTaskTitle = tvCsreadyTaskTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemHardwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemHardwareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; parent is passed only so the root gets layout
        // params of the right kind, and addView below attaches it when asked, which requires
        // parent to be non-null in that case.
        View root = inflater.inflate(R.layout.online_xolsc_phone_layout_csready_task_item_hardware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemHardwareBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that failed;
        // for example, if tv_csready_task_hardware_device is missing, the two lookups after it
        // never run and the message names that ID.
        missingId: {
            id = R.id.ll_csready_task_icon;
            LinearLayout llCsreadyTaskIcon = rootView.findViewById(id);
            if (llCsreadyTaskIcon == null) {
                break missingId;
            }

            id = R.id.ll_tv_csready_task_hardware_hint;
            LinearLayout llTvCsreadyTaskHardwareHint = rootView.findViewById(id);
            if (llTvCsreadyTaskHardwareHint == null) {
                break missingId;
            }

            id = R.id.tiv_csready_task_icon;
            TaskIconView tivCsreadyTaskIcon = rootView.findViewById(id);
            if (tivCsreadyTaskIcon == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_desc_title;
            TextView tvCsreadyTaskDescTitle = rootView.findViewById(id);
            if (tvCsreadyTaskDescTitle == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_hardware_device;
            TextView tvCsreadyTaskHardwareDevice = rootView.findViewById(id);
            if (tvCsreadyTaskHardwareDevice == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_title;
            TextView tvCsreadyTaskTitle = rootView.findViewById(id);
            if (tvCsreadyTaskTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Looked up as a plain View, so any widget type carrying view_line in the layout
            // satisfies this check.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast demands a RelativeLayout root; bind on a different root type throws
            // ClassCastException here once every child was found.
            return new OnlineXolscPhoneLayoutCsreadyTaskItemHardwareBinding((RelativeLayout) rootView,
                    llCsreadyTaskIcon, llTvCsreadyTaskHardwareHint, tivCsreadyTaskIcon, tvCsreadyTaskDescTitle,
                    tvCsreadyTaskHardwareDevice, tvCsreadyTaskTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
