/*
 * Wraps the vod_play_phone_skip_interact layout, whose root is itself the only TextView. The
 * binding therefore holds one view under two names: rootView for getRoot and tvSkipInteract for
 * callers. Both inflate overloads end in bind.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneSkipInteractBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvSkipInteract;

    private VodPlayPhoneSkipInteractBinding(@NonNull TextView rootView, @NonNull TextView tvSkipInteract) {
        this.rootView = rootView;
        this.tvSkipInteract = tvSkipInteract;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneSkipInteractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneSkipInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.vod_play_phone_skip_interact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneSkipInteractBinding bind(@NonNull View rootView) {
        // Explicit check, so a null root fails with a NullPointerException named "rootView" before
        // any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed here. The root is cast to TextView and reused, which throws
        // ClassCastException for any other view type.
        TextView tvSkipInteract = (TextView) rootView;

        return new VodPlayPhoneSkipInteractBinding((TextView) rootView, tvSkipInteract);
    }
}
