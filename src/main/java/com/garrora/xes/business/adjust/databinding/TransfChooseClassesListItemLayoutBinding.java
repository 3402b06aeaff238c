/*
 * Binds the transf_choose_classes_list_item_layout resource, a ConstraintLayout root holding a
 * TransfClassCardView and a text view. Each inflate overload builds the tree and hands its root to
 * bind. bind resolves both children in order and throws with the name of the first one missing.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfClassCardView;

public final class TransfChooseClassesListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransfClassCardView transfClassCard;

  @NonNull
  public final TextView tvNotFindClass;

  private TransfChooseClassesListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransfClassCardView transfClassCard, @NonNull TextView tvNotFindClass) {
    this.rootView = rootView;
    this.transfClassCard = transfClassCard;
    this.tvNotFindClass = tvNotFindClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfChooseClassesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfChooseClassesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and the parent only supplies layout params.
    // Attaching happens through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.transf_choose_classes_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfChooseClassesListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If the card is absent the break happens here, and tvNotFindClass is never looked up.
      missingId = "transfClassCard";
      TransfClassCardView transfClassCard = (TransfClassCardView) rootView.findViewById(R.id.transfClassCard);
      if (transfClassCard == null) {
        break missingId;
      }

      missingId = "tvNotFindClass";
      TextView tvNotFindClass = (TextView) rootView.findViewById(R.id.tvNotFindClass);
      if (tvNotFindClass == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after both lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new TransfChooseClassesListItemLayoutBinding((ConstraintLayout) rootView,
          transfClassCard, tvNotFindClass);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
