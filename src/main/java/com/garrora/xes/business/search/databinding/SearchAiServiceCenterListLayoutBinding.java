/*
 * Holds typed references to four views of the search_ai_service_center_list_layout layout: a
 * ConstraintLayout, an ImageView, a RecyclerView and a TextView. Callers inflate through the
 * inflate methods, which hand the new root to bind, or call bind on an existing root. bind returns
 * an instance only when all four ids resolve, and getRoot returns that root as a LinearLayout.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchAiServiceCenterListLayoutBinding implements ViewBinding {
    /**
     * Unlike several item bindings in this package, the root here is a LinearLayout, so bind
     * throws ClassCastException for a root of any other type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout searchBtnListMore;

    @NonNull
    public final ImageView searchIvListMore;

    /**
     * Only the reference is held. Nothing in this class sets an adapter or layout manager on it,
     * so the caller must.
     */
    @NonNull
    public final RecyclerView searchRvServiceCenterList;

    @NonNull
    public final TextView searchTvListMore;

    private SearchAiServiceCenterListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout searchBtnListMore, @NonNull ImageView searchIvListMore,
            @NonNull RecyclerView searchRvServiceCenterList, @NonNull TextView searchTvListMore) {
        this.rootView = rootView;
        this.searchBtnListMore = searchBtnListMore;
        this.searchIvListMore = searchIvListMore;
        this.searchRvServiceCenterList = searchRvServiceCenterList;
        this.searchTvListMore = searchTvListMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAiServiceCenterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiServiceCenterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root comes back unattached. addView below attaches it, and
        // throws NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.search_ai_service_center_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiServiceCenterListLayoutBinding bind(@NonNull View rootView) {
        String id;
        // The first id not found breaks out with its name, and later lookups are skipped. A root
        // lacking searchRvServiceCenterList reports that id and never searches for
        // searchTvListMore.
        missingId: {
            ConstraintLayout searchBtnListMore = rootView.findViewById(R.id.searchBtnListMore);
            if (searchBtnListMore == null) {
                id = "searchBtnListMore";
                break missingId;
            }

            ImageView searchIvListMore = rootView.findViewById(R.id.searchIvListMore);
            if (searchIvListMore == null) {
                id = "searchIvListMore";
                break missingId;
            }

            RecyclerView searchRvServiceCenterList = rootView.findViewById(R.id.searchRvServiceCenterList);
            if (searchRvServiceCenterList == null) {
                id = "searchRvServiceCenterList";
                break missingId;
            }

            TextView searchTvListMore = rootView.findViewById(R.id.searchTvListMore);
            if (searchTvListMore == null) {
                id = "searchTvListMore";
                break missingId;
            }

            return new SearchAiServiceCenterListLayoutBinding((LinearLayout) rootView,
                    searchBtnListMore, searchIvListMore, searchRvServiceCenterList, searchTvListMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
