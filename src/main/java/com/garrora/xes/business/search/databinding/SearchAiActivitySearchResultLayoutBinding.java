/*
 * Binds the AI search result screen, built from R.layout.search_ai_activity_search_result_layout,
 * to seven typed child views plus its ConstraintLayout root. inflate creates the tree and hands it
 * to bind, which finds each child by id in a fixed order and passes them all to the private
 * constructor. A missing child stops bind with a NullPointerException naming that field, so
 * callers either get every reference or none.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.mvvm.view.SearchAiThinkingAndResultView;

/**
 * Holds references only; it sets no listeners or text, so wiring up the edit field and buttons is
 * left to the code that uses it.
 */
public final class SearchAiActivitySearchResultLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView searchBtnBack;

  @NonNull
  public final ImageView searchBtnInputClear;

  @NonNull
  public final TextView searchBtnQuery;

  @NonNull
  public final EditText searchEdit;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout searchEditLayout;

  @NonNull
  public final SearchAiThinkingAndResultView searchLayoutThinkingAndResult;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private SearchAiActivitySearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView searchBtnBack,
      @NonNull ImageView searchBtnInputClear, @NonNull TextView searchBtnQuery,
      @NonNull EditText searchEdit, @NonNull ConstraintLayout searchEditLayout,
      @NonNull SearchAiThinkingAndResultView searchLayoutThinkingAndResult) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.searchBtnBack = searchBtnBack;
    this.searchBtnInputClear = searchBtnInputClear;
    this.searchBtnQuery = searchBtnQuery;
    this.searchEdit = searchEdit;
    this.searchEditLayout = searchEditLayout;
    this.searchLayoutThinkingAndResult = searchLayoutThinkingAndResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped until the caller adds it
   * somewhere with its own params.
   */
  @NonNull
  public static SearchAiActivitySearchResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAiActivitySearchResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.search_ai_activity_search_result_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout, because of the cast in the return statement.
   */
  @NonNull
  public static SearchAiActivitySearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null sets missingId and breaks here, skipping all later lookups and
    // going straight to the throw.
    missingId: {
      // Order matters only for the error: if both emptyView and searchEdit are absent, the message
      // names emptyView.
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        missingId = "emptyView";
        break missingId;
      }

      id = R.id.searchBtnBack;
      ImageView searchBtnBack = rootView.findViewById(id);
      if (searchBtnBack == null) {
        missingId = "searchBtnBack";
        break missingId;
      }

      id = R.id.searchBtnInputClear;
      ImageView searchBtnInputClear = rootView.findViewById(id);
      if (searchBtnInputClear == null) {
        missingId = "searchBtnInputClear";
        break missingId;
      }

      id = R.id.searchBtnQuery;
      TextView searchBtnQuery = rootView.findViewById(id);
      if (searchBtnQuery == null) {
        missingId = "searchBtnQuery";
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        missingId = "searchEdit";
        break missingId;
      }

      id = R.id.searchEditLayout;
      ConstraintLayout searchEditLayout = rootView.findViewById(id);
      if (searchEditLayout == null) {
        missingId = "searchEditLayout";
        break missingId;
      }

      id = R.id.searchLayoutThinkingAndResult;
      // The custom view is assigned without a type check beyond the implicit cast, so a view of
      // another class with this id fails here.
      SearchAiThinkingAndResultView searchLayoutThinkingAndResult = rootView.findViewById(id);
      if (searchLayoutThinkingAndResult == null) {
        missingId = "searchLayoutThinkingAndResult";
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new SearchAiActivitySearchResultLayoutBinding((ConstraintLayout) rootView, emptyView,
          searchBtnBack, searchBtnInputClear, searchBtnQuery, searchEdit, searchEditLayout,
          searchLayoutThinkingAndResult);
    }
    // Only a break leads here, so missingId always holds the name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
