/*
 * Binds the content container and two text views of crossreport_pre_dialog_layout to fields, with
 * a root that must be a RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * looks up the three IDs in order and throws a NullPointerException naming the first absent one
 * instead of returning a partial binding.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportPreDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView crossreportTextContent;

    @NonNull
    public final TextView crossreportTextSure;

    /**
     * Private, so bind is the only caller; the two TextView parameters share a type, so swapping
     * them at the call in bind compiles and binds each text view to the other field.
     */
    private CrossreportPreDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contentView, @NonNull TextView crossreportTextContent,
            @NonNull TextView crossreportTextSure) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.crossreportTextContent = crossreportTextContent;
        this.crossreportTextSure = crossreportTextSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportPreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; when attachToParent is true it must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static CrossreportPreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crossreport_pre_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportPreDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first view that is missing.
        String missingId;
        // Lookups run in field order and stop at the first miss, so a tree lacking both
        // contentView and crossreport_text_sure reports only contentView.
        missingView: {
            missingId = "contentView";
            LinearLayout contentView = rootView.findViewById(R.id.contentView);
            if (contentView == null) {
                break missingView;
            }

            missingId = "crossreportTextContent";
            TextView crossreportTextContent = rootView.findViewById(R.id.crossreport_text_content);
            if (crossreportTextContent == null) {
                break missingView;
            }

            missingId = "crossreportTextSure";
            TextView crossreportTextSure = rootView.findViewById(R.id.crossreport_text_sure);
            if (crossreportTextSure == null) {
                break missingView;
            }

            // Reached only after all three lookups succeed; the cast requires the root to be a
            // RelativeLayout and otherwise throws ClassCastException.
            return new CrossreportPreDialogLayoutBinding((RelativeLayout) rootView, contentView,
                    crossreportTextContent, crossreportTextSure);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
