/*
 * Binds a message box layout whose root view is itself a FrameLayout, so the single named field
 * and the root are the same object. The inflate overloads create the layout, optionally attach it,
 * and pass it to bind.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscViewstubMsgBoxBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentMessageBox;

    private OnlineXolscViewstubMsgBoxBinding(@NonNull FrameLayout rootView,
                                             @NonNull FrameLayout fragmentMessageBox) {
        this.rootView = rootView;
        this.fragmentMessageBox = fragmentMessageBox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscViewstubMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscViewstubMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then adding the view below lets parent supply layout parameters while
        // the caller chooses whether to attach; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.online_xolsc_viewstub_msg_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscViewstubMsgBoxBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout; no child lookup is
        // made.
        FrameLayout fragmentMessageBox = (FrameLayout) rootView;

        return new OnlineXolscViewstubMsgBoxBinding((FrameLayout) rootView, fragmentMessageBox);
    }
}
