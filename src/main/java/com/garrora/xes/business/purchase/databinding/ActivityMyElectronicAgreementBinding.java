/*
 * Binds the activity_my_electronic_agreement layout, whose MultipleStatusLayout root holds one
 * XRecyclerView found by the id electronic_agreement_card; inflate builds the tree and defers to
 * bind, which yields a binding only if that child is present.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.R;

public final class ActivityMyElectronicAgreementBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final XRecyclerView electronicAgreementCard;

  private ActivityMyElectronicAgreementBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull XRecyclerView electronicAgreementCard) {
    this.rootView = rootView;
    this.electronicAgreementCard = electronicAgreementCard;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyElectronicAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyElectronicAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the explicit
    // addView so the returned view is the inflated layout root.
    View root = inflater.inflate(R.layout.activity_my_electronic_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyElectronicAgreementBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup the block has one exit, so a null result breaks straight to the throw
    // and the message can only name electronicAgreementCard.
    missingId: {
      id = R.id.electronic_agreement_card;
      missingId = "electronicAgreementCard";
      XRecyclerView electronicAgreementCard = rootView.findViewById(id);
      if (electronicAgreementCard == null) {
        break missingId;
      }

      // The layout root itself must be a MultipleStatusLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityMyElectronicAgreementBinding((MultipleStatusLayout) rootView,
          electronicAgreementCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
