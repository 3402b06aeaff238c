/*
 * Binds the item_scholarship_progress_info_layout layout, a ConstraintLayout root, to five
 * TextViews that hold a refund amount, a refund type and their titles. Both inflate overloads end
 * in bind. bind resolves the five views in field order and returns a binding only when all are
 * found. Otherwise it throws a NullPointerException whose message carries the field name of the
 * first absent view. getRoot returns the root given to bind as a ConstraintLayout.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemScholarshipProgressInfoLayoutBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout so getRoot can return that type. bind casts the incoming view to
     * it, so a root of another type fails there.
     */
    private final ConstraintLayout rootView;
    /**
     * Paired with xesScholarshipRefundProgressRefundamountTitleTv, and the type views below form
     * the same pairing. Each pair is one text view and its title, all required by bind.
     */
    public final TextView xesScholarshipRefundProgressAmountTv;
    public final TextView xesScholarshipRefundProgressRefundamountTitleTv;
    public final TextView xesScholarshipRefundProgressRefundprogressTitleTv;
    public final TextView xesScholarshipRefundProgressRefundtypeTitleTv;
    public final TextView xesScholarshipRefundProgressRefundtypeTv;

    private ItemScholarshipProgressInfoLayoutBinding(ConstraintLayout rootView, TextView xesScholarshipRefundProgressAmountTv, TextView xesScholarshipRefundProgressRefundamountTitleTv, TextView xesScholarshipRefundProgressRefundprogressTitleTv, TextView xesScholarshipRefundProgressRefundtypeTitleTv, TextView xesScholarshipRefundProgressRefundtypeTv) {
        this.rootView = rootView;
        this.xesScholarshipRefundProgressAmountTv = xesScholarshipRefundProgressAmountTv;
        this.xesScholarshipRefundProgressRefundamountTitleTv = xesScholarshipRefundProgressRefundamountTitleTv;
        this.xesScholarshipRefundProgressRefundprogressTitleTv = xesScholarshipRefundProgressRefundprogressTitleTv;
        this.xesScholarshipRefundProgressRefundtypeTitleTv = xesScholarshipRefundProgressRefundtypeTitleTv;
        this.xesScholarshipRefundProgressRefundtypeTv = xesScholarshipRefundProgressRefundtypeTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and false, so no container layout params are applied and
     * nothing is attached.
     */
    public static ItemScholarshipProgressInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemScholarshipProgressInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attaching off and calling addView only when requested keeps the returned
        // root as the inflated view. A true flag with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_scholarship_progress_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScholarshipProgressInfoLayoutBinding bind(View rootView) {
        // missingId always names the view about to be searched. If a lookup returns null, control
        // falls out of the nested ifs with that name still set.
        String missingId = "xesScholarshipRefundProgressAmountTv";
        TextView xesScholarshipRefundProgressAmountTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_progress_amount_tv);
        if (xesScholarshipRefundProgressAmountTv != null) {
            missingId = "xesScholarshipRefundProgressRefundamountTitleTv";
            TextView xesScholarshipRefundProgressRefundamountTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_progress_refundamount_title_tv);
            if (xesScholarshipRefundProgressRefundamountTitleTv != null) {
                missingId = "xesScholarshipRefundProgressRefundprogressTitleTv";
                TextView xesScholarshipRefundProgressRefundprogressTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_progress_refundprogress_title_tv);
                if (xesScholarshipRefundProgressRefundprogressTitleTv != null) {
                    missingId = "xesScholarshipRefundProgressRefundtypeTitleTv";
                    TextView xesScholarshipRefundProgressRefundtypeTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_progress_refundtype_title_tv);
                    if (xesScholarshipRefundProgressRefundtypeTitleTv != null) {
                        missingId = "xesScholarshipRefundProgressRefundtypeTv";
                        TextView xesScholarshipRefundProgressRefundtypeTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_progress_refundtype_tv);
                        if (xesScholarshipRefundProgressRefundtypeTv != null) {
                            // Built only after all five lookups succeed. The root is cast to
                            // ConstraintLayout at this point.
                            return new ItemScholarshipProgressInfoLayoutBinding((ConstraintLayout) rootView, xesScholarshipRefundProgressAmountTv, xesScholarshipRefundProgressRefundamountTitleTv, xesScholarshipRefundProgressRefundprogressTitleTv, xesScholarshipRefundProgressRefundtypeTitleTv, xesScholarshipRefundProgressRefundtypeTv);
                        }
                    }
                }
            }
        }
        // For example, if R.id.xes_scholarship_refund_progress_refundtype_title_tv is absent, the
        // first three views are found, and the message ends with
        // "xesScholarshipRefundProgressRefundtypeTitleTv". The last type view is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
