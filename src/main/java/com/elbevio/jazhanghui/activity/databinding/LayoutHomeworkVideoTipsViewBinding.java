/*
 * Binds the layout_homework_video_tips_view layout, whose root is a HomeworkFrameLayout holding a
 * close ImageView, a HomeworkFrameLayout content area, an ImageView and a TextView. The inflate
 * methods inflate without attaching, optionally add the view to the parent, and call bind. bind
 * finds the four views in order and throws a NullPointerException naming the first missing one.
 * The same tipsContent and tipsTv IDs appear in LayoutHomeworkVideoTipsDialogBinding, but here
 * tipsContent is typed as HomeworkFrameLayout.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical.HomeworkFrameLayout;

@SuppressWarnings("all")
public final class LayoutHomeworkVideoTipsViewBinding implements ViewBinding {
    /**
     * Typed as HomeworkFrameLayout, so getRoot returns that type and bind needs the layout's top
     * element to be one.
     */
    @NonNull
    private final HomeworkFrameLayout rootView;

    @NonNull
    public final ImageView tipsClose;

    @NonNull
    public final HomeworkFrameLayout tipsContent;

    @NonNull
    public final ImageView tipsIV;

    @NonNull
    public final TextView tipsTv;

    private LayoutHomeworkVideoTipsViewBinding(@NonNull HomeworkFrameLayout rootView,
            @NonNull ImageView tipsClose, @NonNull HomeworkFrameLayout tipsContent,
            @NonNull ImageView tipsIV, @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.tipsClose = tipsClose;
        this.tipsContent = tipsContent;
        this.tipsIV = tipsIV;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public HomeworkFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeworkVideoTipsViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes null and false, so the result has no parent-based layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeworkVideoTipsViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is given only so layout params can be derived from it; attaching waits for
        // the check below.
        final View root = inflater.inflate(R.layout.layout_homework_video_tips_view, parent, false);
        // A true attachToParent with a null parent fails in addView.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutHomeworkVideoTipsViewBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // The search order is tipsClose, tipsContent, tipsIV, tipsTv. missingName is updated
        // before each lookup, so a break reports the view that failed.
        missingId: {
            missingName = "tipsClose";
            final ImageView tipsClose = rootView.findViewById(R.id.tipsClose);
            if (tipsClose == null) {
                break missingId;
            }

            missingName = "tipsContent";
            // The result is assigned to a HomeworkFrameLayout, so a view with this ID of another
            // type throws ClassCastException rather than reaching the null check.
            final HomeworkFrameLayout tipsContent = rootView.findViewById(R.id.tipsContent);
            if (tipsContent == null) {
                break missingId;
            }

            missingName = "tipsIV";
            final ImageView tipsIV = rootView.findViewById(R.id.tipsIV);
            if (tipsIV == null) {
                break missingId;
            }

            missingName = "tipsTv";
            final TextView tipsTv = rootView.findViewById(R.id.tipsTv);
            if (tipsTv == null) {
                break missingId;
            }

            // Every view was found. The root cast throws ClassCastException if the root is not a
            // HomeworkFrameLayout.
            return new LayoutHomeworkVideoTipsViewBinding((HomeworkFrameLayout) rootView, tipsClose,
                    tipsContent, tipsIV, tipsTv);
        }
        // Example: if tipsClose and tipsContent are found but tipsIV is not, the message ends in
        // tipsIV and tipsTv is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
