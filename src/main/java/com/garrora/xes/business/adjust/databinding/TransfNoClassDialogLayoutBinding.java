/*
 * Inflates transf_no_class_dialog_layout, whose root is a MaxAndMinLinearLayout, and binds six
 * views: an ImageView, a MaxAndMinLinearLayout held in maxLL, a RecyclerView and three TextViews.
 * The one-argument inflate passes a null parent and false to the three-argument one. That one
 * inflates the layout, adds the view to the parent if asked, and hands it to bind. bind looks the
 * views up one by one and builds the binding only once every lookup has returned a view.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.business.adjust.R;

public final class TransfNoClassDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final MaxAndMinLinearLayout rootView;

    @NonNull
    public final ImageView ivDialogNoClassClose;

    /**
     * findViewById checks the root itself before its children. So if the root carries the maxLL
     * ID, this field and getRoot() are the same object.
     */
    @NonNull
    public final MaxAndMinLinearLayout maxLL;

    @NonNull
    public final RecyclerView rvDialogNoClass;

    @NonNull
    public final TextView tvDialogNoClassSubTitle;

    @NonNull
    public final TextView tvDialogNoClassTitle;

    @NonNull
    public final TextView tvDialogSure;

    private TransfNoClassDialogLayoutBinding(@NonNull MaxAndMinLinearLayout rootView,
            @NonNull ImageView ivDialogNoClassClose, @NonNull MaxAndMinLinearLayout maxLL,
            @NonNull RecyclerView rvDialogNoClass, @NonNull TextView tvDialogNoClassSubTitle,
            @NonNull TextView tvDialogNoClassTitle, @NonNull TextView tvDialogSure) {
        this.rootView = rootView;
        this.ivDialogNoClassClose = ivDialogNoClassClose;
        this.maxLL = maxLL;
        this.rvDialogNoClass = rvDialogNoClass;
        this.tvDialogNoClassSubTitle = tvDialogNoClassSubTitle;
        this.tvDialogNoClassTitle = tvDialogNoClassTitle;
        this.tvDialogSure = tvDialogSure;
    }

    @Override
    @NonNull
    public MaxAndMinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfNoClassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfNoClassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling this with attachToParent true and a null parent fails at addView with
        // NullPointerException. Inflating with false and adding the view afterwards means bind
        // always receives the layout's own root, never the parent.
        View root = inflater.inflate(R.layout.transf_no_class_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfNoClassDialogLayoutBinding bind(@NonNull View rootView) {
        // missingName holds the name of the first view that is not found.
        String missingName;
        // missingName is reassigned just before each lookup, and a failed lookup breaks out with
        // it still naming that view. For example, if maxLL and rvDialogNoClass are both absent,
        // the exception names maxLL, because the break happens before rvDialogNoClass is searched.
        missingId: {
            missingName = "ivDialogNoClassClose";
            ImageView ivDialogNoClassClose = rootView.findViewById(R.id.ivDialogNoClassClose);
            if (ivDialogNoClassClose == null) {
                break missingId;
            }

            missingName = "maxLL";
            // The lookup result is assigned to a MaxAndMinLinearLayout, so a view of another type
            // under this ID throws ClassCastException instead of returning null.
            MaxAndMinLinearLayout maxLL = rootView.findViewById(R.id.maxLL);
            if (maxLL == null) {
                break missingId;
            }

            missingName = "rvDialogNoClass";
            RecyclerView rvDialogNoClass = rootView.findViewById(R.id.rvDialogNoClass);
            if (rvDialogNoClass == null) {
                break missingId;
            }

            missingName = "tvDialogNoClassSubTitle";
            TextView tvDialogNoClassSubTitle = rootView.findViewById(R.id.tvDialogNoClassSubTitle);
            if (tvDialogNoClassSubTitle == null) {
                break missingId;
            }

            missingName = "tvDialogNoClassTitle";
            TextView tvDialogNoClassTitle = rootView.findViewById(R.id.tvDialogNoClassTitle);
            if (tvDialogNoClassTitle == null) {
                break missingId;
            }

            missingName = "tvDialogSure";
            TextView tvDialogSure = rootView.findViewById(R.id.tvDialogSure);
            if (tvDialogSure == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups. A root that is not a
            // MaxAndMinLinearLayout throws ClassCastException here.
            return new TransfNoClassDialogLayoutBinding((MaxAndMinLinearLayout) rootView,
                    ivDialogNoClassClose, maxLL, rvDialogNoClass, tvDialogNoClassSubTitle,
                    tvDialogNoClassTitle, tvDialogSure);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
