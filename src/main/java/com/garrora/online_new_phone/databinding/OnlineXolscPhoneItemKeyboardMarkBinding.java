/*
 * Binds the keyboard-mark item layout, a ConstraintLayout root with a single text view. inflate
 * creates the layout and hands the root to bind, which finds that text view or throws an exception
 * naming its id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneItemKeyboardMarkBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemKeyboardMark;

    private OnlineXolscPhoneItemKeyboardMarkBinding(ConstraintLayout rootView, TextView tvItemKeyboardMark) {
        this.rootView = rootView;
        this.tvItemKeyboardMark = tvItemKeyboardMark;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OnlineXolscPhoneItemKeyboardMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because this method calls addView itself and
     * the inflater is always told not to attach.
     */
    public static OnlineXolscPhoneItemKeyboardMarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_item_keyboard_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneItemKeyboardMarkBinding bind(View rootView) {
        // There is only one lookup, so any missing-view error here names tv_item_keyboard_mark.
        int id = R.id.tv_item_keyboard_mark;
        TextView tvItemKeyboardMark = (TextView) rootView.findViewById(id);
        if (tvItemKeyboardMark != null) {
            return new OnlineXolscPhoneItemKeyboardMarkBinding((ConstraintLayout) rootView, tvItemKeyboardMark);
        }
        // The message ends with the id's full resource name, in the "package:type/entry" form
        // returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
