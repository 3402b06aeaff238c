/*
 * Binds the item_subject_purchase_tab layout to its tab text, another view and a LinearLayout
 * found by R.id.root_view. That lookup result is kept apart from the inflated root, which getRoot
 * returns.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemSubjectPurchaseTabBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot. The trailing underscore separates it from the
     * public rootView field, which holds the view found by R.id.root_view.
     */
    private final LinearLayout rootView_;
    /**
     * Found by id, not the view passed to bind. If the root itself carries R.id.root_view,
     * findViewById matches it and both fields refer to the same view.
     */
    public final LinearLayout rootView;
    public final TextView textTab;
    public final View textView;

    private ItemSubjectPurchaseTabBinding(LinearLayout rootView_, LinearLayout rootView, TextView textTab, View textView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.textTab = textTab;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    public static ItemSubjectPurchaseTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSubjectPurchaseTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subject_purchase_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSubjectPurchaseTabBinding bind(View rootView) {
        // The name reported is the field name rootView, while the layout id searched is root_view.
        String missingId = "rootView";
        LinearLayout rootViewLayout = (LinearLayout) rootView.findViewById(R.id.root_view);
        if (rootViewLayout != null) {
            missingId = "textTab";
            TextView textTab = (TextView) rootView.findViewById(R.id.text_tab);
            if (textTab != null) {
                missingId = "textView";
                View textView = rootView.findViewById(R.id.text_view);
                if (textView != null) {
                    // Argument order matters: the cast root goes first into rootView_, and the
                    // found layout goes second into the public rootView.
                    return new ItemSubjectPurchaseTabBinding((LinearLayout) rootView, rootViewLayout, textTab, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
