/*
 * Binds the online_xolsc_phone_activity_playback layout: a ConstraintLayout root with one required
 * FeedbackPlayBackView child. inflate builds the tree and passes it to bind. bind finds the child
 * and throws a NullPointerException naming it if it is absent; otherwise it returns the binding.
 * playbackActivityRoot is the root itself rather than a separate lookup.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.feedback.view.FeedbackPlayBackView;

public final class OnlineXolscPhoneActivityPlaybackBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FeedbackPlayBackView pbWebView;

    public final ConstraintLayout playbackActivityRoot;

    private OnlineXolscPhoneActivityPlaybackBinding(ConstraintLayout rootView,
            FeedbackPlayBackView pbWebView, ConstraintLayout playbackActivityRoot) {
        this.rootView = rootView;
        this.pbWebView = pbWebView;
        this.playbackActivityRoot = playbackActivityRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneActivityPlaybackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneActivityPlaybackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.online_xolsc_phone_activity_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneActivityPlaybackBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Only one lookup in this block can fail, so whenever the block is left early id is
        // R.id.pb_web_view.
        missingId: {
            id = R.id.pb_web_view;
            FeedbackPlayBackView pbWebView = rootView.findViewById(id);
            if (pbWebView == null) {
                break missingId;
            }

            // The root is reused through a cast rather than searched for, so playbackActivityRoot
            // and getRoot() return the same object. A root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout playbackActivityRoot = (ConstraintLayout) rootView;

            return new OnlineXolscPhoneActivityPlaybackBinding((ConstraintLayout) rootView,
                    pbWebView, playbackActivityRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
