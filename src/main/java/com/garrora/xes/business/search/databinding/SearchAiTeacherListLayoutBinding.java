/*
 * Holds typed references to four views of the search_ai_teacher_list_layout layout: a
 * ConstraintLayout, an ImageView, a RecyclerView and a TextView. The inflate methods build the
 * tree and hand its root to bind. bind resolves all four ids in order and returns a binding only
 * if each is found. getRoot returns that root, cast to LinearLayout.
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

public final class SearchAiTeacherListLayoutBinding implements ViewBinding {
    /**
     * Cast in bind, so a root that is not a LinearLayout throws ClassCastException after all four
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout searchBtnListMore;

    @NonNull
    public final ImageView searchIvListMore;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView searchRvTeacherList;

    @NonNull
    public final TextView searchTvListMore;

    private SearchAiTeacherListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout searchBtnListMore, @NonNull ImageView searchIvListMore,
            @NonNull RecyclerView searchRvTeacherList, @NonNull TextView searchTvListMore) {
        this.rootView = rootView;
        this.searchBtnListMore = searchBtnListMore;
        this.searchIvListMore = searchIvListMore;
        this.searchRvTeacherList = searchRvTeacherList;
        this.searchTvListMore = searchTvListMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAiTeacherListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiTeacherListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. addView below attaches the root, and throws
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.search_ai_teacher_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiTeacherListLayoutBinding bind(@NonNull View rootView) {
        String id;
        // The first null lookup records its id and breaks out. A missing searchRvTeacherList is
        // reported even if searchTvListMore is also absent, since that lookup never runs.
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

            RecyclerView searchRvTeacherList = rootView.findViewById(R.id.searchRvTeacherList);
            if (searchRvTeacherList == null) {
                id = "searchRvTeacherList";
                break missingId;
            }

            TextView searchTvListMore = rootView.findViewById(R.id.searchTvListMore);
            if (searchTvListMore == null) {
                id = "searchTvListMore";
                break missingId;
            }

            return new SearchAiTeacherListLayoutBinding((LinearLayout) rootView, searchBtnListMore,
                    searchIvListMore, searchRvTeacherList, searchTvListMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
