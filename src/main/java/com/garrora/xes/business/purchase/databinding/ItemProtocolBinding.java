/*
 * Binds the item_protocol layout, whose root is a FrameLayout, to a RecyclerView and two
 * TextViews. The inflate overloads create the view tree and hand it to bind, which resolves each
 * child by id or throws. Callers reach the root through getRoot.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemProtocolBinding implements ViewBinding {
    public final RecyclerView orderClassnameList;
    private final FrameLayout rootView;
    public final TextView tv2;
    public final TextView tvTitle;

    private ItemProtocolBinding(FrameLayout rootView, RecyclerView orderClassnameList, TextView tv2, TextView tvTitle) {
        this.rootView = rootView;
        this.orderClassnameList = orderClassnameList;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemProtocolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is only used for layout params during inflation. It is added to afterwards, and
     * only when attachToParent is set.
     */
    public static ItemProtocolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProtocolBinding bind(View rootView) {
        // Lookups run in field order, and missingId trails them so the error names the view that
        // was not found.
        String missingId = "orderClassnameList";
        RecyclerView orderClassnameList = (RecyclerView) rootView.findViewById(R.id.order_classname_list);
        if (orderClassnameList != null) {
            missingId = "tv2";
            TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
            if (tv2 != null) {
                missingId = "tvTitle";
                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                if (tvTitle != null) {
                    return new ItemProtocolBinding((FrameLayout) rootView, orderClassnameList, tv2, tvTitle);
                }
            }
        }
        // For example, a layout lacking R.id.tv2 finds orderClassnameList, sets missingId to
        // "tv2", gets null, and ends here with "Missing required view with ID: tv2". tvTitle is
        // never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
