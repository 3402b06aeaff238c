/*
 * Binds the rare-card item layout, a LinearLayout root with an image, a name text view and a
 * PhoneOverHeaderLayer, to typed fields. Both inflate overloads build the tree and pass it to
 * bind, which resolves the three children in order; the first absent one stops the search and its
 * resource name goes into the thrown exception. A returned binding therefore always has all three
 * fields set, and it keeps no state beyond these view references.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.epointcard.rare.PhoneOverHeaderLayer;

public final class OnlineXolscEpointcardRareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onlineEpointcardRareImg;

  @NonNull
  public final TextView onlineEpointcardRareName;

  @NonNull
  public final PhoneOverHeaderLayer onlineEpointcardRareOverHeaderLayer;

  private OnlineXolscEpointcardRareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onlineEpointcardRareImg, @NonNull TextView onlineEpointcardRareName,
      @NonNull PhoneOverHeaderLayer onlineEpointcardRareOverHeaderLayer) {
    this.rootView = rootView;
    this.onlineEpointcardRareImg = onlineEpointcardRareImg;
    this.onlineEpointcardRareName = onlineEpointcardRareName;
    this.onlineEpointcardRareOverHeaderLayer = onlineEpointcardRareOverHeaderLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscEpointcardRareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached, which
    // suits a caller that adds it later itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscEpointcardRareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the branch below; asking for it with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.online_xolsc_epointcard_rare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscEpointcardRareItemBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // Lookups run in the order img, name, over-header layer, so when several children are absent
    // only the first of these is reported.
    missingId: {
      id = R.id.online_epointcard_rare_img;
      ImageView onlineEpointcardRareImg = rootView.findViewById(id);
      if (onlineEpointcardRareImg == null) {
        break missingId;
      }

      id = R.id.online_epointcard_rare_name;
      TextView onlineEpointcardRareName = rootView.findViewById(id);
      if (onlineEpointcardRareName == null) {
        break missingId;
      }

      id = R.id.online_epointcard_rare_over_header_layer;
      // A view at this id of a class other than PhoneOverHeaderLayer fails the implicit cast on
      // assignment, not the null check.
      PhoneOverHeaderLayer onlineEpointcardRareOverHeaderLayer = rootView.findViewById(id);
      if (onlineEpointcardRareOverHeaderLayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to pass; any other root type throws a
      // ClassCastException here.
      return new OnlineXolscEpointcardRareItemBinding((LinearLayout) rootView,
          onlineEpointcardRareImg, onlineEpointcardRareName, onlineEpointcardRareOverHeaderLayer);
    }
    // The numeric id left over from the failed lookup is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
