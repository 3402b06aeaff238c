/*
 * Wraps the exit dialog layout R.layout.dialog_exit. inflate builds the views, bind finds the four
 * required children by ID, and the private constructor stores them. Callers then attach actions
 * through cancel, changeStudent and exitSure and show the view from getRoot.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class DialogExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView changeStudent;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView exitSure;

    /**
     * Private, so every instance comes from bind with all four views already checked for null.
     */
    private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView changeStudent, @NonNull LinearLayout contentView,
            @NonNull TextView exitSure) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.changeStudent = changeStudent;
        this.contentView = contentView;
        this.exitSure = exitSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attachment happens separately so that
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.dialog_exit, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View rootView) {
        // Each view's field name is recorded before its lookup so a missing view can be reported.
        String missingId;
        // A failed lookup breaks to the throw below. The block otherwise ends in a return, so the
        // throw runs only for a missing view.
        missingId: {
            missingId = "cancel";
            TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            missingId = "changeStudent";
            TextView changeStudent = (TextView) rootView.findViewById(R.id.change_student);
            if (changeStudent == null) {
                break missingId;
            }

            missingId = "contentView";
            LinearLayout contentView = (LinearLayout) rootView.findViewById(R.id.contentView);
            if (contentView == null) {
                break missingId;
            }

            missingId = "exitSure";
            TextView exitSure = (TextView) rootView.findViewById(R.id.exit_sure);
            if (exitSure == null) {
                break missingId;
            }

            // The root cast requires bind to be given a LinearLayout, normally the root of
            // dialog_exit.
            return new DialogExitBinding((LinearLayout) rootView, cancel, changeStudent,
                    contentView, exitSure);
        }
        // For example, with no change_student view, the message ends with "changeStudent", the
        // field name last stored in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
