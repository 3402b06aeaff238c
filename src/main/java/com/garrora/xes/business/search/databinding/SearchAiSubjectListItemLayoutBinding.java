/*
 * Holds typed references to the five views of the search_ai_subject_list_item_layout layout,
 * including a nested RecyclerView. inflate creates the tree and passes it to bind. bind resolves
 * each id under the root and constructs the binding only if all five resolve, so every field is
 * final and non-null. The root is kept as the ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchAiSubjectListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RecyclerView inside this layout. Nothing in this class attaches an adapter or layout
     * manager, so the caller must do that before any items can show.
     */
    @NonNull
    public final RecyclerView rvCourseList;

    /**
     * Same type as the root, and findViewById checks the view it is called on before its children.
     * If the root carried this id, both references would be the same view.
     */
    @NonNull
    public final ConstraintLayout searchBtnListMore;

    @NonNull
    public final ImageView searchIvListMore;

    @NonNull
    public final TextView searchTvListMore;

    @NonNull
    public final TextView tvSubjectName;

    private SearchAiSubjectListItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCourseList, @NonNull ConstraintLayout searchBtnListMore,
            @NonNull ImageView searchIvListMore, @NonNull TextView searchTvListMore,
            @NonNull TextView tvSubjectName) {
        this.rootView = rootView;
        this.rvCourseList = rvCourseList;
        this.searchBtnListMore = searchBtnListMore;
        this.searchIvListMore = searchIvListMore;
        this.searchTvListMore = searchTvListMore;
        this.tvSubjectName = tvSubjectName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAiSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: layout_ attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only contributes layout parameters.
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.search_ai_subject_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiSubjectListItemLayoutBinding bind(@NonNull View rootView) {
        String id;
        // Lookups follow field order, starting with rvCourseList. The first one that is null sets
        // id and breaks here, so a layout missing both rvCourseList and tvSubjectName reports only
        // rvCourseList.
        missingId: {
            RecyclerView rvCourseList = rootView.findViewById(R.id.rvCourseList);
            if (rvCourseList == null) {
                id = "rvCourseList";
                break missingId;
            }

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

            TextView tvSubjectName = rootView.findViewById(R.id.tvSubjectName);
            if (tvSubjectName == null) {
                id = "tvSubjectName";
                break missingId;
            }

            return new SearchAiSubjectListItemLayoutBinding((ConstraintLayout) rootView, rvCourseList,
                    searchBtnListMore, searchIvListMore, searchTvListMore, tvSubjectName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
