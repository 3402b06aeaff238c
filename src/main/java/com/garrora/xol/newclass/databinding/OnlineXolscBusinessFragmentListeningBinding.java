/*
 * Binds the listening fragment layout to typed fields: a ConstraintLayout root that holds one
 * ListeningQuestionWebView. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was already inflated. The instance keeps the root and the web view and
 * changes nothing after it is built.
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
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;

public final class OnlineXolscBusinessFragmentListeningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListeningQuestionWebView webListening;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * each view exists.
     */
    private OnlineXolscBusinessFragmentListeningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListeningQuestionWebView webListening) {
        this.rootView = rootView;
        this.webListening = webListening;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout parameters from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false here lets the parent supply layout parameters without attaching
        // the view yet. Attachment happens on the next lines, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_listening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.web_listening;
            // findViewById searches the whole subtree under rootView, so the web view may sit at
            // any depth in the layout.
            ListeningQuestionWebView webListening = rootView.findViewById(id);
            if (webListening == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new OnlineXolscBusinessFragmentListeningBinding((ConstraintLayout) rootView,
                    webListening);
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
