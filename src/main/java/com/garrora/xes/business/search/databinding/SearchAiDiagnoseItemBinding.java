/*
 * Binds a diagnose item layout, built from R.layout.search_ai_diagnose_item, to its icon, title,
 * description and action text views under a ConstraintLayout root. inflate creates the tree and
 * calls bind, which finds the four children by id in a fixed order and passes them to the private
 * constructor. If any is missing, bind throws a NullPointerException naming it, so a returned
 * binding always has all four.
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

/**
 * Holds only references; setting text, images or click handling is left to the caller.
 */
public final class SearchAiDiagnoseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView even though named as a button, so the binding expects that view's class to
   * be TextView or a subclass.
   */
  @NonNull
  public final TextView searchBtnAiDiagnose;

  @NonNull
  public final ImageView searchIvAiDiagnoseIcon;

  @NonNull
  public final TextView searchTvAiDiagnoseDesc;

  @NonNull
  public final TextView searchTvAiDiagnoseTitle;

  /**
   * Only bind calls this, after rejecting nulls.
   */
  private SearchAiDiagnoseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchBtnAiDiagnose, @NonNull ImageView searchIvAiDiagnoseIcon,
      @NonNull TextView searchTvAiDiagnoseDesc, @NonNull TextView searchTvAiDiagnoseTitle) {
    this.rootView = rootView;
    this.searchBtnAiDiagnose = searchBtnAiDiagnose;
    this.searchIvAiDiagnoseIcon = searchIvAiDiagnoseIcon;
    this.searchTvAiDiagnoseDesc = searchTvAiDiagnoseDesc;
    this.searchTvAiDiagnoseTitle = searchTvAiDiagnoseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored until the caller supplies layout
   * params.
   */
  @NonNull
  public static SearchAiDiagnoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAiDiagnoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind casts; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.search_ai_diagnose_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root because of the cast at the return.
   */
  @NonNull
  public static SearchAiDiagnoseItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any null lookup sets missingId and breaks here, skipping the remaining lookups.
    missingId: {
      // Checked first, so if it and the title are both missing, the message names
      // searchBtnAiDiagnose.
      id = R.id.searchBtnAiDiagnose;
      TextView searchBtnAiDiagnose = rootView.findViewById(id);
      if (searchBtnAiDiagnose == null) {
        missingId = "searchBtnAiDiagnose";
        break missingId;
      }

      id = R.id.searchIvAiDiagnoseIcon;
      ImageView searchIvAiDiagnoseIcon = rootView.findViewById(id);
      if (searchIvAiDiagnoseIcon == null) {
        missingId = "searchIvAiDiagnoseIcon";
        break missingId;
      }

      id = R.id.searchTvAiDiagnoseDesc;
      TextView searchTvAiDiagnoseDesc = rootView.findViewById(id);
      if (searchTvAiDiagnoseDesc == null) {
        missingId = "searchTvAiDiagnoseDesc";
        break missingId;
      }

      id = R.id.searchTvAiDiagnoseTitle;
      TextView searchTvAiDiagnoseTitle = rootView.findViewById(id);
      if (searchTvAiDiagnoseTitle == null) {
        missingId = "searchTvAiDiagnoseTitle";
        break missingId;
      }

      // Reached only when all four views were found.
      return new SearchAiDiagnoseItemBinding((ConstraintLayout) rootView, searchBtnAiDiagnose,
          searchIvAiDiagnoseIcon, searchTvAiDiagnoseDesc, searchTvAiDiagnoseTitle);
    }
    // Only a break reaches this, so missingId is always the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
