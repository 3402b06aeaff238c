/*
 * Binds the same-screen head item layout, an image plus a name text on a ConstraintLayout root.
 * inflate creates the layout and hands its root to bind. bind looks up head and then txt_name and
 * throws naming the first missing id, so a returned binding has both views set.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneItemSameScreenHeadBinding implements ViewBinding {
    public final ImageView head;
    private final ConstraintLayout rootView;
    public final TextView txtName;

    private OnlineXolscPhoneItemSameScreenHeadBinding(ConstraintLayout rootView, ImageView head, TextView txtName) {
        this.rootView = rootView;
        this.head = head;
        this.txtName = txtName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent and no attach.
     */
    public static OnlineXolscPhoneItemSameScreenHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it after
     * inflation.
     */
    public static OnlineXolscPhoneItemSameScreenHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_item_same_screen_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneItemSameScreenHeadBinding bind(View rootView) {
        // id is updated before each lookup, so the exception message below names the view that was
        // not found.
        int id = R.id.head;
        ImageView head = (ImageView) rootView.findViewById(id);
        if (head != null) {
            id = R.id.txt_name;
            TextView txtName = (TextView) rootView.findViewById(id);
            if (txtName != null) {
                return new OnlineXolscPhoneItemSameScreenHeadBinding((ConstraintLayout) rootView, head, txtName);
            }
        }
        // Reached when head or txt_name is absent from the given root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
