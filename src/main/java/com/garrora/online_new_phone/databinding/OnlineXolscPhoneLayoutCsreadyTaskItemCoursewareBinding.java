/*
 * Holds typed references to a courseware task row: a progress container, a ProgressBar, the task
 * icon and four text views, all under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind; bind can also be called on a root that was inflated elsewhere. Lookups run in
 * a fixed order and stop at the first missing child, whose resource name goes into a
 * NullPointerException, so a returned binding always has all seven fields set.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.view.TaskIconView;

public final class OnlineXolscPhoneLayoutCsreadyTaskItemCoursewareBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout for callers.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llCsreadyTaskProgress;

    @NonNull
    public final ProgressBar pbCsreadyTaskCoursewareProgress;

    @NonNull
    public final TaskIconView tivCsreadyTaskIcon;

    @NonNull
    public final TextView tvCsreadyTaskCoursewareProgressDesc;

    @NonNull
    public final TextView tvCsreadyTaskDesc;

    @NonNull
    public final TextView tvCsreadyTaskRestart;

    @NonNull
    public final TextView tvCsreadyTaskTitle;

    private OnlineXolscPhoneLayoutCsreadyTaskItemCoursewareBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llCsreadyTaskProgress, @NonNull ProgressBar pbCsreadyTaskCoursewareProgress,
            @NonNull TaskIconView tivCsreadyTaskIcon, @NonNull TextView tvCsreadyTaskCoursewareProgressDesc,
            @NonNull TextView tvCsreadyTaskDesc, @NonNull TextView tvCsreadyTaskRestart,
            @NonNull TextView tvCsreadyTaskTitle) {
        this.rootView = rootView;
        this.llCsreadyTaskProgress = llCsreadyTaskProgress;
        this.pbCsreadyTaskCoursewareProgress = pbCsreadyTaskCoursewareProgress;
        this.tivCsreadyTaskIcon = tivCsreadyTaskIcon;
        this.tvCsreadyTaskCoursewareProgressDesc = tvCsreadyTaskCoursewareProgressDesc;
        this.tvCsreadyTaskDesc = tvCsreadyTaskDesc;
        this.tvCsreadyTaskRestart = tvCsreadyTaskRestart;
        this.tvCsreadyTaskTitle = tvCsreadyTaskTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent only gives the root matching layout
        // params, and the addView below attaches it, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_layout_csready_task_item_courseware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskItemCoursewareBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set to the view that was missing; lookups after it are skipped, so only the first gap in
        // the order below is reported.
        missingId: {
            id = R.id.ll_csready_task_progress;
            LinearLayout llCsreadyTaskProgress = rootView.findViewById(id);
            if (llCsreadyTaskProgress == null) {
                break missingId;
            }

            id = R.id.pb_csready_task_courseware_progress;
            ProgressBar pbCsreadyTaskCoursewareProgress = rootView.findViewById(id);
            if (pbCsreadyTaskCoursewareProgress == null) {
                break missingId;
            }

            id = R.id.tiv_csready_task_icon;
            TaskIconView tivCsreadyTaskIcon = rootView.findViewById(id);
            if (tivCsreadyTaskIcon == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_courseware_progress_desc;
            TextView tvCsreadyTaskCoursewareProgressDesc = rootView.findViewById(id);
            if (tvCsreadyTaskCoursewareProgressDesc == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_desc;
            TextView tvCsreadyTaskDesc = rootView.findViewById(id);
            if (tvCsreadyTaskDesc == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_restart;
            TextView tvCsreadyTaskRestart = rootView.findViewById(id);
            if (tvCsreadyTaskRestart == null) {
                break missingId;
            }

            id = R.id.tv_csready_task_title;
            TextView tvCsreadyTaskTitle = rootView.findViewById(id);
            if (tvCsreadyTaskTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views; the cast requires the root to be
            // a RelativeLayout.
            return new OnlineXolscPhoneLayoutCsreadyTaskItemCoursewareBinding((RelativeLayout) rootView,
                    llCsreadyTaskProgress, pbCsreadyTaskCoursewareProgress, tivCsreadyTaskIcon,
                    tvCsreadyTaskCoursewareProgressDesc, tvCsreadyTaskDesc, tvCsreadyTaskRestart, tvCsreadyTaskTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
