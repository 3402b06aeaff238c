/*
 * Wraps the completed-correction panel layout, which holds a RecyclerView list, an empty-state
 * image, text and a group, and a title with a divider. inflate() inflates the layout, attaches it
 * to the parent when asked, and hands the root to bind(). bind() resolves eight views by ID in a
 * fixed order and fails on the first one it can't find. Callers reach the views through the public
 * final fields, which are set once and never reassigned. getRoot() returns the layout's root
 * ConstraintLayout.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

/**
 * All eight public views and the root are fixed at construction, so a binding stays tied to the
 * single view tree it was bound from.
 */
public final class VodPlayCorrectionCompletedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgColor;

  @NonNull
  public final LinearLayout bgContent;

  @NonNull
  public final RecyclerView correctionRy;

  @NonNull
  public final View emptyImg;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final Group groupEmptyView;

  @NonNull
  public final View splitCorrection;

  @NonNull
  public final TextView titleCorrection;

  private VodPlayCorrectionCompletedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgColor, @NonNull LinearLayout bgContent, @NonNull RecyclerView correctionRy,
      @NonNull View emptyImg, @NonNull TextView emptyTxt, @NonNull Group groupEmptyView,
      @NonNull View splitCorrection, @NonNull TextView titleCorrection) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.bgContent = bgContent;
    this.correctionRy = correctionRy;
    this.emptyImg = emptyImg;
    this.emptyTxt = emptyTxt;
    this.groupEmptyView = groupEmptyView;
    this.splitCorrection = splitCorrection;
    this.titleCorrection = titleCorrection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayCorrectionCompletedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from XML are not applied; the three-argument
    // form avoids that when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayCorrectionCompletedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind() expects.
    View root = inflater.inflate(R.layout.vod_play_correction_completed_view, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayCorrectionCompletedViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    // Lookups run in declaration order, and id always holds the ID of the current lookup, so the
    // thrown message names the first missing view; if bg_color is absent, the later IDs are never
    // looked up.
    missingId: {
      id = R.id.bg_color;
      View bgColor = rootView.findViewById(id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.bg_content;
      LinearLayout bgContent = rootView.findViewById(id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.correction_ry;
      RecyclerView correctionRy = rootView.findViewById(id);
      if (correctionRy == null) {
        break missingId;
      }

      id = R.id.empty_img;
      View emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.group_empty_view;
      // Group is a ConstraintLayout helper that is itself a View, so findViewById can return it
      // like any child.
      Group groupEmptyView = rootView.findViewById(id);
      if (groupEmptyView == null) {
        break missingId;
      }

      id = R.id.split_correction;
      View splitCorrection = rootView.findViewById(id);
      if (splitCorrection == null) {
        break missingId;
      }

      id = R.id.title_correction;
      TextView titleCorrection = rootView.findViewById(id);
      if (titleCorrection == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown after all lookups succeed.
      return new VodPlayCorrectionCompletedViewBinding((ConstraintLayout) rootView, bgColor,
          bgContent, correctionRy, emptyImg, emptyTxt, groupEmptyView, splitCorrection,
          titleCorrection);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
