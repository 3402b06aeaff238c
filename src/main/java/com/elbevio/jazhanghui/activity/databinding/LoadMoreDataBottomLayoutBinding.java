/*
 * Wraps an inflated load_more_data_bottom_layout tree, under a FrameLayout root, in references to
 * its message text and progress bar. Callers get an instance from inflate, which builds the tree
 * and calls bind, or from bind on a root they already have. Either way both views are resolved
 * once and held in final fields.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class LoadMoreDataBottomLayoutBinding implements ViewBinding {
    public final TextView loadMoreBottomMsgTv;
    public final ProgressBar loadMoreBottomProgress;
    private final FrameLayout rootView;

    private LoadMoreDataBottomLayoutBinding(FrameLayout rootView, TextView loadMoreBottomMsgTv, ProgressBar loadMoreBottomProgress) {
        this.rootView = rootView;
        this.loadMoreBottomMsgTv = loadMoreBottomMsgTv;
        this.loadMoreBottomProgress = loadMoreBottomProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LoadMoreDataBottomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadMoreDataBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build the root's layout params
        // against it. attachToParent then adds the root explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.load_more_data_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadMoreDataBottomLayoutBinding bind(View rootView) {
        String missingId;
        TextView loadMoreBottomMsgTv = (TextView) rootView.findViewById(R.id.load_more_bottom_msg_tv);
        if (loadMoreBottomMsgTv == null) {
            missingId = "loadMoreBottomMsgTv";
        } else {
            // Reached only when the message text was found, so the progress bar is named in the
            // error only when it alone is missing.
            ProgressBar loadMoreBottomProgress = (ProgressBar) rootView.findViewById(R.id.load_more_bottom_progress);
            if (loadMoreBottomProgress != null) {
                return new LoadMoreDataBottomLayoutBinding((FrameLayout) rootView, loadMoreBottomMsgTv, loadMoreBottomProgress);
            }
            missingId = "loadMoreBottomProgress";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
