/*
 * Binds the online_xolsc_view_rich_text_fill_item_gap layout, whose right side is a LinearLayout
 * container and left side a TextView. inflate attaches the layout's views to the caller's parent
 * and binds that parent, which therefore serves as the root. bind checks the right container
 * before the left text view, the reverse of the fill-gap binding's order, and reports the first
 * missing id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscViewRichTextFillItemGapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound as a LinearLayout, so callers can add or remove its children; the binding holds no
   * references to those children.
   */
  @NonNull
  public final LinearLayout layoutRichTextFillGapRight;

  @NonNull
  public final TextView tvRichTextFillGapLeft;

  private OnlineXolscViewRichTextFillItemGapBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutRichTextFillGapRight,
      @NonNull TextView tvRichTextFillGapLeft) {
    this.rootView = rootView;
    this.layoutRichTextFillGapRight = layoutRichTextFillGapRight;
    this.tvRichTextFillGapLeft = tvRichTextFillGapLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewRichTextFillItemGapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the annotated parent at run time, since the layout is attached to it and it is then
    // passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_view_rich_text_fill_item_gap, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewRichTextFillItemGapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_rich_text_fill_gap_right;
      LinearLayout layoutRichTextFillGapRight = rootView.findViewById(id);
      if (layoutRichTextFillGapRight == null) {
        break missingId;
      }

      // OnlineXolscViewRichTextFillGapBinding looks up the same id, tv_rich_text_fill_gap_left. If
      // one parent holds both layouts, findViewById returns only one of the matching views.
      id = R.id.tv_rich_text_fill_gap_left;
      TextView tvRichTextFillGapLeft = rootView.findViewById(id);
      if (tvRichTextFillGapLeft == null) {
        break missingId;
      }

      return new OnlineXolscViewRichTextFillItemGapBinding(rootView, layoutRichTextFillGapRight,
          tvRichTextFillGapLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
