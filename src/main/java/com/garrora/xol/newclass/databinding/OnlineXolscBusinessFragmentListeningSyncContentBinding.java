/*
 * Binds the synchronized listening content layout, whose root view is itself the
 * ListeningSyncWebView. bind does no id lookup: it casts the root and stores the same object in
 * both the private root field and the public webListeningSync field. Because of that, getRoot and
 * webListeningSync always return the same instance.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningSyncWebView;

import java.util.Objects;

public final class OnlineXolscBusinessFragmentListeningSyncContentBinding implements ViewBinding {
    @NonNull
    private final ListeningSyncWebView rootView;

    @NonNull
    public final ListeningSyncWebView webListeningSync;

    /**
     * Both arguments are the same object when called from bind.
     */
    private OnlineXolscBusinessFragmentListeningSyncContentBinding(
            @NonNull ListeningSyncWebView rootView, @NonNull ListeningSyncWebView webListeningSync) {
        this.rootView = rootView;
        this.webListeningSync = webListeningSync;
    }

    @Override
    @NonNull
    public ListeningSyncWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningSyncContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the web view is inflated without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningSyncContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_listening_sync_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningSyncContentBinding bind(
            @NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView",
        // before any cast is tried.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the passed view, or the inflated layout root, is
        // any other type.
        ListeningSyncWebView webListeningSync = (ListeningSyncWebView) rootView;

        return new OnlineXolscBusinessFragmentListeningSyncContentBinding((ListeningSyncWebView) rootView,
                webListeningSync);
    }
}
