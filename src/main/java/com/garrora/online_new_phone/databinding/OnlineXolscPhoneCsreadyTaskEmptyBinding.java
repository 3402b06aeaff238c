/*
 * Binds the online_xolsc_phone_csready_task_empty layout, which exposes only its LinearLayout root
 * and has no children bound by id. inflate creates the root detached and can add it to a parent;
 * bind wraps a root that already exists.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneCsreadyTaskEmptyBinding implements ViewBinding {

    private final LinearLayout rootView;

    private OnlineXolscPhoneCsreadyTaskEmptyBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneCsreadyTaskEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneCsreadyTaskEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent must be non-null if attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.online_xolsc_phone_csready_task_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneCsreadyTaskEmptyBinding bind(View rootView) {
        // Needed because no lookup touches rootView: a null would pass the cast and give a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new OnlineXolscPhoneCsreadyTaskEmptyBinding((LinearLayout) rootView);
    }
}
