/*
 * Binds the rest-class layout, exposing as typed fields its large and small sub-layouts, the
 * background image, the drink row with its text and the three time text views. inflate builds the
 * layout and hands the root to bind, which resolves all eight children in a set order before
 * constructing anything. The first child that cannot be found stops the chain and is reported by
 * resource name, so a returned binding never holds a null view. Both the large and the small
 * layout are bound, and nothing here changes their visibility.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneFragmentRestclassBinding implements ViewBinding {
    public final ConstraintLayout largeLayout;
    public final LinearLayout llDrink;
    public final ImageView relaxBg;
    /**
     * Reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout smallLayout;
    public final TextView time;
    public final TextView timeSmall;
    public final TextView timeTopTips;
    public final TextView txtDrink;

    private OnlineXolscPhoneFragmentRestclassBinding(ConstraintLayout rootView, ConstraintLayout largeLayout, LinearLayout llDrink, ImageView relaxBg, ConstraintLayout smallLayout, TextView time, TextView timeSmall, TextView timeTopTips, TextView txtDrink) {
        this.rootView = rootView;
        this.largeLayout = largeLayout;
        this.llDrink = llDrink;
        this.relaxBg = relaxBg;
        this.smallLayout = smallLayout;
        this.time = time;
        this.timeSmall = timeSmall;
        this.timeTopTips = timeTopTips;
        this.txtDrink = txtDrink;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for a detached inflate with no parent.
     */
    public static OnlineXolscPhoneFragmentRestclassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at addView, because the
     * inflater is always told not to attach on its own.
     */
    public static OnlineXolscPhoneFragmentRestclassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_restclass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneFragmentRestclassBinding bind(View rootView) {
        // id is reassigned before each lookup, so it always names the view whose search just
        // failed. If large_layout, ll_drink and relaxBg are found but small_layout is absent, the
        // throw reports R.id.small_layout and none of the later views are searched.
        int id = R.id.large_layout;
        ConstraintLayout largeLayout = (ConstraintLayout) rootView.findViewById(id);
        if (largeLayout != null) {
            id = R.id.ll_drink;
            LinearLayout llDrink = (LinearLayout) rootView.findViewById(id);
            if (llDrink != null) {
                id = R.id.relaxBg;
                ImageView relaxBg = (ImageView) rootView.findViewById(id);
                if (relaxBg != null) {
                    id = R.id.small_layout;
                    ConstraintLayout smallLayout = (ConstraintLayout) rootView.findViewById(id);
                    if (smallLayout != null) {
                        id = R.id.time;
                        TextView time = (TextView) rootView.findViewById(id);
                        if (time != null) {
                            id = R.id.time_small;
                            TextView timeSmall = (TextView) rootView.findViewById(id);
                            if (timeSmall != null) {
                                id = R.id.time_top_tips;
                                TextView timeTopTips = (TextView) rootView.findViewById(id);
                                if (timeTopTips != null) {
                                    id = R.id.txt_drink;
                                    TextView txtDrink = (TextView) rootView.findViewById(id);
                                    if (txtDrink != null) {
                                        // Casting the root throws ClassCastException if the
                                        // layout's top-level view is not a ConstraintLayout.
                                        return new OnlineXolscPhoneFragmentRestclassBinding((ConstraintLayout) rootView, largeLayout, llDrink, relaxBg, smallLayout, time, timeSmall, timeTopTips, txtDrink);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
