/*
 * Binds the item_protocol_classname_item layout, a LinearLayout holding two TextViews, so callers
 * can set both texts without their own id lookups. Inflation goes through bind, which throws
 * rather than return a binding with a missing view.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemProtocolClassnameItemBinding implements ViewBinding {
    public final TextView orderClassnameLevelTv;
    public final TextView orderClassnameNameTv;
    private final LinearLayout rootView;

    private ItemProtocolClassnameItemBinding(LinearLayout rootView, TextView orderClassnameLevelTv, TextView orderClassnameNameTv) {
        this.rootView = rootView;
        this.orderClassnameLevelTv = orderClassnameLevelTv;
        this.orderClassnameNameTv = orderClassnameNameTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Calls the three-argument overload with no parent and attaching off.
     */
    public static ItemProtocolClassnameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProtocolClassnameItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_protocol_classname_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProtocolClassnameItemBinding bind(View rootView) {
        // The level view is resolved first. If it is missing, the name view is never looked up,
        // and the message names orderClassnameLevelTv.
        String missingId = "orderClassnameLevelTv";
        TextView orderClassnameLevelTv = (TextView) rootView.findViewById(R.id.order_classname_level_tv);
        if (orderClassnameLevelTv != null) {
            missingId = "orderClassnameNameTv";
            TextView orderClassnameNameTv = (TextView) rootView.findViewById(R.id.order_classname_name_tv);
            if (orderClassnameNameTv != null) {
                // The root is cast to LinearLayout here, so a root of another type fails with
                // ClassCastException after both children were found.
                return new ItemProtocolClassnameItemBinding((LinearLayout) rootView, orderClassnameLevelTv, orderClassnameNameTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
