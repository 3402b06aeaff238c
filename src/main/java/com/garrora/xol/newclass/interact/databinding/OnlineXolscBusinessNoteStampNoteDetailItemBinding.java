/*
 * Gives typed access to a layout whose ConstraintLayout root is also exposed as consRoot and holds
 * one required ImageView, img_big_content. inflate builds the tree and calls bind, which can also
 * be called on a root already inflated. A layout without img_big_content makes bind throw a
 * NullPointerException naming that id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscBusinessNoteStampNoteDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root itself in bind, not found by id, so it is always the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView imgBigContent;

  private OnlineXolscBusinessNoteStampNoteDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView imgBigContent) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.imgBigContent = imgBigContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessNoteStampNoteDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessNoteStampNoteDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's root and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_note_stamp_note_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessNoteStampNoteDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException, never the missing-view error.
      ConstraintLayout consRoot = (ConstraintLayout) rootView;

      // id is assigned before the only lookup that can break, so the code after the block always
      // reads a set value.
      id = R.id.img_big_content;
      ImageView imgBigContent = rootView.findViewById(id);
      if (imgBigContent == null) {
        break missingId;
      }

      // The same root fills both the first argument and consRoot.
      return new OnlineXolscBusinessNoteStampNoteDetailItemBinding((ConstraintLayout) rootView,
          consRoot, imgBigContent);
    }
    // Converts the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
