/*
 * Binds the phone variant of the total-rank card: a ConstraintLayout root whose one bound child is
 * a PkTotalRankViewPhone. It uses its own layout and the pk_total_rank_view_phone ID rather than
 * those of the non-phone card. The inflate overloads hand the detached root to bind. bind looks
 * the child up by that ID and returns the holder, or throws a NullPointerException naming the ID.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.PkTotalRankViewPhone;

public final class OnlineXolscBusinessViewCardTotalRankPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under pk_total_rank_view_phone, so a layout that only declares the non-phone total-rank
   * view fails this lookup.
   */
  @NonNull
  public final PkTotalRankViewPhone pkTotalRankViewPhone;

  private OnlineXolscBusinessViewCardTotalRankPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull PkTotalRankViewPhone pkTotalRankViewPhone) {
    this.rootView = rootView;
    this.pkTotalRankViewPhone = pkTotalRankViewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewCardTotalRankPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardTotalRankPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its ConstraintLayout root and not
    // the parent; attachment follows only when requested.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_card_total_rank_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardTotalRankPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only one lookup is made, so a break always leaves id at R.id.pk_total_rank_view_phone.
    missingId: {
      id = R.id.pk_total_rank_view_phone;
      // A view under this ID of another class makes the cast throw ClassCastException rather than
      // reaching the missing-ID message.
      PkTotalRankViewPhone pkTotalRankViewPhone = (PkTotalRankViewPhone) rootView.findViewById(id);
      if (pkTotalRankViewPhone == null) {
        break missingId;
      }

      // Reached only after the child was found; the root must be a ConstraintLayout for this cast.
      return new OnlineXolscBusinessViewCardTotalRankPhoneBinding((ConstraintLayout) rootView,
          pkTotalRankViewPhone);
    }
    // The resource name of the absent ID is built here and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
