/*
 * Binds the online_xolsc_phone_dialog_custom layout: a LinearLayout root with eight required
 * children, namely two Buttons, an ImageView, two LinearLayouts, two TextViews and a plain View.
 * inflate creates the tree with attachToRoot false, adds it to the parent only when asked, and
 * passes it to bind. bind looks up each child in a fixed order and builds the binding only when
 * all are found, so every public field of a returned instance is non-null and refers to a view
 * inside getRoot's tree.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneDialogCustomBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button dialogBtNegative;

    public final Button dialogBtPositive;

    public final ImageView dialogIvCover;

    public final LinearLayout dialogLlBtWrapper;

    public final TextView dialogTvMessage;

    public final TextView dialogTvTitle;

    /**
     * Typed as plain View, so any view class under dialog_view_top_margin satisfies the lookup.
     */
    public final View dialogViewTopMargin;

    public final LinearLayout llContent;

    private OnlineXolscPhoneDialogCustomBinding(LinearLayout rootView, Button dialogBtNegative,
            Button dialogBtPositive, ImageView dialogIvCover, LinearLayout dialogLlBtWrapper,
            TextView dialogTvMessage, TextView dialogTvTitle, View dialogViewTopMargin,
            LinearLayout llContent) {
        this.rootView = rootView;
        this.dialogBtNegative = dialogBtNegative;
        this.dialogBtPositive = dialogBtPositive;
        this.dialogIvCover = dialogIvCover;
        this.dialogLlBtWrapper = dialogLlBtWrapper;
        this.dialogTvMessage = dialogTvMessage;
        this.dialogTvTitle = dialogTvTitle;
        this.dialogViewTopMargin = dialogViewTopMargin;
        this.llContent = llContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneDialogCustomBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the content comes back unattached and without
        // parent-derived layout params, so the caller decides where to place getRoot().
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneDialogCustomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it without attaching; the
        // separate addView attaches when requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneDialogCustomBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Eight lookups run in constructor-argument order, and the first null breaks out with id
        // set to that view's id. For example, if dialog_iv_cover is missing, the two button
        // lookups pass, id becomes R.id.dialog_iv_cover, and the message names it even if
        // ll_content is missing too.
        missingId: {
            id = R.id.dialog_bt_negative;
            Button dialogBtNegative = rootView.findViewById(id);
            if (dialogBtNegative == null) {
                break missingId;
            }

            id = R.id.dialog_bt_positive;
            Button dialogBtPositive = rootView.findViewById(id);
            if (dialogBtPositive == null) {
                break missingId;
            }

            id = R.id.dialog_iv_cover;
            ImageView dialogIvCover = rootView.findViewById(id);
            if (dialogIvCover == null) {
                break missingId;
            }

            id = R.id.dialog_ll_bt_wrapper;
            LinearLayout dialogLlBtWrapper = rootView.findViewById(id);
            if (dialogLlBtWrapper == null) {
                break missingId;
            }

            id = R.id.dialog_tv_message;
            TextView dialogTvMessage = rootView.findViewById(id);
            if (dialogTvMessage == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title;
            TextView dialogTvTitle = rootView.findViewById(id);
            if (dialogTvTitle == null) {
                break missingId;
            }

            id = R.id.dialog_view_top_margin;
            View dialogViewTopMargin = rootView.findViewById(id);
            if (dialogViewTopMargin == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // All eight children were found; the root itself is cast, so a root that is not a
            // LinearLayout throws ClassCastException.
            return new OnlineXolscPhoneDialogCustomBinding((LinearLayout) rootView,
                    dialogBtNegative, dialogBtPositive, dialogIvCover, dialogLlBtWrapper,
                    dialogTvMessage, dialogTvTitle, dialogViewTopMargin, llContent);
        }
        // Reached only through the break, so id still holds the failed lookup's id, and
        // getResourceName maps it to its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
