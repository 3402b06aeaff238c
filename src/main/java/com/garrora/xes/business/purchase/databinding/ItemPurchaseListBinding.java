/*
 * Binds the item_purchase_list layout, a RelativeLayout root with eleven children, to typed
 * fields. The children cover dates, a course name, teacher avatar, duty and name, two price texts,
 * a price tag and a purchased marker. The two inflate overloads build the tree and both reach
 * bind. bind searches the children one after another in field order and builds the binding only
 * when every search succeeds. getRoot hands back the root passed to bind, which is distinct from
 * the nested rootLayout field unless the root itself carries that id.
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

public final class ItemPurchaseListBinding implements ViewBinding {
    public final TextView classDateText;
    public final TextView classTimeText;
    /**
     * Typed as the project's PtCourseTitlTextView rather than TextView, so callers can use that
     * class's own methods without a cast.
     */
    public final PtCourseTitlTextView courseName;
    public final TextView havePurchased;
    /**
     * Resolved from R.id.root_layout, whereas rootView is the view given to bind. Because
     * findViewById matches the view it is called on, a root carrying that id makes both fields the
     * same view.
     */
    public final RelativeLayout rootLayout;
    private final RelativeLayout rootView;
    public final ImageView teacherAvator;
    public final TextView teacherDuty;
    public final TextView teacherName;
    public final TextView textNewPrice;
    public final TextView textOldPrice;
    public final TextView tvLimitPriceTag;

    private ItemPurchaseListBinding(RelativeLayout rootView, TextView classDateText, TextView classTimeText, PtCourseTitlTextView courseName, TextView havePurchased, RelativeLayout rootLayout, ImageView teacherAvator, TextView teacherDuty, TextView teacherName, TextView textNewPrice, TextView textOldPrice, TextView tvLimitPriceTag) {
        this.rootView = rootView;
        this.classDateText = classDateText;
        this.classTimeText = classTimeText;
        this.courseName = courseName;
        this.havePurchased = havePurchased;
        this.rootLayout = rootLayout;
        this.teacherAvator = teacherAvator;
        this.teacherDuty = teacherDuty;
        this.teacherName = teacherName;
        this.textNewPrice = textNewPrice;
        this.textOldPrice = textOldPrice;
        this.tvLimitPriceTag = tvLimitPriceTag;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The single-argument form passes a null parent and false, so the item gets no parent layout
     * params and is attached nowhere.
     */
    public static ItemPurchaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPurchaseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is always off here, and addView follows only when attachToParent is set. A
        // true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_purchase_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPurchaseListBinding bind(View rootView) {
        // missingId starts at the first field and is advanced before each of the eleven lookups.
        // After any null result it names exactly the view that was not found.
        String missingId = "classDateText";
        TextView classDateText = (TextView) rootView.findViewById(R.id.class_date_text);
        if (classDateText != null) {
            missingId = "classTimeText";
            TextView classTimeText = (TextView) rootView.findViewById(R.id.class_time_text);
            if (classTimeText != null) {
                missingId = "courseName";
                // If R.id.course_name is some other type than PtCourseTitlTextView, this cast
                // throws ClassCastException, not the missing-view exception.
                PtCourseTitlTextView courseName = (PtCourseTitlTextView) rootView.findViewById(R.id.course_name);
                if (courseName != null) {
                    missingId = "havePurchased";
                    TextView havePurchased = (TextView) rootView.findViewById(R.id.have_purchased);
                    if (havePurchased != null) {
                        missingId = "rootLayout";
                        RelativeLayout rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
                        if (rootLayout != null) {
                            missingId = "teacherAvator";
                            ImageView teacherAvator = (ImageView) rootView.findViewById(R.id.teacher_avator);
                            if (teacherAvator != null) {
                                missingId = "teacherDuty";
                                TextView teacherDuty = (TextView) rootView.findViewById(R.id.teacher_duty);
                                if (teacherDuty != null) {
                                    missingId = "teacherName";
                                    TextView teacherName = (TextView) rootView.findViewById(R.id.teacher_name);
                                    if (teacherName != null) {
                                        missingId = "textNewPrice";
                                        TextView textNewPrice = (TextView) rootView.findViewById(R.id.text_new_price);
                                        if (textNewPrice != null) {
                                            missingId = "textOldPrice";
                                            TextView textOldPrice = (TextView) rootView.findViewById(R.id.text_old_price);
                                            if (textOldPrice != null) {
                                                missingId = "tvLimitPriceTag";
                                                TextView tvLimitPriceTag = (TextView) rootView.findViewById(R.id.tvLimitPriceTag);
                                                if (tvLimitPriceTag != null) {
                                                    // Reached only after all eleven lookups return
                                                    // views. The root is then cast to RelativeLayout, so
                                                    // the view passed to bind must be of that type.
                                                    return new ItemPurchaseListBinding((RelativeLayout) rootView, classDateText, classTimeText, courseName, havePurchased, rootLayout, teacherAvator, teacherDuty, teacherName, textNewPrice, textOldPrice, tvLimitPriceTag);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with R.id.teacher_name absent, the search passes teacherDuty, sets
        // missingId to "teacherName", and throws "Missing required view with ID: teacherName".
        // textNewPrice, textOldPrice and tvLimitPriceTag are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
