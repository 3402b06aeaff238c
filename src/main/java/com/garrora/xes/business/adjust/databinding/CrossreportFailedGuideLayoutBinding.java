/*
 * Binds crossreport_failed_guide_layout, a RelativeLayout root with one ImageView and one
 * TextView, so callers reach both without repeated lookups. inflate builds the tree, and bind
 * resolves the two ids in order, returning the binding only when both exist.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportFailedGuideLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as ImageView, so the view under card_layout must be an ImageView or a subclass; any
     * other class fails with ClassCastException during bind.
     */
    @NonNull
    public final ImageView cardLayout;

    @NonNull
    public final TextView contentText;

    private CrossreportFailedGuideLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView cardLayout, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportFailedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossreportFailedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.crossreport_failed_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportFailedGuideLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        missing: {
            id = R.id.card_layout;
            missingId = "cardLayout";
            ImageView cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missing;
            }

            // Reached only when card_layout was found; if both ids are absent the message names
            // cardLayout, because bind stops at the first miss.
            id = R.id.content_text;
            missingId = "contentText";
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missing;
            }

            // Needs the root to be a RelativeLayout; the cast throws ClassCastException otherwise.
            return new CrossreportFailedGuideLayoutBinding((RelativeLayout) rootView, cardLayout,
                    contentText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
