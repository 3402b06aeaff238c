/*
 * Binds the notes item layout: a title text, a content text and a divider view. inflate builds the
 * layout and passes its root to bind. bind resolves line, txt_content and txt_title in that order
 * and throws on the first one missing, so all three fields are non-null in any returned binding.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneItemNotesBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind assigns the lookup result without a cast.
     */
    public final View line;
    private final ConstraintLayout rootView;
    public final TextView txtContent;
    public final TextView txtTitle;

    private OnlineXolscPhoneItemNotesBinding(ConstraintLayout rootView, View line, TextView txtContent, TextView txtTitle) {
        this.rootView = rootView;
        this.line = line;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OnlineXolscPhoneItemNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. The view is attached through addView when attachToParent
     * is true, which then requires parent to be non-null.
     */
    public static OnlineXolscPhoneItemNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_item_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneItemNotesBinding bind(View rootView) {
        // If line is present but txt_content is missing, id is R.id.txt_content at the throw and
        // txt_title is never looked up.
        int id = R.id.line;
        View line = rootView.findViewById(id);
        if (line != null) {
            id = R.id.txt_content;
            TextView txtContent = (TextView) rootView.findViewById(id);
            if (txtContent != null) {
                id = R.id.txt_title;
                TextView txtTitle = (TextView) rootView.findViewById(id);
                if (txtTitle != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new OnlineXolscPhoneItemNotesBinding((ConstraintLayout) rootView, line, txtContent, txtTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
