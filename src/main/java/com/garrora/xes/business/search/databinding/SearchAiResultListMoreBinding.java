/*
 * Holds typed references to the three views of the search_ai_result_list_more layout. The inflate
 * methods build the view tree and pass its root to bind, or callers pass an existing root to bind
 * directly. bind looks up every view by id and constructs the object only once all three are
 * found, so every field is non-null and final.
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

public final class SearchAiResultListMoreBinding implements ViewBinding {
    /**
     * Cast from the root passed to bind, so a layout whose top view is not a ConstraintLayout
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout searchBtnListMore;

    @NonNull
    public final ImageView searchIvListMore;

    @NonNull
    public final TextView searchTvListMore;

    private SearchAiResultListMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchBtnListMore, @NonNull ImageView searchIvListMore,
            @NonNull TextView searchTvListMore) {
        this.rootView = rootView;
        this.searchBtnListMore = searchBtnListMore;
        this.searchIvListMore = searchIvListMore;
        this.searchTvListMore = searchTvListMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAiResultListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiResultListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout parameters. Attaching
        // happens below, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.search_ai_result_list_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiResultListMoreBinding bind(@NonNull View rootView) {
        String id;
        // The first missing view breaks out of this labeled block with its id, so only that one is
        // reported. For example, a missing searchIvListMore skips the searchTvListMore lookup.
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

            TextView searchTvListMore = rootView.findViewById(R.id.searchTvListMore);
            if (searchTvListMore == null) {
                id = "searchTvListMore";
                break missingId;
            }

            return new SearchAiResultListMoreBinding((ConstraintLayout) rootView,
                    searchBtnListMore, searchIvListMore, searchTvListMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
