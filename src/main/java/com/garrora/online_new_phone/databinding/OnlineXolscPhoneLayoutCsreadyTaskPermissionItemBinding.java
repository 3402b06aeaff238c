/*
 * Gives typed access to a permission task row: the task icon and four text views under a
 * RelativeLayout root, looked up by the same IDs as the plain task item. inflate builds the layout
 * and then delegates to bind; bind also accepts a root inflated elsewhere. All five lookups must
 * succeed before the constructor runs, otherwise a NullPointerException naming the first missing
 * ID is thrown.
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

public final class OnlineXolscPhoneLayoutCsreadyTaskPermissionItemBinding implements ViewBinding {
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

    private OnlineXolscPhoneLayoutCsreadyTaskPermissionItemBinding(@NonNull RelativeLayout rootView,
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
    public static OnlineXolscPhoneLayoutCsreadyTaskPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching happens only through the explicit
        // addView, and only when attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.online_xolsc_phone_layout_csready_task_permission_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskPermissionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the constructor with id still holding the ID just looked up, so
        // the error reports the first missing view in this order: icon, desc, must tag, start,
        // title.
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

            // Requires the root to be a RelativeLayout; a root of another type passes every lookup
            // and then fails this cast with ClassCastException.
            return new OnlineXolscPhoneLayoutCsreadyTaskPermissionItemBinding((RelativeLayout) rootView,
                    tivCsreadyTaskIcon, tvCsreadyTaskDesc, tvCsreadyTaskPremissionMustTag, tvCsreadyTaskStart,
                    tvCsreadyTaskTitle);
        }
        // Turns the numeric ID into its resource name so the exception text identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
