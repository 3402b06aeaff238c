/*
 * Holds typed references to the five views of the search_ai_suggest_list_item layout: two
 * ImageViews, an inner ConstraintLayout, a TextView and a plain View. inflate builds the tree and
 * passes its root to bind. bind resolves each id in order and constructs the binding only when all
 * resolve; the first missing id raises NullPointerException. getRoot returns the root bind
 * received, cast to ConstraintLayout.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchAiSuggestListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchIvSuggIcon;

    @NonNull
    public final ImageView searchIvSuggItem;

    /**
     * A ConstraintLayout distinct from getRoot unless the root itself carries this id, since
     * findViewById checks the view it is called on before its children.
     */
    @NonNull
    public final ConstraintLayout searchSuggItem;

    @NonNull
    public final TextView searchTvSuggTitle;

    /**
     * A plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View searchVSuggDivider;

    private SearchAiSuggestListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView searchIvSuggIcon, @NonNull ImageView searchIvSuggItem,
            @NonNull ConstraintLayout searchSuggItem, @NonNull TextView searchTvSuggTitle,
            @NonNull View searchVSuggDivider) {
        this.rootView = rootView;
        this.searchIvSuggIcon = searchIvSuggIcon;
        this.searchIvSuggItem = searchIvSuggItem;
        this.searchSuggItem = searchSuggItem;
        this.searchTvSuggTitle = searchTvSuggTitle;
        this.searchVSuggDivider = searchVSuggDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAiSuggestListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the result is detached and its
        // root layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiSuggestListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. Attachment happens only through addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_ai_suggest_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiSuggestListItemBinding bind(@NonNull View rootView) {
        String id;
        // Each failed lookup stores its id and breaks to the throw below. For example, a missing
        // searchSuggItem is reported after searchIvSuggIcon and searchIvSuggItem were found, and
        // the two later ids are never looked up.
        missingId: {
            ImageView searchIvSuggIcon = rootView.findViewById(R.id.searchIvSuggIcon);
            if (searchIvSuggIcon == null) {
                id = "searchIvSuggIcon";
                break missingId;
            }

            ImageView searchIvSuggItem = rootView.findViewById(R.id.searchIvSuggItem);
            if (searchIvSuggItem == null) {
                id = "searchIvSuggItem";
                break missingId;
            }

            ConstraintLayout searchSuggItem = rootView.findViewById(R.id.searchSuggItem);
            if (searchSuggItem == null) {
                id = "searchSuggItem";
                break missingId;
            }

            TextView searchTvSuggTitle = rootView.findViewById(R.id.searchTvSuggTitle);
            if (searchTvSuggTitle == null) {
                id = "searchTvSuggTitle";
                break missingId;
            }

            View searchVSuggDivider = rootView.findViewById(R.id.searchVSuggDivider);
            if (searchVSuggDivider == null) {
                id = "searchVSuggDivider";
                break missingId;
            }

            return new SearchAiSuggestListItemBinding((ConstraintLayout) rootView, searchIvSuggIcon,
                    searchIvSuggItem, searchSuggItem, searchTvSuggTitle, searchVSuggDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
