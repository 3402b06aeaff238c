/*
 * Binds the synchronized listening layout: a ConstraintLayout root that contains one
 * ListeningSyncWebView. Callers reach bind either through inflate or directly with a view they
 * already have. bind finds the web view by id and throws if it is absent.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningSyncWebView;

public final class OnlineXolscBusinessFragmentListeningSyncBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListeningSyncWebView webListeningSync;

    /**
     * Stores the root and the child separately; the child is a descendant of the root, not the
     * root itself.
     */
    private OnlineXolscBusinessFragmentListeningSyncBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListeningSyncWebView webListeningSync) {
        this.rootView = rootView;
        this.webListeningSync = webListeningSync;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningSyncBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningSyncBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the inflater can build layout parameters. Whether the
        // root is added to it is decided by attachToParent below.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_listening_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningSyncBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.web_listening_sync;
            // Only one required view, so a missing web_listening_sync id is the sole way this
            // block exits early.
            ListeningSyncWebView webListeningSync = rootView.findViewById(id);
            if (webListeningSync == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new OnlineXolscBusinessFragmentListeningSyncBinding((ConstraintLayout) rootView,
                    webListeningSync);
        }
        // Runs only after the labelled block was exited by break, because the success path returns
        // inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
