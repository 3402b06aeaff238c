/*
 * Binds the vod_play_phone_fragment_restclass layout, a ConstraintLayout root with three required
 * children, ll_drink, time and txt_drink, to typed fields. bind looks them up in that order and
 * throws a NullPointerException naming the first one not found.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneFragmentRestclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtDrink;

  private VodPlayPhoneFragmentRestclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDrink, @NonNull TextView time, @NonNull TextView txtDrink) {
    this.rootView = rootView;
    this.llDrink = llDrink;
    this.time = time;
    this.txtDrink = txtDrink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneFragmentRestclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneFragmentRestclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true the root is added by
    // addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.vod_play_phone_fragment_restclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneFragmentRestclassBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.ll_drink;
      LinearLayout llDrink = rootView.findViewById(id);
      if (llDrink == null) {
        break missingId;
      }

      // Reached only if ll_drink was found; if both time and txt_drink are missing, the message
      // names time.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_drink;
      TextView txtDrink = rootView.findViewById(id);
      if (txtDrink == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new VodPlayPhoneFragmentRestclassBinding((ConstraintLayout) rootView, llDrink, time,
          txtDrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
