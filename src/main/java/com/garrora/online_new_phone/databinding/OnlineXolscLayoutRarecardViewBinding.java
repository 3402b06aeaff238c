/*
 * Binds a layout that contributes a single RecyclerView to a caller-supplied parent, and that
 * parent becomes the binding's root. inflate requires a non-null parent, inflates the layout into
 * it and binds that parent. bind finds the RecyclerView by ID and throws an exception naming it if
 * it is absent.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscLayoutRarecardViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind, is stored uncast as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView onlineEpointcardRareRecyclerview;

  private OnlineXolscLayoutRarecardViewBinding(@NonNull View rootView,
      @NonNull RecyclerView onlineEpointcardRareRecyclerview) {
    this.rootView = rootView;
    this.onlineEpointcardRareRecyclerview = onlineEpointcardRareRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscLayoutRarecardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected at once with the message "parent", because the layout is inflated
    // into it and it is the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent and ignores the return value, since bind works from
    // parent.
    inflater.inflate(R.layout.online_xolsc_layout_rarecard_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscLayoutRarecardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.online_epointcard_rare_recyclerview;
      RecyclerView onlineEpointcardRareRecyclerview = rootView.findViewById(id);
      if (onlineEpointcardRareRecyclerview == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any view whose descendants include this
      // RecyclerView.
      return new OnlineXolscLayoutRarecardViewBinding(rootView,
          onlineEpointcardRareRecyclerview);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
