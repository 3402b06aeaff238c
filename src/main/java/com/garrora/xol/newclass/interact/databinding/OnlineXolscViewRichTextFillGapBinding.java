/*
 * Binds the two views of the online_xolsc_view_rich_text_fill_gap layout: a plain TextView and a
 * GapFillViewTextView. inflate adds the layout into the caller's parent and binds that parent, so
 * the binding's root is the parent. bind looks up the left view first, then the right, and throws
 * with whichever id is missing first.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillViewTextView;

public final class OnlineXolscViewRichTextFillGapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRichTextFillGapLeft;

  /**
   * Typed as GapFillViewTextView so its own members are reachable. A view with this id of another
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final GapFillViewTextView tvRichTextFillGapRight;

  private OnlineXolscViewRichTextFillGapBinding(@NonNull View rootView,
      @NonNull TextView tvRichTextFillGapLeft,
      @NonNull GapFillViewTextView tvRichTextFillGapRight) {
    this.rootView = rootView;
    this.tvRichTextFillGapLeft = tvRichTextFillGapLeft;
    this.tvRichTextFillGapRight = tvRichTextFillGapRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewRichTextFillGapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout is attached to it and it becomes the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_view_rich_text_fill_gap, parent);
    // bind receives parent rather than a new root, so findViewById searches everything under
    // parent, including views that were there before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewRichTextFillGapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_rich_text_fill_gap_left;
      TextView tvRichTextFillGapLeft = rootView.findViewById(id);
      if (tvRichTextFillGapLeft == null) {
        break missingId;
      }

      id = R.id.tv_rich_text_fill_gap_right;
      GapFillViewTextView tvRichTextFillGapRight = rootView.findViewById(id);
      if (tvRichTextFillGapRight == null) {
        break missingId;
      }

      return new OnlineXolscViewRichTextFillGapBinding(rootView, tvRichTextFillGapLeft,
          tvRichTextFillGapRight);
    }
    // Example: if the left TextView is found but tv_rich_text_fill_gap_right is not, id holds the
    // right id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
