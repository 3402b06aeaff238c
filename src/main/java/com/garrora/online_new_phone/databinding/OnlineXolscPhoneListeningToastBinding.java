/*
 * Holds typed references to a listening toast's two ImageViews and two TextViews under a
 * LinearLayout root. inflate builds the layout and hands its root to bind; bind can also wrap a
 * root inflated elsewhere. The four children are looked up in order and the binding is built only
 * when each is found; the first missing one ends the lookups and is named in a
 * NullPointerException.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneListeningToastBinding implements ViewBinding {
    /**
     * Private and returned through getRoot typed as LinearLayout, the layout's root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivListeningToastIcon;

    @NonNull
    public final ImageView ivListeningToastTop;

    @NonNull
    public final TextView tvListeningToastHintBottom;

    @NonNull
    public final TextView tvListeningToastHintTop;

    private OnlineXolscPhoneListeningToastBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivListeningToastIcon, @NonNull ImageView ivListeningToastTop,
            @NonNull TextView tvListeningToastHintBottom, @NonNull TextView tvListeningToastHintTop) {
        this.rootView = rootView;
        this.ivListeningToastIcon = ivListeningToastIcon;
        this.ivListeningToastTop = ivListeningToastTop;
        this.tvListeningToastHintBottom = tvListeningToastHintBottom;
        this.tvListeningToastHintTop = tvListeningToastHintTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneListeningToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneListeningToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; parent supplies layout params, and addView
        // attaches only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_listening_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneListeningToastBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the missing view; if the
        // bottom hint is absent, the top hint is never looked up and the message names
        // tv_listening_toast_hint_bottom.
        missingId: {
            id = R.id.iv_listening_toast_icon;
            ImageView ivListeningToastIcon = rootView.findViewById(id);
            if (ivListeningToastIcon == null) {
                break missingId;
            }

            id = R.id.iv_listening_toast_top;
            ImageView ivListeningToastTop = rootView.findViewById(id);
            if (ivListeningToastTop == null) {
                break missingId;
            }

            id = R.id.tv_listening_toast_hint_bottom;
            TextView tvListeningToastHintBottom = rootView.findViewById(id);
            if (tvListeningToastHintBottom == null) {
                break missingId;
            }

            id = R.id.tv_listening_toast_hint_top;
            TextView tvListeningToastHintTop = rootView.findViewById(id);
            if (tvListeningToastHintTop == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type fails here with
            // ClassCastException after all lookups succeed.
            return new OnlineXolscPhoneListeningToastBinding((LinearLayout) rootView, ivListeningToastIcon,
                    ivListeningToastTop, tvListeningToastHintBottom, tvListeningToastHintTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
