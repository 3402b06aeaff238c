/*
 * Binds a LinearLayout-rooted diagnose list block, built from
 * R.layout.search_ai_diagnose_list_layout, to its RecyclerView and the three views of its "more"
 * control. inflate creates the tree and hands it to bind, which finds each child by id in order
 * and builds the binding. A missing child ends bind with a NullPointerException naming that field,
 * so callers never get a partial binding.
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

/**
 * bind here requires searchRvDiagnoseList where SearchAiCourseGroupListLayoutBinding requires
 * searchRvCourseList; the other three ids are the same in both.
 */
public final class SearchAiDiagnoseListLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so both getRoot and the cast in bind depend on the layout root being
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout searchBtnListMore;

  @NonNull
  public final ImageView searchIvListMore;

  @NonNull
  public final RecyclerView searchRvDiagnoseList;

  @NonNull
  public final TextView searchTvListMore;

  /**
   * Private; instances come only from bind, which has already checked every view for null.
   */
  private SearchAiDiagnoseListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout searchBtnListMore, @NonNull ImageView searchIvListMore,
      @NonNull RecyclerView searchRvDiagnoseList, @NonNull TextView searchTvListMore) {
    this.rootView = rootView;
    this.searchBtnListMore = searchBtnListMore;
    this.searchIvListMore = searchIvListMore;
    this.searchRvDiagnoseList = searchRvDiagnoseList;
    this.searchTvListMore = searchTvListMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so layout params must come from the caller when the root
   * is added.
   */
  @NonNull
  public static SearchAiDiagnoseListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAiDiagnoseListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root and still
    // gets the parent's layout params.
    View root = inflater.inflate(R.layout.search_ai_diagnose_list_layout, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast at the return throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static SearchAiDiagnoseListLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks out, so later views are not searched.
    missingId: {
      id = R.id.searchBtnListMore;
      ConstraintLayout searchBtnListMore = rootView.findViewById(id);
      if (searchBtnListMore == null) {
        missingId = "searchBtnListMore";
        break missingId;
      }

      id = R.id.searchIvListMore;
      ImageView searchIvListMore = rootView.findViewById(id);
      if (searchIvListMore == null) {
        missingId = "searchIvListMore";
        break missingId;
      }

      // If this list and searchTvListMore are both absent, only searchRvDiagnoseList is reported.
      id = R.id.searchRvDiagnoseList;
      RecyclerView searchRvDiagnoseList = rootView.findViewById(id);
      if (searchRvDiagnoseList == null) {
        missingId = "searchRvDiagnoseList";
        break missingId;
      }

      id = R.id.searchTvListMore;
      TextView searchTvListMore = rootView.findViewById(id);
      if (searchTvListMore == null) {
        missingId = "searchTvListMore";
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new SearchAiDiagnoseListLayoutBinding((LinearLayout) rootView, searchBtnListMore,
          searchIvListMore, searchRvDiagnoseList, searchTvListMore);
    }
    // Reached only via a break, so missingId always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
