/*
 * Binds the PDF page layout, a RelativeLayout root holding next and previous page arrows, a
 * FrameLayout container, a pen tips layout, a page-turn bar and a page number label. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, then call
 * bind. bind looks up all six child views in a fixed order and throws on the first absent one, so
 * a returned binding holds only non-null references that never change afterwards.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscVodPlayViewPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTurnPageNext;

  @NonNull
  public final ImageView ivTurnPagePrevious;

  @NonNull
  public final FrameLayout parentPdf;

  @NonNull
  public final LinearLayout penTips;

  @NonNull
  public final RelativeLayout rlTurnPage;

  @NonNull
  public final TextView tvPageNum;

  private OnlineXolscVodPlayViewPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTurnPageNext, @NonNull ImageView ivTurnPagePrevious,
      @NonNull FrameLayout parentPdf, @NonNull LinearLayout penTips,
      @NonNull RelativeLayout rlTurnPage, @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.ivTurnPageNext = ivTurnPageNext;
    this.ivTurnPagePrevious = ivTurnPagePrevious;
    this.parentPdf = parentPdf;
    this.penTips = penTips;
    this.rlTurnPage = rlTurnPage;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscVodPlayViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscVodPlayViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view; a null parent is allowed when nothing is attached.
    View root = inflater.inflate(R.layout.online_xolsc_vod_play_view_pdf, parent, false);
    // Attaching by hand keeps bind working on the layout root itself; true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscVodPlayViewPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order. For example, if iv_turn_page_next is present but
      // iv_turn_page_previous is not, id holds the latter when the block breaks, and that name
      // goes into the exception.
      id = R.id.iv_turn_page_next;
      ImageView ivTurnPageNext = (ImageView) rootView.findViewById(id);
      if (ivTurnPageNext == null) {
        break missingId;
      }

      id = R.id.iv_turn_page_previous;
      ImageView ivTurnPagePrevious = (ImageView) rootView.findViewById(id);
      if (ivTurnPagePrevious == null) {
        break missingId;
      }

      id = R.id.parent_pdf;
      FrameLayout parentPdf = (FrameLayout) rootView.findViewById(id);
      if (parentPdf == null) {
        break missingId;
      }

      id = R.id.pen_tips;
      LinearLayout penTips = (LinearLayout) rootView.findViewById(id);
      if (penTips == null) {
        break missingId;
      }

      id = R.id.rl_turn_page;
      RelativeLayout rlTurnPage = (RelativeLayout) rootView.findViewById(id);
      if (rlTurnPage == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = (TextView) rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new OnlineXolscVodPlayViewPdfBinding((RelativeLayout) rootView, ivTurnPageNext,
          ivTurnPagePrevious, parentPdf, penTips, rlTurnPage, tvPageNum);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
