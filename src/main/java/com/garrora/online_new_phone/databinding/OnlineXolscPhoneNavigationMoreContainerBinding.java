/*
 * Holds the view tree of layout online_xolsc_phone_navigation_more_container and exposes its three
 * FrameLayout children as fields. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves currentPage, nextPage and the container in that order, and throws on the first one
 * it cannot find. An instance therefore exists only when all three are present.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneNavigationMoreContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout currentPage;

  @NonNull
  public final FrameLayout nextPage;

  @NonNull
  public final FrameLayout onlineXolscMoreContainer;

  private OnlineXolscPhoneNavigationMoreContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout currentPage, @NonNull FrameLayout nextPage,
      @NonNull FrameLayout onlineXolscMoreContainer) {
    this.rootView = rootView;
    this.currentPage = currentPage;
    this.nextPage = nextPage;
    this.onlineXolscMoreContainer = onlineXolscMoreContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return parent instead of the new root, so attachment
    // is done separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_more_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.current_page;
      FrameLayout currentPage = rootView.findViewById(id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.next_page;
      FrameLayout nextPage = rootView.findViewById(id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.online_xolsc_more_container;
      FrameLayout onlineXolscMoreContainer = rootView.findViewById(id);
      if (onlineXolscMoreContainer == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new OnlineXolscPhoneNavigationMoreContainerBinding((FrameLayout) rootView, currentPage,
          nextPage, onlineXolscMoreContainer);
    }
    // For example, if current_page is found but next_page is not, id still holds R.id.next_page,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
