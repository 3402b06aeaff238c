/*
 * Binds a layout whose only looked-up child is a RichTextView, inflated straight into a caller's
 * container. The single inflate method requires a parent, adds the layout's views to it, and then
 * binds the parent itself. As a result, getRoot returns that container rather than a new view.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.richtextview.RichTextView;

public final class OnlineXolscViewAnswerrichtextviewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's container, or whatever view was passed to bind,
   * not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RichTextView richtextView;

  private OnlineXolscViewAnswerrichtextviewBinding(@NonNull View rootView,
      @NonNull RichTextView richtextView) {
    this.rootView = rootView;
    this.richtextView = richtextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewAnswerrichtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout is added directly into parent, and parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.online_xolsc_view_answerrichtextview, parent);
    return bind(parent);
  }

  /**
   * rootView is stored as given, with no cast; bind throws a NullPointerException naming
   * richtextView if no view with that id is found under it.
   */
  @NonNull
  public static OnlineXolscViewAnswerrichtextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.richtextView;
      RichTextView richtextView = rootView.findViewById(id);
      if (richtextView == null) {
        break missingId;
      }

      return new OnlineXolscViewAnswerrichtextviewBinding(rootView, richtextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
