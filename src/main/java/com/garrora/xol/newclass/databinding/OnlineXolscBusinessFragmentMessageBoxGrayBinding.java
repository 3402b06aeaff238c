/*
 * Binds the gray message box layout, whose root view is a ChatContainerGrayView. There are no
 * child lookups: bind checks for null, casts the root, and exposes it both through getRoot and
 * through the public messageChatGrayBox field. Those are one and the same object.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view.ChatContainerGrayView;

import java.util.Objects;

public final class OnlineXolscBusinessFragmentMessageBoxGrayBinding implements ViewBinding {
    @NonNull
    private final ChatContainerGrayView rootView;

    @NonNull
    public final ChatContainerGrayView messageChatGrayBox;

    /**
     * rootView and messageChatGrayBox refer to the same view when the instance comes from bind.
     */
    private OnlineXolscBusinessFragmentMessageBoxGrayBinding(@NonNull ChatContainerGrayView rootView,
            @NonNull ChatContainerGrayView messageChatGrayBox) {
        this.rootView = rootView;
        this.messageChatGrayBox = messageChatGrayBox;
    }

    @Override
    @NonNull
    public ChatContainerGrayView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentMessageBoxGrayBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentMessageBoxGrayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters during inflation. Adding the view to it is
        // a separate step, guarded by attachToParent.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_message_box_gray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentMessageBoxGrayBinding bind(@NonNull View rootView) {
        // Rejects null with a message of "rootView", so a null input never reaches the cast.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view passed in is not a ChatContainerGrayView.
        ChatContainerGrayView messageChatGrayBox = (ChatContainerGrayView) rootView;

        return new OnlineXolscBusinessFragmentMessageBoxGrayBinding((ChatContainerGrayView) rootView,
                messageChatGrayBox);
    }
}
