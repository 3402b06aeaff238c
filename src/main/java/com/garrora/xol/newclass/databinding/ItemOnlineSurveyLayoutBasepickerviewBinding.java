/*
 * Wraps the survey list base layout, whose root is a FrameLayout, and gives typed access to that
 * root and to one inner FrameLayout found by content_container. Both inflate overloads end in
 * bind, and callers can also pass an already inflated view to bind directly. bind throws
 * NullPointerException naming the ID of any required view it cannot find, so a binding object
 * always holds non-null views.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

/**
 * 问卷调查的列表 基础布局
 */
public final class ItemOnlineSurveyLayoutBasepickerviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * 内容容器
     */
    @NonNull
    public final FrameLayout contentContainer;
    /**
     * 最外层的容器
     */
    @NonNull
    public final FrameLayout outmostContainer;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ItemOnlineSurveyLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
                                                        @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlineSurveyLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlineSurveyLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without adding it; the addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_online_survey_layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlineSurveyLayoutBasepickerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            // The outer container is the root itself rather than a child lookup, so it cannot be
            // missing; the cast throws ClassCastException if the root is not a FrameLayout.
            FrameLayout outmostContainer = (FrameLayout) rootView;

            return new ItemOnlineSurveyLayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
                    outmostContainer);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into the
        // resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
