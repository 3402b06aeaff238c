/*
 * Binds the class_with_money layout, a RelativeLayout root holding one required TextView,
 * settingTitle.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ClassWithMoneyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView settingTitle;

    private ClassWithMoneyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView settingTitle) {
        this.rootView = rootView;
        this.settingTitle = settingTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ClassWithMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only when attachToParent is true; otherwise it just supplies LayoutParams
     * during inflation.
     */
    public static ClassWithMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.class_with_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single view there is no labelled failure block: a missing setting_title throws at
     * once with "Missing required view with ID: settingTitle", and a root that is not a
     * RelativeLayout fails the cast on return.
     */
    public static ClassWithMoneyBinding bind(View rootView) {
        int id = R.id.setting_title;
        TextView settingTitle = rootView.findViewById(id);
        if (settingTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("settingTitle"));
        }

        return new ClassWithMoneyBinding((RelativeLayout) rootView, settingTitle);
    }
}
