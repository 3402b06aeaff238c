/*
 * Binds the item_purchase layout, a RelativeLayout root with seven children: five TextViews, an
 * ImageView and a nested RelativeLayout, one of the TextViews being the project's
 * PtCourseTitlTextView. inflate produces the tree and delegates to bind, which resolves every
 * child by id in field order. A returned binding therefore holds non-null references to all of
 * them; otherwise a NullPointerException names the first view not found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.widget.PtCourseTitlTextView;

public final class ItemPurchaseBinding implements ViewBinding {
    public final TextView haveRegister;
    public final ImageView imBgIcon;
    public final TextView liJianText;
    public final PtCourseTitlTextView nameText;
    public final TextView priceText;
    /**
     * Found by R.id.root_layout, unlike rootView, which is the view given to bind. findViewById
     * also checks the view it is called on, so if the root itself carries root_layout, both fields
     * refer to the same view.
     */
    public final RelativeLayout rootLayout;
    private final RelativeLayout rootView;
    public final TextView timeText;

    private ItemPurchaseBinding(RelativeLayout rootView, TextView haveRegister, ImageView imBgIcon, TextView liJianText, PtCourseTitlTextView nameText, TextView priceText, RelativeLayout rootLayout, TextView timeText) {
        this.rootView = rootView;
        this.haveRegister = haveRegister;
        this.imBgIcon = imBgIcon;
        this.liJianText = liJianText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag leads to
     * parent.addView.
     */
    public static ItemPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records the next field name in missingId before searching, which keeps the error
     * message in step with the nested null checks.
     */
    public static ItemPurchaseBinding bind(View rootView) {
        String missingId = "haveRegister";
        TextView haveRegister = (TextView) rootView.findViewById(R.id.have_register);
        if (haveRegister != null) {
            missingId = "imBgIcon";
            ImageView imBgIcon = (ImageView) rootView.findViewById(R.id.im_bg_icon);
            if (imBgIcon != null) {
                missingId = "liJianText";
                TextView liJianText = (TextView) rootView.findViewById(R.id.li_jian_text);
                if (liJianText != null) {
                    missingId = "nameText";
                    // The cast requires R.id.name_text to be a PtCourseTitlTextView in the layout.
                    // Any other type throws ClassCastException instead of the missing-view error.
                    PtCourseTitlTextView nameText = (PtCourseTitlTextView) rootView.findViewById(R.id.name_text);
                    if (nameText != null) {
                        missingId = "priceText";
                        TextView priceText = (TextView) rootView.findViewById(R.id.price_text);
                        if (priceText != null) {
                            missingId = "rootLayout";
                            RelativeLayout rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
                            if (rootLayout != null) {
                                missingId = "timeText";
                                TextView timeText = (TextView) rootView.findViewById(R.id.time_text);
                                if (timeText != null) {
                                    return new ItemPurchaseBinding((RelativeLayout) rootView, haveRegister, imBgIcon, liJianText, nameText, priceText, rootLayout, timeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without R.id.price_text gets past nameText, sets missingId to
        // "priceText", and ends here with "Missing required view with ID: priceText".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
