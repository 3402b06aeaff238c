/*
 * Binds the dialog_down_loading layout's views, a ConstraintLayout, three TextViews, a
 * LinearLayout and a ProgressBar, to public fields, so callers reach them without repeated
 * lookups. Both inflate methods end in bind. bind searches below the given root for each ID in
 * turn and throws on the first absent view. Otherwise it returns a binding whose fields are fixed
 * from then on.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class DialogDownLoadingBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the root it was given, not any looked-up child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final TextView dialogBackgroundDownload;

    @NonNull
    public final TextView dialogDownloadContent;

    @NonNull
    public final TextView dialogDownloadTitle;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ProgressBar probar;

    /**
     * Private, so instances come only from bind, with every argument already checked non-null.
     */
    private DialogDownLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentView, @NonNull TextView dialogBackgroundDownload,
            @NonNull TextView dialogDownloadContent, @NonNull TextView dialogDownloadTitle,
            @NonNull LinearLayout llLoading, @NonNull ProgressBar probar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.dialogBackgroundDownload = dialogBackgroundDownload;
        this.dialogDownloadContent = dialogDownloadContent;
        this.dialogDownloadTitle = dialogDownloadTitle;
        this.llLoading = llLoading;
        this.probar = probar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownLoadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so no layout params are derived and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent instead of this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_down_loading, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownLoadingBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field.
        int id;
        String missingId;
        // Lookups run in field order and stop at the first null; a root lacking
        // dialog_download_title ends with a message naming dialogDownloadTitle, and llLoading and
        // probar are never searched.
        missingId: {
            id = R.id.contentView;
            ConstraintLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                missingId = "contentView";
                break missingId;
            }

            id = R.id.dialog_background_download;
            TextView dialogBackgroundDownload = rootView.findViewById(id);
            if (dialogBackgroundDownload == null) {
                missingId = "dialogBackgroundDownload";
                break missingId;
            }

            id = R.id.dialog_download_content;
            TextView dialogDownloadContent = rootView.findViewById(id);
            if (dialogDownloadContent == null) {
                missingId = "dialogDownloadContent";
                break missingId;
            }

            id = R.id.dialog_download_title;
            TextView dialogDownloadTitle = rootView.findViewById(id);
            if (dialogDownloadTitle == null) {
                missingId = "dialogDownloadTitle";
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                missingId = "llLoading";
                break missingId;
            }

            id = R.id.probar;
            ProgressBar probar = rootView.findViewById(id);
            if (probar == null) {
                missingId = "probar";
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of another type throws
            // ClassCastException here, after all six views were found.
            return new DialogDownLoadingBinding((LinearLayout) rootView, contentView,
                    dialogBackgroundDownload, dialogDownloadContent, dialogDownloadTitle,
                    llLoading, probar);
        }
        // missingId is always set by the break that led here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
