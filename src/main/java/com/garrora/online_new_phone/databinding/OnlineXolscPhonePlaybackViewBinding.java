/*
 * Binds the playback layout, whose FrameLayout root holds a PhoneVideoView, and exposes both.
 * inflate creates and optionally attaches the view tree. bind then casts the root and looks up the
 * video view, throwing with the id's resource name when it is absent.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.playback.view.subview.PhoneVideoView;

public final class OnlineXolscPhonePlaybackViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, obtained by casting rather than by id lookup.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final PhoneVideoView videoView;

    private OnlineXolscPhonePlaybackViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutRoot, @NonNull PhoneVideoView videoView) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhonePlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhonePlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives layout parameters for parent while returning the
        // root itself. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_playback_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhonePlaybackViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast runs first, so a root that is not a FrameLayout throws ClassCastException
            // before the video view is searched for.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.video_view;
            // The found view must be a PhoneVideoView; a different class under video_view fails
            // this assignment with ClassCastException.
            PhoneVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new OnlineXolscPhonePlaybackViewBinding((FrameLayout) rootView, layoutRoot,
                    videoView);
        }
        // The only way to reach this line is a missing video_view, so the message always names
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
