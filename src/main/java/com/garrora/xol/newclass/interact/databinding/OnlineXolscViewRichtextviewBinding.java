/*
 * Binds three views of the online_xolsc_view_richtextview layout: an AppCompatTextView and two
 * EditText fields. inflate adds the layout into the caller's parent and binds that parent, making
 * it the root that getRoot returns. bind finds richTextContentView, richTextFillInputView and
 * richTextInputView in that order. The first missing one ends the lookup with an exception that
 * names its id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscViewRichtextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed AppCompatTextView, so the view with this id must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView richTextContentView;

  /**
   * The two EditText fields share a type, so only their ids tell them apart in bind. Swapping the
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final EditText richTextFillInputView;

  @NonNull
  public final EditText richTextInputView;

  private OnlineXolscViewRichtextviewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView richTextContentView,
      @NonNull EditText richTextFillInputView, @NonNull EditText richTextInputView) {
    this.rootView = rootView;
    this.richTextContentView = richTextContentView;
    this.richTextFillInputView = richTextFillInputView;
    this.richTextInputView = richTextInputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewRichtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the annotated parent at run time, because the layout has nowhere else to attach and
    // bind would otherwise be given a null view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_view_richtextview, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewRichtextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.richTextContentView;
      AppCompatTextView richTextContentView = rootView.findViewById(id);
      if (richTextContentView == null) {
        break missingId;
      }

      id = R.id.richTextFillInputView;
      EditText richTextFillInputView = rootView.findViewById(id);
      if (richTextFillInputView == null) {
        break missingId;
      }

      id = R.id.richTextInputView;
      EditText richTextInputView = rootView.findViewById(id);
      if (richTextInputView == null) {
        break missingId;
      }

      return new OnlineXolscViewRichtextviewBinding(rootView, richTextContentView,
          richTextFillInputView, richTextInputView);
    }
    // Example: with only richTextInputView absent, the first two lookups pass, id holds
    // R.id.richTextInputView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
