/*
 * Binds the item_scholarship_finish_order layout, a LinearLayout root, to its bottom bar, two
 * buttons, a background container, a divider line and the project's OrderScholarshipLayout card.
 * Inflation goes through bind, which resolves the six children in order. It returns a binding only
 * when all are present and otherwise throws a NullPointerException naming the missing one. getRoot
 * exposes the root given to bind.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.OrderScholarshipLayout;

public final class ItemScholarshipFinishOrderBinding implements ViewBinding {
    public final LinearLayout bottomLl;
    public final Button btn1;
    public final Button btn2;
    public final LinearLayout itemScholarshipFinishOrderBg;
    private final LinearLayout rootView;
    /**
     * Typed as OrderScholarshipLayout, so R.id.scholarship_card must be that class in the layout,
     * or bind fails with ClassCastException.
     */
    public final OrderScholarshipLayout scholarshipCard;
    /**
     * Held as a plain View because only its presence is checked; no subtype cast is made.
     */
    public final View scholarshipCardLine;

    private ItemScholarshipFinishOrderBinding(LinearLayout rootView, LinearLayout bottomLl, Button btn1, Button btn2, LinearLayout itemScholarshipFinishOrderBg, OrderScholarshipLayout scholarshipCard, View scholarshipCardLine) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.itemScholarshipFinishOrderBg = itemScholarshipFinishOrderBg;
        this.scholarshipCard = scholarshipCard;
        this.scholarshipCardLine = scholarshipCardLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemScholarshipFinishOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params when inflating. When attachToParent is true, it must
     * not be null, since addView is called on it.
     */
    public static ItemScholarshipFinishOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scholarship_finish_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScholarshipFinishOrderBinding bind(View rootView) {
        // Searches run bottomLl, btn1, btn2, background, card, line. missingId is advanced before
        // each one, so the message names the first absent view.
        String missingId = "bottomLl";
        LinearLayout bottomLl = (LinearLayout) rootView.findViewById(R.id.bottom_ll);
        if (bottomLl != null) {
            missingId = "btn1";
            Button btn1 = (Button) rootView.findViewById(R.id.btn_1);
            if (btn1 != null) {
                missingId = "btn2";
                Button btn2 = (Button) rootView.findViewById(R.id.btn_2);
                if (btn2 != null) {
                    missingId = "itemScholarshipFinishOrderBg";
                    LinearLayout itemScholarshipFinishOrderBg = (LinearLayout) rootView.findViewById(R.id.item_scholarship_finish_order_bg);
                    if (itemScholarshipFinishOrderBg != null) {
                        missingId = "scholarshipCard";
                        OrderScholarshipLayout scholarshipCard = (OrderScholarshipLayout) rootView.findViewById(R.id.scholarship_card);
                        if (scholarshipCard != null) {
                            missingId = "scholarshipCardLine";
                            View scholarshipCardLine = rootView.findViewById(R.id.scholarship_card_line);
                            if (scholarshipCardLine != null) {
                                // The root must be a LinearLayout, because this cast runs only
                                // after all six children have been found.
                                return new ItemScholarshipFinishOrderBinding((LinearLayout) rootView, bottomLl, btn1, btn2, itemScholarshipFinishOrderBg, scholarshipCard, scholarshipCardLine);
                            }
                        }
                    }
                }
            }
        }
        // For example, if R.id.btn_2 is missing, btn1 is still found, missingId becomes "btn2",
        // and the message is "Missing required view with ID: btn2". The card and line are not
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
