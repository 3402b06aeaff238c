/*
 * Wraps the search_ai_teacher_list_item_layout layout, whose root is an AiSearchTeacherCardView,
 * and exposes that root and the view with id stcvTeacherCard. inflate passes the new root to bind,
 * which throws NullPointerException naming the id if the lookup fails.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.AiSearchTeacherCardView;

public final class SearchAiTeacherListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final AiSearchTeacherCardView rootView;

    /**
     * findViewById checks the view it is called on first, so if the root carries this id, this
     * field and getRoot return the same object.
     */
    @NonNull
    public final AiSearchTeacherCardView stcvTeacherCard;

    private SearchAiTeacherListItemLayoutBinding(@NonNull AiSearchTeacherCardView rootView,
            @NonNull AiSearchTeacherCardView stcvTeacherCard) {
        this.rootView = rootView;
        this.stcvTeacherCard = stcvTeacherCard;
    }

    @Override
    @NonNull
    public AiSearchTeacherCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAiTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.search_ai_teacher_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiTeacherListItemLayoutBinding bind(@NonNull View rootView) {
        // The root is cast to AiSearchTeacherCardView only after this lookup succeeds, so a wrong
        // root type surfaces as ClassCastException after the id check.
        AiSearchTeacherCardView stcvTeacherCard = rootView.findViewById(R.id.stcvTeacherCard);
        if (stcvTeacherCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("stcvTeacherCard"));
        }

        return new SearchAiTeacherListItemLayoutBinding((AiSearchTeacherCardView) rootView, stcvTeacherCard);
    }

}
