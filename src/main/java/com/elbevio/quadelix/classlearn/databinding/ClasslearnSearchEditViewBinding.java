/*
 * Gives typed access to the views of the classlearn_search_edit_view layout. That layout has a
 * ConstraintLayout root with an input field, three image buttons, a history header and list, and
 * three guidelines. The inflate overloads build the tree and pass its root to bind, which is also
 * usable on a tree inflated elsewhere. bind resolves ten views in a fixed order and stops at the
 * first absent one with a NullPointerException naming its field. Otherwise it passes all of them
 * to the private constructor, so the public fields are never null.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnSearchEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchBtnBack;

  @NonNull
  public final ImageView searchBtnDeleteHistory;

  @NonNull
  public final ImageView searchBtnInputClear;

  /**
   * A nested ConstraintLayout, typed separately from the root. If the root itself carried
   * R.id.searchClHistory, findViewById would return the root for this field.
   */
  @NonNull
  public final ConstraintLayout searchClHistory;

  @NonNull
  public final EditText searchEdit;

  /**
   * Guideline is a View subclass, so the three guidelines are resolved and required like the
   * visible views. A layout without them fails bind.
   */
  @NonNull
  public final Guideline searchGlLeft;

  @NonNull
  public final Guideline searchGlRight;

  @NonNull
  public final Guideline searchGlTop;

  /**
   * Typed as the plain RecyclerView, unlike the MaxHeightRecyclerView fields of the dialog
   * bindings.
   */
  @NonNull
  public final RecyclerView searchRvHistory;

  @NonNull
  public final TextView searchTvHistory;

  private ClasslearnSearchEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchBtnBack, @NonNull ImageView searchBtnDeleteHistory,
      @NonNull ImageView searchBtnInputClear, @NonNull ConstraintLayout searchClHistory,
      @NonNull EditText searchEdit, @NonNull Guideline searchGlLeft, @NonNull Guideline searchGlRight,
      @NonNull Guideline searchGlTop, @NonNull RecyclerView searchRvHistory,
      @NonNull TextView searchTvHistory) {
    this.rootView = rootView;
    this.searchBtnBack = searchBtnBack;
    this.searchBtnDeleteHistory = searchBtnDeleteHistory;
    this.searchBtnInputClear = searchBtnInputClear;
    this.searchClHistory = searchClHistory;
    this.searchEdit = searchEdit;
    this.searchGlLeft = searchGlLeft;
    this.searchGlRight = searchGlRight;
    this.searchGlTop = searchGlTop;
    this.searchRvHistory = searchRvHistory;
    this.searchTvHistory = searchTvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnSearchEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnSearchEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent to build layout params. Attaching is done below when
    // requested, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.classlearn_search_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnSearchEditViewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Ten lookups run in order from searchBtnBack to searchTvHistory. For example, if searchEdit
    // and search_gl_top are both missing, the check stops at searchEdit and the later views are
    // never looked up.
    missingId: {
      id = R.id.searchBtnBack;
      missingId = "searchBtnBack";
      ImageView searchBtnBack = rootView.findViewById(id);
      if (searchBtnBack == null) {
        break missingId;
      }

      id = R.id.searchBtnDeleteHistory;
      missingId = "searchBtnDeleteHistory";
      ImageView searchBtnDeleteHistory = rootView.findViewById(id);
      if (searchBtnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.searchBtnInputClear;
      missingId = "searchBtnInputClear";
      ImageView searchBtnInputClear = rootView.findViewById(id);
      if (searchBtnInputClear == null) {
        break missingId;
      }

      id = R.id.searchClHistory;
      missingId = "searchClHistory";
      ConstraintLayout searchClHistory = rootView.findViewById(id);
      if (searchClHistory == null) {
        break missingId;
      }

      // The result of findViewById is checked against EditText on assignment. A view with this id
      // of another type raises ClassCastException rather than the missing-view exception.
      id = R.id.searchEdit;
      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_gl_left;
      missingId = "searchGlLeft";
      Guideline searchGlLeft = rootView.findViewById(id);
      if (searchGlLeft == null) {
        break missingId;
      }

      id = R.id.search_gl_right;
      missingId = "searchGlRight";
      Guideline searchGlRight = rootView.findViewById(id);
      if (searchGlRight == null) {
        break missingId;
      }

      id = R.id.search_gl_top;
      missingId = "searchGlTop";
      Guideline searchGlTop = rootView.findViewById(id);
      if (searchGlTop == null) {
        break missingId;
      }

      id = R.id.searchRvHistory;
      missingId = "searchRvHistory";
      RecyclerView searchRvHistory = rootView.findViewById(id);
      if (searchRvHistory == null) {
        break missingId;
      }

      id = R.id.searchTvHistory;
      missingId = "searchTvHistory";
      TextView searchTvHistory = rootView.findViewById(id);
      if (searchTvHistory == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ClasslearnSearchEditViewBinding((ConstraintLayout) rootView, searchBtnBack,
          searchBtnDeleteHistory, searchBtnInputClear, searchClHistory, searchEdit, searchGlLeft,
          searchGlRight, searchGlTop, searchRvHistory, searchTvHistory);
    }
    // Example: a tree lacking only search_gl_right yields "Missing required view with ID:
    // searchGlRight". The message uses the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
