/*
 * Binds a small layout under a RelativeLayout root that holds an icon ImageView and an
 * unread-message TextView. inflate builds the view tree, optionally attaches it to parent, and
 * passes the root to bind. bind requires both children to be present and otherwise throws, naming
 * the first missing id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneNavigationSubjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvUnreadMessage;

    private OnlineXolscPhoneNavigationSubjectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvUnreadMessage) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvUnreadMessage = tvUnreadMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneNavigationSubjectBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationSubjectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root receive layout parameters for
        // that parent. Attachment is then done by hand only when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationSubjectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If iv_icon is missing, the block is left at once and tv_unread_message is never looked
        // up, so the error names iv_icon.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_unread_message;
            TextView tvUnreadMessage = rootView.findViewById(id);
            if (tvUnreadMessage == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a RelativeLayout; otherwise
            // ClassCastException is thrown even though both children were found.
            return new OnlineXolscPhoneNavigationSubjectBinding((RelativeLayout) rootView, ivIcon,
                    tvUnreadMessage);
        }
        // id still holds the id of the lookup that failed, and this turns it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
