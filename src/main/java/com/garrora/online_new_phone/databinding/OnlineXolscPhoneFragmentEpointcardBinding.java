/*
 * Wraps a layout whose root is itself the EPointCardViewPhone, so getRoot() and epointcard are the
 * same object and bind does no child lookup. Both inflate overloads end in bind. Callers holding
 * the view already can bind it directly.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.epointcard.view.subvew.EPointCardViewPhone;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentEpointcardBinding implements ViewBinding {
  @NonNull
  private final EPointCardViewPhone rootView;

  @NonNull
  public final EPointCardViewPhone epointcard;

  private OnlineXolscPhoneFragmentEpointcardBinding(@NonNull EPointCardViewPhone rootView,
      @NonNull EPointCardViewPhone epointcard) {
    this.rootView = rootView;
    this.epointcard = epointcard;
  }

  @Override
  @NonNull
  public EPointCardViewPhone getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentEpointcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentEpointcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_epointcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentEpointcardBinding bind(@NonNull View rootView) {
    // This explicit check is what rejects null, since @NonNull is not checked at runtime. Without
    // it the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of a different class fails here with ClassCastException.
    EPointCardViewPhone epointcard = (EPointCardViewPhone) rootView;

    return new OnlineXolscPhoneFragmentEpointcardBinding((EPointCardViewPhone) rootView,
        epointcard);
  }
}
